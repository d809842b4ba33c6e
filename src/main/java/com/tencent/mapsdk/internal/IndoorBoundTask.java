/*
 * Callback task that asks the native layer for the indoor bound, and returns null when there is no
 * native handle.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.tools.CallbackRunnable;

public final class IndoorBoundTask implements CallbackRunnable {

    private final NativeMapLayer layer;

    public IndoorBoundTask(NativeMapLayer layer) {
        this.layer = layer;
    }

    @Override
    public final Object run() {
        if (0L == layer.nativeHandle) {
            return null;
        }

        return layer.jni.nativeGetIndoorBound(layer.nativeHandle);
    }

}
