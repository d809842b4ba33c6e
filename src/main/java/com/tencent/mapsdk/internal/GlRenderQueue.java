/*
 * Collects tasks from any thread in a lock-free queue and runs them in insertion order whenever
 * runTasks is called with the GL handle.
 */
package com.tencent.mapsdk.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.opengles.GL10;

/**
 * 在GL线程中按顺序执行的任务队列
 */
public final class GlRenderQueue {

    public interface GlRenderTask {
        void render(GL10 gl);
    }

    private final ConcurrentLinkedQueue<GlRenderTask> tasks = new ConcurrentLinkedQueue<>();

    public void add(GlRenderTask task) {
        tasks.add(task);
    }

    // 执行中加入的任务也在这一轮按顺序执行
    public void runTasks(GL10 gl) {
        GlRenderTask task;
        // poll removes each task before it runs, so a task runs only once.
        while ((task = tasks.poll()) != null) {
            task.render(gl);
        }
    }
}
