/*
 * GL render task that switches the native indoor floor to a given floor id.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

public final class IndoorFloorTask implements GlRenderQueue.GlRenderTask {
    private final int floorId;

    private final NativeMapLayer layer;

    public IndoorFloorTask(NativeMapLayer layer, final int floorId) {
        this.layer = layer;
        this.floorId = floorId;
    }

    @Override
    public final void render(GL10 gl) {
        if (0L == layer.nativeHandle) {
            return;
        }

        // Also skipped when the layer holds no indoorBuildingInfo, so a floor is only set while
        // building info is known.
        if (layer.indoorBuildingInfo == null) {
            return;
        }

        layer.jni.nativeSetIndoorFloor(layer.nativeHandle, floorId);
    }

}
