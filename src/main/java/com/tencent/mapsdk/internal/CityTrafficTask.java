/*
 * Callback task that asks the native layer whether the named city has traffic data.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.tools.CallbackRunnable;

public final class CityTrafficTask implements CallbackRunnable {
    final String cityName;

    final NativeMapLayer layer;

    public CityTrafficTask(NativeMapLayer layer, final String cityName) {
        this.layer = layer;
        this.cityName = cityName;
    }

    @Override
    public final Object run() {
        // With no native handle it returns a boxed integer 0, not the null that the indoor query
        // tasks return.
        if (0L == layer.nativeHandle) {
            return 0;
        }

        return layer.jni.nativeIsCityHasTraffic(layer.nativeHandle, cityName);
    }

}
