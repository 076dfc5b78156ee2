/*
 * Builds the wheel dialogs on a LoginActivity host and records what their listeners receive when
 * OK is tapped. It covers a choice preset by selectValue or showByNames, a choice after a drag has
 * moved a wheel, and nothing at all after cancel. tap idles the main looper around each click so
 * that debounced buttons accept taps in quick succession. drag sends a down, move and up sequence
 * that covers a whole number of items. The area test first loads areas through CatalogRepository
 * from the local server and waits for its callback before building the dialog.
 */
package com.solmeren.merchant.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solmeren.library.widget.PickerView.WheelView;
import com.solmeren.merchant.TestEnvApplication;
import com.solmeren.merchant.Ui;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.server.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The choice a wheel dialog hands back: preselected by value or name, moved by dragging a wheel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class WheelSelectDialogTest {
    private MerchantServer server;
    /**
     * Only a host context for the dialogs; nothing on this screen is asserted.
     */
    private Activity screen;

    @Before
    public void start() throws Exception {
        server = MerchantServer.start();
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A tap, with the looper run before and after as between a user's taps (the buttons are debounced). */
    private static void tap(View button) {
        shadowOf(Looper.getMainLooper()).idle();
        Ui.click(button);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a wheel with text of the given sp by whole items: a negative count moves it on to later items. */
    private static void drag(WheelView wheel, int items, float sp) {
        // One item is taken as 2.2 times the text size in pixels, converted from sp with the
        // wheel's display metrics. Where 1 sp is 1 px, 18 sp gives 39.6 px, so a count of -2 moves
        // the finger from 200 to 120.8.
        float itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, wheel.getResources().getDisplayMetrics()) * 2.2f;
        float y = 200, to = y + items * itemHeight;
        // A single move followed by an up at the same point, so the wheel's travel is exactly the
        // distance from down to move.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void oneWheelReportsThePreselectedValueOrWhereTheWheelStopped() {
        List<String> days = Arrays.asList("1天", "2天", "3天", "4天", "5天");
        String[] chosen = new String[1];
        // The callback writes into a one-element array because a lambda can capture only
        // effectively final locals. The "position:item" string records both arguments in one
        // assert.
        OneWheelSelectDialog dialog = new OneWheelSelectDialog(screen, days, (position, item) -> chosen[0] = position + ":" + item);

        // selectValue finds "2天" at index 1 of the list, hence "1:2天" after OK.
        dialog.selectValue("2天");
        tap(dialog.tvOk);
        assertEquals("1:2天", chosen[0]);

        // Preset again so the drag starts from index 1. Moving two items on lands at index 3,
        // which is "4天".
        dialog.selectValue("2天");
        drag(dialog.wp, -2, 18);
        tap(dialog.tvOk);
        assertEquals("3:4天", chosen[0]);

        // cancel hands nothing back
        chosen[0] = null;
        // Preset first, so a value would be available to hand back if cancel passed one.
        dialog.selectValue("1天");
        tap(dialog.tvCancel);
        assertEquals(null, chosen[0]);
    }

    @Test
    public void areaDialogOpensOnTheNamedAreaAndANewProvinceStartsAtItsFirstCity() {
        boolean[] loaded = new boolean[1];
        // The callback fires once the area list has arrived from the server. The flag array lets
        // the lambda set it, and idleUntil polls it.
        CatalogRepository.getInstance().loadAreas(areas -> loaded[0] = true);
        assertTrue(Ui.idleUntil(() -> loaded[0]));
        String[] chosen = new String[1];
        AreaSelectDialog dialog = new AreaSelectDialog(screen,
                (province, city, district, name) -> chosen[0] = province + "," + city + "," + district + " " + name);

        dialog.showByNames("广东省", "深圳市", "南山区");
        tap(dialog.tvOk);
        // 1,1,0 are the indices of the named province, city and district in the loaded area data.
        assertEquals("1,1,0 广东省-深圳市-南山区", chosen[0]);

        dialog.showByNames("广东省", "深圳市", "南山区");
        // A drag of +1 item moves the province wheel back from index 1 to 0. The city and district
        // then report 0 rather than the 1 and 0 they held before.
        drag(dialog.wp, 1, 16);
        tap(dialog.tvOk);
        assertEquals("0,0,0 上海市-上海市-浦东新区", chosen[0]);

        // without a district the third wheel is hidden and left out of the name
        dialog.showByNames("广东省", "广州市", "");
        // Checked before OK, because showByNames with an empty district must already have hidden
        // wp2.
        assertEquals(View.GONE, dialog.wp2.getVisibility());
        tap(dialog.tvOk);
        // The district index is still reported as 0 even though the name stops at the city.
        assertEquals("1,0,0 广东省-广州市", chosen[0]);
    }
}
