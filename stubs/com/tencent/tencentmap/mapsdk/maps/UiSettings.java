// Stand-in for the Tencent map SDK's UiSettings (library not served pre-AndroidX): which map controls are on.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {

    private boolean compassEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
