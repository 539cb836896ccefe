/*
 * Wraps one private SharedPreferences file with typed getters and setters, one stored key per
 * pair, each getter supplying its own default. A lazily created shared instance built from the
 * application object is reached through get(), though the public constructor also allows separate
 * instances over the same file. Setters use apply(), so writes reach disk asynchronously but are
 * visible to getters at once.
 */
package com.example.iclock.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.example.iclock.App;

public class SharePreferCofig {

    private Context context;
    private SharedPreferences sh;

    private static SharePreferCofig instance;

    /**
     * Creates the instance on the first call from App.getInstance(); later calls return that same
     * object, so its context is the one captured on the first call.
     */
    public static SharePreferCofig get() {
        if (instance == null) {
            instance = new SharePreferCofig(App.getInstance());
        }
        return instance;
    }

    public SharePreferCofig(Context context) {
        this.context = context;
        sh = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    public void checkTime(boolean is24h) {
        SharedPreferences.Editor e = sh.edit();
        e.putBoolean("24h", is24h);
        e.apply();
    }

    public boolean getCheckTime() {
        // Defaults to true, so a fresh install reads as 24-hour until checkTime(false) is stored.
        return sh.getBoolean("24h", true);
    }

    public void checkFirst(int check) {
        SharedPreferences.Editor e = sh.edit();
        e.putInt("checkFirst", check);
        e.apply();
    }

    public int getCheckFirst() {
        return sh.getInt("checkFirst", 0);
    }

    /**
     * With nothing stored, returns an android.resource URI to a raw resource in this app's
     * package, rebuilt from the package name on each call; timeSoundUri stores a replacement.
     */
    public String getTimeSoundUri() {
        return sh.getString("timer_sound_uri", Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getPackageName() + "/raw/rada")
                .toString());
    }

    public final void timeSoundUri(String uri) {
        sh.edit().putString("timer_sound_uri", uri).apply();
    }

    /**
     * Same fallback as getTimeSoundUri but under its own key, so the two values change
     * independently.
     */
    public String defaultUriSong() {
        return sh.getString("defaultUriSong", Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getPackageName() + "/raw/rada")
                .toString());
    }

    public void setdefaultUriSong(String path) {
        SharedPreferences.Editor e = sh.edit();
        e.putString("defaultUriSong", path);
        e.apply();
    }

    public String defaultNameSong() {
        return sh.getString("defaultNameSong", "Default");
    }

    public void setdefaultNameSong(String nameSong) {
        SharedPreferences.Editor e = sh.edit();
        e.putString("defaultNameSong", nameSong);
        e.apply();
    }

    public Integer firstAlarm() {
        return sh.getInt("firstAlarm", 0);
    }

    public int timeSecond() {
        // Defaults to 180 seconds, that is three minutes.
        return sh.getInt("timer_seconds", 180);
    }

    public void setTimeSecond(int timeSecond) {
        SharedPreferences.Editor e = sh.edit();
        e.putInt("timer_seconds", timeSecond);
        e.apply();
    }

    public void timeCurrent(int time) {
        SharedPreferences.Editor e = sh.edit();
        e.putInt("timeCurrent", time);
        e.apply();
    }

    public int timerMaxReminderSecs() {
        return sh.getInt("timer_max_reminder_secs", 60);
    }

    public boolean isMute() {
        return sh.getBoolean("isMute", false);
    }

    public void setMute(boolean setMute) {
        sh.edit().putBoolean("isMute", setMute).apply();
    }

    public final boolean use_same_snooze() {
        return sh.getBoolean("use_same_snooze", true);
    }

    public boolean isVibrate() {
        return sh.getBoolean("isVibrate", true);
    }

    public boolean isStatus() {
        return sh.getBoolean("setStatus", false);
    }

    public void setVibrate(boolean setVibrate) {
        sh.edit().putBoolean("isVibrate", setVibrate).apply();
    }

    public void setStatus(boolean setShowStatusBar) {
        sh.edit().putBoolean("setStatus", setShowStatusBar).apply();
    }

    public boolean showAutoStart() {
        // The three pref_*_gone flags all default to true, and each has a getter plus a same-named
        // setter overload that differs only by its boolean parameter.
        return sh.getBoolean("pref_auto_start_gone", true);
    }

    public void showAutoStart(boolean val) {
        sh.edit().putBoolean("pref_auto_start_gone", val).apply();
    }

    public boolean showOnLockScreen() {
        return sh.getBoolean("pref_on_lock_screen_gone", true);
    }

    public void showOnLockScreen(boolean val) {
        sh.edit().putBoolean("pref_on_lock_screen_gone", val).apply();
    }

    public boolean showPopupBackground() {
        return sh.getBoolean("pref_popup_background_gone", true);
    }

    public void showPopupBackground(boolean val) {
        sh.edit().putBoolean("pref_popup_background_gone", val).apply();
    }
}
