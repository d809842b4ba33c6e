/*
 * GL render task that draws a turn arrow on a line by sending the line's points and the arrow's
 * start and end point indices to the native layer.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

final class TurnArrowTask implements GlRenderQueue.GlRenderTask {
    private final LineItem line;
    private final NativeMapLayer layer;

    TurnArrowTask(NativeMapLayer layer, final LineItem line) {
        this.layer = layer;
        this.line = line;
    }

    @Override
    public final void render(GL10 gl) {
        if (-1 == line.lineIndex) {
            return;
        }

        LineItem.TurnArrowInfo info;
        // A line without turnArrow info has no arrow to draw, so the task returns.
        if ((info = line.turnArrow) == null) {
            return;
        }

        // Logs the start index under the TDZ tag before the native call.
        Logger.debug("TDZ", "setTurnArrow = " + info.startIndex);
        layer.jni.nativeSetTurnArrow(layer.nativeHandle, line.lineIndex,
                line.options.points, info.startIndex, info.endIndex);

    }
}
