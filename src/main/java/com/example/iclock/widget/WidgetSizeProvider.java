package com.example.iclock.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The size a launcher gives a placed widget, from the options it reports in dp.
 */
public class WidgetSizeProvider {
    private final Context context;
    private final AppWidgetManager appWidgetManager;

    public WidgetSizeProvider(Context context) {
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    /**
     * Returns {width, height} in pixels, {0, 0} when the launcher reported nothing. In portrait
     * the widget is as wide as its minimum width and as tall as its maximum height; in landscape
     * the other way round.
     */
    public int[] getWidgetsSize(int appWidgetId) {
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        if (options == null) {
            return new int[]{0, 0};
        }
        boolean isPortrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        int widthDp = options.getInt(isPortrait ? AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH : AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        int heightDp = options.getInt(isPortrait ? AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT : AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        float density = context.getResources().getDisplayMetrics().density;
        return new int[]{Math.round(widthDp * density), Math.round(heightDp * density)};
    }
}
