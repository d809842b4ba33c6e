/*
 * GL render task that hides or shows a batch of markers in the native layer by their ids.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class IconsHiddenTask implements GlRenderQueue.GlRenderTask {
    private final int[] markerIds;

    /**
     * Number of ids in markerIds to apply; it is passed to native code along with the array.
     */
    private final int count;

    private final boolean hidden;

    private final NativeMapLayer layer;

    public IconsHiddenTask(NativeMapLayer layer, final int[] markerIds, final int count,
                            final boolean hidden) {
        this.layer = layer;
        // Only the array reference is stored, so any change to the array before the task runs is
        // what native code sees.
        this.markerIds = markerIds;
        this.count = count;
        this.hidden = hidden;
    }

    @Override
    public final void render(GL10 gl) {
        if (0 == layer.nativeHandle) {
            return;
        }

        layer.jni.nativeSetIconsHidden(layer.nativeHandle, markerIds, count, hidden);
    }

}
