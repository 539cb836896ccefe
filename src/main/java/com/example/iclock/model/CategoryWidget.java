/*
 * Names a group of ThemeWidget entries; it has no setters, so both fields stay null unless filled
 * by field access.
 */
package com.example.iclock.model;

import java.util.List;

public class CategoryWidget {
    String name;
    List<ThemeWidget> list_widgets;

    public CategoryWidget() {
    }

    public List<ThemeWidget> getList_widgets() {
        return list_widgets;
    }

    public String getName() {
        return name;
    }
}
