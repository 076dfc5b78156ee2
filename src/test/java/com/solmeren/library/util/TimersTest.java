/*
 * Checks CountdownTimer, IntervalTimer and ScheduledTasks by letting real time pass. Ui.idleUntil
 * waits until its condition holds and returns whether it did; pause uses it to wait a fixed time.
 * A stop is checked by noting how many ticks were seen, waiting 200 ms more and finding no new
 * ones.
 */
package com.solmeren.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.solmeren.merchant.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** The countdown of the SMS-code buttons, the refresh ticker and the delayed tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimersTest {

    /** Collects what a countdown reports, as the code buttons show it. */
    private static class Countdown extends CountdownTimer {
        /**
         * Every value passed to onTick, in order. A count of 3 yields 3, 2, 1, 0, so a countdown
         * ticks count + 1 times before onFinish.
         */
        final List<Integer> ticks = new ArrayList<>();
        boolean finished;

        Countdown(int count, int periodMillis) {
            super(count, periodMillis, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onTick(int remaining) {
            ticks.add(remaining);
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    /**
     * Waits about millis of wall time through idleUntil, with a condition that turns true only
     * once the end time is reached.
     */
    private static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        Ui.idleUntil(() -> System.currentTimeMillis() >= end);
    }

    @Test
    public void countdownTicksDownToZeroThenFinishesAndStopEndsIt() {
        Countdown countdown = new Countdown(3, 20);
        countdown.start();
        assertTrue(Ui.idleUntil(() -> countdown.finished));
        assertEquals(Arrays.asList(3, 2, 1, 0), countdown.ticks);

        // A count of 50 at 20 ms would take about a second, so a stop after the first tick comes
        // well before onFinish could run.
        Countdown stopped = new Countdown(50, 20);
        stopped.start();
        assertTrue(Ui.idleUntil(() -> !stopped.ticks.isEmpty()));
        stopped.stop();
        int seen = stopped.ticks.size();
        pause(200);
        assertFalse(stopped.finished);
        assertEquals(seen, stopped.ticks.size());
    }

    @Test
    public void intervalTicksOnceAPeriodUntilStopped() {
        List<Integer> ticks = new ArrayList<>();
        // Ticks report 0, 1, 2 and onwards, one per 20 ms period.
        IntervalTimer timer = new IntervalTimer(20, TimeUnit.MILLISECONDS);
        timer.setListener(ticks::add);
        // a second start while running adds no second ticker
        timer.start().start();
        assertTrue(Ui.idleUntil(() -> ticks.size() >= 4));
        timer.stop();
        // Only the first four values are compared, because a tick may land between the wait ending
        // and stop.
        assertEquals(Arrays.asList(0, 1, 2, 3), ticks.subList(0, 4));
        int seen = ticks.size();
        pause(200);
        assertEquals(seen, ticks.size());
    }

    @Test
    public void delayedTaskRunsAfterItsDelayUnlessCancelledOrNegative() {
        long started = System.currentTimeMillis();
        long[] ranAt = new long[1];
        Thread[] ranOn = new Thread[1];
        // The task records its thread and time; ranAt stays 0 until it runs, and the wait below
        // relies on that.
        ScheduledTasks.runDelayed(() -> { ranOn[0] = Thread.currentThread(); ranAt[0] = System.currentTimeMillis(); }, 200);
        assertTrue(Ui.idleUntil(() -> ranAt[0] != 0));
        assertTrue(ranAt[0] - started >= 200);
        // a task for the screen runs on the main thread
        assertEquals(Looper.getMainLooper().getThread(), ranOn[0]);

        AtomicBoolean cancelled = new AtomicBoolean();
        // Unsubscribing the returned subscription at once keeps the IO task from running, and a
        // delay of -1 runs nothing; the 300 ms pause outlasts both delays.
        ScheduledTasks.runDelayedOnIo(() -> cancelled.set(true), 100).unsubscribe();
        AtomicBoolean negative = new AtomicBoolean();
        ScheduledTasks.runDelayed(() -> negative.set(true), -1);
        pause(300);
        assertFalse(cancelled.get());
        assertFalse(negative.get());
    }
}
