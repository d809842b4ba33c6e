/*
 * A generic task that produces a value of type T when run.
 */
package com.tencent.map.tools;

public interface CallbackRunnable<T> {
    T run();
}
