/*
 * Callback task that asks the native map layer for the GUID of the active indoor building, and
 * returns null while the layer has no native handle.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.tools.CallbackRunnable;

public final class ActiveIndoorBuildingTask implements CallbackRunnable {
    final NativeMapLayer layer;

    public ActiveIndoorBuildingTask(NativeMapLayer layer) {
        this.layer = layer;
    }

    @Override
    public final Object run() {
        if (0L == layer.nativeHandle) {
            return null;
        }

        return layer.jni.nativeGetActiveIndoorBuildingGUID(layer.nativeHandle);
    }

}
