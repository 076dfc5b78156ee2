package com.solmeren.library.util;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class ScheduledTasks {

    /**
     * The two- and three-argument runDelayed use k.l.b.a_2.b() as the scheduler. runNow and the
     * four-argument form use the io scheduler.
     */
    public static k.k_2 runDelayed(Runnable runnable, int delayMillis) {
        return scheduleTask(runnable, k.l.b.a_2.b(), delayMillis, TimeUnit.MILLISECONDS, null);
    }

    public static k.k_2 runDelayedOnIo(Runnable runnable, int delayMillis) {
        return scheduleTask(runnable, Schedulers.io(), delayMillis, TimeUnit.MILLISECONDS, null);
    }

    public static k.k_2 runDelayed(Runnable runnable, int delayMillis, TimeUnit timeUnit) {
        return scheduleTask(runnable, k.l.b.a_2.b(), delayMillis, timeUnit, null);
    }

    /**
     * Zero delay on the io scheduler, with the default error handler.
     */
    public static k.k_2 runNow(Runnable runnable) {
        return runDelayed(runnable, 0, TimeUnit.MILLISECONDS, null);
    }

    public static k.k_2 runDelayed(Runnable runnable, int delayMillis, TimeUnit timeUnit, k.n.b_2<Throwable> onError) {
        return scheduleTask(runnable, Schedulers.io(), delayMillis, timeUnit, onError);
    }

    /**
     * delayMillis is read in timeUnit, so it is milliseconds only when timeUnit says so.
     */
    private static k.k_2 scheduleTask(Runnable runnable, k.g_2 scheduler, final int delayMillis, TimeUnit timeUnit, k.n.b_2<Throwable> onError) {
        // Without a handler, a task that throws only has its stack trace printed.
        if (onError == null) {
            onError = new k.n.b_2<Throwable>() {
                @Override
                public void a(Throwable throwable) {
                    throwable.printStackTrace();
                }
            };
        }

        return k.d_2
                .b(runnable)
                .a(new k.n.o<Runnable, Boolean>() {
                    @Override
                    public Boolean a(Runnable runnable) {
                        // Returns false for a null runnable or a negative delay. Such a task is
                        // never run.
                        return runnable != null && delayMillis >= 0;
                    }
                })
                .a(delayMillis, timeUnit)
                .a(Schedulers.io())
                .b(scheduler)
                .a(new k.n.b_2<Runnable>() {
                    @Override
                    public void a(Runnable runnable) {
                        runnable.run();
                    }
                }, onError);
    }
}
