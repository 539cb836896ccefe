/*
 * Starts the app from its launcher intent with AppServers running and saves a PNG of each screen
 * under target/screens. First the splash is drawn. Then the activity it starts is built from its
 * intent and drawn as the gallery. Each bottom-navigation item is then selected in turn and drawn
 * after a pause. settle advances real time and the main looper together, so network answers and
 * posted work land before each picture.
 */
package com.example.iclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.apps.clock.theclock.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.AppServers;

/**
 * The start command (README): the host runs the app from its launcher intent with the replacement
 * servers up, and writes a picture of each screen to target/screens/. Not a test; the default test
 * run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void run() throws Exception {
        AppServers.start();
        AppHost.startProviders();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        screen(splash, "launch");
        Intent next = null;
        // Has no upper bound: it waits as long as the splash takes to start the next activity.
        while (next == null) {
            next = shadowOf(splash).getNextStartedActivity();
            settle(100);
        }
        // Robolectric does not act on started activities, so the intent the splash sent is built
        // here by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(3000);
        screen(main, "gallery");
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            bar.setSelectedItemId(bar.getMenu().getItem(i).getItemId());
            settle(1500);
            screen(main, String.valueOf(bar.getMenu().getItem(i).getTitle()));
        }
    }

    private static void settle(int millis) throws InterruptedException {
        // Whole 100 ms steps only, e.g. 1500 gives 15 rounds of sleep and idle.
        for (int i = 0; i < millis / 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size. With the qualifiers' 360×740 dp at xhdpi, 2 px per
        // dp, that comes to 720×1480.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Runs of non-word characters become "_" and the result is lowercased, e.g. "Alarm Clock"
        // gives alarm_clock.png. A later screen with the same name overwrites the file.
        File file = new File(dir, name.replaceAll("\\W+", "_").toLowerCase() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " (" + activity.getClass().getSimpleName() + ") -> " + file);
    }
}
