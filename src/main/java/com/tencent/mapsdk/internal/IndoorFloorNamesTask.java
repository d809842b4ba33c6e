/*
 * Callback task, typed to String[], that fetches the indoor floor names from the native layer, or
 * returns null when there is no native handle.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.tools.CallbackRunnable;

public final class IndoorFloorNamesTask implements CallbackRunnable<String[]> {

    private final NativeMapLayer layer;

    public IndoorFloorNamesTask(NativeMapLayer layer) {
        this.layer = layer;
    }

    @Override
    public final String[] run() {
        if (0L == layer.nativeHandle) {
            return null;
        }

        return layer.jni.nativeGetIndoorFloorNames(layer.nativeHandle);
    }



}
