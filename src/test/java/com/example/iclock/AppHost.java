package com.example.iclock;

import androidx.startup.InitializationProvider;

import com.example.iclock.database.AppDatabase;
import com.example.iclock.service.WorkerKeep;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The host's part of a start that Robolectric leaves out. */
public final class AppHost {

    // the app's process-wide singletons, each kept in a static field of its own type
    private static final String[] SINGLETONS = {
            "com.example.iclock.database.AppDatabase", "com.example.iclock.ShareUtils",
            "com.example.iclock.utils.SharePreferCofig", "com.example.iclock.utils.SharedPrefs",
            "com.example.iclock.utils.MySingleton", "vn.talvelor.base.model.BaseConfig",
            "app.ads.MessGDPR", "androidx.startup.AppInitializer", "androidx.work.impl.WorkManagerImpl"};

    private AppHost() {
    }

    /**
     * Starts the app as a new process would: Robolectric keeps one process for every test, so the
     * singletons an earlier test made are dropped and the widget timer it left running is
     * stopped, and it does not create the manifest's content providers, so WorkManager (started
     * by androidx.startup) is started here.
     */
    @SuppressWarnings({"deprecation", "removal"})
    public static void startProviders() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().equals("java.util.TimerThread")) {
                thread.stop();
            }
        }
        WorkerKeep.isRunning = false;
        try {
            for (String name : SINGLETONS) {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                        field.setAccessible(true);
                        if (field.get(null) instanceof AppDatabase) {
                            ((AppDatabase) field.get(null)).close();
                        }
                        field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.apps.clock.theclock.androidx-startup");
    }
}
