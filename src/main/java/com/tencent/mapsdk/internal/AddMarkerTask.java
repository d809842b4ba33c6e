/*
 * Adds one marker to the native map layer by passing the marker's type, icon size, offsets,
 * visibility, rotation, z-index, texture name, anchor, scale, opacity, click, flat, priority and
 * collision settings to a single JNI call, and returns that call's result to whoever runs the
 * callback.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.tools.CallbackRunnable;

public final class AddMarkerTask implements CallbackRunnable {

    private final MarkerOptions marker;

    private final NativeMapLayer layer;

    public AddMarkerTask(NativeMapLayer layer, final MarkerOptions marker) {
        this.layer = layer;
        this.marker = marker;
    }

    @Override
    public final Object run() {
        // A zero native handle stops the task before it reaches native code, and the caller
        // receives 0 instead of a marker result.
        if (0 == layer.nativeHandle) {
            return 0;
        }

        return layer.jni.nativeAddMarker(layer.nativeHandle,
                marker.type, marker.iconWidth, marker.iconHeight, marker.offsetX, marker.offsetY,
                marker.visible, marker.rotate, marker.zIndex,
                marker.getTextureName(), marker.anchor, marker.scale, marker.opacity, marker.clickable,
                marker.flat, marker.priority, marker.collisionEnabled);
    }

}
