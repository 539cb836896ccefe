/*
 * Drives IronSource interstitials through static state. setUp registers one listener and starts
 * the SDK on its first call, then starts a load when no ad is ready or loading. showPopup records
 * the activity and the wrapped listener, then shows the ad on the UI thread. The SDK listener
 * clears isLoading when a load ends. When an ad closes or fails to show, it calls finishShow,
 * which clears the stored state and runs the listener. On close, the time is saved as the app-open
 * time when the ad was shown from SplashActivity, and as the popup time otherwise.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.example.iclock.SplashActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import vn.talvelor.base.util.BaseConstant;

/**
 * IronSource popups. Tried first by PopupNetworkAds whenever one is ready.
 */
public class ISExt {
    private static String LOG_TAG = "IronSource Ads";

    /**
     * Set before init, so the listener is registered and init is called only on the first setUp.
     */
    private static boolean isInitDone;
    private static boolean isLoading;
    /**
     * Together with onAdClose, this holds a single show's context between showPopup and the SDK's
     * close callback.
     */
    private static Activity showActivity;
    private static PopupNetworkAds.OnShowAdCompleteListener onAdClose;

    private static final InterstitialListener interstitialListener = new InterstitialListener() {
        @Override
        public void onInterstitialAdReady() {
            Log.d(LOG_TAG, "Ad was loaded.");
            isLoading = false;
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            Log.d(LOG_TAG, error.getErrorMessage());
            isLoading = false;
        }

        @Override
        public void onInterstitialAdClosed() {
            if (showActivity != null) {
                if (SplashActivity.class.isInstance(showActivity)) {
                    PopupNetworkAds.saveTimeOpenAppAds(showActivity);
                } else {
                    PopupNetworkAds.saveTimePopupAds(showActivity);
                }
            }
            finishShow();
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            Log.d(LOG_TAG, error.getErrorMessage());
            finishShow();
        }
    };

    /**
     * Starts the SDK once, then loads a popup when none is ready or loading and the popup
     * conditions allow one.
     */
    public static void setUp(Activity activity) {
        if (!isInitDone) {
            isInitDone = true;
            // The listener is set before init so it is in place for load callbacks.
            IronSource.setInterstitialListener(interstitialListener);
            IronSource.init(activity, BaseConstant.IRONSOURCE_APP_KEY);
        }
        if (!isLoading && !IronSource.isInterstitialReady() && PopupNetworkAds.checkConditionPopupAds(activity)) {
            isLoading = true;
            IronSource.loadInterstitial();
        }
    }

    public static boolean isReadyPopup(Activity activity) {
        // isInitDone is checked first so the SDK is not asked before setUp has started it.
        return isInitDone && IronSource.isInterstitialReady();
    }

    public static void showPopup(final Activity activity, PopupNetworkAds.OnShowAdCompleteListener listener) {
        final PopupNetworkAds.OnShowAdCompleteListener onClose = AdmobAds.once(listener);
        // When no ad is ready, the listener runs at once and nothing is shown.
        if (!isReadyPopup(activity)) {
            onClose.onCloseAdComplete();
            return;
        }
        // A listener still waiting from an earlier show is released first, so none is lost.
        finishShow();
        showActivity = activity;
        onAdClose = onClose;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.showInterstitial();
            }
        });
    }

    /**
     * The listener is read and the fields cleared before it runs, so a showPopup started from
     * inside it sees cleared state and the old listener is not run again.
     */
    private static void finishShow() {
        PopupNetworkAds.OnShowAdCompleteListener listener = onAdClose;
        onAdClose = null;
        showActivity = null;
        if (listener != null) {
            listener.onCloseAdComplete();
        }
    }
}
