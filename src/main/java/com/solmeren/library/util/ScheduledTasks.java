/*
 * Runs a Runnable once after a delay on an RxJava scheduler and returns a Subscription;
 * unsubscribing before the delay ends cancels the run. Every public method goes through
 * scheduleTask, and they differ only in scheduler, time unit and error handler. The filter step
 * makes a null runnable or a negative delay complete without running anything and without
 * reporting an error.
 */
package com.solmeren.library.util;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class ScheduledTasks {

    /**
     * The two- and three-argument runDelayed use AndroidSchedulers.mainThread() as the scheduler.
     * runNow and the four-argument form use the io scheduler.
     */
    public static rx.Subscription runDelayed(Runnable runnable, int delayMillis) {
        return scheduleTask(runnable, rx.android.schedulers.AndroidSchedulers.mainThread(), delayMillis, TimeUnit.MILLISECONDS, null);
    }

    /**
     * Same millisecond delay as the two-argument runDelayed, but the task runs on io.
     */
    public static rx.Subscription runDelayedOnIo(Runnable runnable, int delayMillis) {
        return scheduleTask(runnable, Schedulers.io(), delayMillis, TimeUnit.MILLISECONDS, null);
    }

    /**
     * Despite the parameter's name, the delay counts in timeUnit, so 2 with SECONDS waits two
     * seconds.
     */
    public static rx.Subscription runDelayed(Runnable runnable, int delayMillis, TimeUnit timeUnit) {
        return scheduleTask(runnable, rx.android.schedulers.AndroidSchedulers.mainThread(), delayMillis, timeUnit, null);
    }

    public static rx.Subscription runNow(Runnable runnable) {
        return runDelayed(runnable, 0, TimeUnit.MILLISECONDS, null);
    }

    public static rx.Subscription runDelayed(Runnable runnable, int delayMillis, TimeUnit timeUnit, rx.functions.Action1<Throwable> onError) {
        return scheduleTask(runnable, Schedulers.io(), delayMillis, timeUnit, onError);
    }

    private static rx.Subscription scheduleTask(Runnable runnable, rx.Scheduler scheduler, final int delayMillis, TimeUnit timeUnit, rx.functions.Action1<Throwable> onError) {
        // Without a handler, failures, including exceptions thrown by the runnable, are only
        // printed.
        if (onError == null) {
            onError = new rx.functions.Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            };
        }

        return rx.Observable
                .just(runnable)
                .filter(new rx.functions.Func1<Runnable, Boolean>() {
                    @Override
                    public Boolean call(Runnable runnable) {
                        return runnable != null && delayMillis >= 0;
                    }
                })
                .delay(delayMillis, timeUnit)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(new rx.functions.Action1<Runnable>() {
                    @Override
                    public void call(Runnable runnable) {
                        // Runs on the given scheduler through observeOn once delay's timer has
                        // fired; an exception thrown here is passed to onError.
                        runnable.run();
                    }
                }, onError);
    }
}
