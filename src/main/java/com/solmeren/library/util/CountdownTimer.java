/*
 * Counts down on an RxJava interval and delivers each step on the Android main thread. start
 * replaces any earlier run, calls onStart when subscribing, then sends count plus one ticks and
 * finally onFinish. stop cancels the run by unsubscribing, which does not call onFinish. onStart
 * and onProgress are optional hooks.
 */
package com.solmeren.library.util;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class CountdownTimer {
    private TimeUnit timeUnit;
    private int initialDelay;
    private int period;

    private rx.Subscription subscription;
    private boolean running;

    private int count;

    public CountdownTimer(int count, TimeUnit timeUnit) {
        this(count, 1, timeUnit);
    }

    public CountdownTimer(int count, int period, TimeUnit timeUnit) {
        this(count, 0, period, timeUnit);
    }

    public CountdownTimer(int count, int initialDelay, int period, TimeUnit timeUnit) {
        this.count = count;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    // Subclasses are expected to override this.
    public void onTick(int second){
        throw null;
    }

    // Subclasses are expected to override this.
    public void onFinish() {
        throw null;
    }

    public void onStart() {
    }

    public void onProgress(int progress){
    }

    public CountdownTimer start() {
        // Unsubscribing the previous run stops a restarted timer from ticking twice.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // interval emits 0, 1, 2 and so on, first after initialDelay and then every period. With
        // count 3, take lets 0 to 3 through, so onProgress sees 0, 1, 2, 3, onTick sees 3, 2, 1,
        // 0, and onCompleted then calls onFinish; count 0 gives a single tick of 0.
        subscription = rx.Observable.interval(initialDelay, period, timeUnit)
                .subscribeOn(Schedulers.io())
                .map(new rx.functions.Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return aLong.intValue();
                    }
                })
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        running = true;
                        // This sits below subscribeOn in the chain, so onStart runs on the thread
                        // that called start, not on io.
                        onStart();
                    }
                })
                .take(count + 1)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        running = false;
                        onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        running = false;
                        e.printStackTrace();
                        onFinish();
                    }

                    @Override
                    public void onNext(Integer aInt) {
                        onProgress(aInt);
                        onTick(count - aInt);
                    }
                });
        return this;
    }

    public CountdownTimer stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        return this;
    }
}
