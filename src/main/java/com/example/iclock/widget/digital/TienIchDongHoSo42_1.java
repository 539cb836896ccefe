/*
 * Draws a home-screen digital clock widget whose hour, minute, weekday and date are rendered into
 * a bitmap off-screen and sent through RemoteViews, together with a dot image shown on odd seconds
 * and a background image. onUpdate binds the pending theme to the new widget id in shared
 * preferences, then redrawWidgets (or redrawWidgetsLive, for half the ids per call) finds each
 * widget's theme and calls drawWidget. Five static maps, shared by every instance of this
 * provider, cache the text bitmap per widget id, parsed configs per theme code, dot and background
 * bitmaps per code, and the background index per id. Glide loads images asynchronously, and its
 * callbacks only fill the maps, so a loaded image first appears on a later draw. onDeleted removes
 * the stored theme entries of deleted ids.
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
import java.util.List;

public class TienIchDongHoSo42_1 extends AppWidgetProvider {
    /**
     * Per widget id, the index of the background image to use on the next draw; with numBG at 1 it
     * stays 0.
     */
    private static HashMap<Integer, Integer> mapIndexBG;
    /**
     * Per widget id, the rendered text bitmap and the minute it was drawn for, counted as minutes
     * since 1970; reused until that minute changes.
     */
    private static HashMap<Integer, MinutesBitmap> mapMinutesBitmap;
    /**
     * Per theme code, the parsed config; a failed draw stores null so the next draw parses the
     * cached file again.
     */
    private static HashMap<String, ConfigWidget> mapConfigWidgetXml;
    /**
     * Per theme code, a map from background image URL to its loaded bitmap.
     */
    private static HashMap<String, HashMap<String , Bitmap>> mapLiveBG;
    /**
     * Per theme code, the rendered dot bitmap.
     */
    private static HashMap<String, Bitmap> mapClockDotSec;

    /**
     * Binds the theme chosen before placing the widget to the new id, stores the list, then draws
     * all widgets of this provider.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        App.self().addIdWidget(appWidgetIds);

        //Xử lý thêm cấu hình cho widget. Lấy configWidget
        try {
            // Only the first id in the batch is paired with the pending theme; other ids keep
            // whatever entries the stored list already has.
            int appWidgetId = appWidgetIds[0];
            ThemeWidget themeWidgetAdd = SharedPrefs.getInstance().getAddWidgetClockDigital();
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockDigital();
            // Old entries for this id are removed only when a pending theme exists, so after the
            // add below the id has exactly one entry; i-- keeps the loop from skipping the element
            // that shifts into the removed slot.
            if (themeWidgetAdd!=null && listWidget!=null && listWidget.size()>0) {
                for (int i = 0; i < listWidget.size(); i++) {
                    ThemeWidget themeWidgetItem = listWidget.get(i);
                    if (themeWidgetItem.getAppWidgetId()==appWidgetId) {
                        listWidget.remove(i);
                        i--;
                    }
                }
            }
            // With no pending theme, a default one is created only for an id that has no entry
            // yet. A null stored list throws in this block, and the catch leaves preferences
            // unchanged.
            if (themeWidgetAdd==null) {
                // Only create a default theme when this widget id is not registered yet
                boolean isExist = false;
                for (int i = 0; i < listWidget.size(); i++) {
                    ThemeWidget themeWidgetItem = listWidget.get(i);
                    if (themeWidgetItem.getAppWidgetId()==appWidgetId) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    themeWidgetAdd = new ThemeWidget();
                    themeWidgetAdd.setCode("901150");
                    themeWidgetAdd.setSize("2x2");
                }
            }
            // Clearing the pending theme after saving keeps it from being bound again to a later
            // widget id.
            if (themeWidgetAdd!=null && !TextUtils.isEmpty(themeWidgetAdd.getCode())) {
                themeWidgetAdd.setAppWidgetId(appWidgetId);
                listWidget.add(themeWidgetAdd);
                SharedPrefs.getInstance().setListWidgetClockDigital(listWidget);
                SharedPrefs.getInstance().setAddWidgetClockDigital(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String config;
        SharedPrefs.getInstance();
        // The stored "config" value is used both as the server address to load and, through its
        // md5, as the cache file key.
        config = SharedPrefs.get("config", String.class);
        String cacheStr = Utils.getCacheFile(context, Utils.md5(config));
        // Config is fetched from the server only when its URL is still stored and the cache is
        // missing or does not start with "{". The callback draws again once loading finishes,
        // while the draw below runs at once either way.
        if (!TextUtils.isEmpty(config) && (TextUtils.isEmpty(cacheStr) || !cacheStr.startsWith("{"))) {
            Utils.loadConfigServer(context, config, new DoneListener() {
                @Override
                public void onResult() {
                    redrawWidgets(context);
                }
            });
        }
        redrawWidgets(context);
    }

    /**
     * Draws every placed instance of this provider that has a stored theme with a non-empty code;
     * ids with no entry are not updated.
     */
    public static void redrawWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                new ComponentName(context, TienIchDongHoSo42_1.class));
        if (appWidgetIds != null && appWidgetIds.length>0) {
            // The network receiver is registered again on each redraw that finds at least one
            // widget.
            NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockDigital();
            for (int i = 0; i < appWidgetIds.length; i++) {
                int appWidgetId = appWidgetIds[i];
                ThemeWidget themeWidget = null;
                for (int j = 0; j < listWidget.size(); j++) {
                    ThemeWidget themeWidgetItem = listWidget.get(j);
                    if (themeWidgetItem.getAppWidgetId()==appWidgetId) {
                        themeWidget = themeWidgetItem;
                        break;
                    }
                }
                if (themeWidget!=null && !TextUtils.isEmpty(themeWidget.getCode()))
                    drawWidget(context, appWidgetId, themeWidget);
            }
        }
    }

    /**
     * Same as redrawWidgets, but draws only ids whose parity matches
     * App.counterScheduleWidgetLive. With the counter at 7, ids 3 and 5 are drawn and 4 is not, so
     * a counter that goes up by one per call reaches each widget every other call.
     */
    public static void redrawWidgetsLive(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                new ComponentName(context, TienIchDongHoSo42_1.class));
        if (appWidgetIds != null && appWidgetIds.length>0) {
            NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockDigital();
            for (int i = 0; i < appWidgetIds.length; i++) {
                int appWidgetId = appWidgetIds[i];
                ThemeWidget themeWidget = null;
                for (int j = 0; j < listWidget.size(); j++) {
                    ThemeWidget themeWidgetItem = listWidget.get(j);
                    if (themeWidgetItem.getAppWidgetId()==appWidgetId) {
                        themeWidget = themeWidgetItem;
                        break;
                    }
                }
                if (themeWidget!=null && !TextUtils.isEmpty(themeWidget.getCode()) && (appWidgetId%2)==(App.counterScheduleWidgetLive%2))
                    drawWidget(context, appWidgetId, themeWidget);
            }
        }
    }

    /**
     * Builds fresh RemoteViews and, on Android 12 and later, sizes the root view to the largest
     * 2.05:1 box inside the reported widget size in pixels.
     */
    private static RemoteViews getNewRemoteViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_clock_digital_42_1_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int[] size = new WidgetSizeProvider(context).getWidgetsSize(appWidgetId);
            int width = size[0];
            int height = size[1];
            // A 500x200 widget has ratio 2.5, so width becomes (int)(200*2.05) = 410; a 300x200
            // widget has ratio 1.5, so height becomes (int)(300/2.05) = 146. A zero width or
            // height leaves the layout's own size.
            if (width>0 && height>0) {
                float tiso = (1f*width)/height;
                float tisogoc_1 = 2.05f;
                if (tiso>=tisogoc_1) {
                    width = (int)(height*tisogoc_1);
                } else {
                    height = (int)(width/tisogoc_1);
                }
                views.setViewLayoutWidth(R.id.widget_clock_all, width, TypedValue.COMPLEX_UNIT_PX);
                views.setViewLayoutHeight(R.id.widget_clock_all, height, TypedValue.COMPLEX_UNIT_PX);
            }
        }
        return views;
    }

    /**
     * Rebuilds the text bitmap only when the minute changes, then sets the dot, background and
     * text bitmaps on fresh RemoteViews and pushes them. Each call replaces the whole widget
     * state, which is why every image is set again each time.
     */
    private static void drawWidget(Context context, int appWidgetId, ThemeWidget themeWidget) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = getNewRemoteViews(context, appWidgetId);

        if (mapMinutesBitmap==null) {
            mapMinutesBitmap = new HashMap<>();
        }

        long now = System.currentTimeMillis();
        String strTime = now+"";
        // The double-space separators split the result into four parts: weekday, month name,
        // HH:mm:ss and the am/pm marker. The hour is in the 24-hour form.
        strTime = Utils.getTime(Long.valueOf(strTime), "EEEE  MMMM  HH:mm:ss  aa");
        String[] strTimeArr = strTime.split("  ");
        String strDayName = strTimeArr[0];
        String strDate = strTimeArr[1];
        String strHour = strTimeArr[2];
        String strHourPhan = strTimeArr[3];
        String[] strHourArr = strHour.split(":");
        // Minutes since 1970, so the same minute of another hour or day is a new minute.
        int minute = (int) (now / 60000);
        // The second from the formatted time decides below whether the dot is shown.
        int second = Integer.parseInt(strHourArr[2]);

        boolean isChangeminute = false;
        MinutesBitmap minutesBitmap = mapMinutesBitmap.get(appWidgetId);
        if (minutesBitmap==null || minutesBitmap.minutes!=minute)
            isChangeminute = true;

        if (isChangeminute) {
            try {
                // On the first draw for an id the cached entry is null, and the exception from
                // recycle is ignored.
                minutesBitmap.bitmap.recycle();
            } catch (Exception e) {

            }
            // The map entry is cleared so the recycled bitmap is not read before the new one is
            // stored below.
            mapMinutesBitmap.put(appWidgetId, null);

            // Capitalizes only the first character of the weekday and month name.
            strDayName = strDayName.substring(0,1).toUpperCase()+strDayName.substring(1);
            strDate = strDate.substring(0,1).toUpperCase()+strDate.substring(1);
            strHourPhan = strHourPhan.toUpperCase();

            // The text layout is inflated under the app theme with no parent, so it lives
            // off-screen until getBitmapFromView measures and draws it.
            ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(contextWrapper);
            View viewTxt = inflater.inflate(R.layout.widget_clock_digital_42_1_text, null);

            // The month name from the split is replaced by the localized long date. The current
            // year and the years 2024 to 2028 are cut out, then a trailing "," or ".", a trailing
            // "de" and a leading "," are trimmed. "March 5, 2025" becomes "March 5", and "5 de
            // marzo de 2025" becomes "5 de marzo".
            strDate = DateFormat.getDateInstance(DateFormat.LONG, App.self().getLocaleLangage()).format(new Date(System.currentTimeMillis()));
            strDate = strDate.replace(Utils.getTime(now, "yyyy"), "");
            strDate = strDate.replace("2028", "");
            strDate = strDate.replace("2027", "");
            strDate = strDate.replace("2026", "");
            strDate = strDate.replace("2025", "");
            strDate = strDate.replace("2024", "");
            strDate = strDate.trim();
            if (strDate.endsWith(",") || strDate.endsWith(".")) {
                strDate = strDate.substring(0, strDate.length()-1);
                strDate = strDate.trim();
            }
            if (strDate.endsWith("de")) {
                strDate = strDate.substring(0, strDate.length()-2);
                strDate = strDate.trim();
            }
            if (strDate.startsWith(",")) {
                strDate = strDate.substring(1);
                strDate = strDate.trim();
            }
            // Capitalizes the first character of the trimmed date.
            strDate = strDate.substring(0,1).toUpperCase()+strDate.substring(1);


            if (mapConfigWidgetXml==null) {
                mapConfigWidgetXml = new HashMap<>();
            }
            try {
                ConfigWidget configWidget = null;
                // The config comes from memory, otherwise from the cache file keyed by the md5 of
                // the theme's config URL. A parsed config that fails isDataGoodOK is still used
                // for this draw but is not kept, so it is parsed again next time.
                configWidget = mapConfigWidgetXml.get(themeWidget.getCode());
                if (configWidget==null) {
                    String urlConfigFile = Utils.getUrlConfigTheme(themeWidget.getCode());
                    String keyCache = Utils.md5(urlConfigFile);
                    String cacheStr = Utils.getCacheFile(context, keyCache);
                    configWidget = App.self().getGson().fromJson(cacheStr, ConfigWidget.class);
                    if (configWidget!=null && configWidget.isDataGoodOK()) {
                        mapConfigWidgetXml.put(themeWidget.getCode(), configWidget);
                    }
                }
                Typeface font = App.self().getFont_1();
                boolean isBold = true;

                // Font codes "2" to "5" pick other fonts, and "3" also turns bold off. Any other
                // value keeps font 1. A null config throws here and is swallowed, but it throws
                // again when its colors are read below and lands in the outer catch.
                try {
                    if (configWidget.clock_digital_42_1_font.equals("2"))
                        font = App.self().getFont_2();
                    if (configWidget.clock_digital_42_1_font.equals("3")) {
                        font = App.self().getFont_3();
                        isBold = false;
                    }
                    if (configWidget.clock_digital_42_1_font.equals("4"))
                        font = App.self().getFont_4();
                    if (configWidget.clock_digital_42_1_font.equals("5"))
                        font = App.self().getFont_5();
                } catch (Exception e) {

                }

                String clock_digital_42_1_txt_outline = configWidget.clock_digital_42_1_txt_outline;
                String clock_digital_42_1_txt_gio = configWidget.clock_digital_42_1_txt_gio;
                String clock_digital_42_1_txt_phut = configWidget.clock_digital_42_1_txt_phut;
                String clock_digital_42_1_txt_ngay = configWidget.clock_digital_42_1_txt_ngay;
                String clock_digital_42_1_txt_thang = configWidget.clock_digital_42_1_txt_thang;
                // Outlines are drawn only when the config gives a non-empty outline color.
                boolean hasOutline = !TextUtils.isEmpty(clock_digital_42_1_txt_outline);

                OutlineTextView widget_clock_time_txt_hour = viewTxt.findViewById(R.id.widget_clock_time_txt_hour);
                OutlineTextView widget_clock_time_txt_minute = viewTxt.findViewById(R.id.widget_clock_time_txt_minute);
                OutlineTextView widget_clock_time_txt_date_ngay = viewTxt.findViewById(R.id.widget_clock_time_txt_date_ngay);
                OutlineTextView widget_clock_time_txt_date_thang = viewTxt.findViewById(R.id.widget_clock_time_txt_date_thang);

                int padding_left = 0;
                if (!configWidget.clock_digital_42_1_font.equals("1")) {
                    padding_left = Utils.convertDpToPx(10);
                    widget_clock_time_txt_date_ngay.setPadding(padding_left,0,0,0);
                    widget_clock_time_txt_date_thang.setPadding(padding_left,0,0,0);
                } else if (strHourArr[0].equals("11")) {
                    padding_left = Utils.convertDpToPx(12);
                    widget_clock_time_txt_date_ngay.setPadding(padding_left,0,0,0);
                    widget_clock_time_txt_date_thang.setPadding(padding_left,0,0,0);
                }
                // Color.parseColor throws on a null or malformed color, which jumps to the catch
                // below; the text view is still turned into a bitmap with whatever settings were
                // applied before the failure.
                widget_clock_time_txt_hour.setTextColor(Color.parseColor(clock_digital_42_1_txt_gio));
                widget_clock_time_txt_minute.setTextColor(Color.parseColor(clock_digital_42_1_txt_phut));
                widget_clock_time_txt_date_ngay.setTextColor(Color.parseColor(clock_digital_42_1_txt_ngay));
                widget_clock_time_txt_date_thang.setTextColor(Color.parseColor(clock_digital_42_1_txt_thang));
                if (hasOutline) {
                    // Hour and minute get the thickest outline at 1.6, the weekday 1.2 and the
                    // date 0.8.
                    widget_clock_time_txt_hour.setStrokeWidth(1.6f);
                    widget_clock_time_txt_minute.setStrokeWidth(1.6f);
                    widget_clock_time_txt_date_ngay.setStrokeWidth(1.2f);
                    widget_clock_time_txt_date_thang.setStrokeWidth(.8f);
                    widget_clock_time_txt_hour.setStrokeColor(Color.parseColor(clock_digital_42_1_txt_outline));
                    widget_clock_time_txt_minute.setStrokeColor(Color.parseColor(clock_digital_42_1_txt_outline));
                    widget_clock_time_txt_date_ngay.setStrokeColor(Color.parseColor(clock_digital_42_1_txt_outline));
                    widget_clock_time_txt_date_thang.setStrokeColor(Color.parseColor(clock_digital_42_1_txt_outline));
                }
                if (isBold) {
                    widget_clock_time_txt_hour.setTypeface(font, Typeface.BOLD);
                    widget_clock_time_txt_minute.setTypeface(font, Typeface.BOLD);
                    widget_clock_time_txt_date_ngay.setTypeface(font, Typeface.BOLD);
                    widget_clock_time_txt_date_thang.setTypeface(font, Typeface.BOLD);
                } else {
                    widget_clock_time_txt_hour.setTypeface(font, Typeface.NORMAL);
                    widget_clock_time_txt_minute.setTypeface(font, Typeface.NORMAL);
                    widget_clock_time_txt_date_ngay.setTypeface(font, Typeface.NORMAL);
                    widget_clock_time_txt_date_thang.setTypeface(font, Typeface.NORMAL);
                }
                widget_clock_time_txt_hour.setText(strHourArr[0]);
                widget_clock_time_txt_minute.setText(strHourArr[1]);
                widget_clock_time_txt_date_ngay.setText(strDayName);
                widget_clock_time_txt_date_thang.setText(strDate);
            } catch (Exception e) { //Lỗi lấy file xml
                // Storing null forces the next draw with this code to read the cache file again
                // instead of reusing a config that failed.
                mapConfigWidgetXml.put(themeWidget.getCode(), null);
            }

            // The bitmap is tagged with the current minute, so later draws within the same minute
            // skip all of the text work above.
            minutesBitmap = new MinutesBitmap();
            minutesBitmap.minutes = minute;
            minutesBitmap.bitmap = getBitmapFromView(context, viewTxt);
            mapMinutesBitmap.put(appWidgetId, minutesBitmap);
        }


        if (mapClockDotSec==null) {
            mapClockDotSec = new HashMap<>();
        }
        // The dot is hidden on even seconds and shown on odd ones.
        if (second%2==0) {
            views.setViewVisibility(R.id.widget_clock_dot_img, View.INVISIBLE);
        } else {
            views.setViewVisibility(R.id.widget_clock_dot_img, View.VISIBLE);

            // When no usable dot bitmap is cached, a load is started and this draw sets no dot
            // image, so the view shows what the layout itself holds.
            Bitmap bitmapDot = mapClockDotSec.get(themeWidget.getCode());
            if (bitmapDot==null || bitmapDot.isRecycled()) {
                if (bitmapDot != null) {
                    try {
                        bitmapDot.recycle();
                    } catch (Exception e) {

                    }
                    mapClockDotSec.put(themeWidget.getCode(), null);
                }
                // The dot image path is built from the theme code.
                String urlDot = "https://clockthemes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_digital_42_1/widget_clock_dot_sec.png";
                // Load image as Bitmap on the fly
                Glide.with(context)
                        .asBitmap()
                        .load(urlDot)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // The cache is checked again because another draw may have stored
                                // a dot while this load ran; the first one stored stays. The
                                // downloaded image is placed in the dot layout and rendered at
                                // that layout's size.
                                Bitmap bitmapDot = mapClockDotSec.get(themeWidget.getCode());
                                if (bitmapDot == null || bitmapDot.isRecycled()) {
                                    LayoutInflater inflater = LayoutInflater.from(context);
                                    View viewDot = inflater.inflate(R.layout.widget_clock_digital_42_1_dot, null);
                                    ImageView widget_clock_time_txt_dot = viewDot.findViewById(R.id.widget_clock_time_txt_dot);
                                    widget_clock_time_txt_dot.setImageBitmap(bitmap);
                                    bitmapDot = getBitmapFromView(context, viewDot);
                                    mapClockDotSec.put(themeWidget.getCode(), bitmapDot);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) { }
                        });
            } else {
                views.setImageViewBitmap(R.id.widget_clock_dot_img, bitmapDot);
            }
        }

        if (mapIndexBG==null) {
            mapIndexBG = new HashMap<>();
        }
        if (!mapIndexBG.containsKey(appWidgetId)) {
            mapIndexBG.put(appWidgetId, 0);
        }
        int indexBG = mapIndexBG.get(appWidgetId);
        try {
            indexBG = mapIndexBG.get(appWidgetId);
        } catch (Exception e) {

        }
        // With numBG at 1 the index cycles through one value: index 0 gives widget_bg_0.jpg, then
        // 0+1 = 1 reaches numBG and resets to 0.
        int numBG = 1;
        String urlBG = "https://clockthemes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_digital_42_1/widget_bg_" + indexBG + ".jpg";
        indexBG += 1;
        if (indexBG>=numBG) {
            indexBG = 0;
        }
        mapIndexBG.put(appWidgetId, indexBG);

        if (mapLiveBG ==null) {
            mapLiveBG = new HashMap<>();
        }
        // Background bitmaps are grouped by theme code, so widgets sharing a code share one
        // downloaded image.
        HashMap<String, Bitmap> mapCodeWidget = mapLiveBG.get(themeWidget.getCode());
        if (mapCodeWidget==null) {
            mapCodeWidget = new HashMap<>();
            mapLiveBG.put(themeWidget.getCode(), mapCodeWidget);
        }
        Bitmap bitmapBG = mapCodeWidget.get(urlBG);

        // The click action is attached only when the background bitmap is ready; until then a tap
        // on the widget starts nothing from this update.
        if (bitmapBG != null && !bitmapBG.isRecycled()) {
            Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
            // The splash screen starts in a new task that replaces any existing task of the app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            // Request code 0 with FLAG_UPDATE_CURRENT gives every widget the same PendingIntent;
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
            if (pendingIntent!=null) {
                views.setOnClickPendingIntent(R.id.widget_clock_all, pendingIntent);
            }
            views.setImageViewBitmap(R.id.widget_clock_bg, bitmapBG);
        } else {
            // A missing or recycled bitmap is dropped and loaded again, center-cropped with 50 px
            // rounded corners; the result is only stored, so it is shown on the next draw.
            mapCodeWidget.remove(urlBG);
            Glide.with(context)
                    .asBitmap()
                    .load(urlBG)
                    .transform(new CenterCrop(), new RoundedCorners(50))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The inner map for this code exists because it was created above
                            // before the load started.
                            mapLiveBG.get(themeWidget.getCode()).put(urlBG, bitmap);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) { }
                    });
        }


        try { //Bitmap
            // Only a live bitmap is sent; if anything here throws, this update goes out without a
            // text image.
            if (!minutesBitmap.bitmap.isRecycled()) {
                views.setImageViewBitmap(R.id.widget_clock_text_img, minutesBitmap.bitmap);
            }
        } catch (Exception e) {

        }

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Renders a detached view into a new bitmap of the view's measured size. The screen width and
     * height are passed straight in as measure specs; for values like 1080 the mode bits are zero,
     * meaning MeasureSpec.UNSPECIFIED, so the view takes its wrap-content size. ARGB_8888 keeps
     * transparency at 4 bytes per pixel.
     */
    private static Bitmap getBitmapFromView(Context context, View view) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        view.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        view.measure(displaymetrics.widthPixels, displaymetrics.heightPixels);
        view.layout(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Recycles every cached text bitmap and empties the map, so the next draw of each widget
     * rebuilds its text. Entries left null during a rebuild throw on recycle and are skipped.
     */
    public static void clearMapMinutesBitmap() {
        if (mapMinutesBitmap!=null) {
            for (Integer k : mapMinutesBitmap.keySet()) {
                try {
                    mapMinutesBitmap.get(k).bitmap.recycle();
                } catch (Exception e) {

                }
            }
            mapMinutesBitmap.clear();
        }
    }

    /**
     * super.onReceive already routes an update broadcast that carries widget ids to onUpdate, so
     * such a broadcast draws there and again here; redrawWidgets also covers update broadcasts
     * without ids.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
                redrawWidgets(context);
            }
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
     * Removes each deleted id from the app's id list and every stored theme entry with that id,
     * then saves the list once; i-- keeps the scan from skipping the next entry after a removal.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        App.self().deleteIdWidget(appWidgetIds);
        if (appWidgetIds.length>0) {
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockDigital();
            for (int appWidgetId : appWidgetIds) {
                for (int i = 0; i < listWidget.size(); i++) {
                    ThemeWidget themeWidget = listWidget.get(i);
                    if (themeWidget.getAppWidgetId()==appWidgetId) {
                        listWidget.remove(i);
                        i--;
                    }
                }
            }
            SharedPrefs.getInstance().setListWidgetClockDigital(listWidget);
        }
    }

}
