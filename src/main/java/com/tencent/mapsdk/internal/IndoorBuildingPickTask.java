/*
 * GL render task that turns indoor building picking in the native layer on or off, and is skipped
 * while the native handle is zero.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class IndoorBuildingPickTask implements GlRenderQueue.GlRenderTask {
    private final boolean enabled;

    private final NativeMapLayer layer;

    public IndoorBuildingPickTask(NativeMapLayer layer, final boolean enabled) {
        this.layer = layer;
        this.enabled = enabled;
    }

    @Override
    public final void render(GL10 gl) {

        if (0 != layer.nativeHandle) {
            layer.jni.nativeSetIndoorBuildingPickEnabled(layer.nativeHandle, enabled);
        }

    }
}
