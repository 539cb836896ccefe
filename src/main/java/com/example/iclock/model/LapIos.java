/*
 * Immutable pair of a lap number and its time text, fixed at construction and read through two
 * getters.
 */
package com.example.iclock.model;

public class LapIos {
    private int number;
    private String time;

    public LapIos(int number, String time) {
        this.number = number;
        this.time = time;
    }

    public int getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }
}
