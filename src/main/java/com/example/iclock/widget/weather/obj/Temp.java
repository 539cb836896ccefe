/*
 * Stores temperatures as floats; each getter truncates toward zero, so 21.9 gives 21 and -3.7
 * gives -3.
 */
package com.example.iclock.widget.weather.obj;

public class Temp {
    private float day;
    private float min;
    private float max;

    public int getDay() {
        return (int) day;
    }

    public int getMax() {
        return (int) max;
    }

    public int getMin() {
        return (int) min;
    }

    public void setDay(float day) {
        this.day = day;
    }
}
