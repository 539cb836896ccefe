/*
 * Renders a themed month calendar for each placed home-screen widget as one bitmap and pushes it
 * through RemoteViews. Each widget id is bound to a ThemeWidget kept in SharedPrefs. redrawWidgets
 * finds every placed widget's theme and loads three theme images with Glide into a static
 * per-widget list. Once all three are present, initWWidget reads the theme's cached JSON config
 * and hands off to drawWidget, which fills an offscreen layout, snapshots it and adds previous,
 * next and reset buttons. onReceive turns those button broadcasts into shifts of a month/year pair
 * kept in default SharedPreferences, and the static maps hold bitmaps, configs, views and
 * timestamps for the life of the process.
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
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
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
import com.example.iclock.utils.LogUtil;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.utils.Utils;
import com.example.iclock.widget.WidgetSizeProvider;
import com.iambedant.text.OutlineTextView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The system creates a new instance for each broadcast it delivers, so anything that must outlive
 * a single update lives in static fields.
 */
public class TienIchLichBinhThuong42 extends AppWidgetProvider {
    /**
     * These actions are set on broadcast PendingIntents in drawWidget and matched in onReceive.
     * All three use request code 0, but they differ by action, so the system keeps them as
     * separate PendingIntents.
     */
    private static final String ACTION_PREVIOUS_MONTH =
            "com.example.android.monthcalendarwidget.action.PREVIOUS_MONTH";
    private static final String ACTION_NEXT_MONTH =
            "com.example.android.monthcalendarwidget.action.NEXT_MONTH";
    private static final String ACTION_RESET_MONTH =
            "com.example.android.monthcalendarwidget.action.RESET_MONTH";
    /**
     * The displayed month (zero-based, as Calendar.MONTH) and year, kept in default
     * SharedPreferences; when they are absent, the current month and year are shown.
     */
    private static final String PREF_MONTH = "month";
    private static final String PREF_YEAR = "year";

    /**
     * Per widget id, the theme images in load order: background, previous-month icon, next-month
     * icon. An entry with fewer than three bitmaps means loading is still under way.
     */
    private static HashMap<Integer, ArrayList<Bitmap>> mapBitmapImage;
    /**
     * Parsed theme configs keyed by theme code. Only configs that pass isDataGoodOK are kept, so a
     * failing one is read from its cache file again on each draw.
     */
    private static HashMap<String, ConfigWidget> mapConfigWidgetXml;
    /**
     * One inflated offscreen calendar layout per theme code, reused on every draw. Widgets that
     * share a theme share this view, so each draw must rewrite every styled property before it
     * snapshots.
     */
    private static HashMap<String, View> mapViewCalendar;

    /**
     * Binds the theme chosen while adding a widget (the pending add ThemeWidget) to the first id
     * of this update and appends it to the stored list. It then clears the pending slot so a later
     * update cannot bind it a second time.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Registers the ids with the application object before the theme work, so this happens
        // even when the block below throws.
        App.self().addIdWidget(appWidgetIds);

        // Any exception here, such as an empty id array, is printed and skipped; the redraw below
        // still runs for widgets that are already bound.
        try {
            int appWidgetId = appWidgetIds[0];

            ThemeWidget addWidgetCalendar = SharedPrefs.getInstance().getAddWidgetCalendar();
            addWidgetCalendar.setAppWidgetId(appWidgetId);
            List<ThemeWidget> listWidgetCalendar = SharedPrefs.getInstance().getListWidgetCalendar();
            listWidgetCalendar.add(addWidgetCalendar);
            SharedPrefs.getInstance().setListWidgetCalendar(listWidgetCalendar);

            SharedPrefs.getInstance().setAddWidgetCalendar(null);

        }catch (Exception e){
            e.printStackTrace();
        }

        redrawWidgets(context);
    }

    /**
     * Redraw entry point, called from onUpdate, from onReceive and from the last image-load
     * callback. A widget whose images are not all loaded is not drawn; instead a load is started,
     * and its completion calls back here.
     */
    public static void redrawWidgets(Context context) {
        if (mapBitmapImage == null) {
            mapBitmapImage = new HashMap<>();
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, TienIchLichBinhThuong42.class);
        // Only ids placed for this provider class are returned.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        if (allWidgetIds != null && allWidgetIds.length > 0) {
            ArrayList<ThemeWidget> listThemeWidgetValid = new ArrayList<>();
            /* lấy theme code của từng widget. */
            List<ThemeWidget> listWidgetCalendar = SharedPrefs.getInstance().getListWidgetCalendar();

            // Linear search of the stored list for each placed id, where the first match wins. Ids
            // with no stored entry or an empty theme code are left out and not drawn.
            for (int appWidgetId : allWidgetIds) {
                ThemeWidget themeWidgetItem = null;
                for (int i = 0; i < listWidgetCalendar.size(); i++) {
                    if (listWidgetCalendar.get(i).getAppWidgetId() == appWidgetId) {
                        themeWidgetItem = listWidgetCalendar.get(i);
                        break;
                    }
                }
                // FIXME nếu ko có themeWItem thì sao.
                if (themeWidgetItem != null && !TextUtils.isEmpty(themeWidgetItem.getCode())) {
                    listThemeWidgetValid.add(themeWidgetItem);
                }
            }

            for (int i = 0; i < listThemeWidgetValid.size(); i++) {
                ThemeWidget themeWidget = listThemeWidgetValid.get(i);
                int appWidgetId = themeWidget.getAppWidgetId();
                /* xem đã có bitmap ảnh chưa? */
                ArrayList<Bitmap> listBitmap = mapBitmapImage.get(appWidgetId);
                // The empty list is put in the map before the async load starts. Later redraws
                // then find it and wait, rather than starting a second download. A failed
                // download takes it out again, so a later redraw starts another.
                if (listBitmap == null) {
                    listBitmap = new ArrayList<>();
                    mapBitmapImage.put(appWidgetId, listBitmap);
                    getCacheBitmap(context, listBitmap, themeWidget); // lấy offline or tải online.
                } else {
                    // A list holding one or two bitmaps is still being filled by Glide callbacks,
                    // so nothing is drawn until the third arrives.
                    if (listBitmap.size() >= 3) {
                        initWWidget(context, appWidgetId, themeWidget, listBitmap);
                    }
                }

            }
        }
    }


    /**
     * super.onReceive dispatches the standard widget broadcasts to onUpdate, onDeleted and the
     * other callbacks. The custom actions below come from the buttons set up in drawWidget.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();
        if (null != action) {
            if (ACTION_PREVIOUS_MONTH.equals(action)) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                Calendar cal = Calendar.getInstance();
                // Starts from the stored month and year, or from today's when none are stored.
                final int month = prefs.getInt(PREF_MONTH, cal.get(Calendar.MONTH));
                final int year = prefs.getInt(PREF_YEAR, cal.get(Calendar.YEAR));
                // Day 1 is set before the month so that, on the 31st, moving into a shorter month
                // cannot roll over into the month after it. add then carries across years: month 0
                // minus one becomes month 11 of the previous year.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.YEAR, year);
                cal.add(Calendar.MONTH, -1);
                prefs.edit().putInt(PREF_MONTH, cal.get(Calendar.MONTH)).
                        putInt(PREF_YEAR, cal.get(Calendar.YEAR)).apply();

                // Stamps the navigation time so that drawWidget keeps this month on screen instead
                // of resetting to the current month.
                timePrevNextMonth = Utils.timeNow();
                redrawWidgets(context);
            } else if (ACTION_NEXT_MONTH.equals(action)) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                Calendar cal = Calendar.getInstance();
                final int month = prefs.getInt(PREF_MONTH, cal.get(Calendar.MONTH));
                final int year = prefs.getInt(PREF_YEAR, cal.get(Calendar.YEAR));
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.YEAR, year);
                // Mirrors the previous-month branch one month forward; month 11 plus one becomes
                // month 0 of the next year.
                cal.add(Calendar.MONTH, 1);
                prefs.edit().putInt(PREF_MONTH, cal.get(Calendar.MONTH)).
                        putInt(PREF_YEAR, cal.get(Calendar.YEAR)).apply();

                timePrevNextMonth = Utils.timeNow();
                redrawWidgets(context);
            } else if (ACTION_RESET_MONTH.equals(action)) {
                final SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(context);
                // With both keys gone, drawWidget and the navigation branches fall back to the
                // current month and year.
                prefs.edit().remove(PREF_MONTH).remove(PREF_YEAR).apply();
                redrawWidgets(context);
            } else if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
                redrawWidgets(context);
            }

        }

    }



    /**
     * Builds the base RemoteViews. From Android 12 on, it sizes the content area to a 2.05
     * width-to-height box inside the reported widget size. On every version, a tap on the content
     * opens SplashActivity in a fresh task.
     */
    private static RemoteViews getNewRemoteViews(Context context, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_normal_42);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WidgetSizeProvider widgetSizeProvider = new WidgetSizeProvider(context);
            int[] sizeWidget = widgetSizeProvider.getWidgetsSize(appWidgetId);
            float width = sizeWidget[0];
            float height = sizeWidget[1];
            // A width or height of 10 or less is treated as unknown and leaves the layout size
            // untouched.
            if (width > 10 && height > 10) {
                float rate = 2.05f;
                // Fits the largest 2.05:1 box inside the widget. For 1000 x 400 the ratio is 2.5,
                // so width becomes 400 * 2.05 = 820 and height stays 400. For 600 x 400 the ratio
                // is 1.5, so width stays 600 and height becomes 600 / 2.05, which is 292 after the
                // int cast.
                if (1f * width / height >= rate) {
                    width = height * rate;
                    height = sizeWidget[1];
                } else {
                    width = sizeWidget[0];
                    height = width / rate;
                }
                remoteViews.setViewLayoutWidth(R.id.widget_content_all, (int) width, TypedValue.COMPLEX_UNIT_PX);
                remoteViews.setViewLayoutHeight(R.id.widget_content_all, (int) height, TypedValue.COMPLEX_UNIT_PX);
            }

        }
        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // FLAG_IMMUTABLE gives the mutability flag that Android 12 and later demand.
        // FLAG_UPDATE_CURRENT makes this request code 0 PendingIntent take the new intent's
        // extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent != null) {
            remoteViews.setOnClickPendingIntent(R.id.widget_content_all, pendingIntent);
        }
        return remoteViews;
    }

    /**
     * Per-widget timestamps for the throttle in initWWidget before Android 12. mapTimeUpdate holds
     * the last attempt time, and mapTimeCreate holds a small counter up to 30 and then the time of
     * the last pass.
     */
    private static HashMap<Integer, Long> mapTimeCreate, mapTimeUpdate;

    /**
     * Pushes a fresh base layout, then reads the theme config and draws the calendar on top of it.
     * The base push replaces what the widget showed, so the calendar appears only once
     * drawWidget's partial update follows.
     */
    private static void initWWidget(Context context, int appWidgetId, ThemeWidget themeWidget, ArrayList<Bitmap> listBitmap) {
        /* add time */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            long timeCurrent = System.currentTimeMillis();
            if (mapTimeUpdate == null) {
                mapTimeUpdate = new HashMap<>();
            }
            long timePrev = 0;
            if (mapTimeUpdate.containsKey(appWidgetId)) {
                timePrev = mapTimeUpdate.get(appWidgetId);
            }
            if (timeCurrent - timePrev <= 500) { // tối thiểu 0.5 giây mới vẽ lại đc
                return;
            }
            // The attempt time is stored before the ten-minute check, so an attempt rejected there
            // still opens a new 500 ms window.
            mapTimeUpdate.put(appWidgetId, timeCurrent);

            if (mapTimeCreate == null) {
                mapTimeCreate = new HashMap<>();
            }
            if (mapTimeCreate.containsKey(appWidgetId)) {
                timePrev = mapTimeCreate.get(appWidgetId);
            } else {
                timePrev = 0;
                mapTimeCreate.put(appWidgetId, 0L);
            }
            if (timeCurrent - timePrev <= 10 * 60 * 1000) { // tối thiểu 10 phút cập nhật hồi sinh widget.
                return;
            }

            // Below 30 the stored value acts as a counter rather than a time. The first attempt
            // stores 1, the next stores 2, and so on, and each one passes the ten-minute check
            // because the current time minus a value under 30 is far above ten minutes. The
            // attempt that reads 30 stores the real time, and after that only attempts more than
            // ten minutes later get through.
            if (timePrev < 30) {
                timeCurrent = timePrev + 1;
            }
            mapTimeCreate.put(appWidgetId, timeCurrent);
        }
        /* end time */

        RemoteViews remoteViews = getNewRemoteViews(context, appWidgetId);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // This full update resets the widget to the base layout; the calendar bitmap and buttons
        // arrive later through partiallyUpdateAppWidget in drawWidget.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        if (mapConfigWidgetXml == null) {
            mapConfigWidgetXml = new HashMap<>();
        }
        ConfigWidget configWidget = mapConfigWidgetXml.get(themeWidget.getCode());
        if (configWidget == null) {
            // The config JSON is read from a cache file named by the MD5 of the theme's config URL
            // and parsed with Gson. If the result is null or fails isDataGoodOK, the widget keeps
            // only the base layout.
            String contentCache = Utils.getCacheFile(context, Utils.md5(Utils.getUrlConfigTheme(themeWidget.getCode())));
            configWidget = App.self().getGson().fromJson(contentCache, ConfigWidget.class);
            if (configWidget != null && configWidget.isDataGoodOK()) {
                mapConfigWidgetXml.put(themeWidget.getCode(), configWidget);
            }
        }
        if (configWidget != null && configWidget.isDataGoodOK()) {
            drawWidget(context, appWidgetId, themeWidget, configWidget, listBitmap);
        }
    }

    private static long timePrevNextMonth;

    /**
     * Renders the calendar into the cached offscreen view, turns it into a bitmap, and sends that
     * bitmap with the navigation buttons as a partial update. listBitmap must hold at least three
     * bitmaps, which redrawWidgets checks before it calls initWWidget.
     */
    private static void drawWidget(Context context, int appWidgetId, ThemeWidget themeWidget, ConfigWidget configWidget, ArrayList<Bitmap> listBitmap) {
        long now = Utils.timeNow();
        // When more than 20 * 1000 by Utils.timeNow has passed since the last navigation, or since
        // the last reset here, the stored month is dropped and the current month is shown again.
        // timePrevNextMonth starts at 0, so the first draw in a process always resets.
        long timeCheck = now - timePrevNextMonth;
        if (timeCheck > 20 * 1000) {
            final SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(context);
            prefs.edit().remove(PREF_MONTH).remove(PREF_YEAR).apply();
            timePrevNextMonth = now;
        }
        if (mapViewCalendar == null) {
            mapViewCalendar = new HashMap<>();
        }
        View viewCalendar = mapViewCalendar.get(themeWidget.getCode());

        // Inflated once per theme code under R.style.AppTheme and with no parent; it is measured
        // and laid out only in getBitmapFromView.
        if (viewCalendar == null) {
            Context themedContext = new ContextThemeWrapper(context, R.style.AppTheme);
            LayoutInflater mInflater = LayoutInflater.from(themedContext);
            viewCalendar = mInflater.inflate(R.layout.widget_calendar_normal_42_text, null);
            mapViewCalendar.put(themeWidget.getCode(), viewCalendar);
        }

        DateFormat dateFormatFull = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, App.self().getLocaleLangage());
        String dateFull = dateFormatFull.format(new Date(System.currentTimeMillis()));
        String dateShort = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, App.self().getLocaleLangage()).format(new Date(System.currentTimeMillis())); // MM/dd/yy
        String dateMedium = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, App.self().getLocaleLangage()).format(new Date(System.currentTimeMillis())); // Ex MMM dd, yyyy
        LogUtil.d(dateFull);
        LogUtil.d(dateShort);
        LogUtil.d(dateMedium);

        // Font codes "2" to "5" pick the matching app font, and "3" also drops bold from the day
        // number; any other value keeps font 1 in bold. A null font code throws inside the try and
        // leaves font 1.
        Typeface typeface_0 = App.self().getFont_1();
        boolean isBold = true;
        try {
            if (configWidget.calendar_normal_0_font.equals("2")) {
                typeface_0 = App.self().getFont_2();
            }
            if (configWidget.calendar_normal_0_font.equals("3")) {
                typeface_0 = App.self().getFont_3();
                isBold = false;
            }
            if (configWidget.calendar_normal_0_font.equals("4")) {
                typeface_0 = App.self().getFont_4();
            }
            if (configWidget.calendar_normal_0_font.equals("5")) {
                typeface_0 = App.self().getFont_5();
            }
        } catch (Exception e) {
        }

        String calendar_normal_0_txt_outline = configWidget.calendar_normal_0_txt_outline;
        String calendar_normal_0_txt_thu23 = configWidget.calendar_normal_0_txt_thu23;
        String calendar_normal_0_bg_thu23 = configWidget.calendar_normal_0_bg_thu23;

        String calendar_normal_0_bg_today = configWidget.calendar_normal_0_bg_today;
        String calendar_normal_0_txt_today = configWidget.calendar_normal_0_txt_today;

        String calendar_normal_0_txt_out_month = configWidget.calendar_normal_0_txt_out_month;
        String calendar_normal_0_txt_in_month = configWidget.calendar_normal_0_txt_in_month;

        String calendar_normal_0_txt_left_day = configWidget.calendar_normal_0_txt_left_day;
        String calendar_normal_0_txt_left_num = configWidget.calendar_normal_0_txt_left_num;
        // An empty outline colour turns off every stroke that depends on it. All colour strings
        // here go to Color.parseColor, which throws IllegalArgumentException on a format it does
        // not know, and that ends the draw.
        boolean hasOutline = true;
        if (TextUtils.isEmpty(calendar_normal_0_txt_outline)) {
            hasOutline = false;
        }

        OutlineTextView date_txt_week = viewCalendar.findViewById(R.id.date_txt_week);
        OutlineTextView date_txt_num = viewCalendar.findViewById(R.id.date_txt_num);

        date_txt_week.setTextColor(Color.parseColor(calendar_normal_0_txt_left_day));
        date_txt_num.setTextColor(Color.parseColor(calendar_normal_0_txt_left_num));
        if (hasOutline) {
            date_txt_week.setStrokeWidth(1.6f);
            date_txt_week.setStrokeColor(Color.parseColor(calendar_normal_0_txt_outline));
            date_txt_num.setStrokeWidth(1.6f);
            date_txt_num.setStrokeColor(Color.parseColor(calendar_normal_0_txt_outline));
        }
        if (isBold)
            date_txt_num.setTypeface(typeface_0, Typeface.BOLD);
        else
            date_txt_num.setTypeface(typeface_0, Typeface.NORMAL);

        date_txt_week.setTypeface(typeface_0);

        // The formatted string is split at its space. The first part, upper-cased, becomes the
        // weekday label and the second part the day number.
        String[] time = Utils.getTime(System.currentTimeMillis(), "EEE dd").split(" ");

        date_txt_week.setText(time[0].toUpperCase());
        date_txt_num.setText(time[1]);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews remoteViews = getNewRemoteViews(context, appWidgetId);

        final Resources res = Utils.getLocalizedResources(context);

        final Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        // Widgets no wider than the max_width_short_month_label_dp resource get the short "MMM yy"
        // label. Without an options bundle the long "MMMM yyyy" label is used.
        final int minWidthDp = options == null ? 0 :
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        final int maxWidthShortLabelDp = res.getInteger(R.integer.max_width_short_month_label_dp);

        boolean useShortDateFormat = options != null && (minWidthDp <= maxWidthShortLabelDp);

        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        final Calendar today = Calendar.getInstance();
        final int dayToday = today.get(Calendar.DAY_OF_YEAR);
        final int yearToday = today.get(Calendar.YEAR);
        // dayToday and yearToday pick out today's cell, while month and year choose the page
        // shown.
        final int month = prefs.getInt(PREF_MONTH, today.get(Calendar.MONTH));
        final int year = prefs.getInt(PREF_YEAR, today.get(Calendar.YEAR));

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.YEAR, year);

        // Read before cal is moved back into the previous month, so that in-month days can be told
        // from padding days.
        int curMonth = cal.get(Calendar.MONTH);

        OutlineTextView month_label = viewCalendar.findViewById(R.id.month_label);
        month_label.setText(capitalizeString(android.text.format.DateFormat.format((useShortDateFormat) ? "MMM yy" : "MMMM yyyy",
                        cal).toString()));
        month_label.setTextColor(Color.parseColor(calendar_normal_0_txt_in_month));
        month_label.setTypeface(typeface_0);
        if (hasOutline) {
            month_label.setStrokeWidth(.5f);
            month_label.setStrokeColor(Color.parseColor(calendar_normal_0_txt_outline));
        }

        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Moves back to the Sunday on or before the 1st. DAY_OF_WEEK is 1 for Sunday, so a month
        // that starts on a Wednesday (4) steps back 3 days. The 6 x 7 grid then spans 42 days from
        // that Sunday, which covers any month.
        cal.add(Calendar.DAY_OF_MONTH, 1 - cal.get(Calendar.DAY_OF_WEEK));

        LinearLayout day_week_list = viewCalendar.findViewById(R.id.day_week_list);
        // The weekday header is rebuilt from scratch on every draw, while the grid below reuses
        // its cells.
        day_week_list.removeAllViews();

        day_week_list.setBackground(getShapeDrawable(calendar_normal_0_bg_thu23));

        DateFormatSymbols dfs = DateFormatSymbols.getInstance();
        String[] weekdayName = dfs.getShortWeekdays();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f);

        // Indexes 1 to 7 of getShortWeekdays are Calendar.SUNDAY to Calendar.SATURDAY, which
        // matches the Sunday start of the grid.
        for (int i = 1; i <= 7; i++)
        {
            LayoutInflater mInflater = LayoutInflater.from(context);
            OutlineTextView heder_text = (OutlineTextView) mInflater.inflate(R.layout.cell_header, null);

            if (hasOutline) {
                heder_text.setStrokeWidth(.4f);
                heder_text.setStrokeColor(Color.parseColor(calendar_normal_0_txt_outline));
            }
            heder_text.setTypeface(typeface_0);
            heder_text.setLayoutParams(params);

            heder_text.setText( weekdayName[i]);
            heder_text.setTextColor(Color.parseColor(calendar_normal_0_txt_thu23));
            day_week_list.addView(heder_text);
        }

        ImageView imageView = viewCalendar.findViewById(R.id.widget_42_bg);
        // Indexes follow the load chain in getCacheBitmap: 0 is the background, 1 the
        // previous-month icon and 2 the next-month icon.
        imageView.setImageBitmap(listBitmap.get(0));

        imageView = viewCalendar.findViewById(R.id.prev_month_button);
        imageView.setImageBitmap(listBitmap.get(1));

        imageView = viewCalendar.findViewById(R.id.next_month_button);
        imageView.setImageBitmap(listBitmap.get(2));

        LinearLayout calendar_layout = viewCalendar.findViewById(R.id.calendar_layout);
        // Rows are reused only when exactly six exist; otherwise the grid is cleared and rebuilt.
        // getChildAt returns null past the last child, and that null triggers an inflate.
        if(calendar_layout.getChildCount() != 6) {
            calendar_layout.removeAllViews();
        }
        for (int i = 0; i < 6; i++)
        {
            LinearLayout row_week = null;
            try {
                row_week = (LinearLayout) calendar_layout.getChildAt(i);
            } catch (Exception e) {
            }
            if (row_week == null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                row_week = (LinearLayout) mInflater.inflate(R.layout.row_week, null);
                row_week.setLayoutParams(params);
                calendar_layout.addView(row_week);
            }
            for (int j = 0; j < 7; j++)
            {
                // A cell is today only when its year, its month and its day of year all match, so
                // a padding day never gets the highlight.
                boolean InThisMonth = (cal.get(Calendar.MONTH) == curMonth);
                boolean InToday = (cal.get(Calendar.YEAR) == yearToday && InThisMonth && cal.get(Calendar.DAY_OF_YEAR) == dayToday);
                if(InToday)
                {
                    // Cells are reused by position, whichever layout (cell_today,
                    // cell_day_this_month or cell_day) they were first inflated from. Each branch
                    // therefore resets text, colour, background, stroke and font to undo the
                    // cell's earlier role.
                    OutlineTextView id_cell_day_num = null;
                    try {
                        id_cell_day_num = (OutlineTextView)row_week.getChildAt(j);
                    } catch (Exception e) {
                    }
                    if (id_cell_day_num == null) {
                        LayoutInflater mInflater = LayoutInflater.from(context);
                        id_cell_day_num = (OutlineTextView) mInflater.inflate(R.layout.cell_today, null);

                        id_cell_day_num.setLayoutParams(params);
                        row_week.addView(id_cell_day_num);
                    }

                    id_cell_day_num.setText(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)));
                    id_cell_day_num.setTextColor(Color.parseColor(calendar_normal_0_txt_today));
                    id_cell_day_num.setBackground(getShapeDrawable(calendar_normal_0_bg_today));

                    id_cell_day_num.setStrokeWidth(0f);
                    id_cell_day_num.setStrokeColor(Color.parseColor(calendar_normal_0_txt_today));
                    id_cell_day_num.setTypeface(typeface_0);
                }
                else if(InThisMonth)
                {
                    OutlineTextView id_cell_day_num = null;
                    try {
                        id_cell_day_num = (OutlineTextView)row_week.getChildAt(j);
                    } catch (Exception e) {
                    }
                    if (id_cell_day_num == null) {
                        LayoutInflater mInflater = LayoutInflater.from(context);
                        id_cell_day_num = (OutlineTextView) mInflater.inflate(R.layout.cell_day_this_month, null);

                        id_cell_day_num.setLayoutParams(params);
                        row_week.addView(id_cell_day_num);
                    }

                    id_cell_day_num.setText(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)));
                    id_cell_day_num.setTextColor(Color.parseColor(calendar_normal_0_txt_in_month));
                    // Clears a today background left from a draw in which this position was today.
                    id_cell_day_num.setBackground(null);
                    if (hasOutline) {
                        id_cell_day_num.setStrokeWidth(.5f);
                        id_cell_day_num.setStrokeColor(Color.parseColor(calendar_normal_0_txt_outline));
                    }
                    else {
                        id_cell_day_num.setStrokeWidth(0f);
                    }
                    id_cell_day_num.setTypeface(typeface_0);
                }
                else
                {
                    OutlineTextView id_cell_day_num = null;
                    try {
                        id_cell_day_num = (OutlineTextView)row_week.getChildAt(j);
                    } catch (Exception e) {
                    }
                    if (id_cell_day_num == null) {
                        LayoutInflater mInflater = LayoutInflater.from(context);
                        id_cell_day_num = (OutlineTextView) mInflater.inflate(R.layout.cell_day, null);

                        id_cell_day_num.setLayoutParams(params);
                        row_week.addView(id_cell_day_num);
                    }

                    id_cell_day_num.setText(Integer.toString(cal.get(Calendar.DAY_OF_MONTH)));
                    id_cell_day_num.setTextColor(Color.parseColor(calendar_normal_0_txt_out_month));
                    id_cell_day_num.setBackground(null);

                    id_cell_day_num.setStrokeWidth(0f);
                    id_cell_day_num.setStrokeColor(Color.parseColor(calendar_normal_0_txt_out_month));
                    id_cell_day_num.setTypeface(typeface_0);
                }
                // Advancing one day per cell lets Calendar carry over month and year ends.
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        // The whole calendar reaches the widget as one bitmap, set on R.id.widget_42.
        Bitmap bitmap = getBitmapFromView(context, viewCalendar);

        remoteViews.setImageViewBitmap(R.id.widget_42, bitmap);
        int FLAG;
        // From Android 12 on, a PendingIntent must declare its mutability; these broadcasts use
        // FLAG_MUTABLE there and plain FLAG_UPDATE_CURRENT on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FLAG = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            FLAG = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        remoteViews.setOnClickPendingIntent(R.id.prev_month_button, PendingIntent
                .getBroadcast(context, 0, new Intent(context,
                        TienIchLichBinhThuong42.class).setAction(ACTION_PREVIOUS_MONTH), FLAG));
        remoteViews.setOnClickPendingIntent(R.id.next_month_button, PendingIntent
                .getBroadcast(context, 0, new Intent(context,
                        TienIchLichBinhThuong42.class).setAction(ACTION_NEXT_MONTH), FLAG));
        // A tap on the month label sends the reset action, which returns the widget to the current
        // month.
        remoteViews.setOnClickPendingIntent(R.id.month_label, PendingIntent
                .getBroadcast(context, 0, new Intent(context,
                        TienIchLichBinhThuong42.class).setAction(ACTION_RESET_MONTH), FLAG));

        // A partial update merges into the base layout pushed by initWWidget, keeping its sizing
        // and the SplashActivity click on the content area.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
    }
    /**
     * Lays the view out at display size and draws it into an ARGB_8888 bitmap of its measured
     * size. The pixel counts go to measure as raw ints, which MeasureSpec reads as UNSPECIFIED
     * mode, so the measured size follows the content.
     */
    private static Bitmap getBitmapFromView(Context context, View view) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        view.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        view.measure(dm.widthPixels, dm.heightPixels);
        view.layout(0, 0, dm.widthPixels, dm.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Builds a rounded rectangle filled with the given colour. The eight radii are x,y pairs for
     * the four corners, each set to 23 px.
     */
    private static ShapeDrawable getShapeDrawable(String colorBG) {
        float[] radii = new float[8];
        radii[0] = 23;
        radii[1] = 23;

        radii[2] = 23;
        radii[3] = 23;

        radii[4] = 23;
        radii[5] = 23;

        radii[6] = 23;
        radii[7] = 23;
        ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(radii, null,null));
        shape.getPaint().setColor(Color.parseColor(colorBG));
        return shape;
    }

    /**
     * Loads the three theme images one after another into listBitmap, and each success starts the
     * next load. The third success calls redrawWidgets, which now finds three bitmaps and draws.
     * The list is the same object stored in mapBitmapImage, so the callbacks fill the cached entry
     * in place.
     */
    private static void getCacheBitmap(Context context, ArrayList<Bitmap> listBitmap, ThemeWidget themeWidget) {
        listBitmap.clear();
        String urlImage = "https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/calendar_normal_0/";

        String url = urlImage + "widget_bg_0.jpg";
        // Only the background is center-cropped and given 50 px rounded corners; the two button
        // icons load without a transform.
        Glide
                .with(context)
                .asBitmap()
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(50))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listBitmap.add(resource);

                        String url = urlImage + "ic_previous_month.png";
                        Glide
                                .with(context)
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        listBitmap.add(resource);

                                        String url = urlImage + "ic_next_month.png";
                                        Glide
                                                .with(context)
                                                .asBitmap()
                                                .load(url)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        listBitmap.add(resource);
                                                        redrawWidgets(context); // lấy ảnh xong mới vẽ lại.
                                                    }

                                                    @Override
                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                        // Any failed load drops the whole entry, including
                                                        // bitmaps already loaded, so the next redraw
                                                        // restarts from the first image.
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
     * Returns a copy of the specified string with the first character capitalized.
     *
     * @param s String to be capitalized.
     * @return A copy of the specified string with the first character capitalized.
     */
    private static String capitalizeString(String s) {
        // Upper-cases only the first char using the default locale; null or empty input is
        // returned unchanged.
        return s != null && !s.isEmpty() ? s.substring(0, 1).toUpperCase() +
                s.substring(1) : s;
    }

    /**
     * Unregisters deleted widgets from App, drops their cached bitmaps and removes every stored
     * theme entry that carries their ids.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        App.self().deleteIdWidget(appWidgetIds);

        if (appWidgetIds.length > 0)
        {
            List<ThemeWidget> listWidgetCalendar = SharedPrefs.getInstance().getListWidgetCalendar();

            if (mapBitmapImage == null) {
                mapBitmapImage = new HashMap<>();
            }
            for (int appWidgetId : appWidgetIds) {
                mapBitmapImage.remove(appWidgetId);
                for (int i = 0; i < listWidgetCalendar.size(); i++) {
                    if (listWidgetCalendar.get(i).getAppWidgetId() == appWidgetId) {
                        listWidgetCalendar.remove(i);
                        // Steps back after a removal so that the element shifted into slot i is
                        // checked too, which removes duplicate entries for one id.
                        i--;
                    }
                }
            }
            SharedPrefs.getInstance().setListWidgetCalendar(listWidgetCalendar);
        }

    }
}
