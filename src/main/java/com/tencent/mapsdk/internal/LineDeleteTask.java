/*
 * GL render task that deletes a line from the native layer by index and passes the keepData flag
 * on to native code.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class LineDeleteTask implements GlRenderQueue.GlRenderTask {
    final int lineIndex;
    final boolean keepData;

    final NativeMapLayer layer;

    public LineDeleteTask(NativeMapLayer layer, final int lineIndex, boolean keepData) {
        this.layer = layer;
        this.lineIndex = lineIndex;
        this.keepData = keepData;
    }

    @Override
    public final void render(GL10 gl) {

        // -1 marks a line with no native counterpart; the native handle is not checked here.
        if (-1 == lineIndex) {
            return;
        }

        layer.jni.nativeDeleteLine(layer.nativeHandle, lineIndex, keepData);

    }


}
