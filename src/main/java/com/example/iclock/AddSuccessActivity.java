/*
 * Shows a confirmation screen with a preview, driven by static fields set before launch. url_image
 * is loaded into the preview image, and url_image or typeLive decide whether the preview frame
 * becomes a 180 dp square. onCreate sets the bar appearance, inflates the layout, starts a 200 ms
 * repeating handler task while configWidgetLive is set, wires the back button and requests a
 * banner ad. onResume and onPause both stamp the current time into shared preferences.
 */
package com.example.iclock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsControllerCompat;

import app.ads.BannerAds;
import app.ads.BaseAdsPopupActivity;

import com.apps.clock.theclock.databinding.ActivityAddSuccessBinding;
import com.bumptech.glide.Glide;
import com.example.iclock.model.Theme;
import com.example.iclock.utils.ResultListener;

/**
 * Reads the public static fields that must be set before launch. onDestroy resets them, unless
 * the screen is being recreated, so a later launch does not show stale values.
 */
public class AddSuccessActivity extends BaseAdsPopupActivity {
    public static int typeSetWallpaper = 0;
    private ActivityAddSuccessBinding binding;
    private int index_battery_live_42 = 0;
    private int index_battery_live_22 = 0;
    private int index_photo_live_42;
    private int index_photo_live_22 = 0;
    private int level_battery = 0;
    private Handler handlerAnim;
    private AddSuccessActivity activity;

    public static String url_image = null;
    public static Theme theme = null;
    public static String typeLive = null;
    public static Theme.ConfigWidgetLive configWidgetLive = null;

    /**
     * Runs on handlerAnim's thread, and each run posts itself again after 200 ms. The loop ends
     * only once configWidgetLive becomes null.
     */
    private Runnable runHandelAnim = new Runnable() {
        @Override
        public void run() {
            try {
                // Keep rescheduling while a live widget config is set
                if (configWidgetLive != null) {
                    handlerAnim.postDelayed(runHandelAnim, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, decorView);
        // false selects light bar icons, which suit a dark screen background.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(false);
        userSetShowPopupAds(true);
        try {
            // getSupportActionBar returns null when the theme has no action bar, and the empty
            // catch swallows the exception that hide then throws.
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
        binding = ActivityAddSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = AddSuccessActivity.this;

        // && binds tighter than ||. The square applies when url_image is non-empty and contains
        // clock_analog_0, clock_analog_1 or _22, or when typeLive is non-empty and contains _22.
        if (!TextUtils.isEmpty(url_image)
                && (url_image.contains("clock_analog_0") || url_image.contains("clock_analog_1")
                || url_image.contains("_22"))
                || !TextUtils.isEmpty(typeLive) && typeLive.contains("_22")) {
            // Converts 180 dp to pixels: at density 2.0 this is 360, and at 3.0 it is 540. The
            // cast truncates any fraction.
            int size = (int) (180 * activity.getResources().getDisplayMetrics().density);
            //Get the current layout parameters
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutDemo.getLayoutParams();
            params.width = size;
            params.height = size;
            binding.layoutDemo.setLayoutParams(params);
            binding.layoutDemo.requestLayout();
        }

        if (!TextUtils.isEmpty(url_image)) {
            Glide.with(activity)
                    .load(url_image)
                    .into(binding.imgDemo);
        }
        // The handler is created on the thread running onCreate, so the runnable posts to that
        // thread's looper.
        if (handlerAnim == null) {
            handlerAnim = new Handler();
        }
        handlerAnim.post(runHandelAnim);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        // Tries the collapsible banner first and falls back to the plain banner only when that
        // load reports an error. Success needs no action.
        BannerAds.loadBannerCollapAds(activity, binding.getRoot(), new ResultListener() {
            @Override
            public void onError() {
                BannerAds.loadBannerAds(activity, binding.getRoot());
            }

            @Override
            public void onResult() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        long now = System.currentTimeMillis();
        // onResume and onPause write the same key, so it holds the time of the last entry into or
        // exit from this screen, stored as epoch milliseconds in a decimal string.
        SharedPreferencesGlobalUtil.setValue(getApplicationContext(), "TIME_HOME_ACTION", now + "");
    }

    @Override
    protected void onPause() {
        long now = System.currentTimeMillis();
        SharedPreferencesGlobalUtil.setValue(getApplicationContext(), "TIME_HOME_ACTION", now + "");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A rotation recreates the screen, which reads them again.
        if (isChangingConfigurations()) {
            return;
        }
        url_image = null;
        theme = null;
        typeLive = null;
        configWidgetLive = null;
        typeSetWallpaper = 0;
    }
}
