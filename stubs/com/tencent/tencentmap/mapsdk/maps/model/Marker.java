// Stand-in for the Tencent map SDK's Marker (library not served pre-AndroidX): a marker added to the map, its position and icon.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {

    private final LatLng position;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

}
