package com.example.iclock.screen.widget;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.ads.BannerAds;
import app.ads.BaseAdsPopupActivity;
import app.ads.NativeAdmobAds;

import com.apps.clock.theclock.databinding.FragmentWidgetInThemBinding;
import com.bumptech.glide.Glide;
import com.example.iclock.AddSuccessActivity;
import com.example.iclock.App;
import com.example.iclock.ShareUtils;
import com.example.iclock.model.ConfigFullWidget;
import com.example.iclock.model.ObjectCategoryWidget;
import com.example.iclock.model.ThemeWidget;
import com.example.iclock.utils.CacheUtil;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.utils.Utils;
import com.example.iclock.widget.analog.TienIchDongHoKim22;
import com.example.iclock.widget.analog.TienIchDongHoKim4ThanhPho22;
import com.example.iclock.widget.analog.TienIchDongHoKim4ThanhPho42;
import com.example.iclock.widget.calendar.TienIchLichBinhThuong42;
import com.example.iclock.widget.calendar.TienIchLichDongHo42;
import com.example.iclock.widget.digital.TienIchDongHoSo22_1;
import com.example.iclock.widget.digital.TienIchDongHoSo22_2;
import com.example.iclock.widget.digital.TienIchDongHoSo42_1;
import com.example.iclock.widget.weather.CongCuThoiTiet;
import com.example.iclock.widget.weather.TienIchThoiTietDongHo42;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * The widgets of one theme (extra "code"). Tapping one asks the launcher to pin it; the provider
 * then takes the theme stored here as pending in its onUpdate.
 */
public class WidgetThemeActivity extends BaseAdsPopupActivity {
    private static final String baseUrl = "https://clockthemes.example/images/x_themes/";
    private static final int REQUEST_LOCATION = 301;
    private FragmentWidgetInThemBinding binding;
    private String code;
    /**
     * The theme's catalogue entries by widget type.
     */
    private HashMap<String, ThemeWidget> mapWidget = new HashMap<>();
    private ThemeWidget widgetWaitPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSetShowPopupAds(true);
        binding = FragmentWidgetInThemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ShareUtils(getApplicationContext());
        binding.getRoot().setBackgroundColor(ShareUtils.get().getColorBackground());
        binding.title.setTextColor(ShareUtils.get().getColorText());
        getWindow().setStatusBarColor(ShareUtils.get().getColorBackground());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Every catalogue theme is free (Theme.getPrice() is -1), so there is nothing to unlock.
        binding.bottomLayoutUnlockTheme.setVisibility(View.GONE);

        code = getIntent().getStringExtra("code");
        loadThemeWidgets();
        if (mapWidget.isEmpty()) {
            finish();
            return;
        }

        bindType("clock_analog_0", binding.clockAnalog0, binding.txtClockAnalog0);
        bindType("clock_analog_1", binding.clockAnalog1, binding.txtClockAnalog1);
        bindType("clock_analog_fo_city_22", binding.clockAnalogFoCity22, binding.txtClockAnalogFoCity22);
        bindType("clock_analog_fo_city_42", binding.clockAnalogFoCity42, binding.txtClockAnalogFoCity42);
        bindType("clock_digital_22_1", binding.clockDigital221, binding.txtClockDigital221);
        bindType("clock_digital_22_2", binding.clockDigital222, binding.txtClockDigital222);
        bindType("clock_digital_42_1", binding.clockDigital421, binding.txtClockDigital421);
        bindType("calendar_normal_0", binding.calendarNormal0, binding.txtCalendarNormal0);
        bindType("calendar_analog_0", binding.calendarAnalog0, binding.txtCalendarAnalog0);
        bindType("weather_clock_42", binding.weatherClock42, binding.txtWeatherClock42);
        // A row of small widgets is hidden when the theme has none of its widgets.
        setVisible(binding.layoutClock2, mapWidget.containsKey("clock_analog_0") || mapWidget.containsKey("clock_analog_1"));
        setVisible(binding.layoutClockDigital, mapWidget.containsKey("clock_digital_22_1") || mapWidget.containsKey("clock_digital_22_2"));
        setVisible(binding.layoutClockAnalogFoCity22, mapWidget.containsKey("clock_analog_fo_city_22"));

        NativeAdmobAds.showNativeAd(binding.appNativeads);
        BannerAds.loadBannerAds(this, binding.getRoot());
    }

    /**
     * Reads the catalogue as the widget gallery does: the downloaded copy, else the bundled one.
     * The first entry of each type with this code is kept; the title is the theme's name.
     */
    private void loadThemeWidgets() {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        String json = CacheUtil.readFromFile(App.self(), "DATA_WIDGET");
        if (TextUtils.isEmpty(json)) {
            try {
                InputStream inputStream = App.self().getAssets().open("cache_widget.txt");
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer);
            } catch (Exception ex) {
            }
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            ConfigFullWidget config = App.self().getGson().fromJson(json, ConfigFullWidget.class);
            for (ObjectCategoryWidget cate : config.getList_all_widgets()) {
                List<ThemeWidget> list = cate.getCategory().getList_widgets();
                for (int i = 0; list != null && i < list.size(); i++) {
                    ThemeWidget widget = list.get(i);
                    if (code.equals(widget.getCode()) && getProvider(widget.getType()) != null
                            && !mapWidget.containsKey(widget.getType())) {
                        mapWidget.put(widget.getType(), widget);
                        if (TextUtils.isEmpty(binding.title.getText()) && !TextUtils.isEmpty(widget.getName())) {
                            binding.title.setText(widget.getName());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the widget's demo picture and size in its cell, or hides the cell. A hidden 2x2 cell
     * keeps its half of the row, so the other one stays square.
     */
    private void bindType(final String type, ImageView image, TextView label) {
        final ThemeWidget widget = mapWidget.get(type);
        View cell = (View) image.getParent();
        boolean isSmall = !(type.contains("_42") || type.startsWith("calendar"));
        if (widget == null) {
            cell.setVisibility(isSmall ? View.INVISIBLE : View.GONE);
            return;
        }
        cell.setVisibility(View.VISIBLE);
        label.setTextColor(ShareUtils.get().getColorText());
        label.setText(!TextUtils.isEmpty(widget.getSize()) ? widget.getSize() : (isSmall ? "2x2" : "4x2"));
        Glide.with(this).load(getUrlDemo(type)).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWidget(widget);
            }
        });
    }

    private void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private String getUrlDemo(String type) {
        return baseUrl + code + "/widget/" + type + "/widget_demo.png";
    }

    static Class<?> getProvider(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "clock_analog_0":
            case "clock_analog_1":
                return TienIchDongHoKim22.class;
            case "clock_analog_fo_city_22":
                return TienIchDongHoKim4ThanhPho22.class;
            case "clock_analog_fo_city_42":
                return TienIchDongHoKim4ThanhPho42.class;
            case "clock_digital_22_1":
                return TienIchDongHoSo22_1.class;
            case "clock_digital_22_2":
                return TienIchDongHoSo22_2.class;
            case "clock_digital_42_1":
                return TienIchDongHoSo42_1.class;
            case "calendar_normal_0":
                return TienIchLichBinhThuong42.class;
            case "calendar_analog_0":
                return TienIchLichDongHo42.class;
            case "weather_clock_42":
                return TienIchThoiTietDongHo42.class;
            default:
                return null;
        }
    }

    private void addWidget(ThemeWidget widget) {
        // The weather clock needs the position; the permission is asked before the pin dialog.
        if ("weather_clock_42".equals(widget.getType()) && !CongCuThoiTiet.isPermissionLocation(this)) {
            widgetWaitPermission = widget;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        pinWidget(widget);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION && widgetWaitPermission != null) {
            ThemeWidget widget = widgetWaitPermission;
            widgetWaitPermission = null;
            // The widget is pinned either way; without the permission it shows no weather.
            pinWidget(widget);
        }
    }

    /**
     * Stores the pending theme for the provider's onUpdate, starts loading the theme's config and
     * images, and asks the launcher to pin the widget. Launchers without pinning leave the user to
     * add it from their widget list (the screen's hint says how); the pending theme waits there.
     */
    private void pinWidget(ThemeWidget widget) {
        String type = widget.getType();
        if (type.startsWith("clock_digital")) {
            SharedPrefs.getInstance().setAddWidgetClockDigital(widget);
        } else if (type.startsWith("calendar")) {
            SharedPrefs.getInstance().setAddWidgetCalendar(widget);
        } else {
            // Analog clocks, world clocks and the weather clock share the analog slot.
            SharedPrefs.getInstance().setAddWidgetClockAnalog(widget);
        }

        // "config" holds the config URL until it is loaded; providers added before that load it.
        String urlConfig = Utils.getUrlConfigTheme(code);
        SharedPrefs.put("config", urlConfig);
        Utils.loadConfigServer(this, urlConfig, null);
        cacheImages(type);

        AddSuccessActivity.url_image = getUrlDemo(type);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported()) {
            appWidgetManager.requestPinAppWidget(new ComponentName(this, getProvider(type)), null, null);
        }
    }

    private void cacheImages(String type) {
        if (type.startsWith("calendar")) {
            Utils.getCacheWidgetCalender(this, code, type);
        } else if (type.equals("clock_digital_22_1")) {
            Utils.getCacheWidgetClockDigital22_1(this, code);
        } else if (type.equals("clock_digital_22_2")) {
            Utils.getCacheWidgetClockDigital22_2(this, code);
        } else if (type.equals("clock_digital_42_1")) {
            Utils.getCacheWidgetClockDigital42_1(this, code);
        } else if (type.startsWith("weather")) {
            Utils.getCacheWidgetWeather_22_42_44(this, code, type);
        } else {
            Utils.getCacheWidgetClock(this, code, type);
        }
    }
}
