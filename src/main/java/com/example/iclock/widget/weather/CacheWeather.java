/*
 * Persists weather data and the device location as strings in one private SharedPreferences file
 * that every method shares. Reads go through getValue, which yields null for absent keys. Writes
 * go through setValue, which deletes the key when given null and commits synchronously. The
 * location is stored as latitude and longitude joined by "@@" and is parsed back into two strings,
 * which getSumLatLon turns into a rounded sum. Current data and forecasts are stored under per-key
 * prefixes.
 */
package com.example.iclock.widget.weather;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheWeather {
    /**
     * Wipes every cached entry, location included, with a synchronous commit.
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences("CacheWeather", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    private static String getValue(Context context, String k) {
        return context
                .getSharedPreferences("CacheWeather", Context.MODE_PRIVATE)
                .getString(k, null);
    }

    private static void setValue(Context context, String k, String v) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("CacheWeather", Context.MODE_PRIVATE).edit();
        if (v != null) {
            editor.putString(k, v);
        } else {
            editor.remove(k);
        }

        editor.commit();
    }

    public static String[] getMyLocation(Context context) {
        String data = getValue(context, "MyLocation");
        // A stored "12.5@@34.25" splits to ["12.5", "34.25"], while a value missing one side, such
        // as "12.5@@", splits to one element and yields null.
        if (data != null && data.length() >= 3 && data.contains("@@")) {
            try {
                String[] array = data.split("@@");
                if (array.length == 2) {
                    return array;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static void saveMyLocation(Context context, double lat, double lng) {
        setValue(context, "MyLocation", lat + "@@" + lng);
    }


    public static String getMyLocationSumLatLon(Context context) {
        try {
            final String[] myLocation = CacheWeather.getMyLocation(context);
            if (myLocation != null && myLocation.length == 2) {
                return getSumLatLon(myLocation[0], myLocation[1]);
            }
        } catch (Exception e) { }
        // Returned when no location is cached or a part fails to parse as a double.
        return "0";
    }

    public static String getSumLatLon(String lat, String lon) {
        double tmpSum = Double.parseDouble(lat) + Double.parseDouble(lon);
        // Rounds to three decimals: 12.5 + 34.2567 = 46.7567, times 1000 rounds to 46757, and
        // dividing by 1000.0 gives "46.757".
        return Math.round(tmpSum * 1000) / 1000.0 + "";
    }

    public static void saveMyLocationName(Context context, String addressName) {
        setValue(context, "MyLocation_Name", addressName);
    }

    public static String getCurrentData(Context context, String key) {
        return getValue(context, "CurrentData_" + key);
    }

    public static String getForecast(Context context, String key) {
        return getValue(context, "Forecast_" + key);
    }

    public static void saveCurrentData(Context context, String data, String key) {
        setValue(context, "CurrentData_" + key, data);
    }

    public static void saveForecast(Context context, String data, String key) {
        setValue(context, "Forecast_" + key, data);
    }
}
