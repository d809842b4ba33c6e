/*
 * GL render task that sends an integer indoor config type to the native layer when the render
 * queue runs it, and does nothing if the native handle is zero.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class IndoorConfigTypeTask implements GlRenderQueue.GlRenderTask {
    private final int configType;

    private final NativeMapLayer layer;

    public IndoorConfigTypeTask(NativeMapLayer layer, final int configType) {
        this.layer = layer;
        this.configType = configType;
    }

    @Override
    public final void render(GL10 gl) {

        if (0L == layer.nativeHandle) {
            return;
        }

        layer.jni.nativeSetIndoorConfigType(layer.nativeHandle, configType);
    }

}
