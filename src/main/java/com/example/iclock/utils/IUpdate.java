/*
 * Callback for one refresh with no arguments.
 */
package com.example.iclock.utils;

public interface IUpdate {
    void update();
}
