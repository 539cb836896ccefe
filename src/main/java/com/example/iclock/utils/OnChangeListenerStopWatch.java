package com.example.iclock.utils;

/**
 * Declared as a field type of StopwatchFragment; nothing calls into it.
 */
public interface OnChangeListenerStopWatch {
}
