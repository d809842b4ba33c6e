/*
 * GL render task that inserts the line's pending insertPoint at insertIndex in the native copy of
 * the line.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class LineInsertPointTask implements GlRenderQueue.GlRenderTask {
    private final LineItem line;
    private final NativeMapLayer layer;

    LineInsertPointTask(NativeMapLayer layer, final LineItem line) {
        this.layer = layer;
        this.line = line;
    }

    @Override
    public final void render(GL10 gl) {
        if (-1 == line.lineIndex) {
            return;
        }

        // insertPoint and insertIndex are read from the line when the task runs; if no point is
        // pending, nothing is sent.
        if (line.insertPoint == null) {
            return;
        }

        layer.jni.nativeLineInsertPoint(layer.nativeHandle, line.lineIndex, line.insertPoint, line.insertIndex);
    }
}
