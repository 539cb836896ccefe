/*
 * Stores string values in one shared-preferences file, with helpers layered on top for longs, the
 * UI language, per-theme unlock flags and a timestamp. Every typed helper goes through
 * getValue/setValue except the language pair, which reads and writes the file directly. Setting a
 * language also passes it to the application object and clears the cached minute bitmaps of three
 * digital widget classes.
 */
package com.example.iclock.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.iclock.App;
import com.example.iclock.widget.digital.TienIchDongHoSo22_1;
import com.example.iclock.widget.digital.TienIchDongHoSo22_2;
import com.example.iclock.widget.digital.TienIchDongHoSo42_1;

/**
 * Use to save the preferences applied for the whole app
 */

public class SharedPreferencesGlobalUtil {

    public static final String LANGUAGE = "LANGUAGE";


    public static String getValue(Context context, String key) {
        return context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * A null value removes the key instead of storing it; commit() writes synchronously on the
     * calling thread and its success result is ignored.
     */
    public static void setValue(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).edit();
        if (value != null) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * Missing, empty or unparseable values all give 0, so "12" reads as 12 while "abc" and an
     * absent key both read as 0.
     */
    public static long getLongValue(Context context, String key) {
        String result = getValue(context, key);
        if (TextUtils.isEmpty(result)) result = "0";
        try {
            return Long.parseLong(result);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setLongValue(Context context, String key, long value) {
        // Stored as decimal text so getLongValue can parse it back; -5 becomes "-5".
        setValue(context, key, "" + value);
    }


    /**********LANGUAGE*********/

    /**
     * get language
     */
    public static final String getLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE);
        return preferences.getString(SharedPreferencesGlobalUtil.LANGUAGE, "en");//default language : English
    }

    /**
     * set language
     */
    public static final void setLanguage(Context context, String language) {
        //save languge
        SharedPreferences.Editor editor = context.getSharedPreferences("preferences_global", Context.MODE_PRIVATE).edit();
        editor.putString(SharedPreferencesGlobalUtil.LANGUAGE, language);
        // Saved with apply(), so the value is visible in memory at once while the disk write
        // happens later; the app-wide switch and cache clearing follow.
        editor.apply();

        //load languge to app
        App.self().setLanguage(language);

        // clear the cached minute bitmaps of the digital widgets
        TienIchDongHoSo22_1.clearMapMinutesBitmap();
        TienIchDongHoSo22_2.clearMapMinutesBitmap();
        TienIchDongHoSo42_1.clearMapMinutesBitmap();
    }

    /**********THEME******************************/

    public static boolean isUnlock_Icons(Context context, String codeTheme, long price) {
        // A price of zero counts as unlocked without reading storage; otherwise the flag is read
        // from "Unlock_Icons_" plus the theme code.
        if (price == 0) return true;
        String result = getValue(context, "Unlock_Icons_" + codeTheme);
        if (TextUtils.isEmpty(result)) result = "false";
        try {
            // parseBoolean ignores case and treats anything but "true" as false, so an absent key,
            // "" and "yes" all read as locked.
            return Boolean.parseBoolean(result);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setUnlock_Icons(Context context, String codeTheme) {
        setValue(context, "Unlock_Icons_" + codeTheme, "true");
    }


    public static boolean isUnlock_Widget(Context context, String codeTheme, String typeWidget, long price) {
        if (price == 0) return true;
        // The key joins theme and widget type: theme "t1" with type "small" gives
        // "Unlock_Widget_t1_small", the same key setUnlock_Widget writes.
        String result = getValue(context, "Unlock_Widget_" + codeTheme + "_" + typeWidget);
        if (TextUtils.isEmpty(result)) result = "false";
        try {
            return Boolean.parseBoolean(result);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setUnlock_Widget(Context context, String codeTheme, String typeWidget) {
        setValue(context, "Unlock_Widget_" + codeTheme + "_" + typeWidget, "true");
    }


    public static boolean isUnlock_Wallpaper(Context context, String codeTheme, long price) {
        // Same rule as icons: a zero price is free, otherwise the "Unlock_Wallpaper_" key must
        // hold "true".
        if (price == 0) return true;
        String result = getValue(context, "Unlock_Wallpaper_" + codeTheme);
        if (TextUtils.isEmpty(result)) result = "false";
        try {
            return Boolean.parseBoolean(result);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setUnlock_Wallpaper(Context context, String codeTheme) {
        setValue(context, "Unlock_Wallpaper_" + codeTheme, "true");
    }

    /**********Time AutoRate*******************************/

    public static long getTimeAutoRate(Context context) {
        return getLongValue(context, "TimeAutoRate");
    }

    public static void setTimeAutoRate(Context context) {
        // Stores the current wall-clock time in epoch milliseconds; getTimeAutoRate returns 0
        // until this has been called once.
        setLongValue(context, "TimeAutoRate", System.currentTimeMillis());
    }

}
