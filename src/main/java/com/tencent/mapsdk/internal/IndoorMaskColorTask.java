/*
 * Render-queue task that sends one indoor mask color to the native layer. The color is fixed when
 * the task is built and applied when the GL thread runs it.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class IndoorMaskColorTask implements GlRenderQueue.GlRenderTask {
    private final int color;

    private final NativeMapLayer layer;

    public IndoorMaskColorTask(NativeMapLayer layer, final int color) {
        this.layer = layer;
        this.color = color;
    }

    @Override
    public final void render(GL10 gl) {

        // With a zero handle the color is dropped silently.
        if (0 != layer.nativeHandle) {
            layer.jni.nativeSetIndoorMaskColor(layer.nativeHandle, color);
        }

    }
}
