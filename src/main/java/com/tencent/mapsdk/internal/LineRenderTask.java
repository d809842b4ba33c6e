/*
 * Runs on the GL thread to apply one line's full state. It creates or updates the native line at
 * once, then queues follow-up tasks for turn-arrow style and data, arrow drawing, point insert or
 * clear, caps and the direction-arrow texture. A refresh task is queued last.
 */
package com.tencent.mapsdk.internal;

import javax.microedition.khronos.opengles.GL10;

/**
 * 抽出「划线」相关的多个GL操作为任务，在GL线程队列中执行
 */

public final class LineRenderTask implements GlRenderQueue.GlRenderTask {
    private final LineItem line;

    private final NativeMapLayer layer;

    public LineRenderTask(NativeMapLayer layer, final LineItem line) {
        this.layer = layer;
        this.line = line;
    }

    @Override
    public final void render(GL10 gl) {

        // A null line or an index of -1 ends the task before any native work or queuing.
        if (line == null || line.lineIndex == -1) {
            return;
        }

        // The line is created or updated before any follow-up task is queued, so the tasks queued
        // after this call are built against the updated native line.
        NativeMapLayer.createOrUpdateLine(layer, line);

        // 设置箭头样式
        if (0 != layer.nativeHandle) {
            layer.queueRenderTask(new TurnArrowStyleTask(layer, line));
        }

        // 设置转弯箭头信息
        layer.queueRenderTask(new TurnArrowTask(layer, line));

        // 绘制箭头
        if (0 != layer.nativeHandle) {
            layer.queueRenderTask(new LineDrawArrowTask(layer, line));
        }

        // 插入或擦除点
        if (line.options.isClearPoints) {
            // The isClearPoints flag selects exactly one of clearing or inserting points in each
            // pass.
            if (0 != layer.nativeHandle) {
                layer.queueRenderTask(new LineClearPointTask(layer, line));
            }
        } else {
            if (0 != layer.nativeHandle) {
                layer.queueRenderTask(new LineInsertPointTask(layer, line));
            }
        }

        // 设置端点纹理
        if (0 != layer.nativeHandle) {
            layer.queueRenderTask(new DrawCapTask(layer, line));
        }

        // 设置方向箭头纹理
        if (!StringUtils.isEmpty(line.options.directionArrowTexture)) {
            // The direction-arrow texture task is queued only when the options name a non-empty
            // texture.
            if (0 != layer.nativeHandle) {
                layer.queueRenderTask(new DirectionArrowTextureTask(layer, line));
            }
        }

        // 刷新
        layer.queueRenderTask(new LineRefreshTask(layer, line));
    }


}
