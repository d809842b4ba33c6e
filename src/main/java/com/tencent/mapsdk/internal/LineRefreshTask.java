/*
 * A render-queue task that, run on the GL thread, asks the native layer to redraw, doing nothing
 * if the layer has no native handle (0) or the line has no index (-1).
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class LineRefreshTask implements GlRenderQueue.GlRenderTask {
    private final LineItem line;
    private final NativeMapLayer layer;

    LineRefreshTask(NativeMapLayer layer, final LineItem line) {
        this.layer = layer;
        this.line = line;
    }

    @Override
    public final void render(GL10 gl) {
        if (0 == layer.nativeHandle || -1 == line.lineIndex) {
            return;
        }

        layer.jni.nativeSetNeedsDisplay(layer.nativeHandle, true);
    }
}
