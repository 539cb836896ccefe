package com.example.iclock.widget.weather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.clock.theclock.R;
import com.apps.clock.theclock.databinding.WidgetWeatherClock42TextBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.iclock.App;
import com.example.iclock.SplashActivity;
import com.example.iclock.model.ConfigWidget;
import com.example.iclock.model.ThemeWidget;
import com.example.iclock.service.NetworkChangeReceiver;
import com.example.iclock.utils.DoneListener;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.utils.Utils;
import com.example.iclock.widget.WidgetSizeProvider;
import com.example.iclock.widget.analog.ClockKimDongHo;
import com.example.iclock.widget.weather.obj.CurrentData;
import com.example.iclock.widget.weather.obj.Forecast;
import com.example.iclock.widget.weather.obj.Hourly;
import com.example.iclock.widget.weather.obj.Weather;
import com.iambedant.text.OutlineTextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 4x2 widget: an analog clock beside the weather of your own location, now and for the next
 * hours, from CongCuThoiTiet's cache. Its themes share the analog clocks' stored list. Images and
 * configs are kept in static maps for as long as the process lives.
 */
public class TienIchThoiTietDongHo42 extends AppWidgetProvider {
    private static final String TYPE = "weather_clock_42";
    private static HashMap<String, ConfigWidget> mapConfigWidgetXml;
    /**
     * Theme images keyed by URL; a URL in loadingUrls is on its way.
     */
    private static HashMap<String, Bitmap> mapImage = new HashMap<>();
    private static HashSet<String> loadingUrls = new HashSet<>();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        App.self().addIdWidget(appWidgetIds);

        try {
            // Only the first id of the batch is matched to the pending theme. The analog clocks
            // share the pending slot, so only a weather clock theme is taken from it.
            int appWidgetId = appWidgetIds[0];
            ThemeWidget themeWidgetAdd = SharedPrefs.getInstance().getAddWidgetClockAnalog();
            boolean isPending = themeWidgetAdd != null && TYPE.equals(themeWidgetAdd.getType());
            if (!isPending) {
                themeWidgetAdd = null;
            }
            List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockAnalog();
            boolean isExist = false;
            for (int i = 0; i < listWidget.size(); i++) {
                if (listWidget.get(i).getAppWidgetId() == appWidgetId) {
                    // A pending theme replaces the entries of this id; without one they stay.
                    if (isPending) {
                        listWidget.remove(i);
                        i--;
                    } else {
                        isExist = true;
                    }
                }
            }
            if (themeWidgetAdd == null && !isExist) {
                themeWidgetAdd = new ThemeWidget();
                themeWidgetAdd.setCode("901150");
                themeWidgetAdd.setType(TYPE);
                themeWidgetAdd.setSize("4x2");
            }
            if (themeWidgetAdd != null && !TextUtils.isEmpty(themeWidgetAdd.getCode())) {
                themeWidgetAdd.setAppWidgetId(appWidgetId);
                listWidget.add(themeWidgetAdd);
                SharedPrefs.getInstance().setListWidgetClockAnalog(listWidget);
                if (isPending) {
                    SharedPrefs.getInstance().setAddWidgetClockAnalog(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A theme config chosen on the theme page and not loaded yet is fetched now; the draw
        // below uses whatever is cached and the callback draws again.
        String config = SharedPrefs.get("config", String.class);
        if (!TextUtils.isEmpty(config)) {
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
     * Draws every placed instance that has a stored theme with a non-empty code. Weather comes
     * from the cache only: a stale or missing cache starts a background load, which calls this
     * again through CongCuThoiTiet.updateWidgetWeather when it is done.
     */
    public static void redrawWidgets(Context context) {
        // Glide and the widget updates want the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final Context c = context.getApplicationContext();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    redrawWidgets(c);
                }
            });
            return;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                new ComponentName(context, TienIchThoiTietDongHo42.class));
        if (appWidgetIds == null || appWidgetIds.length == 0) {
            return;
        }
        NetworkChangeReceiver.registerNetworkReceiver(context.getApplicationContext());
        CongCuThoiTiet.refreshDataExport(context);
        List<ThemeWidget> listWidget = SharedPrefs.getInstance().getListWidgetClockAnalog();
        for (int appWidgetId : appWidgetIds) {
            ThemeWidget themeWidget = null;
            for (int i = 0; i < listWidget.size(); i++) {
                if (listWidget.get(i).getAppWidgetId() == appWidgetId) {
                    themeWidget = listWidget.get(i);
                    break;
                }
            }
            if (themeWidget != null && !TextUtils.isEmpty(themeWidget.getCode())) {
                drawWidget(context, appWidgetId, themeWidget);
            }
        }
    }

    private static RemoteViews getNewRemoteViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_clock_42);
        // On Android 12 and later the content is fitted to a 2.05:1 box inside the reported size,
        // as the other 4x2 widgets are. A zero size leaves the layout as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int[] size = new WidgetSizeProvider(context).getWidgetsSize(appWidgetId);
            int width = size[0];
            int height = size[1];
            if (width > 0 && height > 0) {
                float ratio = 2.05f;
                if ((1f * width) / height >= ratio) {
                    width = (int) (height * ratio);
                } else {
                    height = (int) (width / ratio);
                }
                views.setViewLayoutWidth(R.id.widget_weather_all, width, TypedValue.COMPLEX_UNIT_PX);
                views.setViewLayoutHeight(R.id.widget_weather_all, height, TypedValue.COMPLEX_UNIT_PX);
            }
        }
        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget_weather_all, pendingIntent);
        return views;
    }

    /**
     * Images still loading are left out; each one that arrives draws the widgets again.
     */
    private static void drawWidget(Context context, int appWidgetId, ThemeWidget themeWidget) {
        RemoteViews views = getNewRemoteViews(context, appWidgetId);
        String urlFolder = "https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/" + TYPE + "/";

        Bitmap bitmapBG = getImage(context, urlFolder + "widget_bg_0.jpg", new RequestOptions().transform(new CenterCrop(), new RoundedCorners(50)));
        if (bitmapBG != null) {
            views.setImageViewBitmap(R.id.widget_weather_bg, bitmapBG);
        }

        // The theme's dial and hands are used once all four are here. From Android 12 the clock
        // view moves the hands itself; below, the clock is a picture of the time of this draw
        // (with the default dial until the theme's arrives).
        RequestOptions clockOptions = new RequestOptions().override(500, 500);
        Bitmap[] clock = {
                getImage(context, urlFolder + "widget_clock_bg.png", clockOptions),
                getImage(context, urlFolder + "widget_kim_gio.png", clockOptions),
                getImage(context, urlFolder + "widget_kim_phut.png", clockOptions),
                getImage(context, urlFolder + "widget_kim_giay.png", clockOptions)};
        boolean hasClock = clock[0] != null && clock[1] != null && clock[2] != null && clock[3] != null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setViewVisibility(R.id.widget_clock_analog_22, View.VISIBLE);
            views.setViewVisibility(R.id.widget_clock_analog_22_image, View.GONE);
            if (hasClock) {
                views.setIcon(R.id.widget_clock_analog_22, "setDial", Icon.createWithBitmap(clock[0]));
                views.setIcon(R.id.widget_clock_analog_22, "setHourHand", Icon.createWithBitmap(clock[1]));
                views.setIcon(R.id.widget_clock_analog_22, "setMinuteHand", Icon.createWithBitmap(clock[2]));
                views.setIcon(R.id.widget_clock_analog_22, "setSecondHand", Icon.createWithBitmap(clock[3]));
            }
        } else {
            views.setViewVisibility(R.id.widget_clock_analog_22, View.GONE);
            views.setViewVisibility(R.id.widget_clock_analog_22_image, View.VISIBLE);
            try {
                ClockKimDongHo clockKimDongHo = new ClockKimDongHo(context);
                if (hasClock) {
                    clockKimDongHo.setBitmap_BG(context, clock[0]);
                    clockKimDongHo.setBitmap_Gio(context, clock[1]);
                    clockKimDongHo.setBitmap_Phut(context, clock[2]);
                    clockKimDongHo.setBitmap_Giay(context, clock[3]);
                }
                clockKimDongHo.init();
                views.setImageViewBitmap(R.id.widget_clock_analog_22_image, clockKimDongHo.getBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Bitmap bitmapText = null;
        try {
            bitmapText = getBitmapWeather(context, themeWidget, urlFolder, CongCuThoiTiet.currentDataExport, CongCuThoiTiet.forecastExport);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without any weather the no-data picture stands in for the text.
        if (bitmapText != null) {
            views.setImageViewBitmap(R.id.widget_weather_text_img, bitmapText);
            views.setViewVisibility(R.id.widget_weather_text_img, View.VISIBLE);
            views.setViewVisibility(R.id.widget_weather_tvNoData, View.GONE);
        } else {
            views.setViewVisibility(R.id.widget_weather_text_img, View.GONE);
            views.setViewVisibility(R.id.widget_weather_tvNoData, View.VISIBLE);
        }

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    /**
     * Renders the weather text into a bitmap, or returns null when there is neither current
     * weather nor a coming hour to show.
     */
    private static Bitmap getBitmapWeather(Context context, ThemeWidget themeWidget, String urlFolder, CurrentData currentData, Forecast forecast) {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        WidgetWeatherClock42TextBinding binding = WidgetWeatherClock42TextBinding.inflate(inflater);
        OutlineTextView[] tvTimes = {binding.widgetWeatherHour0TvTime, binding.widgetWeatherHour1TvTime, binding.widgetWeatherHour2TvTime, binding.widgetWeatherHour3TvTime};
        OutlineTextView[] tvTemps = {binding.widgetWeatherHour0TvTemp, binding.widgetWeatherHour1TvTemp, binding.widgetWeatherHour2TvTemp, binding.widgetWeatherHour3TvTemp};
        ImageView[] ivStatus = {binding.widgetWeatherHour0IvStatus, binding.widgetWeatherHour1IvStatus, binding.widgetWeatherHour2IvStatus, binding.widgetWeatherHour3IvStatus};

        if (currentData != null) {
            binding.widgetWeatherTvLocation.setText(currentData.getName());
            binding.widgetWeatherTvTemp.setText(currentData.getMain().getTemp() + "°");
            binding.widgetWeatherTvMaxMin.setText(currentData.getMain().getTemp_max() + "° / " + currentData.getMain().getTemp_min() + "°");
            if (currentData.getWeather() != null && currentData.getWeather().size() > 0) {
                Weather weather = currentData.getWeather().get(0);
                String description = weather.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    binding.widgetWeatherTvStatus.setText(description.substring(0, 1).toUpperCase() + description.substring(1));
                }
                try {
                    binding.widgetWeatherIvStatus.setImageResource(weather.getIcon());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Bitmap icLocation = getImage(context, urlFolder + "widget_ic_location.png", new RequestOptions());
            if (icLocation != null) {
                binding.widgetWeatherIvLocation.setImageBitmap(icLocation);
            }
        } else {
            binding.widgetWeatherCurrent.setVisibility(View.INVISIBLE);
        }

        // The cached forecast still holds the hours already past; the next four are shown.
        int count = 0;
        if (forecast != null) {
            long now = System.currentTimeMillis() / 1000;
            String format = SharePreferCofig.get().getCheckTime() ? "HH:mm" : "h a";
            for (Hourly hourly : forecast.getHourlies()) {
                if (count >= tvTimes.length) {
                    break;
                }
                if (hourly.getDt() <= now) {
                    continue;
                }
                tvTimes[count].setText(Utils.getTime(hourly.getDt() * 1000, format));
                tvTemps[count].setText(hourly.getMain().getTemp() + "°");
                try {
                    ivStatus[count].setImageResource(hourly.getWeather().get(0).getIcon());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                count++;
            }
        }
        if (currentData == null && count == 0) {
            return null;
        }
        if (count == 0) {
            binding.widgetWeatherContent.setVisibility(View.GONE);
        }

        ConfigWidget configWidget = getConfigWidget(context, themeWidget.getCode());
        if (configWidget != null) {
            OutlineTextView[] tvLocation = {binding.widgetWeatherTvLocation};
            OutlineTextView[] tvStatus = {binding.widgetWeatherTvStatus, binding.widgetWeatherTvMaxMin, tvTimes[0], tvTimes[1], tvTimes[2], tvTimes[3]};
            OutlineTextView[] tvTemp = {binding.widgetWeatherTvTemp, tvTemps[0], tvTemps[1], tvTemps[2], tvTemps[3]};
            // A malformed colour leaves the layout's own colours on the views not reached yet.
            try {
                styleTexts(configWidget, tvTemp, configWidget.weather_clock_42_txt_temp, 1.4f);
                styleTexts(configWidget, tvStatus, configWidget.weather_clock_42_txt_status, 0.8f);
                styleTexts(configWidget, tvLocation, configWidget.weather_clock_42_txt_location, 0.8f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Utils.getBitmapFromView(context, binding.getRoot());
    }

    /**
     * Font codes "2" to "5" pick other fonts and "3" also turns bold off; the outline is drawn
     * only when the theme gives an outline colour.
     */
    private static void styleTexts(ConfigWidget configWidget, OutlineTextView[] views, String color, float strokeWidth) {
        Typeface typeface = App.self().getFont_1();
        boolean isBold = true;
        String font = configWidget.weather_clock_42_font;
        if ("2".equals(font)) {
            typeface = App.self().getFont_2();
        } else if ("3".equals(font)) {
            typeface = App.self().getFont_3();
            isBold = false;
        } else if ("4".equals(font)) {
            typeface = App.self().getFont_4();
        } else if ("5".equals(font)) {
            typeface = App.self().getFont_5();
        }
        String outline = configWidget.weather_clock_42_txt_outline;
        for (OutlineTextView view : views) {
            view.setTypeface(typeface, isBold ? Typeface.BOLD : Typeface.NORMAL);
            view.setTextColor(Color.parseColor(color));
            if (!TextUtils.isEmpty(outline)) {
                view.setStrokeWidth(strokeWidth);
                view.setStrokeColor(Color.parseColor(outline));
            }
        }
    }

    /**
     * The theme's config from the cache file that Utils.loadConfigServer wrote, kept in memory
     * once it passes isDataGoodOK; null when there is no usable one yet.
     */
    private static ConfigWidget getConfigWidget(Context context, String code) {
        if (mapConfigWidgetXml == null) {
            mapConfigWidgetXml = new HashMap<>();
        }
        ConfigWidget configWidget = mapConfigWidgetXml.get(code);
        if (configWidget == null) {
            try {
                String cacheStr = Utils.getCacheFile(context, Utils.md5(Utils.getUrlConfigTheme(code)));
                configWidget = App.self().getGson().fromJson(cacheStr, ConfigWidget.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (configWidget == null || !configWidget.isDataGoodOK()) {
                return null;
            }
            mapConfigWidgetXml.put(code, configWidget);
        }
        return configWidget;
    }

    /**
     * Returns the cached image of url, or starts loading it and returns null. A failed load is
     * tried again on a later draw.
     */
    private static Bitmap getImage(final Context context, final String url, RequestOptions options) {
        Bitmap bitmap = mapImage.get(url);
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        if (loadingUrls.add(url)) {
            final Context c = context.getApplicationContext();
            Glide.with(c)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            loadingUrls.remove(url);
                            mapImage.put(url, resource);
                            redrawWidgets(c);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            loadingUrls.remove(url);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // super.onReceive already passes an update with ids to onUpdate; this also redraws for
        // one without ids.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            redrawWidgets(context);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        App.self().deleteIdWidget(appWidgetIds);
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
