/*
 * Keeps the widget settings in one SharedPreferences file, reached through a lazily created
 * singleton opened on App.self()'s context. The typed getters and setters wrap the static get and
 * put for fixed keys. Lists go through getList, which decodes with a Gson Type so their elements
 * come back as ThemeWidget or String. Writes use apply, so they reach memory at once and disk
 * asynchronously.
 */
package com.example.iclock.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.iclock.App;
import com.example.iclock.model.ThemeWidget;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One preferences file for the widget data. Strings are stored as they are, every other value as
 * Gson JSON. The "AddWidget..." keys hold the theme the user just picked, waiting for the next
 * widget of that kind to be placed; the "ListWidget..." keys pair every placed widget id with its
 * theme.
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "share_prefs";
    private static final String ADD_WIDGET_CLOCK_ANALOG = "add_widget_clock_analog";
    private static final String ADD_WIDGET_CLOCK_DIGITAL = "add_widget_clock_digital";
    private static final String ADD_WIDGET_CALENDAR = "add_widget_calendar";
    private static final String LIST_WIDGET_CLOCK_ANALOG = "list_widget_clock_analog";
    private static final String LIST_WIDGET_CLOCK_DIGITAL = "list_widget_clock_digital";
    private static final String LIST_WIDGET_CALENDAR = "list_widget_calendar";
    private static final String LIST_ID_WIDGET = "list_id_widget";
    /**
     * Built once; the anonymous TypeToken subclass keeps the generic element type that Gson needs
     * to decode list items.
     */
    private static final Type THEME_WIDGET_LIST = new TypeToken<ArrayList<ThemeWidget>>() {
    }.getType();

    private static SharedPrefs mInstance;
    private final SharedPreferences mSharedPreferences;

    private SharedPrefs() {
        mSharedPreferences = App.self().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Created on first use; App.self() must already return a context at that point.
     */
    public static SharedPrefs getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefs();
        }
        return mInstance;
    }

    /**
     * A missing String gives "", any other missing value null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, Class<T> valueClass) {
        SharedPreferences sp = getInstance().mSharedPreferences;
        // Strings are returned raw; for any other class the stored text is parsed as JSON, so
        // put(key, 5) followed by get(key, Integer.class) gives 5.
        if (valueClass == String.class) {
            return (T) sp.getString(key, "");
        }
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        // Gson throws if the stored text does not fit valueClass, for example a plain string read
        // back as ThemeWidget.
        return App.self().getGson().fromJson(json, valueClass);
    }

    /**
     * A null value removes the key.
     */
    public static void put(String key, Object data) {
        SharedPreferences.Editor editor = getInstance().mSharedPreferences.edit();
        // Null is checked first, so that storing null clears the key and a later get returns the
        // missing-value default.
        if (data == null) {
            editor.remove(key);
        } else if (data instanceof String) {
            // Kept unquoted, which matches the raw read in get's String branch.
            editor.putString(key, (String) data);
        } else {
            editor.putString(key, App.self().getGson().toJson(data));
        }
        editor.apply();
    }

    /**
     * Null when no analog theme is waiting.
     */
    public ThemeWidget getAddWidgetClockAnalog() {
        return get(ADD_WIDGET_CLOCK_ANALOG, ThemeWidget.class);
    }

    public void setAddWidgetClockAnalog(ThemeWidget themeWidget) {
        put(ADD_WIDGET_CLOCK_ANALOG, themeWidget);
    }

    public ThemeWidget getAddWidgetClockDigital() {
        return get(ADD_WIDGET_CLOCK_DIGITAL, ThemeWidget.class);
    }

    public void setAddWidgetClockDigital(ThemeWidget themeWidget) {
        put(ADD_WIDGET_CLOCK_DIGITAL, themeWidget);
    }

    public ThemeWidget getAddWidgetCalendar() {
        return get(ADD_WIDGET_CALENDAR, ThemeWidget.class);
    }

    public void setAddWidgetCalendar(ThemeWidget themeWidget) {
        put(ADD_WIDGET_CALENDAR, themeWidget);
    }

    public List<ThemeWidget> getListWidgetClockAnalog() {
        // Never null: an empty list when nothing has been stored.
        return getList(LIST_WIDGET_CLOCK_ANALOG, THEME_WIDGET_LIST);
    }

    public void setListWidgetClockAnalog(List<ThemeWidget> list) {
        put(LIST_WIDGET_CLOCK_ANALOG, list);
    }

    public List<ThemeWidget> getListWidgetClockDigital() {
        return getList(LIST_WIDGET_CLOCK_DIGITAL, THEME_WIDGET_LIST);
    }

    public void setListWidgetClockDigital(List<ThemeWidget> list) {
        put(LIST_WIDGET_CLOCK_DIGITAL, list);
    }

    public List<ThemeWidget> getListWidgetCalendar() {
        return getList(LIST_WIDGET_CALENDAR, THEME_WIDGET_LIST);
    }

    public void setListWidgetCalendar(List<ThemeWidget> list) {
        put(LIST_WIDGET_CALENDAR, list);
    }

    /**
     * Uses a String element type, so the ids come back as strings.
     */
    public ArrayList<String> getListIdWidget() {
        return getList(LIST_ID_WIDGET, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void setListIdWidget(ArrayList<String> list) {
        put(LIST_ID_WIDGET, list);
    }

    // Always a fresh ArrayList the caller may change; empty when nothing is stored.
    private <E> ArrayList<E> getList(String key, Type type) {
        String json = mSharedPreferences.getString(key, null);
        ArrayList<E> list = null;
        if (json != null) {
            // Gson returns null for a stored JSON "null", which the fallback below turns into an
            // empty list; a stored "[]" gives an empty list directly.
            list = App.self().getGson().fromJson(json, type);
        }
        return list != null ? list : new ArrayList<E>();
    }
}
