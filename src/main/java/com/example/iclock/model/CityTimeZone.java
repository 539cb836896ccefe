/*
 * Holds a city name, a timezone string and a symbol; the constructor takes timezone before symbol.
 */
package com.example.iclock.model;

public class CityTimeZone {
    public String name;
    public String symbol;
    public String timezone;

    public CityTimeZone(String name, String timezone, String symbol) {
        this.name = name;
        this.timezone = timezone;
        this.symbol = symbol;
    }
}
