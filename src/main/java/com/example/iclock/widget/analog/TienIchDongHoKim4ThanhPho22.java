/*
 * Drives a home-screen app widget that shows four small analog clocks, for New York, London, New
 * Delhi and Sydney, over a themed background. onUpdate saves in SharedPrefs which theme each
 * widget instance uses. redrawWidgets then finds that theme for every instance, and drawWidget
 * renders it. Rendering inflates an ordinary layout off screen, fills it with bitmaps fetched by
 * Glide and styling from a cached theme config, turns it into one bitmap and passes that to
 * RemoteViews. Images, inflated views and configs live in static maps keyed by theme code, so
 * every instance and every redraw with the same code shares them.
 */
package com.example.iclock.widget.analog;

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

import androidx.annotation.Nullable;

import com.apps.clock.theclock.R;
import com.bumptech.glide.Glide;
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

public class TienIchDongHoKim4ThanhPho22 extends AppWidgetProvider {
    /**
     * Inflated off-screen clock layouts, one per theme code; instances that share a code reuse and
     * restyle the same View in turn.
     */
    private static HashMap<String, View> mapViewClock;
    /**
     * Widget background bitmaps per theme code. A null value means a download has been started but
     * has not finished; the Glide callback fills it in.
     */
    private static HashMap<String, Bitmap> mapWidgetBG;
    /**
     * Clock face bitmap per theme code, shared by all four small clocks.
     */
    private static HashMap<String, Bitmap> mapClockBG;
    /**
     * Hand bitmaps per theme code, one map for each of the three hand images, with the same
     * null-while-loading convention as mapWidgetBG.
     */
    private static HashMap<String, Bitmap> mapClockKimGio;
    private static HashMap<String, Bitmap> mapClockKimPhut;
    private static HashMap<String, Bitmap> mapClockKimGiay;
    /**
     * Parsed theme configs per code. Only configs that pass isDataGoodOK are stored, so a config
     * that fails the check is read again from the cache file on every draw.
     */
    private static HashMap<String, ConfigWidget> mapConfigWidgetXml;

    /**
     * Saves the theme for the first id in appWidgetIds and makes sure the main config is cached.
     * It then redraws every placed instance of this provider, not only the ids passed in.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        App.self().addIdWidget(appWidgetIds);

        //try để bắt widget đầu tiên
        try {
            // Only the first id gets a stored theme. An empty array throws here, and the catch
            // below skips straight to the config check and redraw.
            int appWidgetId = appWidgetIds[0];
            // A non-null value is a theme waiting to be bound to a widget id; it is cleared once
            // it has been bound below.
            ThemeWidget addWidgetClockAnalog = SharedPrefs.getInstance().getAddWidgetClockAnalog();
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockAnalog();

            //xóa widget đã lưu với appWidgetId này
            if (addWidgetClockAnalog != null && listWidget != null && listWidget.size() > 0) {
                // The i-- after each removal makes sure the element that shifts into slot i is
                // checked too. Example: ids [5, 7, 5] with id 5 become [7], and the append below
                // then makes it [7, 5].
                for (int i = 0; i < listWidget.size(); i++) {
                    if (listWidget.get(i).getAppWidgetId() == appWidgetId) {
                        listWidget.remove(i);
                        i--;
                    }
                }
            }
            //widget đã có trong danh sách thì giữ nguyên, widget mới thì khởi tạo dữ liệu mặc định
            if (addWidgetClockAnalog == null) {
                // With no pending theme, an id already in the list keeps its stored theme;
                // addWidgetClockAnalog stays null, so nothing is appended.
                boolean exists = false;
                for (int i = 0; i < listWidget.size(); i++) {
                    if (listWidget.get(i).getAppWidgetId() == appWidgetId) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    // An unknown id gets a default theme code and a 2x2 size, so it still draws.
                    addWidgetClockAnalog = new ThemeWidget();
                    addWidgetClockAnalog.setCode("901150");
                    addWidgetClockAnalog.setSize("2x2");
                }
            }
            //bổ sung widget mới nhất vào danh sách
            if (addWidgetClockAnalog != null && !TextUtils.isEmpty(addWidgetClockAnalog.getCode())) {
                addWidgetClockAnalog.setAppWidgetId(appWidgetId);
                listWidget.add(addWidgetClockAnalog);
                SharedPrefs.getInstance().setListWidgetClockAnalog(listWidget);
                SharedPrefs.getInstance().setAddWidgetClockAnalog(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        //Load lại file config
        String urlConfig = SharedPrefs.getInstance().get("config", String.class);
        // The cached copy is looked up by the md5 of the config URL.
        String data = Utils.getCacheFile(context, Utils.md5(urlConfig));
        // Fetches again only when a config URL is set and the cached copy is missing or does not
        // start with '{', that is, it is not a JSON object. The callback redraws once the fetch
        // completes.
        if (!TextUtils.isEmpty(urlConfig) && (TextUtils.isEmpty(data) || !data.startsWith("{"))) {
            Utils.loadConfigServer(context, urlConfig, new DoneListener() {
                @Override
                public void onResult() {
                    redrawWidgets(context);
                }
            });
        }

        // Draws at once with whatever is already cached; a fetch started above causes a second
        // redraw later.
        redrawWidgets(context);
    }

    /**
     * Redraws every placed instance of this provider from the themes saved in SharedPrefs. It is
     * public and static so it can run outside a provider callback, for example when a config
     * download completes.
     */
    public static void redrawWidgets(Context context) {
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, TienIchDongHoKim4ThanhPho22.class));
        // Returns early when no instance is placed, so the network receiver below is registered
        // only while widgets exist.
        if (appWidgetIds == null) {
            return;
        }
        if (appWidgetIds.length < 1) {
            return;
        }

        NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());

        List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockAnalog();
        for (int appWidgetId : appWidgetIds) {
            ThemeWidget themeWidget = null;
            // Takes the first stored theme with this id. Instances with no stored theme, or with
            // an empty code, are not updated.
            for (int i = 0; i < listWidget.size(); i++) {
                if (listWidget.get(i).getAppWidgetId() == appWidgetId) {
                    themeWidget = listWidget.get(i);
                    break;
                }
            }
            if (themeWidget != null) {
                if (!TextUtils.isEmpty(themeWidget.getCode())) {
                    drawWidget(context, appWidgetId, themeWidget);
                }
            }
        }
    }

    /**
     * Builds the RemoteViews for one instance. It sizes the root on Android 12 and later, fills
     * the cached off-screen clock layout with the theme's images and labels, renders that layout
     * to a bitmap and pushes the result. It never throws; a failure only leaves some parts unset.
     */
    private static void drawWidget(Context context, int appWidgetId, ThemeWidget themeWidget) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        RemoteViews views;
        views = new RemoteViews(context.getPackageName(), R.layout.widget_clock_analog_fo_city_22);

        // RemoteViews has setViewLayoutWidth and setViewLayoutHeight only from API 31, so older
        // versions keep the layout's own size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WidgetSizeProvider sizeProvider = new WidgetSizeProvider(context);
            int[] size = sizeProvider.getWidgetsSize(appWidgetId);
            int w = size[0];
            int h = size[1];
            // If either reported dimension is zero, the layout size is left unchanged.
            if (w > 0 && h > 0) {
                // Forces a square on the shorter side (ratio is the target h/w ratio). A 300x200 px
                // widget gives realRatio of about 0.67, so w becomes 200 and the result is 200x200.
                // A 200x300 px widget gives realRatio = 1.5, so h becomes 200.
                float ratio = 1f;
                float realRatio = (h * 1f) / (w * 1f);
                if (realRatio >= 1f) {
                    h = (int) (ratio * w);
                } else {
                    w = (int) (h / ratio);
                }
                views.setViewLayoutWidth(R.id.widget_clock_all, w, TypedValue.COMPLEX_UNIT_PX);
                views.setViewLayoutHeight(R.id.widget_clock_all, h, TypedValue.COMPLEX_UNIT_PX);
            }
        }
        try {
            // Each map is created on first use and kept for the life of the process.
            if (mapViewClock == null) {
                mapViewClock = new HashMap<>();
            }
            if (mapWidgetBG == null) {
                mapWidgetBG = new HashMap<>();
            }
            if (mapClockBG == null) {
                mapClockBG = new HashMap<>();
            }
            if (mapClockKimGio == null) {
                mapClockKimGio = new HashMap<>();
            }
            if (mapClockKimPhut == null) {
                mapClockKimPhut = new HashMap<>();
            }
            if (mapClockKimGiay == null) {
                mapClockKimGiay = new HashMap<>();
            }
            //load background cho widget này theo theme
            View viewClock = mapViewClock.get(themeWidget.getCode());
            // The context is wrapped in the app theme so that themed attributes in the layout
            // resolve; the View is cached for later draws of this code.
            if (viewClock == null) {
                Context ctx = new ContextThemeWrapper(context, R.style.AppTheme);
                viewClock = LayoutInflater.from(ctx).inflate(R.layout.widget_clock_analog_fo_city_22_clock, null);
                mapViewClock.put(themeWidget.getCode(), viewClock);
            }
            Bitmap bmWidgetBG = mapWidgetBG.get(themeWidget.getCode());
            // A missing or recycled bitmap starts a download, and putting null keeps the key
            // present while it runs. The loaded bitmap is only stored, so it shows on the next
            // draw for this code; until then the ImageView keeps whatever it showed before.
            if (bmWidgetBG == null || bmWidgetBG.isRecycled()) {
                mapWidgetBG.put(themeWidget.getCode(), null);
                // Each download is center-cropped and given 50 px rounded corners before it is
                // delivered.
                Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50))
                        .load("https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_22/widget_bg_0.jpg")
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                mapWidgetBG.put(themeWidget.getCode(), resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                ImageView widget_clock_bg = viewClock.findViewById(R.id.widget_clock_bg);
                widget_clock_bg.setImageBitmap(bmWidgetBG);
            }

            //load hình ảnh cho từng 4 đồng hồ nhỏ
            CityTimeZone cityTimeZone0 = new CityTimeZone("New York", "America/New_York", "NYC");
            CityTimeZone cityTimeZone1 = new CityTimeZone("London", "Europe/London", "LON");
            CityTimeZone cityTimeZone2 = new CityTimeZone("New Delhi", "Asia/Kolkata", "DEL");
            CityTimeZone cityTimeZone3 = new CityTimeZone("Sydney", "Australia/Sydney", "SYD");
            // One clock object per city, each built from that city's timezone. All four receive
            // the same face and hand bitmaps below.
            ClockKimDongHo mGio0 = new ClockKimDongHo(context, cityTimeZone0.timezone);
            ClockKimDongHo mGio1 = new ClockKimDongHo(context, cityTimeZone1.timezone);
            ClockKimDongHo mGio2 = new ClockKimDongHo(context, cityTimeZone2.timezone);
            ClockKimDongHo mGio3 = new ClockKimDongHo(context, cityTimeZone3.timezone);

            Bitmap bmClockBG = mapClockBG.get(themeWidget.getCode());
            // The single clock face bitmap is set on all four small clock backgrounds.
            if (bmClockBG == null || bmClockBG.isRecycled()) {
                mapClockBG.put(themeWidget.getCode(), null);
                Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50))
                        .load("https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_22/clock_bg.png")
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                mapClockBG.put(themeWidget.getCode(), resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                ImageView clock_bg_0 = viewClock.findViewById(R.id.widget_clock_analog_fo_city_0_bg);
                ImageView clock_bg_1 = viewClock.findViewById(R.id.widget_clock_analog_fo_city_1_bg);
                ImageView clock_bg_2 = viewClock.findViewById(R.id.widget_clock_analog_fo_city_2_bg);
                ImageView clock_bg_3 = viewClock.findViewById(R.id.widget_clock_analog_fo_city_3_bg);
                clock_bg_0.setImageBitmap(bmClockBG);
                clock_bg_1.setImageBitmap(bmClockBG);
                clock_bg_2.setImageBitmap(bmClockBG);
                clock_bg_3.setImageBitmap(bmClockBG);
            }

            Bitmap bmClockKimGio = mapClockKimGio.get(themeWidget.getCode());
            // Hand bitmaps reach the four clock objects only when they are already cached.
            // Otherwise no hand bitmap is passed on this draw, and the download result is used
            // next time.
            if (bmClockKimGio == null || bmClockKimGio.isRecycled()) {
                mapClockKimGio.put(themeWidget.getCode(), null);
                Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50))
                        .load("https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_22/widget_kim_gio.png")
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                mapClockKimGio.put(themeWidget.getCode(), resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                mGio0.setBitmap_Gio(context, bmClockKimGio);
                mGio1.setBitmap_Gio(context, bmClockKimGio);
                mGio2.setBitmap_Gio(context, bmClockKimGio);
                mGio3.setBitmap_Gio(context, bmClockKimGio);
            }

            Bitmap bmClockKimPhut = mapClockKimPhut.get(themeWidget.getCode());
            // Same cache-or-download step, for the second hand image.
            if (bmClockKimPhut == null || bmClockKimPhut.isRecycled()) {
                mapClockKimPhut.put(themeWidget.getCode(), null);
                Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50))
                        .load("https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_22/widget_kim_phut.png")
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                mapClockKimPhut.put(themeWidget.getCode(), resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                mGio0.setBitmap_Phut(context, bmClockKimPhut);
                mGio1.setBitmap_Phut(context, bmClockKimPhut);
                mGio2.setBitmap_Phut(context, bmClockKimPhut);
                mGio3.setBitmap_Phut(context, bmClockKimPhut);
            }

            Bitmap bmClockKimGiay = mapClockKimGiay.get(themeWidget.getCode());
            // Same cache-or-download step, for the third hand image.
            if (bmClockKimGiay == null || bmClockKimGiay.isRecycled()) {
                mapClockKimGiay.put(themeWidget.getCode(), null);
                Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundedCorners(50))
                        .load("https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/clock_analog_fo_city_22/widget_kim_giay.png")
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                mapClockKimGiay.put(themeWidget.getCode(), resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                mGio0.setBitmap_Giay(context, bmClockKimGiay);
                mGio1.setBitmap_Giay(context, bmClockKimGiay);
                mGio2.setBitmap_Giay(context, bmClockKimGiay);
                mGio3.setBitmap_Giay(context, bmClockKimGiay);
            }
            // init runs after whichever hand bitmaps were available have been set, and before
            // getBitmap reads each clock's image.
            mGio0.init();
            mGio1.init();
            mGio2.init();
            mGio3.init();

            ImageView clock_analog_fo_city_0 = viewClock.findViewById(R.id.widget_clock_analog_fo_city_0);
            ImageView clock_analog_fo_city_1 = viewClock.findViewById(R.id.widget_clock_analog_fo_city_1);
            ImageView clock_analog_fo_city_2 = viewClock.findViewById(R.id.widget_clock_analog_fo_city_2);
            ImageView clock_analog_fo_city_3 = viewClock.findViewById(R.id.widget_clock_analog_fo_city_3);
            // Each clock's image is set on the reused layout, so the four slots always keep the
            // same city order.
            clock_analog_fo_city_0.setImageBitmap(mGio0.getBitmap());
            clock_analog_fo_city_1.setImageBitmap(mGio1.getBitmap());
            clock_analog_fo_city_2.setImageBitmap(mGio2.getBitmap());
            clock_analog_fo_city_3.setImageBitmap(mGio3.getBitmap());

            OutlineTextView clock_analog_fo_city_0_txt_name = viewClock.findViewById(R.id.widget_clock_analog_fo_city_0_txt_name);
            OutlineTextView clock_analog_fo_city_1_txt_name = viewClock.findViewById(R.id.widget_clock_analog_fo_city_1_txt_name);
            OutlineTextView clock_analog_fo_city_2_txt_name = viewClock.findViewById(R.id.widget_clock_analog_fo_city_2_txt_name);
            OutlineTextView clock_analog_fo_city_3_txt_name = viewClock.findViewById(R.id.widget_clock_analog_fo_city_3_txt_name);
            // Labels show each city's short symbol, such as NYC, not its full name.
            clock_analog_fo_city_0_txt_name.setText(cityTimeZone0.symbol);
            clock_analog_fo_city_1_txt_name.setText(cityTimeZone1.symbol);
            clock_analog_fo_city_2_txt_name.setText(cityTimeZone2.symbol);
            clock_analog_fo_city_3_txt_name.setText(cityTimeZone3.symbol);

            if (mapConfigWidgetXml == null) {
                mapConfigWidgetXml = new HashMap<>();
            }

            try {
                //load config widget
                ConfigWidget configWidget = mapConfigWidgetXml.get(themeWidget.getCode());
                // When no valid config is cached for this code, the downloaded theme file is read
                // from disk, keyed by the md5 of its URL, and parsed with Gson.
                if (configWidget == null) {
                    String file = Utils.getUrlConfigTheme(themeWidget.getCode());
                    String data = Utils.getCacheFile(context, Utils.md5(file));
                    // Missing or empty data parses to null, which simply skips the styling below.
                    ConfigWidget configWidgetCache = App.self().getGson().fromJson(data, ConfigWidget.class);
                    if (configWidgetCache != null) {
                        if (configWidgetCache.isDataGoodOK()) {
                            mapConfigWidgetXml.put(themeWidget.getCode(), configWidgetCache);
                            configWidget = configWidgetCache;
                        }
                    }
                }
                if (configWidget != null) {
                    if (configWidget.isDataGoodOK()) {
                        // The font defaults to getFont_1, and a value from 2 to 5 picks the
                        // matching font. Any other value keeps font 1, and so does a null field,
                        // which throws into the empty catch.
                        Typeface font = App.self().getFont_1();
                        try {
                            if (configWidget.clock_analog_fo_city_22_font.equals("2")) {
                                font = App.self().getFont_2();
                            }
                            if (configWidget.clock_analog_fo_city_22_font.equals("3")) {
                                font = App.self().getFont_3();
                            }
                            if (configWidget.clock_analog_fo_city_22_font.equals("4")) {
                                font = App.self().getFont_4();
                            }
                            if (configWidget.clock_analog_fo_city_22_font.equals("5")) {
                                font = App.self().getFont_5();
                            }
                        } catch (Exception ex) {
                        }
                        clock_analog_fo_city_0_txt_name.setTypeface(font);
                        clock_analog_fo_city_1_txt_name.setTypeface(font);
                        clock_analog_fo_city_2_txt_name.setTypeface(font);
                        clock_analog_fo_city_3_txt_name.setTypeface(font);

                        String clock_analog_fo_city_22_txt_outline = configWidget.clock_analog_fo_city_22_txt_outline;
                        String clock_analog_fo_city_22_txt_name = configWidget.clock_analog_fo_city_22_txt_name;
                        // Color.parseColor throws on an empty or malformed string. The surrounding
                        // catch then drops the rest of the styling, and the labels keep the look
                        // left by the layout or an earlier draw.
                        clock_analog_fo_city_0_txt_name.setTextColor(Color.parseColor(clock_analog_fo_city_22_txt_name));
                        clock_analog_fo_city_1_txt_name.setTextColor(Color.parseColor(clock_analog_fo_city_22_txt_name));
                        clock_analog_fo_city_2_txt_name.setTextColor(Color.parseColor(clock_analog_fo_city_22_txt_name));
                        clock_analog_fo_city_3_txt_name.setTextColor(Color.parseColor(clock_analog_fo_city_22_txt_name));
                        // The outline color and a stroke width of 1 are applied only when the
                        // config gives an outline color.
                        if (!TextUtils.isEmpty(clock_analog_fo_city_22_txt_outline)) {
                            clock_analog_fo_city_0_txt_name.setStrokeColor(Color.parseColor(clock_analog_fo_city_22_txt_outline));
                            clock_analog_fo_city_0_txt_name.setStrokeWidth(1f);
                            clock_analog_fo_city_1_txt_name.setStrokeColor(Color.parseColor(clock_analog_fo_city_22_txt_outline));
                            clock_analog_fo_city_1_txt_name.setStrokeWidth(1f);
                            clock_analog_fo_city_2_txt_name.setStrokeColor(Color.parseColor(clock_analog_fo_city_22_txt_outline));
                            clock_analog_fo_city_2_txt_name.setStrokeWidth(1f);
                            clock_analog_fo_city_3_txt_name.setStrokeColor(Color.parseColor(clock_analog_fo_city_22_txt_outline));
                            clock_analog_fo_city_3_txt_name.setStrokeWidth(1f);
                        }
                    }
                }
            } catch (Exception ex) {
            }

            try {
                // RemoteViews cannot carry an inflated View, so the whole layout is rendered to
                // one bitmap and sent as an image.
                views.setImageViewBitmap(R.id.widget_clock_analog_image, getBitmapFromView(context, viewClock));
            } catch (Exception ex) {
                // A failed render removes the cached View for this code, so the next draw inflates
                // a new one.
                mapViewClock.put(themeWidget.getCode(), null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs even after a failure, so the sizing set above still takes effect.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Lays the view out at the full display size and draws it into a new ARGB_8888 bitmap of its
     * measured size. Each call allocates a new bitmap at 4 bytes per pixel; for example, a 600x600
     * result takes 1,440,000 bytes.
     */
    private static Bitmap getBitmapFromView(Context ctx, View view) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For ACTION_APPWIDGET_UPDATE, super.onReceive already routes to onUpdate. The check below
        // then runs one more full redraw of every instance.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null && action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            redrawWidgets(context);
        }
    }

    /**
     * No extra work is done when the first instance is added or the last one removed.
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
     * Deletes every stored theme entry for the removed ids, using the same i-- step so that
     * neighboring duplicates are all removed, then saves the list once.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        App.self().deleteIdWidget(appWidgetIds);

        // An empty id array skips both the prefs read and the write.
        if (appWidgetIds.length > 0) {
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockAnalog();
            for (int appWidgetId : appWidgetIds) {
                for (int i = 0; i < listWidget.size(); i++) {
                    if (listWidget.get(i).getAppWidgetId() == appWidgetId) {
                        listWidget.remove(i);
                        i--;
                    }
                }
            }
            SharedPrefs.getInstance().setListWidgetClockAnalog(listWidget);
        }
    }
}
