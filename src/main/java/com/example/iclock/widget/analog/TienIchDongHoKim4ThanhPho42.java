/*
 * Draws a widget showing four fixed cities (New York, London, New Delhi, Sydney), each with a
 * clock image, its name, a today/yesterday/tomorrow label and an hour:minute offset. onUpdate
 * stores the theme for a newly placed widget id in SharedPrefs, may start a config download, then
 * calls redrawWidgets, which finds each placed widget's ThemeWidget and passes it to drawWidget.
 * drawWidget fills an off-screen layout using theme images that Glide downloads into static caches
 * keyed by theme code, and styles the text from a cached ConfigWidget. It then renders the layout
 * to one bitmap with getBitmapFromView and pushes it through RemoteViews. An image that is still
 * downloading is left out of that draw and used on a later one, and onDeleted removes deleted ids
 * from the stored list.
 */
package com.example.iclock.widget.analog;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.iclock.App;
import com.example.iclock.model.CityTimeZone;
import com.example.iclock.model.ConfigWidget;
import com.example.iclock.model.ThemeWidget;
import com.example.iclock.service.NetworkChangeReceiver;
import com.example.iclock.utils.DoneListener;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.utils.Utils;
import com.example.iclock.widget.WidgetSizeProvider;
import com.iambedant.text.OutlineTextView;

import java.util.HashMap;
import java.util.List;

/**
 * Implementation of App Widget functionality.
 */
public class TienIchDongHoKim4ThanhPho42 extends AppWidgetProvider {
    /**
     * Inflated off-screen layouts keyed by theme code; a null value makes the next draw inflate a
     * new one.
     */
    private static HashMap<String, View> mapViewClock;
    /**
     * Widget background bitmaps keyed by theme code and filled from Glide callbacks; a null value
     * means no loaded bitmap yet.
     */
    private static HashMap<String, Bitmap> mapWidgetBG;
    /**
     * Clock face bitmap per theme code, shared by all four city clocks of a draw.
     */
    private static HashMap<String, Bitmap> mapClockBG;
    /**
     * This map and the next two hold the bitmaps passed to setBitmap_Gio, setBitmap_Phut and
     * setBitmap_Giay, keyed by theme code in the same way.
     */
    private static HashMap<String, Bitmap> mapClockKimGio;
    private static HashMap<String, Bitmap> mapClockKimPhut;
    private static HashMap<String, Bitmap> mapClockKimGiay;
    /**
     * Parsed ConfigWidget per theme code; only configs that passed isDataGoodOK() are stored.
     */
    private static HashMap<String, ConfigWidget> mapConfigWidgetXml;

    /**
     * Binds a pending theme to the first id passed in, then redraws every placed widget of this
     * provider, not only the ids in the array.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Registers the ids with the application object before any lookup; onDeleted makes the
        // matching deleteIdWidget call.
        App.self().addIdWidget(appWidgetIds);

        try {
            // Only the first id is matched. An empty array throws here, and the catch below then
            // goes straight on to the config check and redraw.
            int idWG = appWidgetIds[0];
            // addWid is the theme chosen just before the widget was placed; it is cleared below
            // once stored against an id.
            ThemeWidget addWid = SharedPrefs.getInstance().getAddWidgetClockAnalog();
            List<ThemeWidget> listWid = SharedPrefs.getInstance().getListWidgetClockAnalog();

            // With a pending theme, every stored entry already tied to this id is removed first,
            // so the id has exactly one entry after the add below. The i-- keeps the index on the
            // element that moved into the removed slot.
            if (addWid != null && listWid != null && listWid.size() > 0) {
                for (int i = 0; i < listWid.size(); i++) {
                    if (listWid.get(i).getAppWidgetId() == idWG) {
                        listWid.remove(i);
                        i--;
                    }
                }
            }
            // With no pending theme, as on a plain periodic update, an id that already has an
            // entry keeps it and addWid stays null, so nothing is added below.
            if (addWid == null) {
                // only create a default entry when this widget id is not stored yet
                boolean exists = false;
                for (int i = 0; i < listWid.size(); i++) {
                    if (listWid.get(i).getAppWidgetId() == idWG) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    // Default code and size for a widget id that has no stored theme.
                    addWid = new ThemeWidget();
                    addWid.setCode("901150");
                    addWid.setSize("2x2");
                }
            }

            // Appends the entry, saves the whole list, then clears the pending theme so a later
            // update does not read it again.
            if (addWid != null && !TextUtils.isEmpty(addWid.getCode())) {
                addWid.setAppWidgetId(idWG);
                listWid.add(addWid);
                SharedPrefs.getInstance().setListWidgetClockAnalog(listWid);
                SharedPrefs.getInstance().setAddWidgetClockAnalog(null);
            }
        } catch (Exception ex) {
            // Failures are only printed; the config check and redraw below still run.
            ex.printStackTrace();
        }

        SharedPrefs.getInstance();
        // The cache file for the server config is looked up by the md5 of the "config" preference
        // value, so the same value always maps to the same file.
        String config = SharedPrefs.get("config", String.class);
        String cacheConfig = Utils.getCacheFile(context, Utils.md5(config));

        // The server is asked for the config only when the preference still holds its URL and the
        // cache file does not hold the config. A cache file counts only if it starts with "{". The
        // callback redraws once the load finishes. The redraw at the end of onUpdate still runs at
        // once with whatever is available.
        if (!TextUtils.isEmpty(config) && (TextUtils.isEmpty(cacheConfig) || !cacheConfig.startsWith("{"))) {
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
     * Public and static so the config callback above, or code outside the provider callbacks, can
     * trigger a redraw. Ids with no stored ThemeWidget, or one with an empty code, are skipped and
     * are not sent new views.
     */
    public static void redrawWidgets(Context context) {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, TienIchDongHoKim4ThanhPho42.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        // With no placed widgets it returns before registering the network receiver or reading
        // preferences.
        if (appWidgetIds == null || appWidgetIds.length <= 0) return;

        NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());

        List<ThemeWidget> listWid = SharedPrefs.getInstance().getListWidgetClockAnalog();
        for (int appWidgetId : appWidgetIds) {
            ThemeWidget themeWidget = null;
            // Linear search; if an id has duplicate entries, the first one wins.
            for (int i = 0; i < listWid.size(); i++) {
                if (listWid.get(i).getAppWidgetId() == appWidgetId) {
                    themeWidget = listWid.get(i);
                    break;
                }
            }
            if (themeWidget != null && !TextUtils.isEmpty(themeWidget.getCode())) {
                drawWidget(context, appWidgetId, themeWidget);
            }
        }
    }

    /**
     * Builds and sends one widget's RemoteViews. Each image goes through the same step: a cached,
     * non-recycled bitmap is applied now, otherwise Glide fetches it for a later draw. Whatever
     * fails inside the outer try, updateAppWidget at the end still runs with the views built so
     * far.
     */
    private static void drawWidget(Context context, int appWidgetId, ThemeWidget themeWidget) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_clock_analog_fo_city_42);

        // Sizing runs only on Android 12 and newer, where RemoteViews can set layout width and
        // height; older versions keep the size from the layout file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WidgetSizeProvider widgetSizeProvider = new WidgetSizeProvider(context);
            int[] size = widgetSizeProvider.getWidgetsSize(appWidgetId);
            int width = size[0];
            int height = size[1];

            // A zero or negative size from WidgetSizeProvider leaves the layout size untouched.
            if (width > 0 && height > 0) {
                // One side is shrunk to keep a 102.5:50 (2.05) aspect ratio. For 400x150 px the
                // real ratio 2.67 is wider, so width becomes (int)(150*2.05) = 307. For 400x300 px
                // the ratio 1.33 is narrower, so height becomes (int)(400/2.05) = 195.
                float realRatio = 1f * width / height;
                float radio = 102.5f / 50.0f;

                if (realRatio >= radio) {
                    width = (int) (height * radio);
                } else {
                    height = (int) (width / radio);
                }
                views.setViewLayoutWidth(R.id.widget_clock_all, width, TypedValue.COMPLEX_UNIT_PX);
                views.setViewLayoutHeight(R.id.widget_clock_all, height, TypedValue.COMPLEX_UNIT_PX);
            }
        }

        try {
            // The static caches are created on first use. They last only as long as the process
            // and are shared by every widget instance with the same theme code.
            if (mapViewClock == null) mapViewClock = new HashMap<>();
            if (mapWidgetBG == null) mapWidgetBG = new HashMap<>();
            if (mapClockBG == null) mapClockBG = new HashMap<>();
            if (mapClockKimGio == null) mapClockKimGio = new HashMap<>();
            if (mapClockKimPhut == null) mapClockKimPhut = new HashMap<>();
            if (mapClockKimGiay == null) mapClockKimGiay = new HashMap<>();

            // One inflated layout per theme code is reused across draws and across widget ids that
            // share the code. Any view not set in a draw keeps its previous content.
            View layoutClock = mapViewClock.get(themeWidget.getCode());
            if (layoutClock == null) {
                // Inflated with AppTheme through a ContextThemeWrapper and with no parent, since
                // it is only drawn into a bitmap.
                LayoutInflater li = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
                layoutClock = li.inflate(R.layout.widget_clock_analog_fo_city_42_clock, null);
                mapViewClock.put(themeWidget.getCode(), layoutClock);
            }

            Bitmap widget_clock_bg = mapWidgetBG.get(themeWidget.getCode());

            // A recycled bitmap cannot be drawn, so it is treated like a missing one and
            // downloaded again.
            if (widget_clock_bg != null && !widget_clock_bg.isRecycled()) {
                ImageView widget_clock_bg_ID = layoutClock.findViewById(R.id.widget_clock_bg);
                widget_clock_bg_ID.setImageBitmap(widget_clock_bg);
            } else {
                // Stores a null entry and starts the download. The Glide callback only fills the
                // map and triggers no redraw, so the image first shows at the next drawWidget
                // call.
                mapWidgetBG.put(themeWidget.getCode(), null);

                String fileName = "https://cdn.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_42/widget_bg_0.jpg";
                // CenterCrop followed by RoundedCorners(50) crops the image to the target and
                // rounds its corners with a 50 px radius.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50));
                requestBuilder.load(fileName).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mapWidgetBG.put(themeWidget.getCode(), resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }


            String widget_clock_analog_fo_city_42_txt_name;
            String widget_clock_analog_fo_city_42_txt_date;
            String widget_clock_analog_fo_city_42_txt_time;
            String widget_clock_analog_fo_city_42_txt_outline;

            // The four cities and their zone ids are fixed in code; the theme code only selects
            // images, fonts and colors.
            CityTimeZone mNewYork = new CityTimeZone("New York", "America/New_York", "NYC");
            CityTimeZone mLondon = new CityTimeZone("London", "Europe/London", "LON");
            CityTimeZone mNewDelhi = new CityTimeZone("New Delhi", "Asia/Kolkata", "DEL");
            CityTimeZone mSydney = new CityTimeZone("Sydney", "Australia/Sydney", "SYD");

            // A new ClockKimDongHo is built for each city on every draw and given that city's zone
            // id; the clocks themselves are not cached between draws.
            ClockKimDongHo mClockNewYork = new ClockKimDongHo(context, mNewYork.timezone);
            ClockKimDongHo mClockLondon = new ClockKimDongHo(context, mLondon.timezone);
            ClockKimDongHo mClockNewDelhi = new ClockKimDongHo(context, mNewDelhi.timezone);
            ClockKimDongHo mClockSydney = new ClockKimDongHo(context, mSydney.timezone);

            // The one cached face bitmap is handed to all four clocks.
            Bitmap bitmap = mapClockBG.get(themeWidget.getCode());
            if (bitmap != null && !bitmap.isRecycled()) {
                mClockNewYork.setBitmap_BG(context, bitmap);
                mClockLondon.setBitmap_BG(context, bitmap);
                mClockNewDelhi.setBitmap_BG(context, bitmap);
                mClockSydney.setBitmap_BG(context, bitmap);

            } else {
                mapClockBG.put(themeWidget.getCode(), null);

                String fileName = "https://cdn.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_42/clock_bg.png";
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50));
                requestBuilder.load(fileName).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mapClockBG.put(themeWidget.getCode(), resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

            }

            // The next three blocks repeat the cache-or-download step for the bitmaps given to
            // setBitmap_Gio, setBitmap_Phut and setBitmap_Giay, each with its own map and file
            // name.
            bitmap = mapClockKimGio.get(themeWidget.getCode());
            if (bitmap != null && !bitmap.isRecycled()) {
                mClockNewYork.setBitmap_Gio(context, bitmap);
                mClockLondon.setBitmap_Gio(context, bitmap);
                mClockNewDelhi.setBitmap_Gio(context, bitmap);
                mClockSydney.setBitmap_Gio(context, bitmap);
            } else {
                mapClockKimGio.put(themeWidget.getCode(), null);

                String fileName = "https://cdn.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_42/widget_kim_gio.png";
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50));
                requestBuilder.load(fileName).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mapClockKimGio.put(themeWidget.getCode(), resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }
            bitmap = mapClockKimPhut.get(themeWidget.getCode());
            if (bitmap != null && !bitmap.isRecycled()) {
                mClockNewYork.setBitmap_Phut(context, bitmap);
                mClockLondon.setBitmap_Phut(context, bitmap);
                mClockNewDelhi.setBitmap_Phut(context, bitmap);
                mClockSydney.setBitmap_Phut(context, bitmap);
            } else {
                mapClockKimPhut.put(themeWidget.getCode(), null);

                String fileName = "https://cdn.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_42/widget_kim_phut.png";
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50));
                requestBuilder.load(fileName).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mapClockKimPhut.put(themeWidget.getCode(), resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }
            bitmap = mapClockKimGiay.get(themeWidget.getCode());
            if (bitmap != null && !bitmap.isRecycled()) {
                mClockNewYork.setBitmap_Giay(context, bitmap);
                mClockLondon.setBitmap_Giay(context, bitmap);
                mClockNewDelhi.setBitmap_Giay(context, bitmap);
                mClockSydney.setBitmap_Giay(context, bitmap);
            } else {
                mapClockKimGiay.put(themeWidget.getCode(), null);

                String fileName = "https://cdn.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_42/widget_kim_giay.png";
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50));
                requestBuilder.load(fileName).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mapClockKimGiay.put(themeWidget.getCode(), resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }
            // init() is called after all available bitmaps are handed over, and getBitmap() is
            // read after init(). A bitmap that is still downloading just means its setter was not
            // called in this draw.
            mClockNewYork.init();
            mClockLondon.init();
            mClockNewDelhi.init();
            mClockSydney.init();

            ImageView widget_clock_analog_fo_city_0 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_0);
            widget_clock_analog_fo_city_0.setImageBitmap(mClockNewYork.getBitmap());
            ImageView widget_clock_analog_fo_city_1 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_1);
            widget_clock_analog_fo_city_1.setImageBitmap(mClockLondon.getBitmap());
            ImageView widget_clock_analog_fo_city_2 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_2);
            widget_clock_analog_fo_city_2.setImageBitmap(mClockNewDelhi.getBitmap());
            ImageView widget_clock_analog_fo_city_3 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_3);
            widget_clock_analog_fo_city_3.setImageBitmap(mClockSydney.getBitmap());

            OutlineTextView txt_name_0 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_0_txt_name);
            OutlineTextView txt_name_1 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_1_txt_name);
            OutlineTextView txt_name_2 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_2_txt_name);
            OutlineTextView txt_name_3 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_3_txt_name);

            txt_name_0.setText(mNewYork.name);
            txt_name_1.setText(mLondon.name);
            txt_name_2.setText(mNewDelhi.name);
            txt_name_3.setText(mSydney.name);

            // Element 0 of each array picks the day label below; elements 1 and 2 are the hour and
            // minute offset that setTextChenhLech formats.
            int[] time0 = mClockNewYork.getTimeChenhLech();
            int[] time1 = mClockLondon.getTimeChenhLech();
            int[] time2 = mClockNewDelhi.getTimeChenhLech();
            int[] time3 = mClockSydney.getTimeChenhLech();

            OutlineTextView txt_today_0 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_0_txt_today);
            OutlineTextView txt_today_1 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_1_txt_today);
            OutlineTextView txt_today_2 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_2_txt_today);
            OutlineTextView txt_today_3 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_3_txt_today);

            // The labels come from Utils.getLocalizedResources rather than context.getResources,
            // so they follow whatever locale that helper applies.
            Resources resources = Utils.getLocalizedResources(context);
            String tomorrow = resources.getString(R.string.time_tomorrow);
            String today = resources.getString(R.string.time_today);
            String yesterday = resources.getString(R.string.time_yesterday);

            // 0 selects today and -1 yesterday; any other value, such as 1, selects tomorrow. The
            // same mapping is repeated for each city.
            if (time0[0] == 0)
                txt_today_0.setText(today);
            else if (time0[0] == -1)
                txt_today_0.setText(yesterday);
            else
                txt_today_0.setText(tomorrow);

            if (time1[0] == 0)
                txt_today_1.setText(today);
            else if (time1[0] == -1)
                txt_today_1.setText(yesterday);
            else
                txt_today_1.setText(tomorrow);

            if (time2[0] == 0)
                txt_today_2.setText(today);
            else if (time2[0] == -1)
                txt_today_2.setText(yesterday);
            else
                txt_today_2.setText(tomorrow);

            if (time3[0] == 0)
                txt_today_3.setText(today);
            else if (time3[0] == -1)
                txt_today_3.setText(yesterday);
            else
                txt_today_3.setText(tomorrow);

            OutlineTextView txt_time_chenh_0 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_0_txt_time_chenh);
            OutlineTextView txt_time_chenh_1 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_1_txt_time_chenh);
            OutlineTextView txt_time_chenh_2 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_2_txt_time_chenh);
            OutlineTextView txt_time_chenh_3 = layoutClock.findViewById(R.id.widget_clock_analog_fo_city_3_txt_time_chenh);


            setTextChenhLech(time0, txt_time_chenh_0);
            setTextChenhLech(time1, txt_time_chenh_1);
            setTextChenhLech(time2, txt_time_chenh_2);
            setTextChenhLech(time3, txt_time_chenh_3);

            // Because only configs that pass isDataGoodOK() are cached, a missing or bad cache
            // file is read and parsed again on every draw.
            if (mapConfigWidgetXml == null) mapConfigWidgetXml = new HashMap<>();
            // styling is optional: on any failure the widget is still drawn with defaults
            try {
                ConfigWidget configWidget = mapConfigWidgetXml.get(themeWidget.getCode());
                if (configWidget == null) {
                    // The file is looked up by the md5 of the theme's config URL. If it holds
                    // nothing, Gson returns null and all styling below is skipped.
                    String cacheConfig = Utils.getCacheFile(context, Utils.md5(Utils.getUrlConfigTheme(themeWidget.getCode())));
                    configWidget = App.self().getGson().fromJson(cacheConfig, ConfigWidget.class);
                    if (configWidget != null && configWidget.isDataGoodOK())
                        mapConfigWidgetXml.put(themeWidget.getCode(), configWidget);
                }
                if (configWidget != null && configWidget.isDataGoodOK()) {

                    // font_1 is the default; "2" to "5" pick another font and any other value
                    // keeps font_1. A null font field throws inside the inner try, which also
                    // leaves font_1.
                    Typeface face = App.self().getFont_1();
                    try {
                        if (configWidget.clock_analog_fo_city_42_font.equals("2"))
                            face = App.self().getFont_2();
                        if (configWidget.clock_analog_fo_city_42_font.equals("3"))
                            face = App.self().getFont_3();
                        if (configWidget.clock_analog_fo_city_42_font.equals("4"))
                            face = App.self().getFont_4();
                        if (configWidget.clock_analog_fo_city_42_font.equals("5"))
                            face = App.self().getFont_5();
                    } catch (Exception ignored) {
                    }
                    // The same typeface goes to all twelve labels: the name, day and offset text
                    // of each city.
                    txt_name_0.setTypeface(face);
                    txt_name_1.setTypeface(face);
                    txt_name_2.setTypeface(face);
                    txt_name_3.setTypeface(face);

                    txt_today_0.setTypeface(face);
                    txt_today_1.setTypeface(face);
                    txt_today_2.setTypeface(face);
                    txt_today_3.setTypeface(face);

                    txt_time_chenh_0.setTypeface(face);
                    txt_time_chenh_1.setTypeface(face);
                    txt_time_chenh_2.setTypeface(face);
                    txt_time_chenh_3.setTypeface(face);

                    widget_clock_analog_fo_city_42_txt_name = configWidget.clock_analog_fo_city_42_txt_name;
                    widget_clock_analog_fo_city_42_txt_date = configWidget.clock_analog_fo_city_42_txt_date;
                    widget_clock_analog_fo_city_42_txt_time = configWidget.clock_analog_fo_city_42_txt_time;
                    widget_clock_analog_fo_city_42_txt_outline = configWidget.clock_analog_fo_city_42_txt_outline;

                    // One catch covers every color. An unparsable or null color string stops at
                    // that call: labels colored before it keep the new color and later ones keep
                    // their old color.
                    try {

                        txt_name_0.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_name));
                        txt_name_1.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_name));
                        txt_name_2.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_name));
                        txt_name_3.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_name));

                        txt_today_0.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_date));
                        txt_today_1.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_date));
                        txt_today_2.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_date));
                        txt_today_3.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_date));

                        txt_time_chenh_0.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_time));
                        txt_time_chenh_1.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_time));
                        txt_time_chenh_2.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_time));
                        txt_time_chenh_3.setTextColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_time));


                        // The outline is optional. With an empty value no stroke is set, so on the
                        // shared layout each label keeps any stroke from an earlier draw.
                        if (!TextUtils.isEmpty(widget_clock_analog_fo_city_42_txt_outline)) {
                            txt_name_0.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_name_0.setStrokeWidth(0.5f);

                            txt_name_1.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_name_1.setStrokeWidth(0.5f);

                            txt_name_2.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_name_2.setStrokeWidth(0.5f);

                            txt_name_3.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_name_3.setStrokeWidth(0.5f);

                            txt_today_0.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_today_0.setStrokeWidth(0.5f);

                            txt_today_1.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_today_1.setStrokeWidth(0.5f);

                            txt_today_2.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_today_2.setStrokeWidth(0.5f);

                            txt_today_3.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_today_3.setStrokeWidth(0.5f);

                            txt_time_chenh_0.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_time_chenh_0.setStrokeWidth(0.5f);

                            txt_time_chenh_1.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_time_chenh_1.setStrokeWidth(0.5f);

                            txt_time_chenh_2.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_time_chenh_2.setStrokeWidth(0.5f);

                            txt_time_chenh_3.setStrokeColor(Color.parseColor(widget_clock_analog_fo_city_42_txt_outline));
                            txt_time_chenh_3.setStrokeWidth(0.5f);
                        }
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
            }

            try {
                // Renders the filled layout to one bitmap for the widget's single ImageView. If
                // rendering throws, the cached layout for this code is dropped so the next draw
                // inflates a new one.
                views.setImageViewBitmap(R.id.widget_clock_analog_image, getBitmapFromView(context, layoutClock));
            } catch (Exception ignored) {
                mapViewClock.put(themeWidget.getCode(), null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs even after a failure above, so the widget still gets whatever size settings and
        // image were set.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Lays the view out at the default display's full pixel size, then draws it into a new
     * ARGB_8888 bitmap of its measured size. The alpha channel keeps undrawn areas transparent.
     */
    private static Bitmap getBitmapFromView(Context ctx, View view) {
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The view was inflated without a parent and so has no layout params; WRAP_CONTENT params
        // are set before measuring.
        view.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Formats the hour and minute offset, padding minutes to two digits. The sign comes from the
     * hours, or from the minutes when the hours are zero. For example, {0,5,30} gives "+5:30",
     * {0,-4,0} gives "-4:00", {0,0,-30} gives "-0:30" and {0,0,0} gives "0:00".
     */
    private static void setTextChenhLech(int[] time, OutlineTextView txt_time_chenh) {
        // Minutes use their absolute value padded to two digits: 5 becomes "05", and 30 stays
        // "30".
        String min = Math.abs(time[2]) < 10 ? "0" + Math.abs(time[2]) : Math.abs(time[2]) + "";
        String s = Math.abs(time[1]) + ":" + min;
        // With mixed signs the hours win, because they are tested first: {0,5,-30} gives "+5:30".
        if (time[1] > 0 || time[2] > 0)
            s = "+" + s;
        else if (time[1] < 0 || time[2] < 0)
            s = "-" + s;
        txt_time_chenh.setText(s);
    }

    /**
     * super.onReceive already sends update broadcasts that carry widget ids to onUpdate, so such a
     * broadcast causes a redraw by both paths. The direct call here also covers update broadcasts
     * without ids.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();
        if (action != null && action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            redrawWidgets(context);
        }
    }

    /**
     * onEnabled and onDisabled add nothing to the base class behavior.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    /**
     * Keeps the app's id set and the stored theme list in step with the host. Every entry for each
     * deleted id is removed, with i-- rechecking the slot that moved up, and the list is saved
     * once at the end. An empty id array skips the preference read and write.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        App.self().deleteIdWidget(appWidgetIds);
        if (appWidgetIds.length > 0) {
            List<ThemeWidget> listWid = SharedPrefs.getInstance().getListWidgetClockAnalog();
            for (int appWidgetId : appWidgetIds) {

                for (int i = 0; i < listWid.size(); i++) {
                    if (listWid.get(i).getAppWidgetId() == appWidgetId) {
                        listWid.remove(i);
                        i--;
                    }
                }
            }

            SharedPrefs.getInstance().setListWidgetClockAnalog(listWid);
        }
    }
}
