/*
 * GL render task that sends a line's cap type from its options to the native layer.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class DrawCapTask implements GlRenderQueue.GlRenderTask {

    private final NativeMapLayer layer;
    private final LineItem line;

    DrawCapTask(NativeMapLayer layer, final LineItem line) {
        this.layer = layer;
        this.line = line;
    }

    @Override
    public final void render(GL10 gl) {
        // A lineIndex of -1 means the line has no native counterpart, so there is nothing to
        // update.
        if (-1 == line.lineIndex) {
            return;
        }

        // The cap type is read from the line when the task runs, not when it is queued.
        layer.jni.nativeSetDrawCap(layer.nativeHandle, line.lineIndex, line.options.capType);
    }
}
