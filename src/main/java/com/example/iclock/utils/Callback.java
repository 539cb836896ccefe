package com.example.iclock.utils;

/**
 * A range from getStart() (inclusive) to getEnd() (exclusive), as Utils.randomInRange reads it.
 */
public interface Callback<T> {
    T getStart();

    T getEnd();
}
