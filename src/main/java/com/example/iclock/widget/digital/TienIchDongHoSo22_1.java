/*
 * Draws a home-screen digital clock widget for each placed instance, using the theme code stored
 * for that widget id in SharedPrefs. onUpdate ties a newly placed widget to its pending or default
 * theme, may start a server config load, and calls redrawWidgets, which finds each id's
 * ThemeWidget and passes it to drawWidget. drawWidget renders hour, minute and full date over a
 * downloaded clock background into an offscreen view, snapshots it to a bitmap cached per widget
 * for the current minute, shows a dot on odd seconds, and sets a per-theme background loaded
 * through Glide. Static maps keep bitmaps and parsed configs between calls, and Glide callbacks
 * fill them later, so a downloaded image first shows on a redraw after its load completes.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.clock.theclock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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
import com.iambedant.text.OutlineTextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * All caches are static, so they outlive a single broadcast and are shared by every instance of
 * this provider in the process.
 */
public class TienIchDongHoSo22_1 extends AppWidgetProvider {

    /**
     * Per widget id, the rendered clock-text bitmap and the minute since 1970 it was drawn for; it
     * is reused until that minute changes.
     */
    private static HashMap<Integer, MinutesBitmap> mapMinutesBitmap;
    /**
     * Per theme code, the clock background drawn behind the text, stored by a Glide callback.
     */
    private static HashMap<String, Bitmap> mapClockBG;
    /**
     * Per theme code, the second-dot image already rendered through its own layout.
     */
    private static HashMap<String, Bitmap> mapClockDotSec;
    /**
     * Per theme code, the parsed theme config; a code mapped to null is read again from the cache
     * file on the next render.
     */
    private static HashMap<String, ConfigWidget> mapConfigWidgetXml;
    /**
     * Per theme code, a map from background image URL to the loaded center-cropped, rounded
     * bitmap.
     */
    private static HashMap<String, HashMap<String, Bitmap>> mapLiveBG;
    /**
     * Per widget id, the index used in the background file name; a new id starts at 0.
     */
    private static HashMap<Integer, Integer> mapIndexBG;

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        App.self().addIdWidget(appWidgetIds);

        try {
            // Only the first id of the batch is tied to the pending theme. An empty array throws
            // here and the catch below skips the whole bookkeeping step.
            int appWidgetId = appWidgetIds[0];
            // The pending theme is chosen in the app before the widget is placed and is cleared
            // once stored, so it is used for one widget only.
            ThemeWidget themeWidgetAdd = SharedPrefs.getInstance().getAddWidgetClockDigital();
            List<ThemeWidget> listWidgetClockDigital = SharedPrefs.getInstance().getListWidgetClockDigital();

            // removes old widget if exists
            if (!(themeWidgetAdd == null) && !(listWidgetClockDigital == null) && listWidgetClockDigital.size() > 0) {
                // Stepping i back after a removal keeps the index on the element that shifted into
                // place, so every entry with this id is removed.
                for (int i = 0; i < listWidgetClockDigital.size(); i++) {
                    if (listWidgetClockDigital.get(i).getAppWidgetId() == appWidgetId) {
                        listWidgetClockDigital.remove(i);
                        i--;
                    }
                }
            }
            // With no pending theme, an existing entry for this id is kept as is and
            // themeWidgetAdd stays null, so nothing is added below; only an id with no entry gets
            // the default code and size.
            if (themeWidgetAdd == null) {

                ThemeWidget themeWidget = null;
                for (int i = 0; i < listWidgetClockDigital.size(); i++) {
                    if (listWidgetClockDigital.get(i).getAppWidgetId() == appWidgetId) {
                        themeWidget = listWidgetClockDigital.get(i);
                        break;
                    }
                }
                // not registered yet: fall back to the default theme
                if (themeWidget == null) {
                    themeWidgetAdd = new ThemeWidget();
                    themeWidgetAdd.setCode("901150");
                    themeWidgetAdd.setSize("2x2");
                }
            }
            // The id is attached, the list saved, then the pending theme cleared so a later
            // onUpdate for another widget does not reuse it.
            if (!(themeWidgetAdd == null) && !TextUtils.isEmpty(themeWidgetAdd.getCode())) {
                themeWidgetAdd.setAppWidgetId(appWidgetId);
                listWidgetClockDigital.add(themeWidgetAdd);
                SharedPrefs.getInstance().setListWidgetClockDigital(listWidgetClockDigital);
                SharedPrefs.getInstance().setAddWidgetClockDigital(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored config value names its cache file through its md5 hash.
        String fileConfig = SharedPrefs.getInstance().get("config", String.class);
        String dataFile = Utils.getCacheFile(context, Utils.md5(fileConfig));

        // load config server
        if (!TextUtils.isEmpty(fileConfig) && (TextUtils.isEmpty(dataFile) || !dataFile.startsWith("{"))) {
            // The server config is loaded only when a config URL is still stored and no cached
            // JSON object exists for it. Widgets are drawn right away and drawn again once the load
            // finishes.
            Utils.loadConfigServer(context, fileConfig, new DoneListener() {
                @Override
                public void onResult() {
                    // redraw widgets
                    redrawWidgets(context);
                }
            });
        }

        // redraw widgets
        redrawWidgets(context);
    }

    /**
     * Draws every placed instance of this provider that has a stored theme with a non-empty code;
     * ids without one are skipped and keep whatever they last showed.
     */
    public static void redrawWidgets(Context context) {
        // Get all ids
        int[] widgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, TienIchDongHoSo22_1.class));
        if (!(widgetIds == null) && widgetIds.length > 0) {

            // Registered with the application context on each redraw that finds at least one
            // widget.
            NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());
            List<ThemeWidget> listWidgetClockDigital = SharedPrefs.getInstance().getListWidgetClockDigital();

            // Build the widget update for today
            for (int widgetId : widgetIds) {

                ThemeWidget themeWidget = null;
                for (int j = 0; j < listWidgetClockDigital.size(); j++) {
                    if (listWidgetClockDigital.get(j).getAppWidgetId() == widgetId) {
                        themeWidget = listWidgetClockDigital.get(j);
                        break;
                    }
                }
                if (themeWidget == null || TextUtils.isEmpty(themeWidget.getCode())) continue;
                drawWidget(context, widgetId, themeWidget);
            }
        }
    }

    /**
     * Same lookup as redrawWidgets, but only ids whose parity matches
     * App.counterScheduleWidgetLive are drawn. For example, with counter 5, ids 3 and 7 are drawn
     * and 4 is skipped; with counter 6 only even ids are drawn, so each widget is redrawn on every
     * second call.
     */
    public static void redrawWidgetsLive(Context context) {
        // Get all ids
        int[] widgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, TienIchDongHoSo22_1.class));
        if (!(widgetIds == null) && widgetIds.length > 0) {

            NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());
            List<ThemeWidget> listWidgetClockDigital = SharedPrefs.getInstance().getListWidgetClockDigital();

            // Build the widget update for today
            for (int widgetId : widgetIds) {

                ThemeWidget themeWidget = null;
                for (int j = 0; j < listWidgetClockDigital.size(); j++) {
                    if (listWidgetClockDigital.get(j).getAppWidgetId() == widgetId) {
                        themeWidget = listWidgetClockDigital.get(j);
                        break;
                    }
                }
                if (themeWidget == null || TextUtils.isEmpty(themeWidget.getCode())) continue;
                if (widgetId % 2 != App.counterScheduleWidgetLive % 2) continue;
                drawWidget(context, widgetId, themeWidget);
            }
        }
    }

    /**
     * Builds a fresh RemoteViews for one widget from the cached text, dot and background bitmaps,
     * starting Glide loads for any that are missing, then pushes it with updateAppWidget.
     */
    private static void drawWidget(Context context, int widgetId, ThemeWidget themeWidget) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_clock_digital_22_1_layout); // application layout

        // resize widget
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WidgetSizeProvider provider = new WidgetSizeProvider(context);
            int[] widgetSize = provider.getWidgetsSize(widgetId);
            int measuredWidth = widgetSize[0];
            int measuredHeight = widgetSize[1];
            if (measuredWidth > 0 && measuredHeight > 0) {
                int widthSize = 0;
                int heightSize = 0;
                float aspectRatio = 1.0f;
                if (measuredHeight * 1.0f / measuredWidth >= aspectRatio) {
                    widthSize = (int) (measuredWidth * 1.0f);
                    heightSize = (int) (widthSize / aspectRatio);
                } else {
                    heightSize = measuredHeight;
                    widthSize = (int) (heightSize * aspectRatio);
                }
                remoteViews.setViewLayoutWidth(R.id.widget_clock_all, widthSize, TypedValue.COMPLEX_UNIT_PX);
                remoteViews.setViewLayoutHeight(R.id.widget_clock_all, heightSize, TypedValue.COMPLEX_UNIT_PX);
            }
        }

        // clock text
        if (mapMinutesBitmap == null) {
            mapMinutesBitmap = new HashMap<>();
        }
        MinutesBitmap clockBitmap = null;
        // The fields are joined by two spaces and split on them, giving day of week, month, time
        // and AM/PM marker in that order; HH makes the hour text 24-hour even though the marker is
        // also read.
        String dateTimeFormat = "EEEE  MMMM  HH:mm:ss  aa";
        long now = System.currentTimeMillis();
        String dateTime = Utils.getTime(now, dateTimeFormat);
        String[] dateTimeArray = dateTime.split("  ");
        String dateDayOfWeek = dateTimeArray[0];
        // Upper-cases the first letter of the day name; the month below is treated the same way.
        dateDayOfWeek = dateDayOfWeek.substring(0, 1).toUpperCase() + dateDayOfWeek.substring(1);
        String dateMonth = dateTimeArray[1];
        dateMonth = dateMonth.substring(0, 1).toUpperCase() + dateMonth.substring(1);
        String dateHourMinuteSec = dateTimeArray[2];
        String dateHourMinuteSecArray[] = dateHourMinuteSec.split(":");
        // Minutes since 1970, so the same minute of another hour or day is a new minute.
        int dateMinute = (int) (now / 60000);
        // The seconds field only drives the dot visibility further down.
        int dateSec = Integer.parseInt(dateHourMinuteSecArray[2]);
        String dateAMPM = dateTimeArray[3];
        dateAMPM = dateAMPM.toUpperCase();
        clockBitmap = mapMinutesBitmap.get(widgetId);
        // The text is rendered again only when there is no cached bitmap or the minute changed;
        // several redraws within the same minute reuse one bitmap. The old bitmap is recycled
        // first, and when there is none the call throws and is ignored.
        if (clockBitmap == null || clockBitmap.minutes != dateMinute) {
            try {
                clockBitmap.bitmap.recycle();
            } catch (Exception e) {
            }
            // Clears the entry so a recycled bitmap is never reused if the background is not ready
            // yet and no new bitmap is stored.
            mapMinutesBitmap.put(widgetId, null);
            Typeface fontE = App.self().getFont_2();
            // A themed context lets the text layout be inflated outside any activity.
            ContextThemeWrapper cw = new ContextThemeWrapper(new ContextThemeWrapper(context, R.style.AppTheme),
                    R.style.AppTheme);
            View yourView = LayoutInflater.from(cw).inflate(R.layout.widget_clock_digital_22_1_text, null);

            TextView txtHour = yourView.findViewById(R.id.widget_clock_time_txt_hour);
            txtHour.setTypeface(fontE);
            TextView txtMinute = yourView.findViewById(R.id.widget_clock_time_txt_minute);
            txtMinute.setTypeface(fontE);
            TextView txtDate = yourView.findViewById(R.id.widget_clock_time_txt_date_full);
            txtDate.setTypeface(fontE);
            String strDate = DateFormat.getDateInstance(DateFormat.FULL, App.self().getLocaleLangage())
                    .format(new Date(System.currentTimeMillis()));
            // The current year and the years 2024 through 2028 are removed from the full date, then
            // leftover separators are trimmed. For example, "Monday, March 3, 2025" becomes
            // "Monday, March 3".
            strDate = strDate.replace(Utils.getTime(now, "yyyy"), "").replace("2028", "").replace("2027", "").replace("2026", "").replace("2025", "").replace("2024", "").trim();
            if (strDate.endsWith(",") || strDate.endsWith(".")) strDate = strDate.substring(0, strDate.length() - 1).trim();                // remove last char: ,
            if (strDate.endsWith("de")) strDate = strDate.substring(0, strDate.length() - 2).trim();                // remove last 2 char: de
            if (strDate.startsWith(",")) strDate = strDate.substring(1).trim();                // remove first char: ,
            // Upper-cases the first letter of the trimmed date; an empty string here throws.
            strDate = strDate.substring(0, 1).toUpperCase() + strDate.substring(1);
            txtDate.setText(strDate);
            txtHour.setText(dateHourMinuteSecArray[0]);
            txtMinute.setText(dateHourMinuteSecArray[1]);

            if (mapConfigWidgetXml == null) {
                mapConfigWidgetXml = new HashMap<>();
            }

            // The loop body runs once: success breaks after styling, and any exception in config
            // reading, font choice or color parsing falls through to map the code to null.
            while (true) {
                try {
                    // A missing config is parsed with Gson from the cache file named by the md5 of
                    // the theme's config URL, and is kept in the map only if isDataGoodOK accepts
                    // it.
                    ConfigWidget config = mapConfigWidgetXml.get(themeWidget.getCode());
                    if (config == null) {
                        String config_widget_url = Utils.getUrlConfigTheme(themeWidget.getCode());
                        String content = Utils.getCacheFile(context, Utils.md5(config_widget_url));
                        config = App.self().getGson().fromJson(content, ConfigWidget.class);
                        if (!(config == null) && config.isDataGoodOK()) {
                            mapConfigWidgetXml.put(themeWidget.getCode(), config);
                        }
                    }
                    // Font "2", "4" or "5" selects that font in bold, "3" selects font 3 in normal
                    // weight, and any other value keeps font 1 in bold. A null font field throws
                    // inside the inner try and leaves font 1.
                    int clock_digital_22_1_font_style = Typeface.BOLD;
                    Typeface clock_digital_22_1_font_typeface = App.self().getFont_1();
                    try {
                        if (config.clock_digital_22_1_font.equals("2")) {
                            clock_digital_22_1_font_typeface = App.self().getFont_2();
                        }
                        if (config.clock_digital_22_1_font.equals("3")) {
                            clock_digital_22_1_font_typeface = App.self().getFont_3();
                            clock_digital_22_1_font_style = Typeface.NORMAL;
                        }
                        if (config.clock_digital_22_1_font.equals("4")) {
                            clock_digital_22_1_font_typeface = App.self().getFont_4();
                        }
                        if (config.clock_digital_22_1_font.equals("5")) {
                            clock_digital_22_1_font_typeface = App.self().getFont_5();
                        }
                    } catch (Exception e) {
                    }

                    String clock_digital_22_1_txt_outline = config.clock_digital_22_1_txt_outline;
                    String clock_digital_22_1_txt_gio = config.clock_digital_22_1_txt_gio;
                    String clock_digital_22_1_txt_phut = config.clock_digital_22_1_txt_phut;
                    String clock_digital_22_1_txt_ngaythang = config.clock_digital_22_1_txt_ngaythang;

                    // The outline is drawn only when the config gives an outline color.
                    boolean have_stroke_txt = TextUtils.isEmpty(clock_digital_22_1_txt_outline) ? false : true;

                    // These are the same views as txtHour, txtMinute and txtDate, cast to
                    // OutlineTextView so the stroke can be set. A malformed color makes
                    // Color.parseColor throw, skipping the rest of the styling.
                    OutlineTextView txtGio = yourView.findViewById(R.id.widget_clock_time_txt_hour);
                    OutlineTextView txtPhut = yourView.findViewById(R.id.widget_clock_time_txt_minute);
                    OutlineTextView txtNgayThang = yourView.findViewById(R.id.widget_clock_time_txt_date_full);
                    txtGio.setTextColor(Color.parseColor(clock_digital_22_1_txt_gio));
                    txtPhut.setTextColor(Color.parseColor(clock_digital_22_1_txt_phut));
                    txtNgayThang.setTextColor(Color.parseColor(clock_digital_22_1_txt_ngaythang));

                    if (have_stroke_txt) {
                        // Hour and minute get a thicker stroke than the smaller date line.
                        txtGio.setStrokeWidth(1.6f);
                        txtPhut.setStrokeWidth(1.6f);
                        txtNgayThang.setStrokeWidth(1.0f);
                        txtGio.setStrokeColor(Color.parseColor(clock_digital_22_1_txt_outline));
                        txtPhut.setStrokeColor(Color.parseColor(clock_digital_22_1_txt_outline));
                        txtNgayThang.setStrokeColor(Color.parseColor(clock_digital_22_1_txt_outline));
                    }

                    if (clock_digital_22_1_font_style != Typeface.NORMAL) {
                        txtGio.setTypeface(clock_digital_22_1_font_typeface, Typeface.BOLD);
                        txtPhut.setTypeface(clock_digital_22_1_font_typeface, Typeface.BOLD);
                        txtNgayThang.setTypeface(clock_digital_22_1_font_typeface, Typeface.BOLD);
                    } else {
                        txtGio.setTypeface(clock_digital_22_1_font_typeface, Typeface.NORMAL);
                        txtPhut.setTypeface(clock_digital_22_1_font_typeface, Typeface.NORMAL);
                        txtNgayThang.setTypeface(clock_digital_22_1_font_typeface, Typeface.NORMAL);
                    }
                    break;

                } catch (Exception e1) {
                }
                // Reached only after an exception; the null entry makes the next render read the
                // cached config again.
                mapConfigWidgetXml.put(themeWidget.getCode(), null);
                break;
            }

            if (mapClockBG == null) {
                mapClockBG = new HashMap<>();
            }
            // A Glide load is started on every text render; its callback stores the image, so the
            // check below sees only a bitmap that an earlier load has already delivered.
            final String urlBG = "https://clockthemes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_digital_22_1/widget_clock_bg.png";

            Glide.with(context)
                    .asBitmap()
                    .load(urlBG)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mapClockBG.put(themeWidget.getCode(), resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

            Bitmap bgClockBitmap = mapClockBG.get(themeWidget.getCode());
            // Without a background no text bitmap is cached for this minute, so the next call
            // renders again instead of reusing one, and this update sets no text image.
            if (bgClockBitmap == null || bgClockBitmap.isRecycled()) {
                mapClockBG.put(themeWidget.getCode(), null);
                clockBitmap = null;
            } else {
                ImageView imgClock = yourView.findViewById(R.id.widget_clock_time_all_bg);
                imgClock.setImageBitmap(bgClockBitmap);

                clockBitmap = new MinutesBitmap();
                clockBitmap.minutes = dateMinute;
                // The text and background are flattened into one bitmap because RemoteViews cannot
                // carry the custom outline views.
                clockBitmap.bitmap = getBitmapFromView(context, yourView);
                mapMinutesBitmap.put(widgetId, clockBitmap);
            }
        }

        if (mapClockDotSec == null) {
            mapClockDotSec = new HashMap<>();
        }
        // The dot is hidden on even seconds and shown on odd ones, e.g. hidden at second 14 and
        // shown at 15.
        if (dateSec % 2 == 0) {
            remoteViews.setViewVisibility(R.id.widget_clock_dot_img, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.widget_clock_dot_img, View.VISIBLE);
            Bitmap bgDotClockBitmap = mapClockDotSec.get(themeWidget.getCode());
            // When the dot is not ready, only its load is started; its image is set on a later
            // redraw that finds it in the map.
            if (bgDotClockBitmap == null || bgDotClockBitmap.isRecycled()) {
                if (bgDotClockBitmap != null) {
                    try {
                        bgDotClockBitmap.recycle();
                    } catch (Exception e) {
                    }
                    mapClockDotSec.put(themeWidget.getCode(), null);
                }

                final String urlBG = "https://clockthemes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_digital_22_1/widget_clock_dot_sec.png";
                Glide.with(context)
                        .asBitmap()
                        .load(urlBG)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Checking the map again inside the callback keeps a dot already
                                // stored by another load from being replaced.
                                Bitmap bgDotClockBitmap = mapClockDotSec.get(themeWidget.getCode());
                                if (bgDotClockBitmap == null || bgDotClockBitmap.isRecycled()) {
                                    View yourView = LayoutInflater.from(context).inflate(R.layout.widget_clock_digital_22_1_dot, null);

                                    ImageView imgDot = yourView.findViewById(R.id.widget_clock_time_txt_dot);
                                    imgDot.setImageBitmap(resource);
                                    mapClockDotSec.put(themeWidget.getCode(), getBitmapFromView(context, yourView));
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                remoteViews.setImageViewBitmap(R.id.widget_clock_dot_img, bgDotClockBitmap);
            }
        }

        if (mapIndexBG == null) {
            mapIndexBG = new HashMap<>();
        }
        if (!mapIndexBG.containsKey(widgetId)) {
            mapIndexBG.put(widgetId, 0);
        }
        // The index is read from the map and written back, and the background URL is built from
        // the theme code and that index.
        int index = mapIndexBG.get(widgetId);
        try {
            index = mapIndexBG.get(widgetId);
        } catch (Exception e) {
        }
        final String urlBG = "https://clockthemes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_digital_22_1/widget_bg_" + index + ".jpg";
        mapIndexBG.put(widgetId, index);

        if (mapLiveBG == null) {
            mapLiveBG = new HashMap<>();
        }
        if (mapLiveBG.get(themeWidget.getCode()) == null) {
            mapLiveBG.put(themeWidget.getCode(), new HashMap<String, Bitmap>());
        }
        // Live backgrounds are looked up by theme code and then by URL, so widgets sharing a theme
        // share the loaded bitmaps.
        Bitmap bgLiveBitmap = mapLiveBG.get(themeWidget.getCode()).get(urlBG);
        // A missing background is removed and loaded with a center crop and 50 px rounded corners;
        // this update sets neither the background nor the click intent, and a later redraw does.
        if (bgLiveBitmap == null || bgLiveBitmap.isRecycled()) {
            mapLiveBG.get(themeWidget.getCode()).remove(urlBG);
            Glide.with(context).asBitmap().load(urlBG).transform(new CenterCrop(), new RoundedCorners(50)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    mapLiveBG.get(themeWidget.getCode()).put(urlBG, resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            // On click intent
            Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
            // Opening SplashActivity in a new task clears any task the app already has.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

            // Request code 0 with FLAG_UPDATE_CURRENT gives all widgets one shared PendingIntent;
            // FLAG_IMMUTABLE meets the mutability flag Android 12 and later require.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT |
                            PendingIntent.FLAG_IMMUTABLE);
            if (!(pendingIntent == null)) {
                remoteViews.setOnClickPendingIntent(R.id.widget_clock_all, pendingIntent);
            }

            remoteViews.setImageViewBitmap(R.id.widget_clock_bg, bgLiveBitmap);
        }

        // With no text bitmap for this minute the access throws and is ignored, so the update goes
        // out without the text image.
        try {
            if (!clockBitmap.bitmap.isRecycled()) {
                remoteViews.setImageViewBitmap(R.id.widget_clock_text_img, clockBitmap.bitmap);
            }
        } catch (Exception e) {
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Draws a view offscreen into a new ARGB_8888 bitmap. Plain pixel counts passed as measure
     * specs carry no mode bits, which means UNSPECIFIED, so the view takes its wrap-content size
     * and the bitmap gets that measured size; a zero width or height makes createBitmap throw.
     */
    private static Bitmap getBitmapFromView(Context context, View yourView) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        yourView.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        yourView.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        yourView.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        yourView.buildDrawingCache();
        int measuredWidth = yourView.getMeasuredWidth();
        int measuredHeight = yourView.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        yourView.draw(c);
        return bitmap;
    }

    /**
     * Recycles each cached text bitmap and empties the map, so every widget renders its text again
     * on its next draw; null entries throw inside the loop and are skipped.
     */
    public static void clearMapMinutesBitmap() {
        if (mapMinutesBitmap != null) {
            Iterator<Integer> iter = mapMinutesBitmap.keySet().iterator();
            for (; iter.hasNext(); ) {
                Integer appWidgetId = iter.next();
                try {
                    mapMinutesBitmap.get(appWidgetId).bitmap.recycle();
                } catch (Exception e) {
                }
            }
            mapMinutesBitmap.clear();
        }
    }

    /**
     * AppWidgetProvider.onReceive already passes update broadcasts on to onUpdate; the extra call
     * redraws every widget, whatever ids the intent carries.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        final String action = intent.getAction();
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

    /**
     * Removes each deleted id from App and from the stored widget list, then saves the list.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        App.self().deleteIdWidget(appWidgetIds);

        // When the user deletes the Widget, delete the preference associated with it.
        if (!(appWidgetIds.length > 0)) return;
        List<ThemeWidget> listWidgetClockDigital = SharedPrefs.getInstance().getListWidgetClockDigital();
        for (int appWidgetId : appWidgetIds) {
            // Stepping i back after a removal keeps the index on the shifted element, so duplicate
            // entries for one id are all removed.
            for (int i = 0; i < listWidgetClockDigital.size(); i++) {
                if (listWidgetClockDigital.get(i).getAppWidgetId() == appWidgetId) {
                    listWidgetClockDigital.remove(i);
                    i--;
                }
            }
        }
        SharedPrefs.getInstance().setListWidgetClockDigital(listWidgetClockDigital);
    }
}
