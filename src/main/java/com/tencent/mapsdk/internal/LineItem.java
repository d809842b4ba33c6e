/*
 * Package-private state for one drawn line, readable outside the package only through getters for
 * z-index, level, visibility and selection. A new item starts visible and unselected.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;

public class LineItem {
    int lineIndex;

    int[] pointIndices;

    int[] pointTypes;

    /**
     * Because this field is final, the options object is created with the item, and only its
     * contents can change.
     */
    final LineOptions options = new LineOptions();

    GeoPoint insertPoint;

    int insertIndex;

    TurnArrowInfo turnArrow;

    float zIndex;

    int level;

    boolean visible = true;

    boolean selected;

    public float getZIndex() {
        return zIndex;
    }

    public int getLevel() {
        return level;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public static class TurnArrowInfo {
        final int startIndex;

        final int endIndex;

        public TurnArrowInfo(int startIndex, int endIndex) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }
}
