/*
 * Loads AdMob banners into a container view and tracks them. Each load first destroys any banner
 * already in the container, then adds a new AdView. On success the container is tagged with the
 * AdView and shown; on failure the view is removed and destroyed and the container hidden.
 * hidenBannerAds and reShowBannerAds only change visibility, while destroy clears the children,
 * the tag and the visibility. When PopupNetworkAds.IS_PRO is set, a load stops right after that
 * clearing.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.apps.clock.theclock.R;
import com.example.iclock.utils.ResultListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banners go into the R.id.rootAdBanner container found under the given root. The container
 * stays hidden until a banner has loaded; the loaded AdView is kept as its tag.
 */
public class BannerAds {
    private static String LOG_TAG = "Banner Ads";
    public static final String key_admob_banner = "ADMOB_BANNER_AD_UNIT_ID";
    public static final String key_admob_banner_collap = "ADMOB_BANNER_COLLAP_AD_UNIT_ID";

    public static void loadBannerAds(Activity activity, View root) {
        // container() gives null for a null root or when no suitable container is found; nothing
        // is loaded then.
        ViewGroup container = container(root);
        if (container == null) {
            return;
        }
        load(activity, container, key_admob_banner, new AdRequest.Builder().build(), null);
    }

    /**
     * A collapsible banner anchored at the bottom; listener.onResult() once it shows, onError()
     * when none can be had (callers then fall back to loadBannerAds).
     */
    public static void loadBannerCollapAds(Activity activity, View root, ResultListener listener) {
        ViewGroup container = container(root);
        if (container == null) {
            // The listener is called without a null check here, so it must not be null.
            listener.onError();
            return;
        }
        Bundle extras = new Bundle();
        // The "collapsible" extra with value "bottom", passed through the AdMobAdapter network
        // extras, requests a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom");
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        load(activity, container, key_admob_banner_collap, request, listener);
    }

    private static void load(Activity activity, final ViewGroup container, String adUnitId, AdRequest request,
                             final ResultListener listener) {
        // Runs before the IS_PRO check, so a pro user's old banner is still removed.
        destroy(container);
        if (PopupNetworkAds.IS_PRO) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        // Both kinds of banner use the fixed AdSize.BANNER size.
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The tag is set only on success, and reShowBannerAds relies on it.
                container.setTag(R.id.rootAdBanner, adView);
                container.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onResult();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(LOG_TAG, error.getMessage());
                // The failed view is taken out and destroyed so the container holds no dead
                // AdView.
                container.removeView(adView);
                adView.destroy();
                container.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onError();
                }
            }
        });
        // The view is added before loading, but the container stays GONE until onAdLoaded makes it
        // visible.
        container.addView(adView);
        adView.loadAd(request);
    }

    public static void hidenBannerAds(View root) {
        ViewGroup container = container(root);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the container again only when it holds a loaded banner.
     */
    public static void reShowBannerAds(View root) {
        ViewGroup container = container(root);
        if (container != null && container.getTag(R.id.rootAdBanner) != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public static void destroy(View root) {
        ViewGroup container = container(root);
        if (container == null) {
            return;
        }
        // Each AdView child is destroyed first; other children are only removed by removeAllViews.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AdView) {
                ((AdView) container.getChildAt(i)).destroy();
            }
        }
        container.removeAllViews();
        container.setTag(R.id.rootAdBanner, null);
        container.setVisibility(View.GONE);
    }

    private static ViewGroup container(View root) {
        if (root == null) {
            return null;
        }
        // The root itself may be the container, so it is checked before searching its children.
        View view = root.getId() == R.id.rootAdBanner ? root : root.findViewById(R.id.rootAdBanner);
        // A match that is not a ViewGroup is treated as no container.
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }
}
