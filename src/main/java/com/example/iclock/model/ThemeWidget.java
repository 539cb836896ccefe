package com.example.iclock.model;

/**
 * One entry of the widget catalogue (list_widgets of a category): a theme code plus the widget
 * type it draws ("clock_analog_0", "calendar_normal_0", ... or "ADS" for an ad row). Once bound
 * to a home-screen widget, appWidgetId names that instance.
 */
public class ThemeWidget extends Theme {
    String type;
    String size;
    String bg;
    int appWidgetId;

    public ThemeWidget() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
