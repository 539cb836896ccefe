/*
 * Holds one time zone entry as mutable data: an id, a time string, a title, a zone name and a
 * check flag, with plain getters and setters. Being final, it cannot be subclassed.
 */
package com.example.iclock.model;

public final class MyTimeZone {
    public int id;
    public boolean oncCheck;
    public String time;
    public String title;
    public String zoneName;

    /**
     * The constructor order is id, time, title, zoneName, then oncCheck, unlike the field order.
     * The three Strings share a type, so swapped arguments still compile.
     */
    public MyTimeZone(int id, String time, String title, String zoneName, boolean oncCheck) {
        this.id = id;
        this.time = time;
        this.title = title;
        this.zoneName = zoneName;
        this.oncCheck = oncCheck;
    }

    public int getId() {
        return this.id;
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public boolean isOncCheck() {
        return this.oncCheck;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOncCheck(boolean oncCheck) {
        this.oncCheck = oncCheck;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
