/*
 * Runs a countdown whose callbacks arrive on the Android main thread. Chained setters configure
 * the tick interval, time unit, total tick count and listener. start then reads those fields once
 * and subscribes an RxJava interval that reports the remaining count on each tick. cancel disposes
 * that subscription, so no callback arrives after the caller is gone.
 */
package com.jalvatia.procurement.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 倒计时：每个间隔在主线程回调一次剩余时间，到0为止
 */
public class TimeCountDownHelper {

    /**
     * The defaults give a one-second tick. timeSpan defaults to 0, which with take(1) gives a
     * single callback of 0 after one interval.
     */
    private long countInterval = 1000;
    private TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    private long timeSpan;
    private TimeCountListener listener;
    private Disposable disposable;

    public TimeCountDownHelper countInterval(long countInterval) {
        this.countInterval = countInterval;
        return this;
    }

    public TimeCountDownHelper timeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        return this;
    }

    public TimeCountDownHelper timeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
        return this;
    }

    public TimeCountDownHelper listener(TimeCountListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // interval emits 0, 1, 2 and so on, the first only after one full interval. take(timeSpan
        // + 1) keeps that many ticks, so with timeSpan 60 the listener sees 60, 59, down to 0,
        // counted in ticks rather than time units.
        disposable = Observable.interval(countInterval, timeUnit)
                .take(timeSpan + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        // The remaining count is timeSpan minus the tick number: tick 0 gives 60,
                        // tick 60 gives 0.
                        listener.onTimeCountDown(timeSpan - tick);
                    }
                });
    }

    /**
     * 停止倒计时（页面关闭时调用）
     */
    public void cancel() {
        // Guards a cancel that comes before start, when no subscription exists yet.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public interface TimeCountListener {
        void onTimeCountDown(long time);
    }
}
