/*
 * GL render task that gives the native layer an image path to use as the compass image, and does
 * nothing while the native handle is zero.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class CompassImageTask implements GlRenderQueue.GlRenderTask {
    private final String imagePath;
    private final NativeMapLayer layer;

    public CompassImageTask(NativeMapLayer layer, final String imagePath) {
        this.layer = layer;
        this.imagePath = imagePath;
    }

    @Override
    public final void render(GL10 gl) {

        if (0 != layer.nativeHandle) {
            layer.jni.nativeSetCompassImage(layer.nativeHandle, imagePath);
        }
    }


}
