/*
 * GL render task that turns the native 3D building effect on or off, using the flag fixed at
 * construction when the render queue runs it.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class Building3DEffectTask implements GlRenderQueue.GlRenderTask {
    private final boolean enabled;

    private final NativeMapLayer layer;

    public Building3DEffectTask(NativeMapLayer layer, boolean enabled) {
        this.layer = layer;
        this.enabled = enabled;
    }

    @Override
    public final void render(GL10 gl) {

        // A zero handle means there is no native map, so the call is skipped.
        if (0L == layer.nativeHandle) {
            return;
        }

        layer.jni.nativeSetBuilding3DEffect(layer.nativeHandle, enabled);
    }

}
