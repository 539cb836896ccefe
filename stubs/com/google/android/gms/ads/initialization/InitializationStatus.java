// Stand-in for Google Mobile Ads' initialisation status (nothing of it is read).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
