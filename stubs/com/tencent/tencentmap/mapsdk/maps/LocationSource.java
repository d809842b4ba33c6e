// Stand-in for the Tencent map SDK's LocationSource (library not served pre-AndroidX): the app feeds the map its own location.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
