// Stand-in for Google Mobile Ads' response info (only named as a parameter type).
package com.google.android.gms.ads;

public final class ResponseInfo {
}
