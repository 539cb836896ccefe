/*
 * Maps the JSON key "1h" onto oneH through Gson, holding the one-hour rain amount.
 */
package com.example.iclock.widget.weather.obj;

import com.google.gson.annotations.SerializedName;

public class Rain {
    @SerializedName("1h")
    private float oneH;

    public float getOneH() {
        return oneH;
    }

    public void setOneH(float oneH) {
        this.oneH = oneH;
    }
}
