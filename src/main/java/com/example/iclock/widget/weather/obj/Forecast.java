/*
 * Holds a forecast's hourly and daily entries plus a time-zone offset in seconds. init trims from
 * the front each entry whose dt, in epoch seconds, is at or before now, stopping at the first
 * future one, so it expects both lists in ascending time order. getHourly keeps entries up to 24
 * hours ahead, and getDaily drops entries dated today in the forecast's own offset.
 */
package com.example.iclock.widget.weather.obj;

import android.text.format.DateFormat;

import com.example.iclock.App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class Forecast {

    public void init() {
        long currTime = System.currentTimeMillis() / 1000;

        // Removing index 0 repeatedly clears only stale entries at the head of the list; an
        // exception ends the loop and keeps the rest.
        while (hourlies.size() > 0) {
            try {
                if (currTime >= hourlies.get(0).getDt()) {
                    hourlies.remove(0);
                    continue;
                }
            } catch (Exception e) {

            }
            break;
        }

        while (dailies.size() > 0) {
            try {
                if (currTime >= dailies.get(0).getDt()) {
                    dailies.remove(0);
                    continue;
                }
            } catch (Exception e) {

            }
            break;
        }
    }

    private int timeZone = 0;
    private ArrayList<Daily> dailies = new ArrayList<Daily>();
    private ArrayList<Hourly> hourlies = new ArrayList<Hourly>();
    private long dt = 0;

    public ArrayList<Daily> getDailies() {
        // Replaces a null list with an empty one, so callers of these getters never receive null.
        if (dailies == null) {
            dailies = new ArrayList<Daily>();
        }
        return dailies;
    }

    public ArrayList<Hourly> getHourlies() {
        if (hourlies == null) {
            hourlies = new ArrayList<Hourly>();
        }
        return hourlies;
    }

    /**
     * 24 hours
     */
    public ArrayList<Hourly> getHourly() {
        final ArrayList<Hourly> hours = new ArrayList<Hourly>();
        final long dayAheadTime = System.currentTimeMillis() / 1000 + (24 * 60 * 60);
        for (final Hourly hourly : hourlies) {
            // With now at 1000 s the cutoff is 87400, so an entry at 87400 is kept and one at
            // 87401 is skipped; past entries are kept too.
            if (hourly.getDt() > dayAheadTime) {
                continue;
            }
            hours.add(hourly);
        }
        return hours;
    }

    /**
     * Days other than today
     */
    public ArrayList<Daily> getDaily() {
        final ArrayList<Daily> lst = new ArrayList<Daily>();
        // The offset in seconds becomes milliseconds for a fixed GMT-based zone, so 3600 yields a
        // zone one hour ahead, and both dates are compared in that zone.
        final String today = getTime(new SimpleTimeZone(getTimeZone() * 1000, "GMT"),
                System.currentTimeMillis(),
                "yyyy-MM-dd");
        for (final Daily d : dailies) {
            final String dtDate = getTime(new SimpleTimeZone(getTimeZone() * 1000, "GMT"),
                    d.getDt() * 1000,
                    "yyyy-MM-dd");

            if (dtDate.equals(today)) {
                continue;
            }

            lst.add(d);
        }
        return lst;
    }

    @Override
    public String toString() {
        return App.self().getGson().toJson(this);
    }

    public static String getTime(TimeZone tz, long timeMillis, String format) {
        final Calendar cal = Calendar.getInstance(tz, Locale.ENGLISH);
        cal.setTimeInMillis(timeMillis);
        return DateFormat.format(format, cal).toString();
    }

    public long getDt() {
        return dt;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setDt(long dt) {
        this.dt = dt;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

}
