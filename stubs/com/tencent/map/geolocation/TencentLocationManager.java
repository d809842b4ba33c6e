// Stand-in for the Tencent location SDK's TencentLocationManager (library not served pre-AndroidX): hands on to Android's LocationManager and wraps each fix as a TencentLocation.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TencentLocationManager {

    /** requestLocationUpdates answers: 0 ok, 1 the device can't locate (no provider or no permission). */
    private static final int OK = 0;
    private static final int NO_DEVICE = 1;

    private static TencentLocationManager sInstance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();
    private int coordinateType;

    private TencentLocationManager(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.context != app) sInstance = new TencentLocationManager(app);
        return sInstance;
    }

    /** Kept as asked; Android reports WGS84 and the fixes are handed on as they come. */
    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        if (locationManager == null) return NO_DEVICE;
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        List<String> enabled = locationManager.getProviders(true);
        if (provider == null && enabled != null && !enabled.isEmpty()) provider = enabled.get(0);
        if (provider == null) return NO_DEVICE;
        removeUpdates(listener);
        LocationListener androidListener = new LocationListener() {
            @Override public void onLocationChanged(Location location) { deliver(listener, location); }
            @Override public void onStatusChanged(String p, int status, Bundle extras) { }
            @Override public void onProviderEnabled(String p) { }
            @Override public void onProviderDisabled(String p) { }
        };
        try {
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, androidListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            return NO_DEVICE;
        }
        listeners.put(listener, androidListener);
        // The freshest fix the device already has is handed on at once.
        final Location last = lastKnown(enabled);
        if (last != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(listener, last);
                }
            });
        }
        return OK;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener androidListener = listeners.remove(listener);
        if (androidListener != null && locationManager != null) locationManager.removeUpdates(androidListener);
    }

    private void deliver(TencentLocationListener listener, Location location) {
        if (!listeners.containsKey(listener)) return;
        // This stub always reports ERROR_OK with an empty reason, so a listener's error branch
        // never runs here; the Tencent SDK can pass failure codes instead.
        listener.onLocationChanged(new AndroidTencentLocation(context, location), TencentLocation.ERROR_OK, "");
    }

    private Location lastKnown(List<String> providers) {
        Location best = null;
        if (providers == null) return null;
        for (String p : providers) {
            try {
                Location l = locationManager.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException ignored) {
            }
        }
        return best;
    }
}
