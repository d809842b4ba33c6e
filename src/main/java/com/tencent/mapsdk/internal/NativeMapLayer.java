/*
 * Pairs a JNI instance with a native layer handle and owns a render queue that tasks are added to
 * and later drained. The handle is volatile and is checked before line creation; a value of 0
 * turns createOrUpdateLine into a no-op.
 */
package com.tencent.mapsdk.internal;

import com.tencent.mapsdk.engine.jni.JNI;

public class NativeMapLayer {
    final JNI jni;

    volatile long nativeHandle;

    IndoorBuildingInfo indoorBuildingInfo;

    final GlRenderQueue renderQueue = new GlRenderQueue();

    public NativeMapLayer(JNI jni, long nativeHandle) {
        this.jni = jni;
        this.nativeHandle = nativeHandle;
    }

    public void queueRenderTask(GlRenderQueue.GlRenderTask task) {
        renderQueue.add(task);
    }

    // 创建或更新线，记下引擎返回的线id
    static void createOrUpdateLine(NativeMapLayer layer, LineItem line) {
        if (0 == layer.nativeHandle) {
            return;
        }

        // Runs the create-or-update task synchronously on the calling thread rather than through
        // renderQueue, and casts its Object result to the engine's line id.
        line.lineIndex = (Integer) new LineCreateOrUpdateTask(layer, line, 0, false, false, null, null).run();
    }
}
