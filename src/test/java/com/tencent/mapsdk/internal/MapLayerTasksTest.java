/*
 * Runs map-layer tasks against a JNI object that logs native call names in calls and holds the
 * lines, markers and indoor state those calls set, then checks that log and state. Queued tasks
 * run only when renderQueue.runTasks is called, so each test flushes the queue before asserting;
 * info and marker tasks are called through run() for their return values. A layer with native
 * handle 1 lets tasks reach the engine, while with handle 0 none of the tasks tried here makes a
 * call.
 */
package com.tencent.mapsdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.map.lib.models.GeoPoint;
import com.tencent.mapsdk.engine.jni.JNI;

import java.util.Arrays;

import org.junit.Test;

public class MapLayerTasksTest {

    private final GeoPoint p1 = new GeoPoint(39908700, 116397500);
    private final GeoPoint p2 = new GeoPoint(39915000, 116404000);
    private final GeoPoint p3 = new GeoPoint(39923000, 116410000);
    /**
     * car goes in at insertIndex 1, so the drawn line reads p1, car, p2, p3.
     */
    private final GeoPoint car = new GeoPoint(39911000, 116400000);

    /**
     * Switches on each option the line task forwards (arrows, caps, arrow texture, turn-arrow
     * range 3 to 4, one inserted point), so one run exercises them all.
     */
    private LineItem line() {
        LineItem line = new LineItem();
        line.options.points.addAll(Arrays.asList(p1, p2, p3));
        line.options.drawArrow = true;
        line.options.capType = true;
        line.options.directionArrowTexture = "direction_arrow.png";
        line.options.turnArrowStart = 3;
        line.options.turnArrowEnd = 4;
        line.insertPoint = car;
        line.insertIndex = 1;
        return line;
    }

    @Test
    public void lineRenderTaskSendsPointsArrowsAndCapsInQueueOrder() {
        JNI jni = new JNI();
        NativeMapLayer layer = new NativeMapLayer(jni, 1L);
        LineItem line = line();
        // The turn-arrow indexes 1 and 2 come back as turnArrowStartIndex and turnArrowEndIndex,
        // apart from the option values 3 and 4.
        line.turnArrow = new LineItem.TurnArrowInfo(1, 2);

        layer.queueRenderTask(new LineRenderTask(layer, line));
        layer.renderQueue.runTasks(null);

        // Fixes the call order of one run: create or update, turn-arrow style then arrow, arrow
        // drawing, point insertion, caps, direction texture, and the redisplay request last.
        assertEquals(Arrays.asList("nativeCreateOrUpdateLine", "nativeSetTurnArrowStyle", "nativeSetTurnArrow",
                "nativeSetLineDrawArrow", "nativeLineInsertPoint", "nativeSetDrawCap",
                "nativeSetLineDirectionArrowTextureName", "nativeSetNeedsDisplay"), jni.calls);
        JNI.Line drawn = jni.lines.get(line.lineIndex);
        assertEquals(Arrays.asList(p1, car, p2, p3), drawn.points);
        assertEquals("color_texture_flat_style.png", drawn.texture);
        assertEquals(3, drawn.turnArrowStart);
        assertEquals(4, drawn.turnArrowEnd);
        assertEquals(1, drawn.turnArrowStartIndex);
        assertEquals(2, drawn.turnArrowEndIndex);
        assertTrue(drawn.drawArrow);
        assertTrue(drawn.drawCap);
        assertEquals("direction_arrow.png", drawn.directionArrowTexture);

        // rendered again with isClearPoints: the same line is updated and its points before the car are erased
        int lineId = line.lineIndex;
        line.options.isClearPoints = true;
        // Clearing the log makes get(4) index the second run alone; in the first run that slot
        // held nativeLineInsertPoint.
        jni.calls.clear();
        layer.queueRenderTask(new LineRenderTask(layer, line));
        layer.renderQueue.runTasks(null);

        assertEquals(lineId, line.lineIndex);
        assertEquals(1, jni.lines.size());
        assertEquals("nativeLineClearPoint", jni.calls.get(4));
        // p1 is dropped as the only point ahead of insertIndex 1, and car now leads.
        assertEquals(Arrays.asList(car, p2, p3), jni.lines.get(lineId).points);
    }

    /**
     * Handle 0 must stop queued and directly run tasks alike: AddMarkerTask gives 0 and the indoor
     * tasks give null.
     */
    @Test
    public void withoutNativeHandleNothingReachesTheEngine() {
        JNI jni = new JNI();
        NativeMapLayer layer = new NativeMapLayer(jni, 0L);
        MarkerOptions marker = new MarkerOptions("marker_blue.png");

        layer.queueRenderTask(new LineRenderTask(layer, line()));
        layer.queueRenderTask(new UpdateMarkerInfoTask(layer, marker));
        layer.renderQueue.runTasks(null);

        assertEquals(0, new AddMarkerTask(layer, marker).run());
        assertNull(new IndoorBuildingInfoTask(layer, p1).run());
        assertNull(new IndoorFloorNamesTask(layer).run());
        assertEquals(Arrays.asList(), jni.calls);
        assertTrue(jni.lines.isEmpty());
        assertTrue(jni.markers.isEmpty());
    }

    @Test
    public void indoorTasksReadBackWhatTheEngineHolds() {
        JNI jni = new JNI();
        jni.activeIndoorBuildingGuid = "building-7";
        jni.curIndoorName = "Xidan Joy City";
        jni.indoorFloorNames = new String[]{"B1", "F1", "F2"};
        jni.indoorFloorId = 1;
        NativeMapLayer layer = new NativeMapLayer(jni, 1L);

        // no building info yet: the floor is not set
        layer.queueRenderTask(new IndoorFloorTask(layer, 2));
        layer.renderQueue.runTasks(null);
        assertEquals(1, jni.indoorFloorId);

        IndoorBuildingInfo info = (IndoorBuildingInfo) new IndoorBuildingInfoTask(layer, p1).run();
        assertEquals("building-7", info.guid);
        assertEquals("Xidan Joy City", info.name);
        assertArrayEquals(new String[]{"B1", "F1", "F2"}, info.floorNames);
        assertEquals(1, info.floorId);
        assertArrayEquals(new String[]{"B1", "F1", "F2"}, new IndoorFloorNamesTask(layer).run());

        // Giving the layer building info is what lets IndoorFloorTask act; the same request for
        // floor 2 now reaches the engine and is read back through a fresh IndoorBuildingInfoTask.
        layer.indoorBuildingInfo = info;
        layer.queueRenderTask(new IndoorFloorTask(layer, 2));
        layer.renderQueue.runTasks(null);
        assertEquals(2, ((IndoorBuildingInfo) new IndoorBuildingInfoTask(layer, p1).run()).floorId);
    }
}
