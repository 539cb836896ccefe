/*
 * Renders a home-screen widget that pairs a month calendar grid with an analog clock, using theme
 * images fetched with Glide and a theme style config read from a cached file. Framework callbacks
 * and the month-navigation broadcasts all lead into redrawWidgets. It matches each active widget
 * id to its stored ThemeWidget, starts the seven-image load the first time it sees an id, and
 * hands off to initWWidget once all seven bitmaps are present. initWWidget pushes a fresh layout,
 * resolves the ConfigWidget and calls drawWidget. drawWidget lays out an off-screen calendar view,
 * snapshots it to a bitmap and finishes in drawClockAnalog with a partial update. Static maps
 * keyed by widget id or theme code keep bitmaps, throttle times, configs and inflated views
 * between calls, while the displayed month lives in default SharedPreferences shared by every
 * instance.
 */
package com.example.iclock.widget.calendar;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.clock.theclock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.iclock.App;
import com.example.iclock.SplashActivity;
import com.example.iclock.model.ConfigWidget;
import com.example.iclock.model.ThemeWidget;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.utils.Utils;
import com.example.iclock.widget.WidgetSizeProvider;
import com.example.iclock.widget.analog.ClockKimDongHo;
import com.iambedant.text.OutlineTextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Widget that displays a month calendar together with an analog clock.
 *
 */
public class TienIchLichDongHo42 extends AppWidgetProvider {

    /**
     * Custom broadcast actions for the previous/next buttons and the month label; drawWidget
     * builds the click intents from these same constants and onReceive matches them by string
     * equality.
     */
    private static final String ACTION_PREVIOUS_MONTH =
            "com.example.android.monthcalendarwidget.action.PREVIOUS_MONTH";
    private static final String ACTION_NEXT_MONTH =
            "com.example.android.monthcalendarwidget.action.NEXT_MONTH";
    private static final String ACTION_RESET_MONTH =
            "com.example.android.monthcalendarwidget.action.RESET_MONTH";
    /**
     * Keys in the default SharedPreferences for the displayed month (Calendar's zero-based index,
     * 0 = January) and year; readers fall back to today when they are absent. They are not keyed
     * by widget id, so every instance of this widget shows the same month.
     */
    private static final String PREF_MONTH = "month";
    private static final String PREF_YEAR = "year";

    /**
     * Binds the theme picked in the add-widget flow to the new widget: the pending ThemeWidget
     * held in SharedPrefs gets the first id of the batch and is appended to the stored list, and
     * the pending slot is cleared so it cannot be attached twice. A null pending theme or an empty
     * id array throws inside the try; the exception is printed and only the redraw runs.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        App.self().addIdWidget(appWidgetIds);
        try {
            // Only index 0 is bound; other ids in the same batch have no stored theme from this
            // call and are skipped by redrawWidgets.
            int appWidgetId = appWidgetIds[0];
            ThemeWidget themeWidget = SharedPrefs.getInstance().getAddWidgetCalendar();
            themeWidget.setAppWidgetId(appWidgetId);
            List<ThemeWidget> list = SharedPrefs.getInstance().getListWidgetCalendar();
            list.add(themeWidget);
            SharedPrefs.getInstance().setListWidgetCalendar(list);
            SharedPrefs.getInstance().setAddWidgetCalendar(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        redrawWidgets(context);
    }

    /**
     * Per widget id, the bitmap list that getCacheBitmap fills and that drawWidget and
     * drawClockAnalog read by index.
     */
    private static HashMap<Integer, ArrayList<Bitmap>> mapBitmapImage;
    /**
     * Per widget id, the time of the last accepted initWWidget call below Android 12, used to drop
     * repeats that arrive within 500 ms.
     */
    private static HashMap<Integer, Long> mapTimeUpdate;
    /**
     * Per widget id below Android 12, either a count of full redraws (0 to 30) or, after the
     * thirtieth, the time of the last full redraw; initWWidget uses it to choose between a full
     * redraw and a clock-only refresh.
     */
    private static HashMap<Integer, Long> mapTimeCreate;

    /**
     * Lists the ids the system holds for this provider and keeps those with a stored ThemeWidget
     * whose code is non-empty. For each of them it either starts the image load, on the first call
     * for that id, or draws once the list is complete. Themes stored for ids the system no longer
     * lists are not touched here.
     */
    public static void redrawWidgets(Context context) {
        if (mapBitmapImage == null){
            mapBitmapImage = new HashMap<>();
        }
        // Lấy danh sách ID của các widget đang hoạt động
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TienIchLichDongHo42.class));
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            ArrayList<ThemeWidget> list = new ArrayList<>();
            List<ThemeWidget> mWidgets = SharedPrefs.getInstance().getListWidgetCalendar();
            for (int appWidgetId : appWidgetIds) {
                ThemeWidget themeWidget = null;
                // Linear search through the stored themes; if two entries share an id, the first
                // one wins.
                for (int k = 0; k < mWidgets.size(); k++) {
                    if (mWidgets.get(k).getAppWidgetId() == appWidgetId) {
                        themeWidget = mWidgets.get(k);
                        break;
                    }
                }
                if (themeWidget != null && !TextUtils.isEmpty(themeWidget.getCode())) {
                    list.add(themeWidget);
                }
            }

            // Cập nhật giao diện của từng widget
            for (int i = 0; i < list.size(); i++){
                ThemeWidget themeWidget = list.get(i);
                int appWidgetId = themeWidget.getAppWidgetId();

                ArrayList<Bitmap> listBitmap = mapBitmapImage.get(appWidgetId);

                // The empty list is put in the map before loading starts. A redraw that arrives
                // mid-load therefore takes the else branch and waits, instead of starting a second
                // chain of requests.
                if (listBitmap == null){
                    listBitmap = new ArrayList<>();
                    mapBitmapImage.put(appWidgetId, listBitmap);

                    // Nothing is drawn on this pass; the last successful load in getCacheBitmap
                    // calls redrawWidgets again, and that call finds seven bitmaps.
                    getCacheBitmap(context, listBitmap, themeWidget);
                }else {
                    // Seven bitmaps are needed before drawing: 0 background, 1 previous, 2 next, 3
                    // dial, 4 hour hand, 5 minute hand, 6 second hand. While getCacheBitmap is
                    // still loading, the list is shorter and this widget is skipped. A failed load
                    // drops its entry, so a later redraw loads the images again.
                    if (listBitmap.size() >= 7){
                        initWWidget(context, appWidgetId, themeWidget, listBitmap);
                    }
                }


            }

        }
    }


    /**
     * super.onReceive runs first. For ACTION_APPWIDGET_UPDATE that carries widget ids,
     * AppWidgetProvider therefore also dispatches to onUpdate, which redraws, before the explicit
     * redraw at the end of this method.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (ACTION_PREVIOUS_MONTH.equals(action)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            Calendar today = Calendar.getInstance();
            int month = sp.getInt(PREF_MONTH, today.get(Calendar.MONTH));
            int year = sp.getInt(PREF_YEAR, today.get(Calendar.YEAR));

            // Decrement the month
            Calendar c = Calendar.getInstance();
            // Day 1 is set before the month so that a current day such as 31 cannot push the date
            // into the next month when a shorter month is set; add then moves by whole months
            // only.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.YEAR, year);
            // add wraps across years: month 0 of year Y becomes month 11 of Y-1, and in the
            // next-month branch month 11 of Y becomes month 0 of Y+1.
            c.add(Calendar.MONTH, -1);

            // Save the new month/year
            sp.edit()
                    .putInt(PREF_MONTH, c.get(Calendar.MONTH))
                    .putInt(PREF_YEAR, c.get(Calendar.YEAR))
                    .apply();
            // Stamping the time keeps drawWidget from resetting the view back to the current month
            // for the next 20 seconds.
            timePrevNextMonth = Utils.timeNow();
            // Redraw the widget
            redrawWidgets(context);

        } else if (ACTION_NEXT_MONTH.equals(action)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            Calendar today = Calendar.getInstance();
            int month = sp.getInt(PREF_MONTH, today.get(Calendar.MONTH));
            int year = sp.getInt(PREF_YEAR, today.get(Calendar.YEAR));

            // Increment the month
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.YEAR, year);
            c.add(Calendar.MONTH, 1);

            // Save the new month/year
            sp.edit()
                    .putInt(PREF_MONTH, c.get(Calendar.MONTH))
                    .putInt(PREF_YEAR, c.get(Calendar.YEAR))
                    .apply();
            timePrevNextMonth = Utils.timeNow();
            // Redraw the widget
            redrawWidgets(context);

        } else if (ACTION_RESET_MONTH.equals(action)) {
            // Reset the month
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .remove(PREF_MONTH)
                    .remove(PREF_YEAR)
                    .apply();
            // Redraw the widget
            redrawWidgets(context);

        } else if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            // Reached for the system's update broadcast; the redraw goes through initWWidget's
            // throttling, so below Android 12 it is often only a clock refresh.
            redrawWidgets(context);
        }
    }

    /**
     * Builds a fresh RemoteViews whose whole content opens SplashActivity on tap. On Android 12
     * and later the content box is fitted to a 2.05:1 width-to-height ratio inside the reported
     * size. For example, 820 x 300 px has ratio 2.73, so width becomes (int)(300 * 2.05) = 615;
     * 400 x 300 has ratio 1.33, so height becomes (int)(400 / 2.05) = 195.
     */
    private static RemoteViews getNewRemoteViews(Context context, int appWidgetId){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_clock_42);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // fit bounds
            WidgetSizeProvider widgetSizeProvider = new WidgetSizeProvider(context);
            int[] size = widgetSizeProvider.getWidgetsSize(appWidgetId);
            int width = size[0];
            int height = size[1];
            // Sizes of 10 px or less leave the layout's own dimensions in place.
            if (width > 10 && height > 10) {
                float realRatio = 1.0f * width / height;
                float ratioWH = 2.05f;
                if (realRatio >= ratioWH) {
                    width = (int) (height * ratioWH);
                } else {
                    height = (int) (width / ratioWH);
                }
                remoteViews.setViewLayoutWidth(R.id.widget_content_all, width, TypedValue.COMPLEX_UNIT_PX);
                remoteViews.setViewLayoutHeight(R.id.widget_content_all, height, TypedValue.COMPLEX_UNIT_PX);
            }
        }
        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // The request code is 0 and the intent is the same for every widget id, so all instances
        // share one PendingIntent for opening the app.
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            remoteViews.setOnClickPendingIntent(R.id.widget_content_all, pendingIntent);
        }
        return remoteViews;
    }

    /**
     * Parsed theme configs keyed by theme code. Only configs that pass isDataGoodOK are stored, so
     * a failing cache file is read and parsed again on every full redraw.
     */
    private static HashMap<String, ConfigWidget> mapConfigWidgetXml;
    /**
     * Decides how much to redraw, pushes a bare layout, then finds the theme config and hands off
     * to drawWidget. On Android 12 and later every call does a full redraw. Below Android 12 calls
     * are rate-limited: repeats within 500 ms are dropped, and the first 30 full redraws always
     * run. After that a full redraw happens at most once every 10 minutes, with clock-only
     * refreshes in between.
     */
    private static void initWWidget(Context context, int appWidgetId, ThemeWidget themeWidget, ArrayList<Bitmap> listBitmap){

        // update throttling only applies below android 12
        boolean IS_FOR_ANDROID_12_PLUS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        if (!IS_FOR_ANDROID_12_PLUS){
            // check step time update
            long timeDistance = 600000;
            long timeNow = System.currentTimeMillis();
            if (mapTimeUpdate == null) {
                mapTimeUpdate = new HashMap<>();
            }
            long timePrevUpdatePrev = 0;
            if (mapTimeUpdate.containsKey(appWidgetId)) {
                timePrevUpdatePrev = mapTimeUpdate.get(appWidgetId);
            }
            // An id seen for the first time reads 0 here, so its first call always passes.
            if (timeNow - timePrevUpdatePrev <= 500) {
                return;
            }
            mapTimeUpdate.put(appWidgetId, timeNow);
            // Trace for a new id: the stored value starts at 0, and timeNow - 0 is far above 10
            // minutes, so a full redraw runs and 0 < 30 stores 1. The next calls store 2, 3 and so
            // on up to 30, each a full redraw because a small counter always looks long past. From
            // 30 on, the real time is stored, and calls within 10 minutes of it only refresh the
            // clock.
            long timeCreate = 0;
            if (mapTimeCreate == null){
                mapTimeCreate = new HashMap<>();
            }
            if (mapTimeCreate.containsKey(appWidgetId)){
                timeCreate = mapTimeCreate.get(appWidgetId);
            }else {
                mapTimeCreate.put(appWidgetId, 0L);
            }
            if (timeNow - timeCreate <= timeDistance) {
                // Clock-only path: a new RemoteViews carrying just the clock is sent as a partial
                // update inside drawClockAnalog, so the last calendar bitmap stays on screen.
                RemoteViews remoteViews = getNewRemoteViews(context, appWidgetId);
                drawClockAnalog(context, remoteViews, appWidgetId, listBitmap);
                return;
            }
            if (timeCreate < 30){ // qua 30 lan
                // While the stored value is still a counter below 30, it is advanced by one
                // instead of being replaced by the current time.
                timeNow = timeCreate + 1;
            }
            mapTimeCreate.put(appWidgetId, timeNow);
        }

        RemoteViews remoteViews = getNewRemoteViews(context, appWidgetId);
        // update
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // This full update replaces the widget's views with the bare layout before the calendar is
        // drawn. If no usable config is found below, the widget keeps this layout without the
        // calendar or clock images.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        if (mapConfigWidgetXml == null){
            mapConfigWidgetXml = new HashMap<>();
        }
        // Lookup order: the RAM map by theme code, then the cache file whose key is the md5 of the
        // theme's config URL, parsed with Gson. Nothing here downloads the config; if parsing
        // yields null, drawing stops.
        ConfigWidget cfg = mapConfigWidgetXml.get(themeWidget.getCode());
        if (cfg == null) { // not exists on RAM | Không da cache RAM
            String urlFile = Utils.getUrlConfigTheme(themeWidget.getCode());
            String keyCache = Utils.md5(urlFile);
            String contentCache = Utils.getCacheFile(context, keyCache);
            cfg = App.self().getGson().fromJson(contentCache, ConfigWidget.class);
            if (cfg != null) {
                boolean isDataGood = cfg.isDataGoodOK();
                if (isDataGood) {
                    mapConfigWidgetXml.put(themeWidget.getCode(), cfg);
                }
            }
        }

        // da co cfg | Đã có cfg
        if (cfg != null) {
            // Checked again because a config from the RAM map has already passed the check, but
            // one parsed just now may not have.
            boolean isDataGood = cfg.isDataGoodOK();
            if (isDataGood) {
                drawWidget(context, appWidgetId, themeWidget, cfg, listBitmap);
            }
        }

    }

    /**
     * Starts at 0, so the first drawWidget after the process starts always finds more than 20 s
     * elapsed and resets to the current month.
     */
    private static long timePrevNextMonth = 0; // 20s khi user chuyển next/prev
    /**
     * Off-screen calendar views keyed by theme code and reused across redraws. Widgets that share
     * a theme code draw into the same view one after another, and each snapshots it before the
     * next one redraws it.
     */
    private static HashMap<String, View> mapViewCalendar;
    /**
     * Builds the calendar image and the click targets, then ends in drawClockAnalog, the only
     * place this RemoteViews is sent, as a partial update. The month comes from preferences, the
     * colors and font from the config, and the background and arrow images from listBitmap indexes
     * 0 to 2.
     */
    private static void drawWidget(Context context, int appWidgetId, ThemeWidget themeWidget, ConfigWidget configWidget, ArrayList<Bitmap> listBitmap){
        long timeNow = Utils.timeNow();
        long timeDistance = timeNow - timePrevNextMonth;
        // Navigation holds for 20 s after the last previous/next tap; a redraw after that clears
        // the stored month so the calendar returns to today. The stamp is also set here, so the
        // next reset comes at least 20 s later.
        if (timeDistance > 20000){
            // Reset the month
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .remove(PREF_MONTH)
                    .remove(PREF_YEAR)
                    .apply();
            timePrevNextMonth = timeNow;
        }

        // MAP
        if (mapViewCalendar == null) {
            mapViewCalendar = new HashMap<>();
        }
        View mView = mapViewCalendar.get(themeWidget.getCode());
        if (mView == null) {
            ContextThemeWrapper mContext = new ContextThemeWrapper(context, R.style.AppTheme);
            mView = LayoutInflater.from(mContext).inflate(R.layout.widget_calendar_clock_42_text, null);
            mapViewCalendar.put(themeWidget.getCode(), mView);
        }

        // FONT
        Typeface typeface = App.self().getFont_1();
        try {
            if (configWidget.calendar_analog_0_font.equals("2")) {
                typeface = App.self().getFont_2();
            }
            if (configWidget.calendar_analog_0_font.equals("3")) {
                typeface = App.self().getFont_3();
            }
            if (configWidget.calendar_analog_0_font.equals("4")) {
                typeface = App.self().getFont_4();
            }
            if (configWidget.calendar_analog_0_font.equals("5")) {
                typeface = App.self().getFont_5();
            }
        }catch (Exception e){}
        // COLOR
        String calendar_analog_0_txt_outline = configWidget.calendar_analog_0_txt_outline;
        String calendar_analog_0_txt_thu23 = configWidget.calendar_analog_0_txt_thu23;
        String calendar_analog_0_bg_thu23 = configWidget.calendar_analog_0_bg_thu23;
        String calendar_analog_0_bg_today = configWidget.calendar_analog_0_bg_today;
        String calendar_analog_0_txt_today = configWidget.calendar_analog_0_txt_today;
        String calendar_analog_0_txt_out_month = configWidget.calendar_analog_0_txt_out_month;
        String calendar_analog_0_txt_in_month = configWidget.calendar_analog_0_txt_in_month;
        // A null or empty outline color turns every outline off. The other color fields go to
        // Color.parseColor, which throws IllegalArgumentException on an unparsable string, and
        // this method does not catch it.
        boolean is_outline = !TextUtils.isEmpty(calendar_analog_0_txt_outline);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews remoteViews = getNewRemoteViews(context, appWidgetId);
        // Get the layout for the App Widget and attach an on-click listener
        // to the button
        Resources resources = Utils.getLocalizedResources(context);
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        // The short "MMM yy" label is used when the widget's reported minimum width in dp is at or
        // below the resource threshold; without an options bundle the long "MMMM yyyy" form is
        // used.
        final boolean useShortLabel = (options != null)
                && (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                <= resources.getInteger(R.integer.max_width_short_month_label_dp));


        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Get the month to display. Default is the current month.
        Calendar today = Calendar.getInstance();
        int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);
        int todayYear = today.get(Calendar.YEAR);
        int month = sharedPref.getInt(PREF_MONTH, today.get(Calendar.MONTH));
        int year = sharedPref.getInt(PREF_YEAR, today.get(Calendar.YEAR));

        // Change the cal to the selected month
        Calendar c = Calendar.getInstance();
        // Day 1 is set before the month, as in onReceive, so setting the month cannot overflow; c
        // then serves as the running date of each grid cell.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.YEAR, year);

        // draw month label
        OutlineTextView month_label = mView.findViewById(R.id.month_label);
        String monthYearStr = DateFormat.format(useShortLabel ? "MMM yy" : "MMMM yyyy", c).toString();
        monthYearStr = capitalizeString(monthYearStr);
        month_label.setText(monthYearStr);
        month_label.setTextColor(Color.parseColor(calendar_analog_0_txt_in_month));
        month_label.setTypeface(typeface);
        if (is_outline){
            month_label.setStrokeWidth(0.5f);
            month_label.setStrokeColor(Color.parseColor(calendar_analog_0_txt_outline));
        }

        // weekhearder
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Moves c back to the Sunday on or before the 1st. DAY_OF_WEEK runs from 1 (Sunday) to 7,
        // so a month that starts on a Wednesday (4) moves by 1 - 4 = -3 days. The grid always
        // starts on Sunday, whatever the locale's first day of the week.
        c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DAY_OF_WEEK));
        LinearLayout day_week_list = mView.findViewById(R.id.day_week_list);

        // The header row is rebuilt from scratch on every draw, while the date cells below are
        // reused.
        day_week_list.removeAllViews();
        ShapeDrawable shapeDrawable = getShapeDrawable(calendar_analog_0_bg_thu23);
        day_week_list.setBackground(shapeDrawable);
        // weekday names
        String[] weekDays = DateFormatSymbols.getInstance().getShortWeekdays();
        // Weight 1 with MATCH_PARENT splits the header, each row and the column of rows into equal
        // shares.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        for (int x = 1; x <= weekDays.length-1; x++) {
            OutlineTextView day = (OutlineTextView) LayoutInflater.from(context).inflate(R.layout.cell_header, null);
            if (is_outline){
                day.setStrokeWidth(0.4f);
                day.setStrokeColor(Color.parseColor(calendar_analog_0_txt_outline));
            }
            day.setTypeface(typeface);
            day.setLayoutParams(params);
            day.setText(weekDays[x]);
            day.setTextColor(Color.parseColor(calendar_analog_0_txt_thu23));
            day_week_list.addView(day);
        }
        // background
        ((ImageView) mView.findViewById(R.id.widget_42_bg)).setImageBitmap(listBitmap.get(0));
        // ic_previous_month
        ((ImageView) mView.findViewById(R.id.prev_month_button)).setImageBitmap(listBitmap.get(1));
        // ic_next_month
        ((ImageView) mView.findViewById(R.id.next_month_button)).setImageBitmap(listBitmap.get(2));

        // detail date
        LinearLayout calendar_layout = mView.findViewById(R.id.calendar_layout);
        // row week
        if (calendar_layout.getChildCount() != 6) {
            // Rows are reused only when exactly six exist; any other count clears the grid so that
            // it is rebuilt.
            calendar_layout.removeAllViews();
        }
        // Six rows of seven cover every month: at most 6 leading days from the previous month plus
        // 31 days make 37, below 42, and the remaining cells show days of the next month.
        for (int i = 0; i < 6; i++) {
            LinearLayout row = null;
            try {
                // getChildAt returns null past the last child, so a missing row is inflated and
                // appended at that position.
                row = (LinearLayout) calendar_layout.getChildAt(i);
            }catch (Exception e){}
            if (row == null){
                row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.row_week, null);
                row.setLayoutParams(params);
                calendar_layout.addView(row);
            }

            for (int j = 0; j < weekDays.length -1; j++) {
                // A cell is in this month when c's month index equals the displayed one. It is
                // today when the year and day of year also match the real date. c advances one day
                // per cell.
                boolean checkThisMonth = c.get(Calendar.MONTH) == month;
                boolean checkToday = c.get(Calendar.YEAR) == todayYear && checkThisMonth && c.get(Calendar.DAY_OF_YEAR) == todayDayOfYear;
                if (checkToday) {
                    OutlineTextView date = null;
                    try {
                        // A reused cell keeps the layout it was first inflated from (cell_today,
                        // cell_day_this_month or cell_day). Each branch therefore resets the text,
                        // colors, background, stroke and font instead of relying on the layout.
                        date = (OutlineTextView) row.getChildAt(j);
                    }catch (Exception e){}
                    if (date == null){
                        date = (OutlineTextView) LayoutInflater.from(context).inflate(R.layout.cell_today, null);
                        date.setLayoutParams(params);
                        row.addView(date);
                    }
                    date.setText(Integer.toString(c.get(Calendar.DATE)));
                    date.setTextColor(Color.parseColor(calendar_analog_0_txt_today));
                    date.setBackground(getShapeDrawable(calendar_analog_0_bg_today));
                    // Today's cell never gets an outline, even when outlines are on.
                    date.setStrokeWidth(0.0f);
                    date.setStrokeColor(Color.parseColor(calendar_analog_0_txt_today));
                    date.setTypeface(typeface);
                }else if (checkThisMonth) {
                    OutlineTextView date = null;
                    try {
                        date = (OutlineTextView) row.getChildAt(j);
                    }catch (Exception e){}
                    if (date == null){
                        date = (OutlineTextView) LayoutInflater.from(context).inflate(R.layout.cell_day_this_month, null);
                        date.setLayoutParams(params);
                        row.addView(date);
                    }
                    date.setText(Integer.toString(c.get(Calendar.DATE)));
                    date.setTextColor(Color.parseColor(calendar_analog_0_txt_in_month));

                    // Clearing the background removes a today highlight that a reused cell may
                    // still carry from an earlier draw.
                    date.setBackground(null);
                    if (is_outline){
                        date.setStrokeWidth(0.5f);
                        date.setStrokeColor(Color.parseColor(calendar_analog_0_txt_outline));
                    }else {
                        date.setStrokeWidth(0.0f);
                    }
                    date.setTypeface(typeface);
                } else {
                    OutlineTextView date = null;
                    try {
                        date = (OutlineTextView) row.getChildAt(j);
                    }catch (Exception e){}
                    if (date == null){
                        date = (OutlineTextView) LayoutInflater.from(context).inflate(R.layout.cell_day, null);
                        date.setLayoutParams(params);
                        row.addView(date);
                    }
                    date.setText(Integer.toString(c.get(Calendar.DATE)));
                    date.setTextColor(Color.parseColor(calendar_analog_0_txt_out_month));
                    date.setBackground(null);
                    // Days outside the displayed month never get an outline.
                    date.setStrokeWidth(0.0f);
                    date.setStrokeColor(Color.parseColor(calendar_analog_0_txt_out_month));
                    date.setTypeface(typeface);
                }
                c.add(Calendar.DAY_OF_MONTH, 1);
            }

        }

        // The laid-out view is turned into one bitmap for the widget's image view, since
        // RemoteViews cannot host custom text views such as OutlineTextView.
        Bitmap bitmap = getBitmapFromView(context, mView);
        remoteViews.setImageViewBitmap(R.id.widget_42, bitmap);

        // Create an on-click intent so that clicking on each above intent
        // will redraw the widget
        // Prev month
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // The three broadcasts share request code 0 but differ in action, so each gets its own
        // PendingIntent. They are explicit intents to this provider and arrive in onReceive.
        Intent intent = new Intent(context, TienIchLichDongHo42.class)
                .setAction(ACTION_PREVIOUS_MONTH);
        remoteViews.setOnClickPendingIntent(R.id.prev_month_button, PendingIntent.getBroadcast(context, 0, intent, flags));
        // Next month
        intent = new Intent(context, TienIchLichDongHo42.class)
                .setAction(ACTION_NEXT_MONTH);
        remoteViews.setOnClickPendingIntent(R.id.next_month_button, PendingIntent.getBroadcast(context, 0, intent, flags));
        // Reset month
        intent = new Intent(context, TienIchLichDongHo42.class)
                .setAction(ACTION_RESET_MONTH);
        // Tapping the month label sends the reset action, which brings the calendar back to the
        // current month at once.
        remoteViews.setOnClickPendingIntent(R.id.month_label, PendingIntent.getBroadcast(context, 0, intent, flags));

        // Must run last: it adds the clock and sends the only update that carries the calendar
        // bitmap and these click handlers.
        drawClockAnalog(context, remoteViews, appWidgetId, listBitmap);
    }

    // captures a view as a bitmap
    private static Bitmap getBitmapFromView(Context ctx, View view) {
        // The raw pixel counts are passed as measure specs. Their mode bits are zero, which is
        // MeasureSpec.UNSPECIFIED, so the view measures to its content size. The bitmap takes that
        // measured size, while layout is given the full display bounds.
        final WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(params);
        view.measure(metrics.widthPixels, metrics.heightPixels);
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels);

        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Rounded rectangle with a 23 px radius at each corner (eight values, an x and a y radius per
     * corner), filled with the given color; Color.parseColor throws on an unparsable string.
     */
    private static ShapeDrawable getShapeDrawable(String _colorBG){
        // < CORNER DRAWABLE >
        RoundRectShape roundRect = new RoundRectShape(new float[] {23, 23, 23, 23, 23, 23, 23, 23}, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
        // set CORNER COLOR
        shapeDrawable.getPaint().setColor(Color.parseColor(_colorBG));
        // < / CORNER DRAWABLE >
        return shapeDrawable;
    }

    /**
     * Loads the seven images one after another, each request started from the previous success, so
     * the list order matches the indexes that drawWidget and drawClockAnalog read. The last
     * success calls redrawWidgets, which can now draw. A failure at any step removes the widget's
     * map entry and ends the chain; the next redrawWidgets then creates a new list and starts
     * again from the first image.
     */
    private static void getCacheBitmap(Context context, ArrayList<Bitmap> listBitmap, ThemeWidget themeWidget){
        listBitmap.clear();
        final String URL_FOLDER_WIDGET = "https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/calendar_analog_0/";

        // 0
        Glide.with(context)
                .asBitmap()
                .load(URL_FOLDER_WIDGET + "widget_bg_0.jpg")
                .transform(new CenterCrop(), new RoundedCorners(50))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Added only on success; the background is center-cropped and given 50 px
                        // rounded corners before it arrives here.
                        listBitmap.add(resource);

                        // 1
                        Glide.with(context)
                                .asBitmap()
                                .load(URL_FOLDER_WIDGET + "ic_previous_month.png")
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        listBitmap.add(resource);

                                        // 2
                                        Glide.with(context)
                                                .asBitmap()
                                                .load(URL_FOLDER_WIDGET + "ic_next_month.png")
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        listBitmap.add(resource);

                                                        // load image
                                                        String url_bg  = URL_FOLDER_WIDGET + "clock_bg.png";
                                                        String url_gio = URL_FOLDER_WIDGET + "widget_kim_gio.png";
                                                        String url_phut = URL_FOLDER_WIDGET + "widget_kim_phut.png";
                                                        String url_giay = URL_FOLDER_WIDGET + "widget_kim_giay.png";

                                                        // 3
                                                        int RESOLUTION = 500;
                                                        // The four clock images are requested at 500 x 500,
                                                        // so the dial and the hands come in at one size.
                                                        Glide.with(context)
                                                                .asBitmap().override(RESOLUTION, RESOLUTION)
                                                                .load(url_bg)
                                                                .into(new SimpleTarget<Bitmap>() {
                                                                    @Override
                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                        listBitmap.add(resource);

                                                                        // 4
                                                                        Glide.with(context)
                                                                                .asBitmap().override(RESOLUTION, RESOLUTION)
                                                                                .load(url_gio)
                                                                                .into(new SimpleTarget<Bitmap>() {
                                                                                    @Override
                                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                        listBitmap.add(resource);

                                                                                        // 5
                                                                                        Glide.with(context)
                                                                                                .asBitmap().override(RESOLUTION, RESOLUTION)
                                                                                                .load(url_phut)
                                                                                                .into(new SimpleTarget<Bitmap>() {
                                                                                                    @Override
                                                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                                        listBitmap.add(resource);

                                                                                                        // 6
                                                                                                        Glide.with(context)
                                                                                                                .asBitmap().override(RESOLUTION, RESOLUTION)
                                                                                                                .load(url_giay)
                                                                                                                .into(new SimpleTarget<Bitmap>() {
                                                                                                                    @Override
                                                                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                                                        // The seventh bitmap completes the list, so the
                                                                                                                        // redraw below passes the size check in
                                                                                                                        // redrawWidgets and draws.
                                                                                                                        listBitmap.add(resource);

                                                                                                                        // binding to system
                                                                                                                        redrawWidgets(context);
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                                                                        // Dropping the entry lets the next redraw restart
                                                                                                                        // the whole chain; bitmaps already loaded in this
                                                                                                                        // attempt go with the old list.
                                                                                                                        mapBitmapImage.remove(themeWidget.getAppWidgetId());
                                                                                                                    }
                                                                                                                });

                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                                                        mapBitmapImage.remove(themeWidget.getAppWidgetId());
                                                                                                    }
                                                                                                });

                                                                                    }

                                                                                    @Override
                                                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                                        mapBitmapImage.remove(themeWidget.getAppWidgetId());
                                                                                    }
                                                                                });

                                                                    }

                                                                    @Override
                                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                        mapBitmapImage.remove(themeWidget.getAppWidgetId());
                                                                    }
                                                                });

                                                    }

                                                    @Override
                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                        mapBitmapImage.remove(themeWidget.getAppWidgetId());
                                                    }
                                                });

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        mapBitmapImage.remove(themeWidget.getAppWidgetId());
                                    }
                                });

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        mapBitmapImage.remove(themeWidget.getAppWidgetId());
                    }
                });

    }

    /**
     * Adds the clock to the given RemoteViews and sends it as a partial update, which merges into
     * the views already on screen. On Android 12 and later, the bitmaps at indexes 3 to 6 become
     * icons for the clock view's setDial, setHourHand, setMinuteHand and setSecondHand. Earlier
     * versions draw the clock into one bitmap with ClockKimDongHo and put it on a separate image
     * view. In both branches a failure is printed and the partial update is still sent.
     */
    private static void drawClockAnalog(Context context, RemoteViews remoteViews, int appWidgetId, ArrayList<Bitmap> listBitmap){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                remoteViews.setIcon(R.id.widget_clock_analog_22, "setDial", Icon.createWithBitmap(listBitmap.get(3)));
                remoteViews.setIcon(R.id.widget_clock_analog_22, "setHourHand", Icon.createWithBitmap(listBitmap.get(4)));
                remoteViews.setIcon(R.id.widget_clock_analog_22, "setMinuteHand", Icon.createWithBitmap(listBitmap.get(5)));
                remoteViews.setIcon(R.id.widget_clock_analog_22, "setSecondHand", Icon.createWithBitmap(listBitmap.get(6)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // below android 12: draw the clock into a bitmap
            try {
                ClockKimDongHo clockKimDongHo = new ClockKimDongHo(context);
                clockKimDongHo.setBitmap_BG(context, listBitmap.get(3));
                clockKimDongHo.setBitmap_Gio(context, listBitmap.get(4));
                clockKimDongHo.setBitmap_Phut(context, listBitmap.get(5));
                clockKimDongHo.setBitmap_Giay(context, listBitmap.get(6));
                clockKimDongHo.init();
                remoteViews.setImageViewBitmap(R.id.widget_clock_analog_22_image, clockKimDongHo.getBitmap());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // A partial rather than full update, so the calendar bitmap from the last full draw stays
        // when only the clock is refreshed.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
    }

    // Kiểm tra nếu chuỗi dữ liệu không rỗng
    private static String capitalizeString(String text) {
        // Uppercases only the first character using the default locale and leaves the rest as is;
        // for example, "march" becomes "March".
        if (text != null && !text.isEmpty()) {
            // Chuyển đổi ký tự đầu tiên thành chữ in hoa
            String capitalizedFirstChar = text.substring(0, 1).toUpperCase();

            // Nối chữ in hoa với đoạn chuỗi còn lại bắt đầu từ ký tự thứ 2
            return capitalizedFirstChar + text.substring(1);
        }
        return text;
    }

    /**
     * Forgets deleted widgets: unregisters the ids with App, drops their cached bitmaps, and
     * removes every stored ThemeWidget with a matching id before saving the list back. Entries in
     * the throttle, config and view maps are left in place.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        App.self().deleteIdWidget(appWidgetIds);
        if (appWidgetIds.length > 0) {
            List<ThemeWidget> listAll = SharedPrefs.getInstance().getListWidgetCalendar();
            if (mapBitmapImage == null) {
                mapBitmapImage = new HashMap<>();
            }
            for (int appWidgetId : appWidgetIds) {
                mapBitmapImage.remove(appWidgetId);
                for (int j = 0; j < listAll.size(); j++) {
                    int storedAppWidgetId = listAll.get(j).getAppWidgetId();
                    if (storedAppWidgetId == appWidgetId) {
                        listAll.remove(j);
                        // Stepping back keeps the element that shifted into slot j from being
                        // skipped, so every entry with this id is removed.
                        j--;
                    }
                }
            }
            // Update SP
            SharedPrefs.getInstance().setListWidgetCalendar(listAll);
        }
    }
}
