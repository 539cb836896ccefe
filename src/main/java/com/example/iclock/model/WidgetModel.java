/*
 * Records an app widget id together with the URL and config strings it was set up with, plus an
 * optional package name.
 */
package com.example.iclock.model;

public class WidgetModel {
    int appWidgetId;
    /**
     * config has no setter, so it can be set only through a constructor.
     */
    String config;
    String packageName;
    String url;

    /**
     * Takes url before config; packageName stays null with this constructor until setPackageName
     * is called.
     */
    public WidgetModel(int appWidgetId, String url, String config) {
        this.appWidgetId = appWidgetId;
        this.url = url;
        this.config = config;
    }

    public WidgetModel(int appWidgetId, String url, String config, String packageName) {
        this.appWidgetId = appWidgetId;
        this.url = url;
        this.config = config;
        this.packageName = packageName;
    }

    /**
     * Leaves appWidgetId at 0 and every String null.
     */
    public WidgetModel() {
    }

    public int getAppWidgetId() {
        return this.appWidgetId;
    }

    public String getConfig() {
        return this.config;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
