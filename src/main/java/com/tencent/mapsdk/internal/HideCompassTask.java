/*
 * GL render task that hides the compass in the native layer, and is skipped while the native
 * handle is zero.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class HideCompassTask implements GlRenderQueue.GlRenderTask {
    private final NativeMapLayer layer;

    public HideCompassTask(NativeMapLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void render(GL10 gl) {

        if (0 != layer.nativeHandle) {
            layer.jni.nativeHideCompass(layer.nativeHandle);
        }
    }

}
