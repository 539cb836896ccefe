// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services location): the device's position, handed on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known fix of any provider, or null when there is none. Fails with a
     * SecurityException without location permission.
     */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Listens on one provider: GPS for high accuracy, otherwise the network provider, the other
     * one when the preferred one is off. Fixes may come as often as the fastest interval.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        String preferred = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String other = preferred.equals(LocationManager.GPS_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        String provider = null;
        if (manager.isProviderEnabled(preferred)) {
            provider = preferred;
        } else if (manager.isProviderEnabled(other)) {
            provider = other;
        }
        if (provider == null) {
            return Tasks.forException(new IllegalStateException("No location provider is enabled"));
        }
        try {
            manager.requestLocationUpdates(provider, request.getFastestInterval(), 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            }, looper != null ? looper : Looper.getMainLooper());
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
