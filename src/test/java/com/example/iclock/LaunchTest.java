package com.example.iclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchReachesMain() throws Exception {
        AppServers.start();
        AppHost.startProviders();
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        System.out.println("NEXT " + next + " " + vn.talvelor.base.model.BaseConfig.getInstance().getConfig_ads().getOffset_time_show_popup());
        ActivityController<MainActivity> m = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("FRAG " + m.get().getSupportFragmentManager().getFragments());
    }
}
