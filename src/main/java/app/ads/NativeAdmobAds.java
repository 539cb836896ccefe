/*
 * Keeps one native ad in a static field and a list of weak references to the TemplateViews that
 * display it. loadNativeAd starts at most one load and skips it when pro, already loading or
 * already loaded; on success it fills every live registered view. showNativeAd registers a view
 * and shows or hides it depending on whether the ad exists. hideNativeAd hides and forgets every
 * registered view.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One native ad shared by every ad row. Rows bound before it arrives stay hidden and are filled
 * when it does.
 */
public class NativeAdmobAds {
    private static String LOG_TAG = "Native Admob Ads";
    public static final String key_admob_native = "ADMOB_NATIVE_AD_UNIT_ID";

    /**
     * Never cleared in this class, so once one ad has loaded, later calls to loadNativeAd do
     * nothing.
     */
    private static NativeAd nativeAd;
    private static boolean isLoadingNativeAd;
    /**
     * Weak references, so the list does not keep released rows from being collected.
     */
    private static final ArrayList<WeakReference<TemplateView>> adViews = new ArrayList<>();

    public static void loadNativeAd(FragmentActivity activity) {
        if (activity == null || PopupNetworkAds.IS_PRO || isLoadingNativeAd || nativeAd != null) {
            return;
        }
        isLoadingNativeAd = true;
        AdLoader adLoader = new AdLoader.Builder(activity, key_admob_native)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        isLoadingNativeAd = false;
                        nativeAd = ad;
                        // The loop runs over a copy, and showNativeAd finds each view already
                        // registered, so no view is added twice.
                        for (TemplateView view : liveViews()) {
                            showNativeAd(view);
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d(LOG_TAG, error.getMessage());
                        isLoadingNativeAd = false;
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * view may be null (a row without a template).
     */
    public static void showNativeAd(TemplateView view) {
        if (view == null) {
            return;
        }
        // Views compare by identity, so a row that is bound again is not registered a second time.
        if (!liveViews().contains(view)) {
            adViews.add(new WeakReference<>(view));
        }
        if (nativeAd != null) {
            view.setNativeAd(nativeAd);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every row showing the ad, e.g. before another screen opens; they show it again when
     * bound next.
     */
    public static void hideNativeAd() {
        for (TemplateView view : liveViews()) {
            view.setVisibility(View.GONE);
        }
        // After the list is cleared, a later load fills no rows until they call showNativeAd
        // again.
        adViews.clear();
    }

    /**
     * Drops cleared references from adViews in place while collecting the views that are still
     * alive.
     */
    private static ArrayList<TemplateView> liveViews() {
        ArrayList<TemplateView> views = new ArrayList<>();
        Iterator<WeakReference<TemplateView>> it = adViews.iterator();
        while (it.hasNext()) {
            TemplateView view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                views.add(view);
            }
        }
        return views;
    }
}
