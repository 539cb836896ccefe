// Stand-in for AppLovin's full-screen ad activity: with no ad to present it closes at once.
package com.applovin.adview;

import android.app.Activity;
import android.os.Bundle;

public class AppLovinFullscreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
