/*
 * Wraps the AppLovin MAX SDK for interstitial popup ads, using static state that every caller
 * shares. initApplovin must run first, because its callback sets the flag that
 * setupPopupApplovinAds checks before it loads anything. A load creates one MaxInterstitialAd, and
 * that ad's listener resets the loading flag, records when the ad was closed and notifies the
 * listener stored by showPopupAds. showPopupAds shows the ad if it is ready; otherwise it uses a
 * ready AdmobAds popup when the configured network is "max", or else reports a close at once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.example.iclock.SplashActivity;

import java.util.Arrays;

import vn.talvelor.base.model.BaseConfig;

public class ApplovinAds {
    private static String LOG_TAG = "Applovin Max Ads";
    /**
     * key_max_popup is passed as-is to MaxInterstitialAd as the ad unit ID, so this string is the
     * unit ID the SDK receives.
     */
    public static final String key_max_banner = "MAX_BANNER_AD_UNIT_ID";
    public static final String key_max_popup  = "MAX_POPUP_AD_UNIT_ID";

    // Set on the SDK's thread and polled by PopupNetworkAds.initOpenAppAds on another.
    private static volatile boolean isInitApplovinDone;

    //-------------- Applovin Popups Ads ----------------
    private static boolean                                      isLoadingPopupApplovinAds;
    /**
     * Only one interstitial is held at a time; while it is non-null, setupPopupApplovinAds will
     * not load another until clearPopupApplovinAds or showPopupAds sets it back to null.
     */
    private static MaxInterstitialAd                            interstitialAd;
    /**
     * Holds the listener from the latest showPopupAds call; it is notified when the ad is hidden
     * or fails to display, and then cleared.
     */
    private static PopupNetworkAds.OnShowAdCompleteListener     onAdPopupApplovin;


    /**
     * Registers the listed advertising IDs as test devices in the SDK settings; initApplovin calls
     * this before the SDK is initialized.
     */
    private static void addTestDeviceApplovin(Context context) {
        // Add your test device ID
        AppLovinSdk.getInstance( context ).getSettings().setTestDeviceAdvertisingIds(Arrays.asList(
                "00000000-0000-0000-0000-000000000001",
                "00000000-0000-0000-0000-000000000002",
                "00000000-0000-0000-0000-000000000003",
                "00000000-0000-0000-0000-000000000004",
                "00000000-0000-0000-0000-000000000005",
                "00000000-0000-0000-0000-000000000006",
                "00000000-0000-0000-0000-000000000007",
                "00000000-0000-0000-0000-000000000008",
                "00000000-0000-0000-0000-000000000009",
                "00000000-0000-0000-0000-000000000010",
                "00000000-0000-0000-0000-000000000011",
                "00000000-0000-0000-0000-000000000012",
                "00000000-0000-0000-0000-000000000013",
                "00000000-0000-0000-0000-000000000014",
                "00000000-0000-0000-0000-000000000015",
                "00000000-0000-0000-0000-000000000016",
                "00000000-0000-0000-0000-000000000017",
                "00000000-0000-0000-0000-000000000018",
                "00000000-0000-0000-0000-000000000019",
                "00000000-0000-0000-0000-000000000020",
                "00000000-0000-0000-0000-000000000021",
                "00000000-0000-0000-0000-000000000022",
                "00000000-0000-0000-0000-000000000023",
                "00000000-0000-0000-0000-000000000024"
        ));
    }

    /**
     * No popup can load until this has run and the SDK has called back, because
     * setupPopupApplovinAds requires isInitApplovinDone.
     */
    public static void initApplovin(Context context){
        addTestDeviceApplovin(context);

        // Set the SDK to use MAX for mediation
        AppLovinSdk.getInstance( context ).setMediationProvider( "max");

        // Initialize SDK
        AppLovinSdk.initializeSdk( context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // Set whatever the configuration contains, and nothing in the shown code sets it
                // back to false.
                isInitApplovinDone = true;
            }
        } );
    }

    /* ---------------------------------------- Applovin Popup Ads -------------------------------------- */
    /**
     *  Loads a popup ad when the SDK is ready and the popup conditions allow it
     */
    public static void setupPopupApplovinAds(final Activity activity) {
        boolean isViewPopupAds = PopupNetworkAds.checkConditionPopupAds(activity);
        // All four must hold. For example, a second call made while the first load is still
        // pending sees isLoadingPopupApplovinAds as true and does nothing.
        if(isInitApplovinDone && !isLoadingPopupApplovinAds && interstitialAd == null && isViewPopupAds){
            if( PopupNetworkAds.ADS_NETWORK_POPUP.equals("max")
                    && BaseConfig.getInstance().getConfig_ads().getAds_max_enable() == 1
            ){
                loadPopupApplovinAds(activity);
            }
        }
    }

    public static void loadPopupApplovinAds(final Activity activity) {
        // Set before the ad is created so that overlapping setup calls see a load in progress; the
        // loaded and failed callbacks reset it.
        isLoadingPopupApplovinAds = true;

        //Tạo interstitial object
        interstitialAd = new MaxInterstitialAd( key_max_popup, activity );
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(LOG_TAG, "Ad was loaded.");
                isLoadingPopupApplovinAds = false;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(LOG_TAG, error.getMessage());
                isLoadingPopupApplovinAds = false;
                // Dropping the failed ad lets a later setup call try again; when the configured
                // network is "max", loadPopupAdmobAds is then started as a fallback.
                clearPopupApplovinAds();

                //cho tut ads Admob
                if( PopupNetworkAds.loadConfigNetwork().equals("max") ) {
                    AdmobAds.loadPopupAdmobAds(activity);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d(LOG_TAG, "Ad showed fullscreen content.");
            }

            @Override
            public void onAdClicked(MaxAd ad) { }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                try {
                    // The close time is stored per context: a SplashActivity is recorded through
                    // saveTimeOpenAppAds, and any other activity through saveTimePopupAds.
                    if(SplashActivity.class.isInstance(activity)) {
                        PopupNetworkAds.saveTimeOpenAppAds(activity);
                    }else {
                        PopupNetworkAds.saveTimePopupAds(activity);
                    }

                    if (onAdPopupApplovin != null) {
                        onAdPopupApplovin.onCloseAdComplete();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Runs after the listener has been notified, because clearing first would null
                // onAdPopupApplovin before it could be called.
                clearPopupApplovinAds();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                try {
                    // A display failure is reported to the caller as an ordinary close, so the
                    // caller's flow continues as if the ad had been dismissed.
                    if (onAdPopupApplovin != null) {
                        onAdPopupApplovin.onCloseAdComplete();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                clearPopupApplovinAds();
            }
        } );

        // Load the first ad
        interstitialAd.loadAd();
    }

    /**
     * Returns false both when no ad is held and when the SDK reports the held ad as not yet
     * loaded.
     */
    public static boolean isReadyPopup(){
        return interstitialAd != null && interstitialAd.isReady();
    }

    public static void showPopupAds(final Activity activity, final PopupNetworkAds.OnShowAdCompleteListener adCompleteListener) {
        // Stored even when null, replacing any earlier listener; with a null listener the method
        // does nothing further.
        onAdPopupApplovin = adCompleteListener;
        if(adCompleteListener != null) {
            if (isReadyPopup()) {
                activity.runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        //hiện ads theo network config
                        try {
                            // Checked again because the ad's state may change between posting this
                            // task and running it on the UI thread; if it has, the caller is told
                            // the ad closed, as when none was ready.
                            if(isReadyPopup()){
                                interstitialAd.showAd();
                            } else {
                                adCompleteListener.onCloseAdComplete();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Clearing the ad after the show attempt lets setupPopupApplovinAds load
                        // the next one, while onAdPopupApplovin stays set so onAdHidden can still
                        // notify the caller.
                        interstitialAd = null;
                    }
                } );
            }
            else{
                // This fallback applies only when the configured network is "max" and an AdmobAds
                // popup is already loaded.
                if( PopupNetworkAds.loadConfigNetwork().equals("max")
                        && AdmobAds.isReadyPopup()
                ){
                    AdmobAds.showPopupAdmobAds(activity, adCompleteListener);
                }else {
                    // Posted to the UI thread so that the close callback runs on the same thread
                    // as in the ready path.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                adCompleteListener.onCloseAdComplete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Resets only the ad and the listener; isLoadingPopupApplovinAds is left to the load
     * callbacks.
     */
    public static void clearPopupApplovinAds(){
        interstitialAd = null;
        onAdPopupApplovin = null;
    }

    /**
     * Reads the volatile flag, so a caller on another thread sees the value written by the SDK
     * callback.
     */
    public static boolean isInitApplovinDone() {
        return isInitApplovinDone;
    }
}
