// Stand-in for the IronSource mediation SDK on an unreachable network: init completes, loads get "no fill".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * init only stores the key and shows fail too, so the listener never gets onInterstitialAdReady or
 * onInterstitialAdClosed, as it would from the real SDK.
 */
public class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static InterstitialListener interstitialListener;
    private static String appKey;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(509, "No fill"));
                }
            }
        });
    }

    /**
     * Nothing ever loads here.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
                }
            }
        });
    }
}
