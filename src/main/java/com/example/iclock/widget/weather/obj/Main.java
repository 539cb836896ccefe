package com.example.iclock.widget.weather.obj;

/**
 * The "main" block of a weather answer. Temperatures are rounded to whole degrees, e.g. 21.5
 * gives 22 and -0.7 gives -1.
 */
public class Main {
    private float temp;
    private float temp_min;
    private float temp_max;

    public int getTemp() {
        return Math.round(temp);
    }

    public int getTemp_min() {
        return Math.round(temp_min);
    }

    public int getTemp_max() {
        return Math.round(temp_max);
    }
}
