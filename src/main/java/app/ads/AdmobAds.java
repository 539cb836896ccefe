/*
 * Loads and shows AdMob full-screen ads: one interstitial ("popup") and one app-open ad, each held
 * in a static field until it is shown. initAdmob must run first, because the setup methods only
 * load once the SDK's init callback has set isInitAdmobDone, and they also require the
 * PopupNetworkAds config and condition checks to pass. The show methods take the held ad and clear
 * the field so that ad is shown at most once. They then attach a callback that saves the show time
 * through PopupNetworkAds before running the caller's listener. Loading flags and held-ad checks
 * keep each kind to one load at a time.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.iclock.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobAds {
    private static String LOG_TAG = "Admob Ads";
    /**
     * Passed as it stands as the ad unit id to InterstitialAd.load.
     */
    public static final String key_admob_popup = "ADMOB_POPUP_AD_UNIT_ID";
    public static final String key_admob_open_app = "ADMOB_OPEN_APP_AD_UNIT_ID";

    /**
     * Set before the SDK call, so repeated initAdmob calls return early even while initialization
     * is still pending.
     */
    private static boolean isInitAdmobStarted;
    /**
     * Volatile so the value written in the SDK callback is seen by readers on other threads.
     */
    private static volatile boolean isInitAdmobDone;

    //-------------- Admob Popup Ads ----------------
    private static boolean isLoadingPopupAdmobAds;
    /**
     * Null means none is loaded yet or the last one was taken by a show.
     */
    private static volatile InterstitialAd interstitialAd;

    //-------------- Admob Open App Ads ----------------
    private static boolean isLoadingOpenAppAds;
    private static volatile AppOpenAd appOpenAd;

    /**
     * Starts the SDK once; isInitAdmobDone turns true in its callback, which comes with or without
     * a network.
     */
    public static void initAdmob(Activity activity) {
        if (isInitAdmobStarted) {
            return;
        }
        isInitAdmobStarted = true;
        MobileAds.initialize(activity.getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                isInitAdmobDone = true;
            }
        });
    }

    public static boolean isInitAdmobDone() {
        return isInitAdmobDone;
    }

    /* ---------------------------------------- Admob Open App Ads -------------------------------------- */
    public static void setupOpenAppAds(final Activity activity) {
        // No load starts while one is running or an ad is held, so at most one app-open ad exists
        // at a time.
        if (isInitAdmobDone && !isLoadingOpenAppAds && appOpenAd == null
                && PopupNetworkAds.isPopupAdmobConfig()
                && PopupNetworkAds.checkConditionOpenAppAds(activity)) {
            isLoadingOpenAppAds = true;
            AppOpenAd.load(activity, key_admob_open_app, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    Log.d(LOG_TAG, "Open app ad was loaded.");
                    isLoadingOpenAppAds = false;
                    // The ad is stored only on success; a failure leaves the field null, so a
                    // later setup call can try again.
                    appOpenAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(LOG_TAG, "Open app ad: " + error.getMessage());
                    isLoadingOpenAppAds = false;
                }
            });
        }
    }

    public static boolean isReadyOpenApp() {
        return appOpenAd != null;
    }

    public static void showOpenAppAds(final Activity activity, PopupNetworkAds.OnShowAdCompleteListener listener) {
        // Wrapped by once() so the listener runs a single time across the early return and both
        // SDK callbacks.
        final PopupNetworkAds.OnShowAdCompleteListener onClose = once(listener);
        // The volatile field is read once into a local, so the check and the show use the same
        // object.
        final AppOpenAd ad = appOpenAd;
        if (ad == null) {
            onClose.onCloseAdComplete();
            return;
        }
        // One show per ad object: dropping it lets the next setup load a fresh one.
        appOpenAd = null;
        // The SDK show call is posted to the UI thread; the field was already cleared on the
        // calling thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // true: the close is recorded as the app-open time, not the popup time.
                ad.setFullScreenContentCallback(closeCallback(activity, onClose, true));
                ad.show(activity);
            }
        });
    }

    /* ---------------------------------------- Admob Popup Ads -------------------------------------- */
    public static void setupPopupAdmobAds(final Activity activity) {
        // Unlike the app-open setup, the checks for a running load and a held ad are done inside
        // loadPopupAdmobAds.
        if (isInitAdmobDone && PopupNetworkAds.isPopupAdmobConfig()
                && PopupNetworkAds.checkConditionPopupAds(activity)) {
            loadPopupAdmobAds(activity);
        }
    }

    /**
     * Also the fallback when a MAX popup fails to load; does nothing while a load runs or an ad
     * is held.
     */
    public static void loadPopupAdmobAds(final Activity activity) {
        if (isLoadingPopupAdmobAds || interstitialAd != null) {
            return;
        }
        // Set before the load starts and cleared in both callbacks, so a failed load does not
        // block later attempts.
        isLoadingPopupAdmobAds = true;
        InterstitialAd.load(activity, key_admob_popup, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                Log.d(LOG_TAG, "Popup ad was loaded.");
                isLoadingPopupAdmobAds = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.d(LOG_TAG, "Popup ad: " + error.getMessage());
                isLoadingPopupAdmobAds = false;
            }
        });
    }

    public static boolean isReadyPopup() {
        return interstitialAd != null;
    }

    public static void showPopupAdmobAds(final Activity activity, PopupNetworkAds.OnShowAdCompleteListener listener) {
        final PopupNetworkAds.OnShowAdCompleteListener onClose = once(listener);
        final InterstitialAd ad = interstitialAd;
        if (ad == null) {
            onClose.onCloseAdComplete();
            return;
        }
        // Cleared before the show is posted, so a second call finds null and runs its listener at
        // once.
        interstitialAd = null;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shown on the splash screen it counts as the open-app ad.
                ad.setFullScreenContentCallback(closeCallback(activity, onClose, SplashActivity.class.isInstance(activity)));
                ad.show(activity);
            }
        });
    }

    /**
     * Whether the ad closes or cannot be shown, the time is saved and the caller goes on.
     */
    private static FullScreenContentCallback closeCallback(final Activity activity,
                                                           final PopupNetworkAds.OnShowAdCompleteListener onClose,
                                                           final boolean openApp) {
        // Dismissal and failure to show both end in done(), so the caller's listener runs either
        // way.
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                done();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                Log.d(LOG_TAG, "Ad failed to show: " + error.getMessage());
                done();
            }

            // The time is saved before the listener runs.
            private void done() {
                if (openApp) {
                    PopupNetworkAds.saveTimeOpenAppAds(activity);
                } else {
                    PopupNetworkAds.saveTimePopupAds(activity);
                }
                onClose.onCloseAdComplete();
            }
        };
    }

    /**
     * Wraps listener so it runs at most once, whatever the SDK reports; a null listener is
     * allowed.
     */
    static PopupNetworkAds.OnShowAdCompleteListener once(final PopupNetworkAds.OnShowAdCompleteListener listener) {
        // Each call returns a new wrapper with its own called flag; synchronized, so two threads
        // cannot both pass the check.
        return new PopupNetworkAds.OnShowAdCompleteListener() {
            private boolean called;

            @Override
            public synchronized void onCloseAdComplete() {
                // A null listener returns here without setting called.
                if (called || listener == null) {
                    return;
                }
                called = true;
                // An exception thrown by the listener is printed and not passed back to the SDK
                // callback that triggered it.
                try {
                    listener.onCloseAdComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
