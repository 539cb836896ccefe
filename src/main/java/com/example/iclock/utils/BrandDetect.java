/*
 * Reports whether the device's build brand, lowercased with the root locale, contains any of three
 * brand substrings; matching is by substring, so a longer brand name that includes one still
 * matches.
 */
package com.example.iclock.utils;

import android.os.Build;

import java.util.Locale;

public class BrandDetect {

    private static String BRAND_XIAOMI = "xiaomi";
    private static String BRAND_XIAOMI_REDMI = "redmi";
    private static String BRAND_XIAOMI_POCO = "poco";

    public static boolean isXiaomiDevice() {
        String deviceBrand = Build.BRAND.toLowerCase(Locale.ROOT);
        return deviceBrand.contains(BRAND_XIAOMI) ||
                deviceBrand.contains(BRAND_XIAOMI_POCO) ||
                deviceBrand.contains(BRAND_XIAOMI_REDMI);
    }
}
