/*
 * Wraps a RecyclerView in an XPtrFrameLayout and drives it with synthetic touch streams. The test
 * checks when a pull starts a refresh, how far the list stays down, and that no second refresh
 * starts before finishRefresh.
 */
package com.solmeren.merchant.widget.ptr;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pull to refresh around a list, as the inquiry and mall lists use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XPtrFrameLayoutTest {

    /**
     * Sends a down, two moves and an up, all at x 10, so the finger travels the distance straight
     * down. The moves sit at half and at the full distance.
     */
    private static void pull(View frame, float distance) {
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 10 + distance / 2, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 10 + distance, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
    }

    @Test
    public void aFullPullRefreshesOnceUntilFinished() {
        Application app = RuntimeEnvironment.getApplication();
        XPtrFrameLayout frame = new XPtrFrameLayout(app);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        frame.addView(list);
        int[] refreshes = new int[1];
        frame.setPtrHandler(f -> refreshes[0]++);
        // The header is 60 dp in pixels. At a density of 1 it is 60 px, so a one-header pull moves
        // the list about 30 px and a three-header pull about 90 px.
        float header = 60 * app.getResources().getDisplayMetrics().density;

        // the list follows at half the finger's distance: short of twice the header it springs back
        pull(frame, header);
        assertEquals(0, refreshes[0]);
        assertEquals(0f, list.getTranslationY(), 0f);

        pull(frame, 3 * header);
        assertEquals(1, refreshes[0]);
        // Once a refresh starts, the list rests at one header height, within a pixel, until
        // finishRefresh.
        assertEquals(header, list.getTranslationY(), 1f);

        // no second refresh while one runs
        pull(frame, 3 * header);
        assertEquals(1, refreshes[0]);

        frame.finishRefresh();
        // finishRefresh puts the list back at 0 straight away, and the next full pull refreshes
        // again.
        assertEquals(0f, list.getTranslationY(), 0f);
        pull(frame, 3 * header);
        assertEquals(2, refreshes[0]);
    }
}
