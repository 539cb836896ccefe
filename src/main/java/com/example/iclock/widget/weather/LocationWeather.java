package com.example.iclock.widget.weather;

/**
 * A place to fetch weather for. Coordinates are kept as the strings the request URLs take; name
 * and address are filled from the weather answer.
 */
public class LocationWeather {
    private String id;
    private String name;
    private String latitude;
    private String longitude;
    private String address;

    public LocationWeather(String id, String name, String latitude, String longitude, String address) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
