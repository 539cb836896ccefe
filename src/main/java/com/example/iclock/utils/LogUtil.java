/*
 * Thin wrappers over Android's Log that write every message under one fixed tag, gated by a
 * constant flag that is set to true.
 */
package com.example.iclock.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "XXX";
    private static final boolean isLogcat = true;

    public static void d(String log) {
        if (isLogcat) Log.d(TAG, log);
    }

    public static void e(String method, Exception e) {
        // Logs only the method name and the exception message, so the stack trace is dropped and a
        // null message prints as "null".
        if (isLogcat) e(method + ": " + e.getMessage());
    }

    public static void e(String method, Throwable e) {
        if (isLogcat) e(method + ": " + e.getMessage());
    }


    public static void e(String log) {
        if (isLogcat) Log.e(TAG, log);
    }

    public static void i(String log) {
        if (isLogcat) Log.i(TAG, log);
    }

    public static void v(String log) {
        if (isLogcat) Log.v(TAG, log);
    }

    public static void w(String log) {
        if (isLogcat) Log.w(TAG, log);
    }

    /**
     * Writes o.toString() at info level and throws NullPointerException when o is null.
     */
    public static void d(Object o) {
        if (isLogcat) Log.i(TAG, o.toString());
    }
}
