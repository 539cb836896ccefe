/*
 * Stores and reads the app's global settings in one private SharedPreferences file, through static
 * helpers that take a Context. Strings, longs and booleans are kept under fixed keys, and each
 * getter supplies its own default when a key is absent. A long is kept as a decimal string, so it
 * goes through setValue and getValue. Most setters write with commit(), which is synchronous,
 * while the song, URI and language setters use apply(), which updates memory at once and writes to
 * disk later.
 */
package com.example.iclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

public class SharedPreferencesGlobalUtil {
    /**
     * Name of the one preferences file that every method here opens; values saved under another
     * name would not be found by these getters.
     */
    public static final String SHARED_PREFERENCES_GLOBAL = "preferences_global";
    /**
     * Key for the language code; a string read by getLanguage and written by setLanguage.
     */
    public static final String LANGUAGE = "LANGUAGE";
    /**
     * Boolean key shared by getConfigDark and setConfigdark.
     */
    public static final String CONFIG_DARK = "CONFIG_DARK";

    /**
     * Returns null when the key has never been stored or was removed by setValue(…, null).
     */
    public static String getValue(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        return sharedPref.getString(key, null);
    }

    /**
     * A null value deletes the key rather than storing null, so the next getValue returns null
     * again. commit() blocks the caller until the write finishes.
     */
    public static void setValue(Context context, String key, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        if (value != null) {
            ed.putString(key, value);
        } else {
            ed.remove(key);
        }
        ed.commit();
    }

    /**
     * Missing and malformed values both read as 0: an absent key gives null, which becomes "0" and
     * parses to 0; "abc" throws NumberFormatException and also returns 0; "1700" returns 1700.
     * Callers cannot tell "never set" from a stored 0.
     */
    public static long getLongValue(Context context, String key) {
        String value = SharedPreferencesGlobalUtil.getValue(context, key);
        if (TextUtils.isEmpty(value)) {
            value = "0";
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Stores the number as a string, e.g. 1700 becomes "1700". It must be read back with
     * getLongValue; SharedPreferences.getLong on this key would throw ClassCastException.
     */
    public static void setLongValue(Context context, String key, long value) {
        SharedPreferencesGlobalUtil.setValue(context, key, "" + value);
    }

    /**
     * Boolean under the key "status"; getLockscreenSave reads it with default false.
     */
    public static void setLockscreenSave(Context context, boolean ischeck) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putBoolean("status", ischeck);
        ed.commit();

    }

    public static boolean getLockscreenSave(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        return sharedPref.getBoolean("status", false);
    }

    /**
     * The key is the literal "getStorageSave", the same one getStorageSave reads, so the two stay
     * paired.
     */
    public static void setStorageSave(Context context,boolean ischeck) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putBoolean("getStorageSave", ischeck);
        ed.commit();
    }

    /**
     * Reads the "song" flag written by setSongSave; false until set.
     */
    public static boolean getSongSave(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        return sharedPref.getBoolean("song", false);
    }

    /**
     * Defaults to true, so the 24-hour format is on until false is stored.
     */
    public static boolean getformat24h(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        return sharedPref.getBoolean("setformat24h", true);
    }

    public static void setformat24h(Context context, boolean ischeck) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putBoolean("setformat24h", ischeck);
        ed.commit();
    }

    public static void setSongSave(Context context, boolean b) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putBoolean("song", b);
        ed.commit();

    }

    /**
     * The "auto" flag defaults to true when never set.
     */
    public static boolean getBool(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        return sharedPref.getBoolean("auto", true);
    }

    public static void setBool(Context context, boolean ischeck) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putBoolean("auto", ischeck);
        ed.commit();
    }

    public static boolean getConfigDark(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(CONFIG_DARK, false);
    }

    public static void setConfigdark(Context context, boolean b) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putBoolean(CONFIG_DARK, b);
        ed.commit();

    }

    public static boolean getStorageSave(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE);
        return sharedPref.getBoolean("getStorageSave", false);
    }
    /**
     * Empty string when no song URI has been saved.
     */
    public static final String getdefaultUriSong(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE).getString("defaultUriSong", "");
    }

    public static final void setdefaultUriSong(Context context, String str) {
        context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE).edit().putString("defaultUriSong", str).apply();
    }


    public static final String getdefaultNameSong(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE).getString("defaultNameSong", "");
    }

    public static final void setdefaultNameSong(Context context, String str) {
        context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE).edit().putString("defaultNameSong", str).apply();
    }

    /**
     * Unlike the song getters, the fallback here is the literal "default", not an empty string.
     */
    public static final String getUriDeffault(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE).getString("defaultUri", "default");
    }

    public static final void setUriDeffault(Context context, String str) {
        context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE).edit().putString("defaultUri", str).apply();
    }

    /**
     * Until a language is saved, the device's default locale is evaluated on each call.
     * SplashActivity.setLocale changes that default, so later fallback reads reflect the locale it
     * set.
     */
    public static final String getLanguage(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE).getString(LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static final void setLanguage(Context context, String language) {
        context.getSharedPreferences(SHARED_PREFERENCES_GLOBAL, Context.MODE_PRIVATE).edit().putString(LANGUAGE, language).apply();
    }

}
