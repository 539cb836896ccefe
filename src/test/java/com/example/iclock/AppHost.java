package com.example.iclock;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;

/** The host's part of a start that Robolectric leaves out. */
public final class AppHost {

    private AppHost() {
    }

    /**
     * A device creates the manifest's content providers before the app runs; Robolectric does
     * not, so WorkManager (started by androidx.startup) would be missing.
     */
    public static void startProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.apps.clock.theclock.androidx-startup");
    }
}
