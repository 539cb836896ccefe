/*
 * One day of forecast: start time in epoch seconds, temperatures, conditions and a precipitation
 * probability stored as a fraction.
 */
package com.example.iclock.widget.weather.obj;

import java.util.ArrayList;

public class Daily {
    private long dt = 0;
    private Temp temp = new Temp();
    private ArrayList<Weather> weather = new ArrayList<Weather>();
    private float pop = 0;

    public long getDt() {
        return dt;
    }

    public int getPop() {
        // Converts the fraction to a truncated percentage, so 0.5 gives 50.
        return (int) (pop * 100);
    }

    public Temp getTemp() {
        return temp;
    }

    public ArrayList<Weather> getWeather() {
        return weather;
    }

    public void setDt(long dt) {
        this.dt = dt;
    }

    public void setTemp(Temp temp) {
        this.temp = temp;
    }

    public void setWeather(ArrayList<Weather> weather) {
        this.weather = weather;
    }
}
