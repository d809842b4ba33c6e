/*
 * An immutable holder of a building's guid, name, floor name array and floor id; the array is
 * stored as given.
 */
package com.tencent.mapsdk.internal;

public class IndoorBuildingInfo {
    final String guid;

    final String name;

    final String[] floorNames;

    final int floorId;

    public IndoorBuildingInfo(String guid, String name, String[] floorNames, int floorId) {
        this.guid = guid;
        this.name = name;
        this.floorNames = floorNames;
        this.floorId = floorId;
    }
}
