// Stand-in for Google Mobile Ads' paid-event value (only named as a parameter type).
package com.google.android.gms.ads;

public final class AdValue {
}
