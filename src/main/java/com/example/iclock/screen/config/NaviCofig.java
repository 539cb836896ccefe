package com.example.iclock.screen.config;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;

/**
 * Finds the NavController of the app's single navigation host.
 */
public class NaviCofig {

    /**
     * Reads the controller from the NavHostFragment itself, which works in onCreate before the
     * host's view exists; calling it again on every onResume returns the same controller.
     */
    public static NavController initNav(FragmentActivity activity, int hostId) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(hostId);
        // The NavHostFragment is a NavHost.
        if (host instanceof NavHost) {
            return ((NavHost) host).getNavController();
        }
        return Navigation.findNavController(activity, hostId);
    }

    /**
     * The controller of the host that holds this fragment view.
     */
    public static NavController setUpNavController(View view) {
        return Navigation.findNavController(view);
    }
}
