/*
 * Render-queue task that sends a line's turn-arrow start and end values from its options to the
 * native layer.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class TurnArrowStyleTask implements GlRenderQueue.GlRenderTask {

    private final LineItem line;
    private final NativeMapLayer layer;

    TurnArrowStyleTask(NativeMapLayer layer, final LineItem line) {
        this.layer = layer;
        this.line = line;
    }

    @Override
    public final void render(GL10 gl) {
        // Lines still at index -1 are skipped, so the native call receives only an assigned index.
        if (-1 == line.lineIndex) {
            return;
        }

        layer.jni.nativeSetTurnArrowStyle(layer.nativeHandle, line.lineIndex,
                line.options.turnArrowStart, line.options.turnArrowEnd);
    }

}
