/*
 * Callback with one no-argument method, signalling that some work has finished.
 */
package com.example.iclock.utils;

public interface DoneListener {

    void onResult();

}
