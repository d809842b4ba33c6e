/*
 * GL render task that passes a screen rectangle, given as left, top, right and bottom float edges,
 * to the native layer's indoor active screen area setting.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class IndoorActiveScreenAreaTask implements GlRenderQueue.GlRenderTask {
    private final float left;

    private final float top;

    private final float right;

    private final float bottom;

    private final NativeMapLayer layer;

    public IndoorActiveScreenAreaTask(NativeMapLayer layer, final float left, final float top,
                                    final float right, final float bottom) {
        this.layer = layer;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void render(GL10 gl) {

        // Skipped while the native handle is zero; the edges go to native code in the same left,
        // top, right, bottom order the constructor takes.
        if (0 != layer.nativeHandle) {
            layer.jni.nativeSetIndoorActiveScreenArea(layer.nativeHandle, left, top, right, bottom);
        }

    }
}
