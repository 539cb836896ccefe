/*
 * Describes one weather condition with an id, a text description, a group name and an icon code.
 * The icon code is turned either into a remote image address or into a bundled drawable resource.
 * setIcon or deserialization must therefore supply the code before either getter is called.
 */
package com.example.iclock.widget.weather.obj;

import com.apps.clock.theclock.R;

public class Weather {
    private String id;
    private String description;
    private String icon;
    private String main;

    /**
     * Puts the icon code in place of the placeholder token in the address template, so the code
     * "10d" yields the image for that code.
     */
    public String getIconString() {
        return "http://openweathermap.org/img/wn/xxxxxx@2x.png".replace("xxxxxx", icon);
    }

    public int getIcon() {
        // Each listed code maps to the drawable with the same suffix, and day and night variants
        // are matched separately.
        switch (icon) {
            case "01d":
                return R.drawable.weather_01d;
            case "01n":
                return R.drawable.weather_01n;
            case "02n":
                return R.drawable.weather_02n;
            case "03n":
                return R.drawable.weather_03n;
            case "03d":
                return R.drawable.weather_03d;
            case "04n":
                return R.drawable.weather_04n;
            case "04d":
                return R.drawable.weather_04d;
            case "09n":
                return R.drawable.weather_09n;
            case "09d":
                return R.drawable.weather_09d;
            case "10n":
                return R.drawable.weather_10n;
            case "10d":
                return R.drawable.weather_10d;
            case "11n":
                return R.drawable.weather_11n;
            case "11d":
                return R.drawable.weather_11d;
            case "13n":
                return R.drawable.weather_13n;
            case "13d":
                return R.drawable.weather_13d;
            case "50n":
                return R.drawable.weather_50n;
            case "50d":
                return R.drawable.weather_50d;
            default:
                // Any unlisted code, including "02d" itself, falls back to the weather_02d
                // drawable.
                return R.drawable.weather_02d;
        }
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getMain() {
        return main;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMain(String main) {
        this.main = main;
    }
}
