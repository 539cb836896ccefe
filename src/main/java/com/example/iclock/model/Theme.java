/*
 * Describes one downloadable theme: names, images, a widget list and a JSON text holding
 * per-widget live settings. parserConfigWidgetLive turns that text into a ConfigWidgetLive, while
 * setCode resets the settings to defaults, so calling setCode after parsing discards the parsed
 * values.
 */
package com.example.iclock.model;

import android.text.TextUtils;

import com.example.iclock.App;

import java.util.ArrayList;
import java.util.List;

public class Theme {
    String wallpaper_1;
    String wallpaper_2;
    String config_widget_live;
    String code;
    String icon;
    String thumb;
    ArrayList<String> thumb_gif;
    String name;
    String id;
    String desc;
    String link_dl;
    List<Widget> widgets;
    int price;

    int is_gif_list_thumb;

    /**
     * Returns null until parserConfigWidgetLive or setCode has run.
     */
    public ConfigWidgetLive getConfigWidgetLive() {
        return configWidgetLive;
    }

    ConfigWidgetLive configWidgetLive;

    /**
     * Replaces each "1.jpg" in thumb with "1_large.jpg" and returns the result when it contains
     * "1_large". Otherwise, or when thumb is null and replace throws, it returns thumb unchanged.
     * For example, "a/1.jpg" becomes "a/1_large.jpg", while "a/2.jpg" is returned as is.
     */
    public String getThumbLarge() {
        try {
            String urlLarge = thumb.replace("1.jpg", "1_large.jpg");
            if (urlLarge.contains("1_large"))
                return urlLarge;
        } catch (Exception e) {
        }
        return thumb;
    }

    /**
     * Each flag defaults to 1, and keys missing from the parsed JSON keep that default.
     */
    public static class ConfigWidgetLive {
        public int clock_digital_22_1_full_image = 1;
        public int clock_digital_22_2_full_image = 1;
        public int clock_digital_42_1_full_image = 1;
    }

    /**
     * Reads config_widget_live (a JSON object with ConfigWidgetLive's field names). Missing or
     * unreadable text leaves the defaults, so getConfigWidgetLive is never null afterwards.
     */
    public void parserConfigWidgetLive() {
        ConfigWidgetLive parsed = null;
        if (!TextUtils.isEmpty(config_widget_live)) {
            try {
                parsed = App.self().getGson().fromJson(config_widget_live, ConfigWidgetLive.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Gson returns null for the text "null", so this check covers that case as well as a
        // caught exception.
        configWidgetLive = parsed != null ? parsed : new ConfigWidgetLive();
    }

    public String getConfig_widget_live() {
        return config_widget_live;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        configWidgetLive = new ConfigWidgetLive();
    }

    /**
     * True only when all five of code, name, id, icon and thumb are null; setting any one of them
     * makes it false.
     */
    public boolean isNullValue() {
        return code == null && name == null && id == null && icon == null && thumb == null;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLink_dl() {
        return link_dl;
    }

    public String getName() {
        return name;
    }

    /**
     * Always returns -1, whatever the price field holds.
     */
    public int getPrice() {
        return -1;
    }

    public String getThumb() {
        return thumb;
    }

    public ArrayList<String> getThumb_gif() {
        return thumb_gif;
    }

    public String getWallpaper_1() {
        return wallpaper_1;
    }

    public String getWallpaper_2() {
        return wallpaper_2;
    }

    public List<Widget> getWidgets() {
        return widgets;
    }

    public void setLink_dl(String link_dl) {
        this.link_dl = link_dl;
    }
}
