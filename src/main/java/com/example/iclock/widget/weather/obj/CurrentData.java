/*
 * Holds one current-weather reading: conditions list, a Main, wind, rain, visibility, place name,
 * sun times and timestamps, each field starting with a non-null default. toString serializes the
 * whole object with the app's shared Gson. The static getTime helper formats epoch milliseconds
 * for the nested Sys sunrise and sunset values.
 */
package com.example.iclock.widget.weather.obj;

import android.text.format.DateFormat;

import com.example.iclock.App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CurrentData {

    /**
     * 雨量
     */
    public int getRainFall() {
        // Truncates the one-hour rain amount toward zero, so 2.7 gives 2, and a null rain object
        // gives 0.
        return rain != null ? (int) rain.getOneH() : 0;
    }

    private ArrayList<Weather> weather = new ArrayList<Weather>();
    private Main main = new Main();
    private int visibility = 0;
    private Wind wind = new Wind();
    private Rain rain = new Rain();
    private String name = "";
    private Sys sys = new Sys();
    private int timeZone = 0;
    private long dt = 0;

    @Override
    public String toString() {
        return App.self().getGson().toJson(this);
    }

    public static String getTime(long timeMillis, String format) {
        // The calendar uses the device's default time zone with an English locale, so results
        // follow local clock time.
        final Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timeMillis);
        return DateFormat.format(format, cal).toString();
    }

    public long getDt() {
        return dt;
    }

    public Main getMain() {
        return main;
    }

    public String getName() {
        return name;
    }

    public Sys getSys() {
        return sys;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public int getVisibility() {
        return visibility;
    }

    public ArrayList<Weather> getWeather() {
        return weather;
    }

    public Wind getWind() {
        return wind;
    }

    public void setDt(long dt) {
        this.dt = dt;
    }

    public void setMain(Main main) {
        this.main = main;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setWeather(ArrayList<Weather> weather) {
        this.weather = weather;
    }

    public void setWind(Wind wind) {
        this.wind = wind;
    }

    public class Sys {
        private String country;
        private long sunrise;
        private long sunset;

        public String getSunrise() {
            // Sunrise is stored in epoch seconds, so it is scaled to milliseconds before being
            // formatted as hours and minutes.
            return CurrentData.getTime(sunrise * 1000, "kk:mm");
        }

        public String getSunset() {
            return CurrentData.getTime(sunset * 1000, "kk:mm");
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

}
