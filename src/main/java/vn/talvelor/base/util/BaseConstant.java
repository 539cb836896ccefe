/*
 * Holds app-wide compile-time constants: debug and ad switches, request endpoints, an app code, a
 * request timeout, two request codes, an ad network key and three purchase product IDs.
 */
package vn.talvelor.base.util;

public class BaseConstant {

    /**
     * As static final primitives, these flags are inlined into callers at compile time, so
     * changing them requires recompiling dependent classes.
     */
    public static final boolean isDebugging = false;

    public static final boolean noAds = false;
    public static final String URL_REQUEST = "http://sdk.sampleapps.example/android/apps/control-new.php";
    public static final String URL_POLICY = "http://sdk.sampleapps.example/android/apps/policy/apps.php?id=";

    public static final String codeApp = "88150";//==================================================Điền mã app vô đây

    public static final int TIME_OUT_REQUEST_OKHTTP = 10;
    /**
     * These two request codes have distinct values, so callbacks can tell which request returned;
     * keep them distinct if you add codes.
     */
    public static final int REQUEST_CODE_PERMISSION_STORAGE_UPDATE = 2210;
    public static final int REQUEST_CODE_SHOW_POPUP_CUSTOM = 2211;

    public static final String IRONSOURCE_APP_KEY = "YOUR_IRONSOURCE_APP_KEY";

    // SKU
    public static final String SKU_ID_UPGRADE_PREMIUM = "upgrade_premium";
    public static final String SKU_ID_SUBS_PREMIUM_MONTH = "subs_premium_month";
    public static final String SKU_ID_SUBS_PREMIUM_YEAR = "subs_premium_year";

}
