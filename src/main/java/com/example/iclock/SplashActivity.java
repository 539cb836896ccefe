/*
 * Splash screen that applies the saved language, loads remote config, then routes through an ad
 * consent check and ad setup before it opens MainActivity. On config success, the GDPR consent
 * flow runs only if its stored timestamp is more than 1000 * 60000 ms old. Otherwise ads are set
 * up directly. A background thread then polls for a ready open-app ad. Every path ends in
 * nextMainActivity: an ad's close callback, a failed condition, a config or consent failure, or a
 * timeout. Separately, loadDataWidget fetches widget data after a one-second delay and caches it.
 */
package com.example.iclock;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.AdmobAds;
import app.ads.ApplovinAds;
import app.ads.MessGDPR;
import app.ads.PopupNetworkAds;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.apps.clock.theclock.R;
import com.example.iclock.utils.CacheUtil;
import com.example.iclock.utils.MySingleton;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.talvelor.base.activity.BaseActivity;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseConfigListener;

public class SplashActivity extends BaseActivity {

    /**
     * Loop bound for the polling thread, copied from the max_i argument when the thread starts.
     */
    private int max_i_thread = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is set before super.onCreate and setContentView, so resources loaded for this
        // screen use the saved language.
        String language = SharedPreferencesGlobalUtil.getLanguage(getApplicationContext());
        setLocale(this, language);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_activity);
        ImageView ivSplash = findViewById(R.id.ivSplash);
        // Applovin starts initialising before config loads; the polling loop's Applovin branch
        // waits on isInitApplovinDone.
        ApplovinAds.initApplovin(this);

        Handler handler = new Handler();


        // Ads are set up only after config loads successfully; onFailed skips ads and opens the
        // main screen at once.
        BaseConfig.getInstance().loadNewConfig(new BaseConfigListener() {
            @Override
            public void onSuccess() {
                long now = System.currentTimeMillis();
                // The window is 1000 * 60000 = 60,000,000 ms, about 16.7 hours. A missing
                // timestamp reads as 0, so the first launch always runs the consent flow. If the
                // last check was 10 hours ago (36,000,000 ms), the else branch runs. The timestamp
                // is saved before the flow, so a failed flow still starts a new window.
                if (now - SharedPreferencesGlobalUtil.getLongValue(SplashActivity.this, "TIME_CHECK_MESSGDPR") > 1000 * 60000) {
                    SharedPreferencesGlobalUtil.setLongValue(SplashActivity.this, "TIME_CHECK_MESSGDPR", now);
                    MessGDPR.MessGDPRListener messGDPRListener = new MessGDPR.MessGDPRListener() {

                        @Override
                        public void onDone(boolean canRequestAds) {
                            if (canRequestAds) {
                                PopupNetworkAds.setTimeStartAppAds();
                                AdmobAds.initAdmob(SplashActivity.this);
                                PopupNetworkAds.initOpenAppAds(SplashActivity.this);
                                // 100 polls of 80 ms each allow about 8 seconds for an ad to
                                // become ready.
                                startThreadShowAdsOpenApp(100);
                            } else {
                                nextMainActivity();
                            }
                        }

                        @Override
                        public void onError() {
                            nextMainActivity();
                        }
                    };
                    MessGDPR.getInstance().onCreate(SplashActivity.this, messGDPRListener);

                } else {
                    // Same setup sequence as the consent-granted case, without showing the consent
                    // flow.
                    PopupNetworkAds.setTimeStartAppAds();
                    AdmobAds.initAdmob(SplashActivity.this);
                    PopupNetworkAds.initOpenAppAds(SplashActivity.this);
                    startThreadShowAdsOpenApp(100);
                }
            }

            @Override
            public void onFailed() {
                nextMainActivity();
            }
        });

        loadDataWidget();
    }

    /**
     * Changes both the JVM default locale and the base context's resource configuration. API 17
     * and later use setLocale; older versions assign the public locale field. updateConfiguration
     * makes the change take effect for these Resources.
     */
    private static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getBaseContext().getResources();
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);

        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // Polls every 80 ms, up to max_i times, until an open-app ad can be shown; otherwise goes on to the main screen.
    private void startThreadShowAdsOpenApp(int max_i) {
        // Runs off the UI thread so the 80 ms sleeps do not freeze the splash screen.
        new Thread() {
            public void run() {
                SplashActivity.this.max_i_thread = max_i;

                int i = 0;
                while (i < max_i_thread) {
                    try {
                        // Each pass sleeps before checking, so the first check comes after about
                        // 80 ms. An interrupted sleep is ignored and the pass goes on.
                        Thread.sleep(80);
                    } catch (Exception e) {
                    }


                    // The AdMob branch takes priority whenever AdMob has finished initialising and
                    // config selects it. The Applovin branch is tried only when it does not.
                    if (AdmobAds.isInitAdmobDone() && PopupNetworkAds.isPopupAdmobConfig()) {
                        if (PopupNetworkAds.checkConditionOpenAppAds(SplashActivity.this)) {
                            // Prefers the AdMob open-app ad and falls back to an Applovin popup.
                            // If neither is ready, the loop keeps polling. After a show, only the
                            // close callback opens the main screen.
                            if (AdmobAds.isReadyOpenApp()) {
                                PopupNetworkAds.showOpenAppAds(SplashActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                    @Override
                                    public void onCloseAdComplete() {
                                        nextMainActivity();
                                        return;
                                    }
                                });
                                break;
                            } else if (ApplovinAds.isReadyPopup()) {
                                ApplovinAds.showPopupAds(SplashActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                    @Override
                                    public void onCloseAdComplete() {
                                        nextMainActivity();
                                        return;
                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Admob nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                nextMainActivity();
                                break;
                            } catch (Exception e) {

                            }
                        }
                    } else if (ApplovinAds.isInitApplovinDone() && PopupNetworkAds.isPopupApplovinConfig()) {

                        // In this branch only Applovin popup readiness is checked before
                        // showAppOpenAds is called.
                        if (PopupNetworkAds.checkConditionOpenAppAds(SplashActivity.this)) {
                            if (ApplovinAds.isReadyPopup()) {
                                PopupNetworkAds.showOpenAppAds(SplashActivity.this, new PopupNetworkAds.OnShowAdCompleteListener() {
                                    @Override
                                    public void onCloseAdComplete() {
                                        nextMainActivity();
                                        return;
                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Applovin nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                nextMainActivity();
                                break;
                            } catch (Exception e) {

                            }
                        }
                    }
                    // Skipped whenever a break leaves the loop, so a break always leaves i below
                    // max_i_thread.
                    i++;
                }
                // True only on timeout: every break happens before i++. For example, 100 passes
                // with no ad ready end with i = 100, which opens the main screen.
                if (i >= max_i_thread) {
                    Log.e("Admob Applovin Ads", "nextMainActivity    i >= 100");
                    try {
                        nextMainActivity();
                    } catch (Exception e) {

                    }
                }
            }
        }.start();
    }

    /**
     * finish() removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void nextMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Colours the status bar with the primary colour. On Android M and later it also asks for dark
     * status bar icons.
     */
    public void setFullScreen() {
        Window w = getWindow();
        if (w != null) {
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getColor(R.color.color_primary));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
    /**
     * Waits one second on a worker thread, then queues a GET request. The cache is overwritten
     * only when the response holds a non-empty list_all_widgets array. Errors leave any earlier
     * cached data unchanged.
     */
    private void loadDataWidget() {
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(1000);

                    JsonObjectRequest objRequest = new JsonObjectRequest(Request.Method.GET,
                            "https://sdk.appvendor.example/android/apps/widget_app_clock.php?os=2&type=3&version=20241010&country=US&language=en-US", null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                // getJSONArray throws when the key is missing or is not an array;
                                // the catch then skips the cache write.
                                JSONArray json = response.getJSONArray("list_all_widgets");
                                if (json.length() > 0) {
                                    // The whole response object is cached under "DATA_WIDGET", not
                                    // just the array.
                                    CacheUtil.writeToFile(App.self(), "DATA_WIDGET", response.toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
                    // Volley's shared queue runs the network call and, by default, delivers
                    // onResponse on the main thread.
                    MySingleton.getInstance(App.self()).addToRequestQueue(objRequest);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();}
}
