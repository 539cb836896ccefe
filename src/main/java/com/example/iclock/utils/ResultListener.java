package com.example.iclock.utils;

/**
 * Like DoneListener but with a separate onError. Neither method passes data.
 */
public interface ResultListener {

    void onResult();

    void onError();

}
