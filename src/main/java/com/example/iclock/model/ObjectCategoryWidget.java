/*
 * Wraps one CategoryWidget, and category stays null unless set by field access.
 */
package com.example.iclock.model;

public class ObjectCategoryWidget {
    CategoryWidget category;

    public ObjectCategoryWidget() {
    }

    public CategoryWidget getCategory() {
        return category;
    }
}
