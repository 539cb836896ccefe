package com.example.iclock.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.AppHost;
import com.example.iclock.MainActivity;
import com.example.iclock.service.TimerService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app started as the user starts it, then one tab of its bottom navigation chosen. */
public abstract class ClockTabs {
    protected ActivityController<MainActivity> app;
    protected MainActivity main;
    protected ServiceController<TimerService> service;

    protected void open(int tab) {
        AppHost.startProviders();
        Application context = RuntimeEnvironment.getApplication();
        // the device shows 24-hour time, which the app copies on its first start
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
        app = Robolectric.buildActivity(MainActivity.class).setup();
        main = app.get();
        tab(tab);
    }

    /** Taps the bottom navigation item whose id is the destination's. */
    protected void tab(int destination) {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(destination);
        idle(0);
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        main.findViewById(id).performClick();
        idle(0);
    }

    protected String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    protected boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A layout pass of the window, so changes since the last frame show. */
    protected void layOut() {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** The rows a list shows, each as the texts of the given views joined by "|". */
    protected List<String> rows(int listId, int... textIds) {
        RecyclerView list = main.findViewById(listId);
        layOut();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder texts = new StringBuilder();
            for (int id : textIds) {
                texts.append(texts.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(texts.toString());
        }
        return rows;
    }

    /** Taps the view tapId of the row whose view textId shows the given text. */
    protected void tapRow(int listId, int textId, String text, int tapId) {
        layOut();
        RecyclerView list = main.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) {
                row.findViewById(tapId).performClick();
                idle(0);
                return;
            }
        }
        throw new AssertionError(text + " is not shown");
    }

    /** Hands the service starts and stops the app asked for to TimerService, as the system does. */
    protected void runServices() {
        ShadowApplication system = shadowOf(RuntimeEnvironment.getApplication());
        boolean stopped = false;
        while (system.getNextStoppedService() != null) {
            stopped = true;
        }
        if (stopped && service != null) {
            service.destroy();
            service = null;
        }
        for (Intent intent; (intent = system.getNextStartedService()) != null; ) {
            if (!TimerService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            if (service == null) {
                service = Robolectric.buildService(TimerService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    @After
    public void close() {
        if (service != null) {
            service.destroy();
        }
        if (app != null) {
            app.pause().stop().destroy();
        }
        idle(0);
    }
}
