/*
 * Pairs a Bitmap with an int minutes value, both public and initially unset.
 */
package com.example.iclock.model;

import android.graphics.Bitmap;

public class MinutesBitmap {
    public Bitmap bitmap;
    public int minutes;
}
