/*
 * GL render task that sets four native location-follow flags: whether the map follows the
 * location, rotates with it, tilts, and animates the change.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class LocationFollowTask implements GlRenderQueue.GlRenderTask {
    private final boolean follow;

    private final boolean rotate;

    private final boolean tilt;

    private final boolean animate;

    private final NativeMapLayer layer;

    public LocationFollowTask(NativeMapLayer layer, final boolean follow, final boolean rotate,
                                final boolean tilt, final boolean animate) {
        this.layer = layer;
        this.follow = follow;
        this.rotate = rotate;
        this.tilt = tilt;
        this.animate = animate;
    }

    @Override
    public final void render(GL10 gl) {

        // The flags are passed in constructor order, follow, rotate, tilt, animate; nothing is
        // sent while the handle is zero.
        if (0 != layer.nativeHandle) {
            layer.jni.nativeSetLocationFollow(layer.nativeHandle, follow, rotate, tilt, animate);
        }
    }

}
