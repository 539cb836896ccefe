/*
 * Sets up process-wide state at app start and serves it through the static self accessor: a shared
 * Gson, the screen size, language and locale, lazily loaded fonts, and a map of live widget
 * configs. onCreate registers with Restarter, asks three widget classes to redraw and one to
 * update, and registers lifecycle callbacks that track the current activity. addIdWidget and
 * deleteIdWidget keep a list of widget ids that is loaded once from SharedPrefs and written back
 * only when it changes. Adding a new id also opens AddSuccessActivity over the current activity.
 */
package com.example.iclock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.ads.PopupNetworkAds;

import com.example.iclock.model.Theme;
import com.example.iclock.service.Restarter;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.widget.analog.TienIchDongHoKim22;
import com.example.iclock.widget.calendar.TienIchLichBinhThuong42;
import com.example.iclock.widget.calendar.TienIchLichDongHo42;
import com.example.iclock.widget.weather.CongCuThoiTiet;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import vn.talvelor.base.BaseApplication;

public class App extends BaseApplication {
    private static App mSelf;
    public static int counterScheduleWidgetLive = 0;
    private Typeface font_1;
    private Typeface font_2;
    private Typeface font_3;
    private String language;
    private Locale localeLanguage;
    private Activity currentActivity = null;
    private Gson gson;
    /**
     * Static, and stays null until getListIdWidget first reads it from SharedPrefs.
     */
    private static ArrayList<String> listIdWidget;
    private static HashMap<String, Theme.ConfigWidgetLive> mapConfigWidgetLive;
    public int widthScreen;
    public int heightScreen;
    private String country;
    public boolean remote_show_collap_ad = true;

    /**
     * currentActivity is read when the 5000 ms delay ends, not when this is called, so ads are set
     * up on whichever activity is current at that moment. Any exception thrown inside is dropped.
     */
    public void delayLoadPopupAds() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    PopupNetworkAds.setupPopupAds(currentActivity);
                } catch (Exception e) {

                }
            }
        }, 5000);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSelf = this;
        // getGson creates the instance only if the field is still null, so this call just makes
        // creation happen up front.
        gson = getGson();
        widthScreen = getResources().getDisplayMetrics().widthPixels;
        heightScreen = getResources().getDisplayMetrics().heightPixels;
        language = SharedPreferencesGlobalUtil.getLanguage(this);

        Restarter.registerApp(getApplicationContext());

        TienIchDongHoKim22.redrawWidgets(this);
        TienIchLichBinhThuong42.redrawWidgets(this);
        TienIchLichDongHo42.redrawWidgets(this);
        CongCuThoiTiet.updateWidgetWeather(getApplicationContext());

        // The created, started and resumed callbacks all overwrite currentActivity. Destroy clears
        // it only if the destroyed activity is still the current one, so finishing an older
        // activity leaves a newer reference in place.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Builds the Locale once from the stored language and makes it the JVM default as a side
     * effect. Later calls return the cached Locale until setLanguage replaces it.
     */
    public Locale getLocaleLangage() {
        if (null == localeLanguage) {
            language = SharedPreferencesGlobalUtil.getLanguage(this);
            localeLanguage = new Locale(language);
            Locale.setDefault(localeLanguage);
        }
        return localeLanguage;
    }

    public String getLanguage() {
        // Rereads preferences whenever the cached value is null or empty, so an empty stored
        // language is read again on every call.
        if (TextUtils.isEmpty(language)) {
            language = SharedPreferencesGlobalUtil.getLanguage(this);
        }
        return language;
    }

    /**
     * Replaces the cached language and Locale and resets the default Locale. It does not write the
     * value to preferences.
     */
    public void setLanguage(String language) {
        this.language = language;
        localeLanguage = new Locale(language);
        Locale.setDefault(localeLanguage);
    }

    public Typeface getFont_1() {
        if (font_1 == null) {
            font_1 = Typeface.createFromAsset(getAssets(), "fonts/1.ttf");
        }
        return font_1;
    }

    public Typeface getFont_2() {
        if (font_2 == null) {
            font_2 = Typeface.createFromAsset(getAssets(), "fonts/2.ttf");
        }
        return font_2;
    }

    public Typeface getFont_3() {
        if (font_3 == null) {
            font_3 = Typeface.createFromAsset(getAssets(), "fonts/3.ttf");
        }
        return font_3;
    }


    /**
     * Fonts 4 and 5 both resolve to font 1, so all three share one Typeface.
     */
    public Typeface getFont_4() {
        return getFont_1();
    }

    public Typeface getFont_5() {
        return getFont_1();
    }

    public void logAd_Impression(AdValue adValue, ResponseInfo responseInfo, String format) {
    }

    /**
     * Created on first use and held only in memory; nothing in this class saves it.
     */
    public static HashMap<String, Theme.ConfigWidgetLive> getMapConfigWidgetLive() {
        if (mapConfigWidgetLive == null) {
            mapConfigWidgetLive = new HashMap<String, Theme.ConfigWidgetLive>();
        }

        return mapConfigWidgetLive;
    }

    public ArrayList<String> getListIdWidget() {
        if (listIdWidget == null) {
            listIdWidget = SharedPrefs.getInstance().getListIdWidget();
        }

        return listIdWidget;
    }

    /**
     * Example: with the list holding "5" and ids {5, 7}, only "7" is added, changed becomes true,
     * the list is saved and AddSuccessActivity starts. Calling again with {5, 7} changes nothing
     * and starts no screen. Ids are stored as strings, so matching uses String equality.
     */
    public void addIdWidget(int[] appWidgetIds) {
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            // Called only for its side effect of filling listIdWidget; the loop then uses the
            // field directly.
            getListIdWidget();
            boolean changed = false;
            for (int appWidgetId : appWidgetIds) {
                String idStr = "" + appWidgetId;
                if (!listIdWidget.contains(idStr)) {
                    listIdWidget.add(idStr);
                    changed = true;
                }
            }
            if (changed) {
                SharedPrefs.getInstance().setListIdWidget(listIdWidget);
            }
            try {
                if (changed && currentActivity != null) {
                    Intent intent = new Intent(currentActivity, AddSuccessActivity.class);
                    currentActivity.startActivity(intent);
                }
            } catch (Exception e) {

            }
        }
    }

    public void deleteIdWidget(int[] appWidgetIds) {
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            getListIdWidget();
            boolean changed = false;
            for (int appWidgetId : appWidgetIds) {
                String idStr = "" + appWidgetId;
                if (listIdWidget.contains(idStr)) {
                    // idStr is a String, so this removes by value, not by index.
                    listIdWidget.remove(idStr);
                    changed = true;
                }
            }
            if (changed) {
                SharedPrefs.getInstance().setListIdWidget(listIdWidget);
            }
        }
    }

    public static App self() {
        return mSelf;
    }
}
