/*
 * Callback task that makes four native queries in one run (active building GUID, indoor name at a
 * point, current floor id, floor names) and packs the results into an IndoorBuildingInfo.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;
import com.tencent.map.tools.CallbackRunnable;

public final class IndoorBuildingInfoTask implements CallbackRunnable {
    private final GeoPoint point;

    private final NativeMapLayer layer;

    public IndoorBuildingInfoTask(NativeMapLayer layer, final GeoPoint point) {
        this.layer = layer;
        this.point = point;
    }

    @Override
    public final Object run() {
        // Returns null, not an empty info object, when there is no native map.
        if (0L == layer.nativeHandle) {
            return null;
        }

        String guid = layer.jni.nativeGetActiveIndoorBuildingGUID(layer.nativeHandle);
        String name = layer.jni.nativeGetCurIndoorName(layer.nativeHandle, point);
        int floorId = layer.jni.nativeGetIndoorCurrentFloorId(layer.nativeHandle);
        String[] floorNames = layer.jni.nativeGetIndoorFloorNames(layer.nativeHandle);
        // The constructor takes guid, name, floor names, floor id, which is not the order of the
        // queries above.
        return new IndoorBuildingInfo(guid, name, floorNames, floorId);
    }

}
