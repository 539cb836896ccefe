// Stand-in for AppLovin MAX's loaded-ad handle (nothing of it is read).
package com.applovin.mediation;

public interface MaxAd {
}
