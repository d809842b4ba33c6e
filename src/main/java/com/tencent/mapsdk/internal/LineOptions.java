/*
 * Plain holder of one line's drawing settings, set field by field within the package; only points
 * starts non-null (an empty list), and alpha starts fully opaque.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class LineOptions {
    final List<GeoPoint> points = new ArrayList<>();

    int[] textureTypes;

    String textureName;

    float width;

    boolean dashed;

    boolean gradient;

    boolean round;

    int[] colors;

    float borderWidth;

    float alpha = 1.0f;

    boolean drawArrow;

    boolean capType;

    String directionArrowTexture;

    boolean isClearPoints;

    int turnArrowStart;

    int turnArrowEnd;
}
