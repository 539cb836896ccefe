/*
 * Decides whether and through which network an interstitial or app-open ad is shown, keeping its
 * state in static fields and shared preferences. loadConfigNetwork copies the configured network
 * name into the popup and banner fields. initOpenAppAds or setupPopupAds prepare the ISExt,
 * AdmobAds and ApplovinAds loaders and stamp the app-ads start time once. The check methods
 * compare the current time with the last stored show time and with that start time, using second
 * offsets from BaseConfig. The show methods try ISExt, then AdmobAds, then ApplovinAds, and call
 * the listener at once when no ad is shown.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.iclock.SharedPreferencesGlobalUtil;
import com.ironsource.mediationsdk.IronSource;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import vn.talvelor.base.model.BaseConfig;

public class PopupNetworkAds {


    /**
     * When true, every check returns false and the show methods only call the listener.
     */
    public static final boolean IS_PRO = false;
    private static final String KEY_TIME_LOAD_OPEN_APP_ADS = "TimeLoadOpenAppAds";
    private static final String KEY_TIME_LOAD_POPUP_ADS = "TimeLoadPopupAds";

    /**
     * Filled by loadConfigNetwork; the two is...Config checks compare it with "admob" and "max".
     */
    public static String ADS_NETWORK_POPUP = "";
    public static String ADS_NETWORK_BANNER = "";
    /**
     * Millisecond stamp of the first ad setup; while it stays 0 the start-delay test in
     * checkConditionPopupAds measures from the epoch and passes.
     */
    private static long time_start_app_ads = 0;
    private static long timeClickShowPopupAds = 0;

    public interface OnShowAdCompleteListener {
        void onCloseAdComplete();
    }

    public static void setTimeStartAppAds() {
        time_start_app_ads = System.currentTimeMillis();
    }

    public static String loadConfigNetwork() {
        String ads_network = BaseConfig.getInstance().getConfig_ads().getAds_network();
        ADS_NETWORK_POPUP = ads_network;
        ADS_NETWORK_BANNER = ads_network;
        return ads_network;
    }

    public static boolean isPopupAdmobConfig() {
        return !TextUtils.isEmpty(ADS_NETWORK_POPUP) && ADS_NETWORK_POPUP.equals("admob");
    }

    public static boolean isPopupApplovinConfig() {
        return !TextUtils.isEmpty(ADS_NETWORK_POPUP) && ADS_NETWORK_POPUP.equals("max");
    }


    public static void saveTimeOpenAppAds(Context context) {
        SharedPreferencesGlobalUtil.setLongValue(context, KEY_TIME_LOAD_OPEN_APP_ADS, System.currentTimeMillis());
    }

    public static void saveTimePopupAds(Context context) {
        SharedPreferencesGlobalUtil.setLongValue(context, KEY_TIME_LOAD_POPUP_ADS, System.currentTimeMillis());
    }

    /**
     * Allowed once more than offset_time_show_openapp seconds have passed since
     * saveTimeOpenAppAds; with offset 30 and a save 25 s ago, 25000 > 30000 is false.
     */
    public static boolean checkConditionOpenAppAds(Context context) {
        if (IS_PRO) {
            return false;
        }
        int offset_time_show_openapp = BaseConfig.getInstance().getConfig_ads().getOffset_time_show_openapp();
        long time_last_show = SharedPreferencesGlobalUtil.getLongValue(context, KEY_TIME_LOAD_OPEN_APP_ADS);

        return System.currentTimeMillis() - time_last_show > offset_time_show_openapp * 1000L;
    }

    public static boolean checkConditionPopupAds(Context context) {
        return checkConditionPopupAds(context, 0);
    }

    /**
     * Both gaps must hold: more than (offset_time_show_popup - s_loading_dialog) seconds since the
     * saveTimePopupAds stamp, and more than time_start_show_popup seconds since
     * time_start_app_ads. With offset 60 and s_loading_dialog 0, a popup saved 45 s ago is
     * refused; a positive s_loading_dialog shortens that gap by as many seconds.
     */
    private static boolean checkConditionPopupAds(Context context, int s_loading_dialog) {
        if (IS_PRO) {
            return false;
        }
        int offset_time_show_popup = BaseConfig.getInstance().getConfig_ads().getOffset_time_show_popup();
        long time_last_show = SharedPreferencesGlobalUtil.getLongValue(context, KEY_TIME_LOAD_POPUP_ADS);
        long time_curent = System.currentTimeMillis();
        if (time_curent - time_last_show > (offset_time_show_popup - s_loading_dialog) * 1000L) {
            if (time_curent - time_start_app_ads > BaseConfig.getInstance().getConfig_ads().getTime_start_show_popup() * 1000L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Polls every 200 ms off the UI thread until both AdmobAds and ApplovinAds report init done,
     * with no timeout, then posts setupOpenAppAds to the UI thread.
     */
    public static void initOpenAppAds(final Activity activity) {
        loadConfigNetwork();
        new Thread() {
            @Override
            public void run() {
                while (!AdmobAds.isInitAdmobDone() || !ApplovinAds.isInitApplovinDone()) {
                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                    }
                }
                loadConfigNetwork();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupOpenAppAds(activity);
                    }
                });
            }
        }.start();
    }

    /**
     * Prepares the Admob open-app loader, where setupPopupAds prepares the Admob interstitial;
     * both prepare ISExt and the Applovin interstitial.
     */
    private static void setupOpenAppAds(Activity activity) {
        loadConfigNetwork();
        if (IS_PRO) {
            return;
        }
        ISExt.setUp(activity);
        AdmobAds.setupOpenAppAds(activity);
        ApplovinAds.setupPopupApplovinAds(activity);
        // Only the first setup stamps the start time, so later setups do not restart the
        // time_start_show_popup delay.
        if (time_start_app_ads == 0) {
            setTimeStartAppAds();
        }
    }

    public static void setupPopupAds(Activity activity) {
        loadConfigNetwork();
        if (IS_PRO) {
            return;
        }
        ISExt.setUp(activity);
        AdmobAds.setupPopupAdmobAds(activity);
        ApplovinAds.setupPopupApplovinAds(activity);
        if (time_start_app_ads == 0) {
            setTimeStartAppAds();
        }

    }

    /**
     * Same gating as showPopupAds, but it asks IronSource directly instead of going through ISExt,
     * and it shows nothing.
     */
    public static boolean canShowPopupAdsNow(Activity activity){
        if (!IS_PRO&&checkConditionPopupAds(activity)) {
            if (IronSource.isInterstitialReady()) {
                return true;
            } else if (AdmobAds.isReadyPopup()) {
                return true;
            } else if (ApplovinAds.isReadyPopup()) {
                return true;
            }
        }
        return false;
    }

    public static void showPopupAds(Activity activity, OnShowAdCompleteListener listener) {
        long current_time_now = System.currentTimeMillis();
        // A call within 1000 ms of the last accepted one returns without calling the listener, so
        // a double tap cannot show two ads.
        if (current_time_now - timeClickShowPopupAds < 1000) {
            return;
        }
        timeClickShowPopupAds = current_time_now;
        try {
            // The banner is hidden before any popup decision; failing to find or hide it is
            // ignored.
            View main_view = activity.findViewById(android.R.id.content);
            BannerAds.hidenBannerAds(main_view);
        } catch (Exception e) {

        }
        if (IS_PRO) {
            listener.onCloseAdComplete();
            return;
        }

        if (checkConditionPopupAds(activity)) {
            UIUtil.hideKeyboard(activity);
            if (ISExt.isReadyPopup(activity)) {
                ISExt.showPopup(activity, listener);
            } else if (AdmobAds.isReadyPopup()) {
                AdmobAds.showPopupAdmobAds(activity, listener);
            } else if (ApplovinAds.isReadyPopup()) {
                ApplovinAds.showPopupAds(activity, listener);
            } else {
                listener.onCloseAdComplete();
            }
        } else {
            listener.onCloseAdComplete();
        }
    }

    /**
     * Unlike showPopupAds, there is no one-second guard and no banner hiding; it falls back from
     * ISExt to the Admob open-app ad, then to the Applovin interstitial.
     */
    public static void showOpenAppAds(Activity activity, OnShowAdCompleteListener listener) {
        if (IS_PRO) {
            listener.onCloseAdComplete();
            return;
        } else if (checkConditionOpenAppAds(activity)) {
            if (ISExt.isReadyPopup(activity)) {
                ISExt.showPopup(activity, listener);
            } else if (AdmobAds.isReadyOpenApp()) {
                AdmobAds.showOpenAppAds(activity, listener);
            } else if (ApplovinAds.isReadyPopup()) {
                ApplovinAds.showPopupAds(activity, listener);
            } else {
                listener.onCloseAdComplete();
            }
        } else {
            listener.onCloseAdComplete();
        }
    }
}
