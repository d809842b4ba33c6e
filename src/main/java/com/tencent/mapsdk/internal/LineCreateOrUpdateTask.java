/*
 * Creates or updates a native line and returns the JNI result through the callback. The draw
 * order, overlay, flat and dash or arrow patterns come from the caller, and every other value is
 * read from the LineItem and its options. The texture file name is chosen here before the call.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;
import com.tencent.map.tools.CallbackRunnable;

final class LineCreateOrUpdateTask implements CallbackRunnable {
    private final LineItem line;
    private final int drawOrder;
    private final boolean isOverlay;
    private final boolean isFlat;
    private final int[] dashPattern;
    private final int[] arrowPattern;

    private final NativeMapLayer layer;

    /**
     * The extra parameters are fixed when the task is built, but the LineItem's fields are read
     * only when run() executes, so any edits to the line made before the task runs are picked up.
     */
    LineCreateOrUpdateTask(NativeMapLayer layer, final LineItem line, int drawOrder, boolean isOverlay,
                           boolean isFlat, int[] dashPattern, int[] arrowPattern) {
        this.layer = layer;
        this.line = line;
        this.drawOrder = drawOrder;
        this.isOverlay = isOverlay;
        this.isFlat = isFlat;
        this.dashPattern = dashPattern;
        this.arrowPattern = arrowPattern;
    }

    @Override
    public final Object run() {
        // The texture comes from the first textureTypes entry when that array is non-empty: 33
        // selects "color_point_texture.png" and 20 selects "color_texture_line_v2.png". Any other
        // value uses the same rule as a null or empty array, which is the options' textureName, or
        // "color_texture_flat_style.png" when StringUtils.isEmpty reports that name empty. For
        // example, textureTypes {5} with an empty textureName yields
        // "color_texture_flat_style.png". The points list is copied into a new array at run time.
        return layer.jni.nativeCreateOrUpdateLine(
                layer.nativeHandle,
                line.lineIndex,
                line.pointIndices,
                line.pointTypes,
                line.options.points.toArray(new GeoPoint[0]),
                (line.options.textureTypes != null && line.options.textureTypes.length > 0)
                        ? (
                            line.options.textureTypes[0] == 33 ? "color_point_texture.png"
                            : (line.options.textureTypes[0] == 20 ? "color_texture_line_v2.png"
                            : (StringUtils.isEmpty(line.options.textureName) ? "color_texture_flat_style.png"
                                                : line.options.textureName))
                        )
                        : ((StringUtils.isEmpty(line.options.textureName) ? "color_texture_flat_style.png"
                                                : line.options.textureName)),
                line.options.width,
                drawOrder,
                isOverlay,
                isFlat,
                line.options.dashed,
                line.options.gradient,
                line.getZIndex(),
                line.options.round,
                line.options.colors,
                dashPattern,
                line.options.borderWidth,
                arrowPattern,
                line.options == null ? 1.0f : line.options.alpha,
                line.getLevel(),
                line.isVisible()
        );
    }

}
