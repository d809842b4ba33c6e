/*
 * Holds an immutable latitude and longitude pair as integers in the E6 form the field names give.
 * toString prints the pair as "(lat, lon)".
 */
package com.tencent.map.lib.models;

public class GeoPoint {
    private final int latitudeE6;
    private final int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    @Override
    public String toString() {
        return "(" + latitudeE6 + ", " + longitudeE6 + ")";
    }
}
