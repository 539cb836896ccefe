package com.example.iclock.widget.weather.obj;

/**
 * The "wind" block of a weather answer: speed in the requested units and direction in degrees.
 * Kept so the cached answer holds it.
 */
public class Wind {
    private float speed;
    private int deg;
}
