// Stand-in for the Tencent map SDK's TencentMap (library not served pre-AndroidX; no renderer): keeps the markers, the own location from the LocationSource, and hands marker clicks to the listener.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class TencentMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private boolean sourceActive;
    private MyLocationStyle myLocationStyle;
    private OnMarkerClickListener onMarkerClickListener;

    private final LocationSource.OnLocationChangedListener locationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            // no renderer here to show the own location on
        }
    };

    TencentMap() {
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** With the own location on and a source set, the map activates the source, which then feeds it locations. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateSource();
    }

    public void setLocationSource(LocationSource source) {
        if (source != locationSource && sourceActive) {
            locationSource.deactivate();
            sourceActive = false;
        }
        locationSource = source;
        updateSource();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers added so far (the stand-in's read-back: there is no screen to look at). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** A tap on a marker of this map: hands it to the click listener (the stand-in's way to tap, as there is no screen). */
    public boolean clickMarker(Marker marker) {
        return markers.contains(marker) && onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    void destroy() {
        myLocationEnabled = false;
        updateSource();
    }

    private void updateSource() {
        boolean wanted = myLocationEnabled && locationSource != null;
        if (wanted && !sourceActive) {
            sourceActive = true;
            locationSource.activate(locationListener);
        } else if (!wanted && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
