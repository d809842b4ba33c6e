/*
 * Bundles the display settings for one marker. All fields are package-private and mutable except
 * the texture name, which is fixed at construction. Defaults are visible, a centred anchor of 0.5
 * and 0.5, and scale and opacity of 1. index is set by callers from the result of adding the
 * marker.
 */
package com.tencent.mapsdk.internal;

public class MarkerOptions {
    int index;

    int type;

    int iconWidth;

    int iconHeight;

    float offsetX;

    float offsetY;

    boolean visible = true;

    float rotate;

    float zIndex;

    private final String textureName;

    float[] anchor = {0.5f, 0.5f};

    float scale = 1.0f;

    float opacity = 1.0f;

    boolean clickable;

    boolean flat;

    int priority;

    boolean collisionEnabled;

    public MarkerOptions(String textureName) {
        this.textureName = textureName;
    }

    public String getTextureName() {
        return textureName;
    }
}
