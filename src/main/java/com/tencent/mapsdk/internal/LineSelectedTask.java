/*
 * GL render task that copies a line's selected state to the native layer.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class LineSelectedTask implements GlRenderQueue.GlRenderTask {
    final LineItem line;

    final NativeMapLayer layer;

    public LineSelectedTask(NativeMapLayer layer, final LineItem line) {
        this.layer = layer;
        this.line = line;
    }

    @Override
    public final void render(GL10 gl) {

        if (0 == layer.nativeHandle) {
            return;
        }

        // Both a zero handle and a line index of -1 stop the call; isSelected is read only after
        // both checks pass.
        if (-1 == line.lineIndex) {
            return;
        }

        layer.jni.nativeSetLineSelected(layer.nativeHandle, line.lineIndex, line.isSelected());
    }
}
