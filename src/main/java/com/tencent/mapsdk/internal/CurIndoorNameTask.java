/*
 * Callback task that asks the native layer for the current indoor name at a given geographic
 * point.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;
import com.tencent.map.tools.CallbackRunnable;

public final class CurIndoorNameTask implements CallbackRunnable {
    private final GeoPoint point;

    final NativeMapLayer layer;

    public CurIndoorNameTask(NativeMapLayer layer, final GeoPoint point) {
        this.layer = layer;
        this.point = point;
    }

    @Override
    public final Object run() {
        // Returns null when there is no native map, so callers must handle a null name.
        if (0L == layer.nativeHandle) {
            return null;
        }

        return layer.jni.nativeGetCurIndoorName(layer.nativeHandle, point);
    }


}
