// Stand-in for the Tencent map SDK's MyLocationStyle (library not served pre-AndroidX): how the own-location dot is drawn.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {

    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private BitmapDescriptor icon;
    private int myLocationType;

    public MyLocationStyle anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
