// Part of the Tencent location stand-in (library not served pre-AndroidX): an android.location.Location seen as a TencentLocation; place names from Geocoder or the Location's extras.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;

/**
 * Unlike the SDK, which builds fixes and place names from its own location service, this wraps a
 * platform Location: names come from its extras or a single Geocoder lookup on the calling thread,
 * and are empty when neither has them.
 */
final class AndroidTencentLocation implements TencentLocation {

    private final Context context;
    private final Location location;
    private Address address;
    private boolean geocoded;

    AndroidTencentLocation(Context context, Location location) {
        this.context = context;
        this.location = location;
    }

    @Override public String getProvider() { return location.getProvider(); }

    @Override public double getLatitude() { return location.getLatitude(); }

    @Override public double getLongitude() { return location.getLongitude(); }

    @Override public float getAccuracy() { return location.getAccuracy(); }

    @Override public float getBearing() { return location.getBearing(); }

    @Override
    public String getProvince() {
        Address a = address();
        return pick("province", a == null ? null : a.getAdminArea());
    }

    @Override
    public String getCity() {
        Address a = address();
        return pick("city", a == null ? null : (a.getLocality() != null ? a.getLocality() : a.getSubAdminArea()));
    }

    @Override
    public String getAddress() {
        Address a = address();
        return pick("address", a == null || a.getMaxAddressLineIndex() < 0 ? null : a.getAddressLine(0));
    }

    @Override
    public String getName() {
        Address a = address();
        return pick("name", a == null ? null : a.getFeatureName());
    }

    /** The Location's extra of that name if set, else the geocoded value, else "". */
    private String pick(String extra, String geocoded) {
        Bundle extras = location.getExtras();
        if (extras != null && extras.getString(extra) != null) return extras.getString(extra);
        return geocoded == null ? "" : geocoded;
    }

    private Address address() {
        if (!geocoded) {
            geocoded = true;
            try {
                if (Geocoder.isPresent()) {
                    List<Address> list = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) address = list.get(0);
                }
            } catch (Exception ignored) {
                // no geocoder answer: the names stay empty
            }
        }
        return address;
    }
}
