/*
 * Sends a rising tick count to an optional listener on the Android main thread until stopped. The
 * running flag guards start and stop: start while running does nothing, and stop clears the flag
 * and unsubscribes. A start after stop begins again at tick 0 after initialDelay.
 */
package com.solmeren.library.util;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class IntervalTimer {
    private rx.Scheduler scheduler;
    private TimeUnit timeUnit;
    private int initialDelay;
    private int period;

    private rx.Subscription subscription;
    private boolean running;
    private TickListener listener;

    /**
     * The shorter constructors default to period 1, initial delay 0 and the io scheduler.
     */
    public IntervalTimer(TimeUnit timeUnit) {
        this(1, timeUnit);
    }

    public IntervalTimer(int period, TimeUnit timeUnit) {
        this(0, period, timeUnit);
    }

    public IntervalTimer(int initialDelay, int period, TimeUnit timeUnit) {
        this(Schedulers.io(), initialDelay, period, timeUnit);
    }

    public IntervalTimer(rx.Scheduler scheduler, int initialDelay, int period, TimeUnit timeUnit) {
        this.scheduler = scheduler;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    public void setListener(TickListener listener){
        this.listener = listener;
    }

    public IntervalTimer start() {
        if (running) return this;
        running = true;
        // running is set before subscribing, so the takeUntil check below sees true for ticks of
        // this run.
        subscription = rx.Observable.interval(initialDelay, period, timeUnit)
                .subscribeOn(scheduler)
                .map(new rx.functions.Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return aLong.intValue();
                    }
                })
                // ticks stop once the timer is no longer running
                .takeUntil(new rx.functions.Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        // takeUntil passes each tick on and then completes the stream if this
                        // returns true.
                        return !running;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Integer>() {
                    @Override
                    public void call(Integer tick) {
                        // The listener is read on every tick, so setListener can swap or clear it
                        // mid-run; while it is null, ticks are dropped.
                        if (listener != null) {
                            listener.onTick(tick);
                        }
                    }
                });
        return this;
    }

    public IntervalTimer stop() {
        if (!running) return this;
        running = false;
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        return this;
    }

    public interface TickListener {
        void onTick(int tick);
    }
}
