/*
 * Describes one widget by background, name and size strings; with no setters, these stay null.
 */
package com.example.iclock.model;

public class Widget {
    String bg;
    String name;
    String size;

    public Widget() {
    }

    public String getBg() {
        return bg;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
