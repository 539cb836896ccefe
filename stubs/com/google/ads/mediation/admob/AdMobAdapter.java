// Stand-in for the AdMob adapter class that keys network extras in an AdRequest (e.g. "collapsible").
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
