/*
 * One hourly forecast entry: epoch-second time, a Main, conditions list and a precipitation
 * probability returned as a truncated percentage.
 */
package com.example.iclock.widget.weather.obj;

import java.util.ArrayList;

public class Hourly {
    private long dt = 0;
    private Main main = new Main();
    private float pop;
    private ArrayList<Weather> weather = new ArrayList<Weather>();

    /**
     * Leaves pop at 0, so getPop returns 0 for entries built here.
     */
    public Hourly(long dt, Main main, ArrayList<Weather> weather) {
        this.dt = dt;
        this.main = main;
        this.weather = weather;
    }

    public long getDt() {
        return dt;
    }

    public Main getMain() {
        return main;
    }

    public int getPop() {
        return (int) (pop * 100);
    }

    public ArrayList<Weather> getWeather() {
        return weather;
    }
}
