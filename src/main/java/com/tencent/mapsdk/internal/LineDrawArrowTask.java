/*
 * GL render task that sends a line's drawArrow option to the native layer.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class LineDrawArrowTask implements GlRenderQueue.GlRenderTask {
    private final LineItem line;
    private final NativeMapLayer layer;

    LineDrawArrowTask(NativeMapLayer layer, final LineItem line) {
        this.layer = layer;
        this.line = line;
    }

    @Override
    public final void render(GL10 gl) {
        if (-1 == line.lineIndex) {
            return;
        }

        // drawArrow is read from the line's options when the task runs, so the latest value is
        // sent.
        layer.jni.nativeSetLineDrawArrow(layer.nativeHandle, line.lineIndex, line.options.drawArrow);
    }
}
