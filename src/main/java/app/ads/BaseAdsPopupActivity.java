package app.ads;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that may show a popup ad when the user leaves it with back. Off unless the screen
 * turns it on with userSetShowPopupAds(true).
 */
public class BaseAdsPopupActivity extends AppCompatActivity {
    private boolean showPopupAdsOnBack;

    /**
     * Turning it on also starts loading a popup, so one may be ready by the time the user leaves.
     */
    public void userSetShowPopupAds(boolean show) {
        showPopupAdsOnBack = show;
        if (show) {
            try {
                PopupNetworkAds.setupPopupAds(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Goes back once the popup closes, or at once when none is shown.
     */
    @Override
    public void onBackPressed() {
        if (!showPopupAdsOnBack) {
            super.onBackPressed();
            return;
        }
        PopupNetworkAds.showPopupAds(this, new PopupNetworkAds.OnShowAdCompleteListener() {
            @Override
            public void onCloseAdComplete() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            BaseAdsPopupActivity.super.onBackPressed();
                        }
                    }
                });
            }
        });
    }
}
