/*
 * Builds a PinZhiDropFilterView on the bare Application, fills it with two quality tags, and
 * records what a tap reports to its PartActionListener. It then checks which child of anll gets
 * the marked text colour, first after a tap and then after selectItem with the list's label.
 */
package com.solmeren.merchant.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.solmeren.merchant.R;
import com.solmeren.merchant.main.PartActionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The quality drop filter of the special-price list: the tapped tag is marked and handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinZhiDropFilterViewTest {

    @Test
    public void tappedTagIsHandedBackAndMarked() {
        Application app = RuntimeEnvironment.getApplication();
        PinZhiDropFilterView view = new PinZhiDropFilterView(app);
        List<String> events = new ArrayList<>();
        view.setListener(new PartActionListener() {
            @Override
            public void onPartAction(int position, String oeNo, String name, String brandCode, int quantity) {
                events.add(position + ":" + oeNo);
            }

            @Override
            public void onPartToggled(int position, boolean checked) {
                events.add(position + (checked ? ":open" : ":closed"));
            }
        });
        view.setData(Arrays.asList("原厂", "品牌"));
        // Two tags give three children. The first child is an extra tag ahead of them, which the
        // selectItem check shows is the 全部 tag, so 品牌 sits at child 2.
        assertEquals(3, view.anll.getChildCount());

        view.setVisibility(android.view.View.VISIBLE);
        view.anll.getChildAt(2).performClick();
        // One tap gives two events in this order: onPartToggled with position 3 and true, then
        // onPartAction with 3 and the tag text in the oeNo argument.
        assertEquals(Arrays.asList("3:open", "3:品牌"), events);
        // Marking is by text colour only. The tapped child turns color_ffffff, and the others keep
        // color_666666.
        int marked = app.getResources().getColor(R.color.color_ffffff);
        assertEquals(marked, ((TextView) view.anll.getChildAt(2)).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.color_666666), ((TextView) view.anll.getChildAt(0)).getCurrentTextColor());

        // the list's "全部品质" label marks the "全部" tag when the filter opens again
        view.selectItem("全部品质");
        assertEquals(marked, ((TextView) view.anll.getChildAt(0)).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.color_666666), ((TextView) view.anll.getChildAt(2)).getCurrentTextColor());
    }
}
