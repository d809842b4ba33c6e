// Stand-in for the Tencent map engine's native bridge (a renderer that can't be had here): plain Java methods,
// named as the map layer's tasks call them, that keep the lines, markers and indoor state they are given
// and log each call in order, so that what a task did can be read back.
package com.tencent.mapsdk.engine.jni;

import android.graphics.Rect;

import com.tencent.map.lib.models.GeoPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The engine's bridge hands these calls to a native renderer; here nothing is drawn, and each call
 * only stores what it is given and appends its name to calls.
 */
public class JNI {

    public static class Line {
        public List<GeoPoint> points;
        public String texture;
        public float width;
        public int[] colors;
        public float alpha;
        public boolean visible;
        public int turnArrowStart, turnArrowEnd;
        public int turnArrowStartIndex = -1, turnArrowEndIndex = -1;
        public boolean drawArrow, drawCap, selected;
        public String directionArrowTexture;
    }

    public static class Marker {
        public int type, iconWidth, iconHeight, priority;
        public float offsetX, offsetY, rotate, zIndex, scale, opacity;
        public boolean visible, clickable, flat, collisionEnabled;
        public String textureName;
        public float[] anchor;
    }

    public final List<String> calls = new ArrayList<>();
    public final Map<Integer, Line> lines = new HashMap<>();
    public final Map<Integer, Marker> markers = new HashMap<>();
    private int nextLineId = 1;
    private int nextMarkerId = 1;

    public boolean needsDisplay;
    public boolean building3DEffect;
    public String compassImage;
    public boolean compassHidden;
    public boolean[] locationFollow;
    public final Set<String> trafficCities = new HashSet<>();

    public String activeIndoorBuildingGuid;
    public String curIndoorName;
    public String[] indoorFloorNames;
    public int indoorFloorId;
    public Rect indoorBound;
    public float[] indoorActiveScreenArea;
    public boolean indoorBuildingPickEnabled;
    public int indoorConfigType;
    public int indoorMaskColor;

    /**
     * Unlike the engine, which applies every style argument to the drawn line, this keeps only the
     * points, texture, width, colors, alpha and visible flag. The handle and all other arguments
     * are ignored. An id that is not in lines gets a fresh id from nextLineId rather than the one
     * passed in.
     */
    public int nativeCreateOrUpdateLine(long handle, int lineId, int[] pointIndices, int[] pointTypes, GeoPoint[] points,
                                        String texture, float width, int drawOrder, boolean isOverlay, boolean isFlat,
                                        boolean dashed, boolean gradient, float zIndex, boolean round, int[] colors,
                                        int[] dashPattern, float borderWidth, int[] arrowPattern, float alpha,
                                        int level, boolean visible) {
        calls.add("nativeCreateOrUpdateLine");
        Line line = lines.get(lineId);
        if (line == null) {
            line = new Line();
            lineId = nextLineId++;
            lines.put(lineId, line);
        }
        line.points = new ArrayList<>(Arrays.asList(points));
        line.texture = texture;
        line.width = width;
        line.colors = colors;
        line.alpha = alpha;
        line.visible = visible;
        return lineId;
    }

    public void nativeDeleteLine(long handle, int lineId, boolean keepData) {
        calls.add("nativeDeleteLine");
        lines.remove(lineId);
    }

    public void nativeSetTurnArrowStyle(long handle, int lineId, int start, int end) {
        calls.add("nativeSetTurnArrowStyle");
        lines.get(lineId).turnArrowStart = start;
        lines.get(lineId).turnArrowEnd = end;
    }

    public void nativeSetTurnArrow(long handle, int lineId, List<GeoPoint> points, int startIndex, int endIndex) {
        calls.add("nativeSetTurnArrow");
        lines.get(lineId).turnArrowStartIndex = startIndex;
        lines.get(lineId).turnArrowEndIndex = endIndex;
    }

    public void nativeSetLineDrawArrow(long handle, int lineId, boolean drawArrow) {
        calls.add("nativeSetLineDrawArrow");
        lines.get(lineId).drawArrow = drawArrow;
    }

    public void nativeLineInsertPoint(long handle, int lineId, GeoPoint point, int index) {
        calls.add("nativeLineInsertPoint");
        lines.get(lineId).points.add(index, point);
    }

    // erases the points before index: the line then starts at point
    public void nativeLineClearPoint(long handle, int lineId, GeoPoint point, int index) {
        calls.add("nativeLineClearPoint");
        List<GeoPoint> points = lines.get(lineId).points;
        points.subList(0, index).clear();
        points.add(0, point);
    }

    public void nativeSetDrawCap(long handle, int lineId, boolean drawCap) {
        calls.add("nativeSetDrawCap");
        lines.get(lineId).drawCap = drawCap;
    }

    public void nativeSetLineDirectionArrowTextureName(long handle, int lineId, String texture) {
        calls.add("nativeSetLineDirectionArrowTextureName");
        lines.get(lineId).directionArrowTexture = texture;
    }

    public void nativeSetLineSelected(long handle, int lineId, boolean selected) {
        calls.add("nativeSetLineSelected");
        lines.get(lineId).selected = selected;
    }

    /**
     * The flag is only stored, and no redraw follows.
     */
    public void nativeSetNeedsDisplay(long handle, boolean needsDisplay) {
        calls.add("nativeSetNeedsDisplay");
        this.needsDisplay = needsDisplay;
    }

    public int nativeAddMarker(long handle, int type, int iconWidth, int iconHeight, float offsetX, float offsetY,
                               boolean visible, float rotate, float zIndex, String textureName, float[] anchor,
                               float scale, float opacity, boolean clickable, boolean flat, int priority,
                               boolean collisionEnabled) {
        calls.add("nativeAddMarker");
        int id = nextMarkerId++;
        markers.put(id, marker(type, iconWidth, iconHeight, offsetX, offsetY, visible, rotate, zIndex, textureName,
                anchor, scale, opacity, clickable, flat, priority, collisionEnabled));
        return id;
    }

    public void nativeUpdateMarkerInfo(long handle, int id, int type, int iconWidth, int iconHeight, float offsetX,
                                       float offsetY, boolean visible, float rotate, float zIndex, String textureName,
                                       float[] anchor, float scale, float opacity, boolean clickable, boolean flat,
                                       int priority, boolean collisionEnabled) {
        calls.add("nativeUpdateMarkerInfo");
        markers.put(id, marker(type, iconWidth, iconHeight, offsetX, offsetY, visible, rotate, zIndex, textureName,
                anchor, scale, opacity, clickable, flat, priority, collisionEnabled));
    }

    private static Marker marker(int type, int iconWidth, int iconHeight, float offsetX, float offsetY,
                                 boolean visible, float rotate, float zIndex, String textureName, float[] anchor,
                                 float scale, float opacity, boolean clickable, boolean flat, int priority,
                                 boolean collisionEnabled) {
        Marker m = new Marker();
        m.type = type;
        m.iconWidth = iconWidth;
        m.iconHeight = iconHeight;
        m.offsetX = offsetX;
        m.offsetY = offsetY;
        m.visible = visible;
        m.rotate = rotate;
        m.zIndex = zIndex;
        m.textureName = textureName;
        m.anchor = anchor;
        m.scale = scale;
        m.opacity = opacity;
        m.clickable = clickable;
        m.flat = flat;
        m.priority = priority;
        m.collisionEnabled = collisionEnabled;
        return m;
    }

    public void nativeSetIconsHidden(long handle, int[] markerIds, int count, boolean hidden) {
        calls.add("nativeSetIconsHidden");
        for (int i = 0; i < count; i++) {
            markers.get(markerIds[i]).visible = !hidden;
        }
    }

    public void nativeSetBuilding3DEffect(long handle, boolean enabled) {
        calls.add("nativeSetBuilding3DEffect");
        building3DEffect = enabled;
    }

    /**
     * The answer comes only from names put into trafficCities, which starts empty, so it is 0
     * until a caller adds one, rather than from any traffic data.
     */
    public int nativeIsCityHasTraffic(long handle, String cityName) {
        calls.add("nativeIsCityHasTraffic");
        return trafficCities.contains(cityName) ? 1 : 0;
    }

    public void nativeSetCompassImage(long handle, String imagePath) {
        calls.add("nativeSetCompassImage");
        compassImage = imagePath;
    }

    public void nativeHideCompass(long handle) {
        calls.add("nativeHideCompass");
        compassHidden = true;
    }

    public void nativeSetLocationFollow(long handle, boolean follow, boolean rotate, boolean tilt, boolean animate) {
        calls.add("nativeSetLocationFollow");
        locationFollow = new boolean[]{follow, rotate, tilt, animate};
    }

    /**
     * Each indoor getter returns whatever was last assigned to its public field, which is null or
     * 0 until set, in place of state read from a renderer.
     */
    public String nativeGetActiveIndoorBuildingGUID(long handle) {
        calls.add("nativeGetActiveIndoorBuildingGUID");
        return activeIndoorBuildingGuid;
    }

    public String nativeGetCurIndoorName(long handle, GeoPoint point) {
        calls.add("nativeGetCurIndoorName");
        return curIndoorName;
    }

    public String[] nativeGetIndoorFloorNames(long handle) {
        calls.add("nativeGetIndoorFloorNames");
        return indoorFloorNames;
    }

    public int nativeGetIndoorCurrentFloorId(long handle) {
        calls.add("nativeGetIndoorCurrentFloorId");
        return indoorFloorId;
    }

    public void nativeSetIndoorFloor(long handle, int floorId) {
        calls.add("nativeSetIndoorFloor");
        indoorFloorId = floorId;
    }

    public Rect nativeGetIndoorBound(long handle) {
        calls.add("nativeGetIndoorBound");
        return indoorBound;
    }

    public void nativeSetIndoorActiveScreenArea(long handle, float left, float top, float right, float bottom) {
        calls.add("nativeSetIndoorActiveScreenArea");
        indoorActiveScreenArea = new float[]{left, top, right, bottom};
    }

    public void nativeSetIndoorBuildingPickEnabled(long handle, boolean enabled) {
        calls.add("nativeSetIndoorBuildingPickEnabled");
        indoorBuildingPickEnabled = enabled;
    }

    public void nativeSetIndoorConfigType(long handle, int configType) {
        calls.add("nativeSetIndoorConfigType");
        indoorConfigType = configType;
    }

    public void nativeSetIndoorMaskColor(long handle, int color) {
        calls.add("nativeSetIndoorMaskColor");
        indoorMaskColor = color;
    }
}
