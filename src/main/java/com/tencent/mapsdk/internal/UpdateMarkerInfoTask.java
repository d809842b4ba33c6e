/*
 * On the GL thread, rewrites the native marker identified by marker.index with the options'
 * current attributes. It passes the same attribute list as marker creation, with the index added
 * in front.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class UpdateMarkerInfoTask implements GlRenderQueue.GlRenderTask {
    private final MarkerOptions marker;

    private final NativeMapLayer layer;

    public UpdateMarkerInfoTask(NativeMapLayer layer, final MarkerOptions marker) {
        this.layer = layer;
        this.marker = marker;
    }

    @Override
    public final void render(GL10 gl) {

        // With a zero native handle the update is dropped without any signal, whereas creation
        // returns 0 to its caller.
        if (0 != layer.nativeHandle) {
            layer.jni.nativeUpdateMarkerInfo(layer.nativeHandle, marker.index,
                    marker.type, marker.iconWidth, marker.iconHeight, marker.offsetX, marker.offsetY,
                    marker.visible, marker.rotate, marker.zIndex,
                    marker.getTextureName(), marker.anchor, marker.scale, marker.opacity, marker.clickable,
                    marker.flat, marker.priority, marker.collisionEnabled);
        }
    }

}
