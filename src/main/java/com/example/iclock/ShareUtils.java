package com.example.iclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * Screen colours and a few flags in the "ShareUtils" preferences file. The last instance
 * constructed is the one get() returns; get() builds one from App.self() when none was made.
 */
public class ShareUtils {
    private static final String COLOR_TEXT = "colorText";
    private static final String COLOR_BACKGROUND = "colorBackground";
    private static final String SHARE = "share";
    private static final String SNOOZE = "snooze";

    private static ShareUtils instance;
    private SharedPreferences sh;

    public static ShareUtils get() {
        if (instance == null) {
            instance = new ShareUtils(App.self());
        }
        return instance;
    }

    public ShareUtils(Context context) {
        sh = context.getSharedPreferences("ShareUtils", Context.MODE_PRIVATE);
        instance = this;
    }

    public int getColorText() {
        return readColor(COLOR_TEXT, Color.WHITE);
    }

    public int getColorBackground() {
        return readColor(COLOR_BACKGROUND, Color.BLACK);
    }

    /**
     * Takes "#RRGGBB" or "#AARRGGBB". A null or empty value (no colour chosen) keeps the old one.
     */
    public void setColorText(String color) {
        saveColor(COLOR_TEXT, color);
    }

    public void setColorBackground(String color) {
        saveColor(COLOR_BACKGROUND, color);
    }

    public boolean getSHare() {
        return sh.getBoolean(SHARE, true);
    }

    public void checkShare(boolean share) {
        sh.edit().putBoolean(SHARE, share).apply();
    }

    public void checkSnooze(boolean snooze) {
        sh.edit().putBoolean(SNOOZE, snooze).apply();
    }

    private void saveColor(String key, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        sh.edit().putString(key, color).apply();
    }

    // A stored text that Color cannot parse gives the default.
    private int readColor(String key, int defaultColor) {
        String color = sh.getString(key, null);
        if (color == null) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
