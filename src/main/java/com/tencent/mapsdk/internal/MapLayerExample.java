/*
 * Runs as a console program against the JNI class and prints what it records. First it builds a
 * layer, queues a line render task, drains the queue and reads the resulting line back by index.
 * Then it adds a marker by running its task directly, rotates the marker, and sends that change
 * through the same queue.
 */
package com.tencent.mapsdk.internal;

import com.tencent.map.lib.models.GeoPoint;
import com.tencent.mapsdk.engine.jni.JNI;

/**
 * 示例：在引擎（JNI 替身）上建图层，经 LineRenderTask 画线，再添加并更新一个标注
 */
public class MapLayerExample {

    public static void main(String[] args) {
        JNI jni = new JNI();
        // A non-zero handle matters: NativeMapLayer.createOrUpdateLine returns without doing
        // anything when the handle is 0.
        NativeMapLayer layer = new NativeMapLayer(jni, 1L);

        LineItem line = new LineItem();
        line.options.points.add(new GeoPoint(39908700, 116397500));
        line.options.points.add(new GeoPoint(39915000, 116404000));
        line.options.points.add(new GeoPoint(39923000, 116410000));
        line.options.drawArrow = true;
        line.options.capType = true;
        line.options.directionArrowTexture = "direction_arrow.png";
        line.options.turnArrowStart = 1;
        line.options.turnArrowEnd = 2;
        line.turnArrow = new LineItem.TurnArrowInfo(1, 2);
        line.insertPoint = new GeoPoint(39911000, 116400000);
        line.insertIndex = 1;

        layer.queueRenderTask(new LineRenderTask(layer, line));
        // The line is looked up below only after this drain, which runs the queued task.
        layer.renderQueue.runTasks(null);

        // lineIndex is used as the key into jni.lines, so the line must already have been created
        // with its index stored.
        JNI.Line drawn = jni.lines.get(line.lineIndex);
        System.out.println("engine calls: " + jni.calls);
        System.out.println("line " + line.lineIndex + ": texture=" + drawn.texture + " points=" + drawn.points);
        System.out.println("  turn arrow " + drawn.turnArrowStartIndex + ".." + drawn.turnArrowEndIndex
                + ", drawArrow=" + drawn.drawArrow + ", drawCap=" + drawn.drawCap
                + ", direction arrow=" + drawn.directionArrowTexture);

        MarkerOptions marker = new MarkerOptions("marker_blue.png");
        // Unlike the line, the marker task runs directly on this thread rather than through the
        // queue. Its Object result is cast to the marker's index.
        marker.index = (Integer) new AddMarkerTask(layer, marker).run();
        System.out.println("marker " + marker.index + " added: rotate=" + jni.markers.get(marker.index).rotate);

        marker.rotate = 90f;
        // Changing rotate on the options alone is not enough. The update is carried by an
        // UpdateMarkerInfoTask and the queue is drained again before the marker is read back by
        // the same index.
        layer.queueRenderTask(new UpdateMarkerInfoTask(layer, marker));
        layer.renderQueue.runTasks(null);
        System.out.println("marker " + marker.index + " updated: rotate=" + jni.markers.get(marker.index).rotate
                + ", texture=" + jni.markers.get(marker.index).textureName);
    }
}
