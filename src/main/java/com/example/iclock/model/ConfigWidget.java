/*
 * Holds widget style settings as public string fields: seven general calendar colour fields plus
 * font, text and outline entries for each widget layout. The seven-argument constructor and
 * isDataGoodOK cover only the general fields, while the static setFieldValue lets callers assign
 * any field by its name through reflection. toString serialises the whole object with the app's
 * shared Gson instance, so it covers the per-layout fields as well.
 */
package com.example.iclock.model;

import android.text.TextUtils;

import com.example.iclock.App;

import java.lang.reflect.Field;

public class ConfigWidget {
    public String enable_lich;
    public String color_backgroud_row_week;
    public String color_text_in_rowweek;
    public String color_text_dayinmonth;
    public String color_text_big_date;
    public String color_text_dayoutmonth;
    public String color_text_weather;

    /**
     * No constructor sets the per-layout fields below, so they start null and are filled only by
     * direct access or setFieldValue.
     */
    public String calendar_analog_0_bg_thu23;
    public String calendar_analog_0_bg_today;
    public String calendar_analog_0_font;
    public String calendar_analog_0_txt_in_month;
    public String calendar_analog_0_txt_out_month;
    public String calendar_analog_0_txt_outline;
    public String calendar_analog_0_txt_thu23;
    public String calendar_analog_0_txt_today;
    public String calendar_normal_0_bg_thu23;
    public String calendar_normal_0_bg_today;
    public String calendar_normal_0_font;
    public String calendar_normal_0_txt_in_month;
    public String calendar_normal_0_txt_left_day;
    public String calendar_normal_0_txt_left_num;
    public String calendar_normal_0_txt_out_month;
    public String calendar_normal_0_txt_outline;
    public String calendar_normal_0_txt_thu23;
    public String calendar_normal_0_txt_today;
    public String clock_analog_fo_city_22_font;
    public String clock_analog_fo_city_22_txt_name;
    public String clock_analog_fo_city_22_txt_outline;
    public String clock_analog_fo_city_42_font;
    public String clock_analog_fo_city_42_txt_date;
    public String clock_analog_fo_city_42_txt_name;
    public String clock_analog_fo_city_42_txt_outline;
    public String clock_analog_fo_city_42_txt_time;
    public String clock_digital_22_1_font;
    public String clock_digital_22_1_txt_gio;
    public String clock_digital_22_1_txt_ngaythang;
    public String clock_digital_22_1_txt_outline;
    public String clock_digital_22_1_txt_phut;
    public String clock_digital_22_2_font;
    public String clock_digital_22_2_txt_ampm;
    public String clock_digital_22_2_txt_giay;
    public String clock_digital_22_2_txt_gio;
    public String clock_digital_22_2_txt_ngay_thang;
    public String clock_digital_22_2_txt_outline;
    public String clock_digital_22_2_txt_phut;
    public String clock_digital_22_2_txt_weather_temp;
    public String clock_digital_42_1_font;
    public String clock_digital_42_1_txt_gio;
    public String clock_digital_42_1_txt_ngay;
    public String clock_digital_42_1_txt_outline;
    public String clock_digital_42_1_txt_phut;
    public String clock_digital_42_1_txt_thang;

    public String weather_22_font;
    public String weather_22_txt_location;
    public String weather_22_txt_outline;
    public String weather_22_txt_status;
    public String weather_22_txt_temp;
    public String weather_42_font;
    public String weather_42_txt_location;
    public String weather_42_txt_outline;
    public String weather_42_txt_status;
    public String weather_42_txt_temp;
    public String weather_44_font;
    public String weather_44_txt_location;
    public String weather_44_txt_outline;
    public String weather_44_txt_status;
    public String weather_44_txt_temp;

    public String weather_clock_42_font;
    public String weather_clock_42_txt_location;
    public String weather_clock_42_txt_outline;
    public String weather_clock_42_txt_status;
    public String weather_clock_42_txt_temp;

    public String weather_live_42_1_font;
    public String weather_live_42_1_txt_location;
    public String weather_live_42_1_txt_outline;
    public String weather_live_42_1_txt_status;
    public String weather_live_42_1_txt_temp;

    /**
     * Looks the field up on the runtime class of obj with getDeclaredField, so it finds only
     * fields declared on that class, not inherited ones. An unknown name throws
     * NoSuchFieldException, and a value of the wrong type throws IllegalArgumentException. For
     * example, setFieldValue(cfg, "weather_22_font", font) writes cfg.weather_22_font.
     */
    public static void setFieldValue(Object obj, String fieldName, Object value) throws Exception {
        Field field = obj.getClass().getDeclaredField(fieldName);
        // Makes non-public fields writable too; the method accepts any object, not only a
        // ConfigWidget.
        field.setAccessible(true);
        field.set(obj, value);
    }

    @Override
    public String toString() {
        // Depends on App.self() already returning an instance whose getGson gives a usable Gson.
        return App.self().getGson().toJson(this);
    }

    /**
     * True only when all seven general fields are non-null and non-empty, because
     * TextUtils.isEmpty treats null and "" the same. The per-layout fields are not checked, so an
     * object from the seven-argument constructor with non-empty values passes even while every
     * font field is null.
     */
    public boolean isDataGoodOK() {
        return (!TextUtils.isEmpty(enable_lich) && !TextUtils.isEmpty(color_backgroud_row_week) && !TextUtils.isEmpty(color_text_in_rowweek) && !TextUtils.isEmpty(color_text_dayinmonth) && !TextUtils.isEmpty(color_text_dayoutmonth) && !TextUtils.isEmpty(color_text_big_date) && !TextUtils.isEmpty(color_text_weather));
    }

    /**
     * Leaves every field null, so isDataGoodOK returns false until the seven general fields are
     * filled.
     */
    public ConfigWidget() {
    }

    /**
     * The argument order differs from the field order: dayoutmonth comes before big_date here.
     * Because all seven are Strings, swapped arguments still compile.
     */
    public ConfigWidget(String enable_lich, String color_backgroud_row_week, String color_text_in_rowweek, String color_text_dayinmonth, String color_text_dayoutmonth, String color_text_big_date, String color_text_weather) {
        this.enable_lich = enable_lich;
        this.color_backgroud_row_week = color_backgroud_row_week;
        this.color_text_in_rowweek = color_text_in_rowweek;
        this.color_text_dayinmonth = color_text_dayinmonth;
        this.color_text_dayoutmonth = color_text_dayoutmonth;
        this.color_text_big_date = color_text_big_date;
        this.color_text_weather = color_text_weather;
    }

    public String getColor_backgroud_row_week() {
        return color_backgroud_row_week;
    }

    public String getColor_text_big_date() {
        return color_text_big_date;
    }

    public String getColor_text_dayinmonth() {
        return color_text_dayinmonth;
    }

    public String getColor_text_dayoutmonth() {
        return color_text_dayoutmonth;
    }

    public String getColor_text_in_rowweek() {
        return color_text_in_rowweek;
    }

    public String getColor_text_weather() {
        return color_text_weather;
    }

    public String getEnable_lich() {
        return enable_lich;
    }
}
