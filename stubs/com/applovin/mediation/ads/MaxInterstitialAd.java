// Stand-in for AppLovin MAX interstitials on an unreachable network: every load ends in "no fill".
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fails on the main looper with a "No fill" error, unlike AppLovin MAX, which
     * requests an ad over the network.
     */
    public void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(adUnitId, error("No fill"));
            }
        });
    }

    /**
     * Nothing ever loads here.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayFailed(null, error("Ad not ready"));
            }
        });
    }

    private void post(final Runnable call) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    call.run();
                }
            }
        });
    }

    private static MaxError error(final String message) {
        return new MaxError() {
            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
