package vn.talvelor.base.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.iclock.utils.MySingleton;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import vn.talvelor.base.BaseApplication;
import vn.talvelor.base.util.BaseConstant;

/**
 * The remote app config. Gson fills it from the server's JSON, whose keys are the field names
 * below; the last good answer is also kept in preferences for initMoreApps.
 */
public class BaseConfig {
    private static final String LOG_TAG = "BaseConfig";
    private static final String PREFS = "base_config";
    private static final String KEY_LAST_CONFIG = "last_config";

    private static final config_ads DEFAULT_ADS = new config_ads();
    private static BaseConfig instance;

    // Read by ad threads too; replaced whole on the main thread.
    private volatile config_ads config_ads;
    private volatile ArrayList<more_apps> more_apps;

    public static synchronized BaseConfig getInstance() {
        if (instance == null) {
            instance = new BaseConfig();
        }
        return instance;
    }

    /**
     * GET URL_REQUEST?code=codeApp. Volley answers on the main thread, so exactly one of the
     * listener's methods runs there: onSuccess once the answer holds a config_ads block,
     * onFailed on a network error or an unusable answer (the previous config stays).
     */
    public void loadNewConfig(final BaseConfigListener listener) {
        final Context context = BaseApplication.getInstance();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                BaseConstant.URL_REQUEST + "?code=" + BaseConstant.codeApp, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        boolean ok = apply(response.toString());
                        if (ok) {
                            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                                    .putString(KEY_LAST_CONFIG, response.toString()).apply();
                        }
                        if (listener != null) {
                            if (ok) {
                                listener.onSuccess();
                            } else {
                                listener.onFailed();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(LOG_TAG, "config request failed: " + error);
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(BaseConstant.TIME_OUT_REQUEST_OKHTTP * 1000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        MySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Takes config_ads and more_apps from json; false (nothing changed) when it cannot be read or
     * lacks config_ads.
     */
    private boolean apply(String json) {
        BaseConfig loaded;
        try {
            loaded = new Gson().fromJson(json, BaseConfig.class);
        } catch (Exception e) {
            Log.d(LOG_TAG, "bad config: " + e);
            return false;
        }
        if (loaded == null || loaded.config_ads == null) {
            return false;
        }
        config_ads = loaded.config_ads;
        more_apps = loaded.more_apps;
        return true;
    }

    /**
     * When this process has no list yet, takes more_apps from the last config saved, so the list
     * survives a restart that skips the splash screen.
     */
    public void initMoreApps() {
        if (more_apps != null && !more_apps.isEmpty()) {
            return;
        }
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_LAST_CONFIG, null);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            BaseConfig saved = new Gson().fromJson(json, BaseConfig.class);
            if (saved != null && saved.more_apps != null) {
                more_apps = saved.more_apps;
            }
        } catch (Exception e) {
            Log.d(LOG_TAG, "bad saved config: " + e);
        }
    }

    /**
     * The defaults until a config has loaded.
     */
    public config_ads getConfig_ads() {
        config_ads loaded = config_ads;
        return loaded != null ? loaded : DEFAULT_ADS;
    }

    public ArrayList<more_apps> getMore_apps() {
        if (more_apps == null) {
            more_apps = new ArrayList<>();
        }
        return more_apps;
    }

    public static class config_ads {
        private String ads_network = "admob";
        private int ads_max_enable = 0;
        private int offset_time_show_openapp = 60;
        private int offset_time_show_popup = 30;
        private int time_start_show_popup = 30;
        private String package_app_pro = "";
        private int show_button_pro = 0;
        private int start_index_show_native_small = 4;
        private int offset_index_show_native_small = 6;

        /**
         * "admob" or "max"; "" when the server sent null.
         */
        public String getAds_network() {
            return ads_network == null ? "" : ads_network;
        }

        public int getAds_max_enable() {
            return ads_max_enable;
        }

        public int getOffset_time_show_openapp() {
            return offset_time_show_openapp;
        }

        public int getOffset_time_show_popup() {
            return offset_time_show_popup;
        }

        public int getTime_start_show_popup() {
            return time_start_show_popup;
        }

        public String getPackage_app_pro() {
            return package_app_pro;
        }

        public int getShow_button_pro() {
            return show_button_pro;
        }

        public int getStart_index_show_native_small() {
            return start_index_show_native_small;
        }

        public int getOffset_index_show_native_small() {
            return offset_index_show_native_small;
        }
    }

    /**
     * One promoted app; passed whole in an Intent extra, hence Serializable.
     */
    public static class more_apps implements Serializable {
        @SerializedName("static")
        private boolean isStatic;
        private String thumbai;
        private String icon;
        private String title;
        private String description;
        private String button_name;
        private String packagename;

        public boolean isStatic() {
            return isStatic;
        }

        public String getThumbai() {
            return thumbai;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getButton_name() {
            return button_name;
        }

        public String getPackagename() {
            return packagename;
        }
    }
}
