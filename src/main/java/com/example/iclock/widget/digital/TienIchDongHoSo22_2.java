/*
 * Draws a digital clock home-screen widget for each bound widget id, styled by a theme code.
 * onUpdate stores the theme picked for a new widget id in a list kept in SharedPrefs, may start a
 * server config fetch, then calls redrawWidgets. redrawWidgets and redrawWidgetsLive match each
 * bound id to its list entry and call drawWidget. drawWidget renders an inflated text layout into
 * a bitmap cached per widget id and per second, loads theme images through Glide into static maps
 * keyed by theme code, and pushes a fresh RemoteViews. The Glide callbacks only fill those maps,
 * so an image loaded now shows up on a later redraw.
 */
package com.example.iclock.widget.digital;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.clock.theclock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.iclock.App;
import com.example.iclock.SplashActivity;
import com.example.iclock.model.ConfigWidget;
import com.example.iclock.model.MinutesBitmap;
import com.example.iclock.model.ThemeWidget;
import com.example.iclock.service.NetworkChangeReceiver;
import com.example.iclock.utils.DoneListener;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.utils.Utils;
import com.example.iclock.widget.WidgetSizeProvider;
import com.example.iclock.widget.weather.CongCuThoiTiet;
import com.example.iclock.widget.weather.obj.CurrentData;
import com.iambedant.text.OutlineTextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * All rendering state lives in static fields, so it is shared by every instance the system creates
 * for each broadcast and lasts as long as the process.
 */
public class TienIchDongHoSo22_2 extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Passes the ids to the application object before any theme bookkeeping runs.
        App.self().addIdWidget(appWidgetIds);

        try {
            // Only the first id of the batch is matched with the pending theme. An empty array
            // throws here, and the catch below skips straight to the redraw.
            int currentAppWidgetId = appWidgetIds[0];
            // The pending theme is written by whatever adds a widget, and is cleared after it is
            // stored, so it is applied to one id only.
            ThemeWidget themeWidget = SharedPrefs.getInstance().getAddWidgetClockDigital();
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockDigital();
            // Every entry with this id is dropped first, so after the add below the id has exactly
            // one entry holding the new theme.
            if (themeWidget != null && listWidget != null && listWidget.size() > 0) {
                for (int i = 0; i < listWidget.size(); i++) {
                    if (listWidget.get(i).getAppWidgetId() == currentAppWidgetId) {
                        listWidget.remove(i);
                        i--;
                    }
                }
            }

            if (themeWidget == null) {
                // A widget already in the list is left as it is; only an unknown one gets the default theme
                boolean isExisting = false;
                for (int i = 0; i < listWidget.size(); i++) {
                    if (listWidget.get(i).getAppWidgetId() == currentAppWidgetId) {
                        isExisting = true;
                        break;
                    }
                }

                if (!isExisting) {
                    themeWidget = new ThemeWidget();
                    // The default theme code is kept exactly as given; it also selects the default
                    // image folder in the asset URLs used by drawWidget.
                    themeWidget.setCode("901150");
                    themeWidget.setSize("2x2");
                }
            }

            // A theme with an empty code is never stored. When the id already had an entry,
            // themeWidget is still null here and the list is left unsaved.
            if (themeWidget != null && !TextUtils.isEmpty(themeWidget.getCode())) {
                themeWidget.setAppWidgetId(currentAppWidgetId);
                listWidget.add(themeWidget);
                SharedPrefs.getInstance().setListWidgetClockDigital(listWidget);
                // Clearing the pending theme stops a later onUpdate for another id from picking up
                // the same choice.
                SharedPrefs.getInstance().setAddWidgetClockDigital(null);
            }
        } catch (Exception e) {
            // Failures in the bookkeeping are swallowed so that the redraw below still runs.
            e.printStackTrace();
        }

        // The saved config path is also the cache key: its md5 names the cache file read here.
        String path = SharedPrefs.getInstance().get("config", String.class);
        String jsonContent = Utils.getCacheFile(context, Utils.md5(path));
        // The server config is fetched only when a path is still saved and the cache holds no JSON
        // object. The callback redraws once it arrives, and the redraw below runs at once with
        // whatever is cached.
        if (!TextUtils.isEmpty(path) && (TextUtils.isEmpty(jsonContent) || !jsonContent.startsWith("{"))) {
            Utils.loadConfigServer(context, path, new DoneListener() {
                @Override
                public void onResult() {
                    redrawWidgets(context);
                }
            });
        }
        // Draws at once with whatever images and config are already cached.
        redrawWidgets(context);
    }

    /**
     * Asks the system for every id bound to this provider and draws each one that has a list entry
     * with a non-empty code. List entries for ids that are not bound are ignored.
     */
    public static void redrawWidgets(Context context) {
        ComponentName thisWidget = new ComponentName(context, TienIchDongHoSo22_2.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = manager.getAppWidgetIds(thisWidget);
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            // Runs only when at least one widget is bound, and is called again on every redraw.
            NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockDigital();
            for (int appWidgetId : appWidgetIds) {
                ThemeWidget themeWidget = null;
                // Linear search, where the first entry with a matching id wins.
                for (int i = 0; i < listWidget.size(); i++) {
                    if (listWidget.get(i).getAppWidgetId() == appWidgetId) {
                        themeWidget = listWidget.get(i);
                        break;
                    }
                }
                if (themeWidget == null || TextUtils.isEmpty(themeWidget.getCode())) continue;

                drawWidget(context, appWidgetId, themeWidget);
            }
        }
    }

    /**
     * Same lookup as redrawWidgets, but on each tick only the widgets whose id parity matches the
     * counter are drawn, which halves the work per tick. Example: with counter 7 and ids 12 and
     * 15, only 15 is drawn; with counter 8, only 12 is.
     */
    public static void redrawWidgetsLive(Context context) {
        ComponentName thisWidget = new ComponentName(context, TienIchDongHoSo22_2.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = manager.getAppWidgetIds(thisWidget);
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockDigital();
            for (int appWidgetId : appWidgetIds) {
                ThemeWidget themeWidget = null;
                for (int i = 0; i < listWidget.size(); i++) {
                    if (listWidget.get(i).getAppWidgetId() == appWidgetId) {
                        themeWidget = listWidget.get(i);
                        break;
                    }
                }
                if (themeWidget == null || TextUtils.isEmpty(themeWidget.getCode())) continue;

                // Only the widgets whose id parity matches the current tick are redrawn
                if (appWidgetId % 2 == App.counterScheduleWidgetLive % 2)
                    drawWidget(context, appWidgetId, themeWidget);
            }
        }
    }

    /**
     * Keyed by widget id; holds the last rendered text bitmap and the second (epoch millis / 1000)
     * at which it was rendered.
     */
    private static HashMap<Integer, MinutesBitmap> mapSecBitmap;
    /**
     * Keyed by theme code; holds parsed theme configs, with a null value forcing the next render
     * to parse again.
     */
    private static HashMap<String, ConfigWidget> mapConfigWidgetXml;
    /**
     * Keyed by theme code; holds the blinking dot, already laid out through its own small layout.
     */
    private static HashMap<String, Bitmap> mapClockDotSec;
    /**
     * Keyed by theme code; holds the widget background after center-crop and rounded corners.
     */
    private static HashMap<String, Bitmap> mapWidgetBG;
    /**
     * The next three maps are keyed by theme code and hold the layers drawn inside the text
     * layout: the calendar icon, the clock background and the AM/PM background.
     */
    private static HashMap<String, Bitmap> mapCalendarIC;
    private static HashMap<String, Bitmap> mapClockBG;
    private static HashMap<String, Bitmap> mapAmPmBG;
    private static HashMap<Integer, Integer> mapIndexBG;
    /**
     * Builds one widget's views. On Android 12 and later it forces a square root view; it
     * re-renders the text bitmap when the second has changed, blinks the dot, sets the background
     * and click action, and then pushes the whole view. Each call creates its own RemoteViews, so
     * anything not set in this call falls back to the layout's defaults.
     */
    private static void drawWidget(final Context context, final int appWidgetId, final ThemeWidget themeWidget) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_clock_digital_22_2_layout);

        // The root view becomes a square whose side is the smaller reported dimension. Example:
        // 300x200 gives ratio 0.67, so the side is 200; 200x300 gives ratio 1.5, so the side is
        // again 200. A reported size of zero leaves the layout as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int[] size = new WidgetSizeProvider(context).getWidgetsSize(appWidgetId);
            int widthT = size[0];
            int heightT = size[1];
            int widthL = 0, heightL = 0;
            if (widthT > 0 && heightT > 0) {
                float ratio = (heightT * 1.0f) / widthT;
                if (ratio >= 1f) {
                    ratio = 1f;
                    heightL = (int) (widthT * ratio);
                    widthL = widthT;
                } else {
                    ratio = 1f;
                    widthL = (int) (heightT / ratio);
                    heightL = heightT;
                }
                remoteViews.setViewLayoutWidth(R.id.widget_clock_all, widthL, TypedValue.COMPLEX_UNIT_PX);
                remoteViews.setViewLayoutHeight(R.id.widget_clock_all, heightL, TypedValue.COMPLEX_UNIT_PX);
            }
        }

        if (mapSecBitmap == null) mapSecBitmap = new HashMap<Integer, MinutesBitmap>();
        long now = System.currentTimeMillis();
        // Double spaces separate the fields, so a day or month name that holds single spaces stays
        // in one piece. Example: "Monday  March  09:05:07  PM" splits into day, month, "09:05:07"
        // and am/pm, giving sec 7. "hh" makes the hour 12-hour.
        String strTime = Utils.getTime(now, "EEEE  MMMM  hh:mm:ss  aa");
        String[] arr = strTime.split("  ");
        String[] arrTimeHH_MM_SS = arr[2].split(":");
        int minutes = Integer.parseInt(arrTimeHH_MM_SS[1]);
        int sec = Integer.parseInt(arrTimeHH_MM_SS[2]);
        MinutesBitmap dataBitmap = mapSecBitmap.get(appWidgetId);
        // The picture is kept by the second since 1970, so the same second of another minute is
        // drawn anew.
        if (dataBitmap == null || dataBitmap.minutes != (int) (now / 1000)) {
            try {
                // With no previous entry this call throws a NullPointerException, and the empty
                // catch ignores it.
                dataBitmap.bitmap.recycle();
            } catch (Exception e) {
            }

            // Removes the recycled bitmap from the map. The local dataBitmap still points at it
            // until it is replaced below, which is why the final step checks isRecycled.
            mapSecBitmap.put(appWidgetId, null);

            String day = arr[0].substring(0, 1).toUpperCase() + arr[0].substring(1);
            String month = arr[1].substring(0, 1).toUpperCase() + arr[1].substring(1);
            String am_pm = arr[3].toUpperCase();
            // The theme wrapper gives the inflated views the app theme's styling, since a widget
            // context carries no activity theme.
            LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
            View viewClock = inflater.inflate(R.layout.widget_clock_digital_22_2_text, null);

            OutlineTextView tv_hour = viewClock.findViewById(R.id.widget_clock_time_txt_hour);
            OutlineTextView tv_minute = viewClock.findViewById(R.id.widget_clock_time_txt_minute);
            OutlineTextView tv_sec = viewClock.findViewById(R.id.widget_clock_time_txt_sec);
            OutlineTextView tv_date_ampm = viewClock.findViewById(R.id.widget_clock_time_txt_date_ampm);
            OutlineTextView tv_date = viewClock.findViewById(R.id.widget_clock_time_txt_ngay_thang);
            OutlineTextView tv_temp = viewClock.findViewById(R.id.widget_clock_time_txt_weather_temp);
            ImageView iv_weather = viewClock.findViewById(R.id.widget_clock_time_ic_weather);

            // Turns the long localized date into a shorter form. The current year and the years
            // 2024 through 2028 are removed. Trailing punctuation and a
            // trailing "de", left by formats that put "de" before the year, are then stripped. The
            // order matters: the year has to go first so the trailing "de" or comma is exposed.
            DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, App.self().getLocaleLangage());
            String ngaythu = df.format(new Date(System.currentTimeMillis()));

            ngaythu = ngaythu.replace(Utils.getTime(now, "yyyy"), "").replace("2028", "").replace("2027", "").replace("2026", "")
                    .replace("2025", "").replace("2024", "");
            ngaythu = ngaythu.trim();

            if (ngaythu.endsWith(",") || ngaythu.endsWith(".")) {
                ngaythu = ngaythu.substring(0, ngaythu.length() - 1);
                ngaythu = ngaythu.trim();
            }

            if (ngaythu.endsWith("de")) {
                ngaythu = ngaythu.substring(0, ngaythu.length() - 2);
                ngaythu = ngaythu.trim();
            }

            // A leading comma is also removed, for formats where the removed year stood before it.
            if (ngaythu.startsWith(",")) {
                ngaythu = ngaythu.substring(1);
                ngaythu = ngaythu.trim();
            }

            // Only the first character is uppercased, because many locales write month names in
            // lowercase.
            tv_date.setText(ngaythu.substring(0, 1).toUpperCase() + ngaythu.substring(1));
            tv_date_ampm.setText(am_pm);
            tv_hour.setText(arrTimeHH_MM_SS[0]);
            tv_minute.setText(arrTimeHH_MM_SS[1]);
            tv_sec.setText(arrTimeHH_MM_SS[2]);

            if (mapConfigWidgetXml == null) mapConfigWidgetXml = new HashMap<String, ConfigWidget>();
            try {
                // On a miss, the config is read from the cache file named by the md5 of the
                // theme's config URL and parsed with Gson. It is kept only if it passes
                // isDataGoodOK, so a bad file is parsed again on every render.
                ConfigWidget configWidget = mapConfigWidgetXml.get(themeWidget.getCode());

                if (configWidget == null) {
                    String code = themeWidget.getCode();
                    String path = Utils.getUrlConfigTheme(code);
                    String configXml = Utils.getCacheFile(context, Utils.md5(path));
                    configWidget = App.self().getGson().fromJson(configXml, ConfigWidget.class);

                    if (configWidget != null && configWidget.isDataGoodOK()) {
                        mapConfigWidgetXml.put(themeWidget.getCode(), configWidget);
                    }
                }

                if (configWidget != null && configWidget.isDataGoodOK()) {
                    // Font "1" is the default, and "2" to "5" pick the other fonts. Only "3" turns
                    // bold off for hour, minute and temperature. A null font field throws, and the
                    // empty catch leaves font 1.
                    boolean isBold = true;
                    Typeface font = App.self().getFont_1();
                    try {
                        if (configWidget.clock_digital_22_2_font.equals("2"))
                            font = App.self().getFont_2();
                        if (configWidget.clock_digital_22_2_font.equals("3")) {
                            font = App.self().getFont_3();
                            isBold = false;
                        }
                        if (configWidget.clock_digital_22_2_font.equals("4"))
                            font = App.self().getFont_4();
                        if (configWidget.clock_digital_22_2_font.equals("5"))
                            font = App.self().getFont_5();
                    } catch (Exception e) {
                    }

                    String txtOutline = (configWidget.clock_digital_22_2_txt_outline);
                    String txtHour = (configWidget.clock_digital_22_2_txt_gio);
                    String txtMinute = (configWidget.clock_digital_22_2_txt_phut);
                    String txtSec = (configWidget.clock_digital_22_2_txt_giay);
                    String txtAmPm = (configWidget.clock_digital_22_2_txt_ampm);
                    String txtDate = (configWidget.clock_digital_22_2_txt_ngay_thang);
                    String txtTemp = (configWidget.clock_digital_22_2_txt_weather_temp);
                    // Outlines are drawn only when an outline color is set. Hour and minute get
                    // the thickest stroke, and the small AM/PM text gets the thinnest.
                    boolean isOutline = !TextUtils.isEmpty(txtOutline);

                    tv_sec.setTypeface(font);
                    tv_date_ampm.setTypeface(font);
                    tv_date.setTypeface(font);
                    if (isBold) {
                        tv_hour.setTypeface(font, Typeface.BOLD);
                        tv_minute.setTypeface(font, Typeface.BOLD);
                        tv_temp.setTypeface(font, Typeface.BOLD);
                    } else {
                        tv_hour.setTypeface(font, Typeface.NORMAL);
                        tv_minute.setTypeface(font, Typeface.NORMAL);
                        tv_temp.setTypeface(font, Typeface.NORMAL);
                    }

                    if (isOutline) {
                        tv_hour.setStrokeWidth(1.2f);
                        tv_minute.setStrokeWidth(1.2f);
                        tv_sec.setStrokeWidth(0.8f);
                        tv_date_ampm.setStrokeWidth(0.5f);
                        tv_date.setStrokeWidth(1f);
                        tv_temp.setStrokeWidth(1.1f);
                        tv_hour.setStrokeColor(Color.parseColor(txtOutline));
                        tv_minute.setStrokeColor(Color.parseColor(txtOutline));
                        tv_sec.setStrokeColor(Color.parseColor(txtOutline));
                        tv_date_ampm.setStrokeColor(Color.parseColor(txtOutline));
                        tv_date.setStrokeColor(Color.parseColor(txtOutline));
                        tv_temp.setStrokeColor(Color.parseColor(txtOutline));
                    }

                    // A malformed color string makes parseColor throw. The outer catch then stops
                    // styling part-way and also skips the weather step.
                    tv_hour.setTextColor(Color.parseColor(txtHour));
                    tv_minute.setTextColor(Color.parseColor(txtMinute));
                    tv_sec.setTextColor(Color.parseColor(txtSec));
                    tv_date_ampm.setTextColor(Color.parseColor(txtAmPm));
                    tv_date.setTextColor(Color.parseColor(txtDate));
                    tv_temp.setTextColor(Color.parseColor(txtTemp));
                }

                // Weather data is refreshed before it is read. The temperature gets a degree sign,
                // and the icon comes from the first weather entry.
                CongCuThoiTiet.refreshDataExport(context);
                CurrentData currentData = CongCuThoiTiet.currentDataExport;
                if (currentData != null) {
                    try {
                        tv_temp.setText(currentData.getMain().getTemp() + "°");
                        iv_weather.setImageResource(currentData.getWeather().get(0).getIcon());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any failure sets the cached config for this code to null, so the next render
                // reads the cache file again.
                mapConfigWidgetXml.put(themeWidget.getCode(), null);
            }

            if (mapAmPmBG == null) mapAmPmBG = new HashMap<String, Bitmap>();
            if (mapCalendarIC == null) mapCalendarIC = new HashMap<String, Bitmap>();
            if (mapClockBG == null) mapClockBG = new HashMap<String, Bitmap>();

            String themeCode = themeWidget.getCode();
            // The three layer images are requested again on every re-render. Their callbacks only
            // fill the maps, so this render uses whatever arrived earlier.
            String strUrlClock = "https://assets.example/images/x_themes/" + themeCode + "/widget/clock_digital_22_2/widget_clock_bg.png";
            String strUrlAmPm = "https://assets.example/images/x_themes/" + themeCode + "/widget/clock_digital_22_2/widget_ampm_bg.png";
            String strUrlCalendarIC = "https://assets.example/images/x_themes/" + themeCode + "/widget/clock_digital_22_2/widget_ic_calendar.png";
            Glide.with(context)
                    .asBitmap().load(strUrlClock)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mapClockBG.put(themeWidget.getCode(), resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            Glide.with(context)
                    .asBitmap().load(strUrlAmPm)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mapAmPmBG.put(themeWidget.getCode(), resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            Glide.with(context)
                    .asBitmap().load(strUrlCalendarIC)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mapCalendarIC.put(themeWidget.getCode(), resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            // Stays true only when both the clock background and the AM/PM background are usable.
            // The text bitmap is saved only when the calendar icon is usable too.
            boolean isValidBG_AmPm = false;
            Bitmap bitmap = mapClockBG.get(themeWidget.getCode());
            if (bitmap == null || bitmap.isRecycled()) {
                // A recycled bitmap is removed so that a later callback can fill the slot again.
                mapClockBG.put(themeWidget.getCode(), bitmap = null);
            } else {
                isValidBG_AmPm = true;
                ImageView imageView = viewClock.findViewById(R.id.widget_clock_time_all_bg);
                imageView.setImageBitmap(bitmap);
            }
            bitmap = mapAmPmBG.get(themeWidget.getCode());
            if (bitmap == null || bitmap.isRecycled()) {
                mapAmPmBG.put(themeWidget.getCode(), bitmap = null);
                isValidBG_AmPm = false;
            } else {
                ImageView imageView = viewClock.findViewById(R.id.widget_clock_time_bg_date_ampm);
                imageView.setImageBitmap(bitmap);
            }
            bitmap = mapCalendarIC.get(themeWidget.getCode());
            if (bitmap == null || bitmap.isRecycled()) {
                mapCalendarIC.put(themeWidget.getCode(), bitmap = null);
            } else {
                ImageView imageView = viewClock.findViewById(R.id.widget_clock_time_ic_ngaythang_calendar);
                imageView.setImageBitmap(bitmap);

                if (isValidBG_AmPm) {
                    // The text bitmap is cached only when all three layers are present. Until then
                    // no entry is stored, so each call inflates and renders again, and no text
                    // image is set in the views.
                    dataBitmap = new MinutesBitmap();
                    dataBitmap.minutes = (int) (now / 1000);
                    dataBitmap.bitmap = getBitmapFromView(context, viewClock);
                    mapSecBitmap.put(appWidgetId, dataBitmap);
                }
            }
        }

        if (mapClockDotSec == null) mapClockDotSec = new HashMap<String, Bitmap>();
        Bitmap bitmap;
        // The dot shows on odd seconds and hides on even ones. Example: sec 7 is shown and sec 8
        // is hidden. The dot follows the seconds even when the text bitmap is reused.
        if (sec % 2 == 0) {
            remoteViews.setViewVisibility(R.id.widget_clock_dot_img, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.widget_clock_dot_img, View.VISIBLE);
            bitmap = mapClockDotSec.get(themeWidget.getCode());
            if (bitmap == null || bitmap.isRecycled()) {
                // A bitmap that is already recycled is recycled again, and its key is cleared
                // before a new load starts.
                if (bitmap != null) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                    }
                    bitmap = null;

                    mapClockDotSec.put(themeWidget.getCode(), null);
                }

                String strUrl = "https://assets.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_digital_22_2/widget_clock_dot_sec.png";
                // Until the load finishes, the dot keeps the layout's default content in this and
                // later calls.
                Glide.with(context)
                        .asBitmap().load(strUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The map is checked again when the load completes, so when
                                // several loads overlap, the first usable result is kept and later
                                // ones are dropped.
                                Bitmap bitmap = mapClockDotSec.get(themeWidget.getCode());
                                if (bitmap == null || bitmap.isRecycled()) {
                                    LayoutInflater inflater = LayoutInflater.from(context);
                                    View viewClock = inflater.inflate(R.layout.widget_clock_digital_22_2_dot, null);
                                    ImageView iv_dot = viewClock.findViewById(R.id.widget_clock_time_txt_dot);
                                    iv_dot.setImageBitmap(resource);
                                    mapClockDotSec.put(themeWidget.getCode(), getBitmapFromView(context, viewClock));
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                remoteViews.setImageViewBitmap(R.id.widget_clock_dot_img, bitmap);
            }
        }

        if (mapWidgetBG == null) mapWidgetBG = new HashMap<String, Bitmap>();
        bitmap = mapWidgetBG.get(themeWidget.getCode());
        if (bitmap == null || bitmap.isRecycled()) {
            String strUrl = "https://assets.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_digital_22_2/widget_bg_0.jpg";
            // The image is center-cropped first and then its corners are rounded with a 50-pixel
            // radius, so the rounding applies to the cropped edges.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(50)) ;
            Glide.with(context)
                    .asBitmap().load(strUrl)
                    .apply(options)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mapWidgetBG.put(themeWidget.getCode(), resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // The tap action is attached only once the background has loaded, so the widget
            // ignores taps until then.
            Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

            // Request code 0 with FLAG_UPDATE_CURRENT makes all these widgets share one
            // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and
            // later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (pendingIntent != null) {
                remoteViews.setOnClickPendingIntent(R.id.widget_clock_all, pendingIntent);
            }

            remoteViews.setImageViewBitmap(R.id.widget_clock_bg, bitmap);
        }

        try {
            // Sets the text image only when a current bitmap exists and is not recycled. Otherwise
            // this update shows the layout's default for that view.
            if(dataBitmap != null && dataBitmap.bitmap != null) {
                if (!dataBitmap.bitmap.isRecycled()) {
                    remoteViews.setImageViewBitmap(R.id.widget_clock_text_img, dataBitmap.bitmap);
                }
            }
        } catch (Exception e) {
        }

        // Sends the complete view set, replacing whatever the widget showed before.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Draws a detached view into a new ARGB_8888 bitmap. The raw pixel counts passed to measure
     * carry no mode bits, so they act as UNSPECIFIED specs and the view takes its natural size.
     * The bitmap uses that measured size, and the caller owns it.
     */
    private static Bitmap getBitmapFromView(Context context, View view) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        view.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Recycles every cached text bitmap and empties the map, so the next draw of each widget
     * renders its text again.
     */
    public static void clearMapMinutesBitmap() {
        if (mapSecBitmap != null) {
            for (Integer key : mapSecBitmap.keySet()) {
                MinutesBitmap data = mapSecBitmap.get(key);
                if (data != null && data.bitmap != null) {
                    try {
                        data.bitmap.recycle();
                    } catch (Exception e) {
                    }
                }
            }
            mapSecBitmap.clear();
        }
    }

    private static HashMap<String, HashMap<String, Bitmap>> mapLiveBG;
    private static void loadLiveBG() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        String action = intent.getAction();
        if (action != null && action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            redrawWidgets(context);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        // Passes the deleted ids to the application object before the stored theme list is
        // updated.
        App.self().deleteIdWidget(appWidgetIds);

        if (appWidgetIds.length > 0) {
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockDigital();
            for (int widgetId : appWidgetIds) {
                for (int i = 0; i < listWidget.size(); i++) {
                    if (listWidget.get(i).getAppWidgetId() == widgetId) {
                        listWidget.remove(i);
                        i--;
                    }
                }
            }

            SharedPrefs.getInstance().setListWidgetClockDigital(listWidget);
        }
    }
}
