/*
 * Offers a single scroll wheel of strings in a bottom sheet and reports the chosen index and
 * string. The wheel reports each scroll through onItemSelected, which updates selectedIndex.
 * selectValue sets the starting item and shows the dialog. The OK tap passes selectedIndex and its
 * item to the listener. Cancel and OK both dismiss.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.library.widget.PickerView.ArrayWheelAdapter;
import com.solmeren.library.widget.PickerView.OnItemSelectedListener;
import com.solmeren.library.widget.PickerView.WheelView;
import com.solmeren.merchant.R;

import java.util.List;

public class OneWheelSelectDialog extends BottomDialog implements OnItemSelectedListener {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.wp)
    WheelView wp;

    SelectListener listener;
    List<String> items;

    /**
     * Starts at 0 and follows the wheel. It is the only state that the OK tap reads.
     */
    int selectedIndex;

    public OneWheelSelectDialog(Context context, List<String> items, SelectListener listener) {
        super(context);
        setContentView(R.layout.dialog_one_wheel_select);
        ButterKnife.bind(this);
        this.listener = listener;
        this.items = items;
        wp.setOnItemSelectedListener(this);
        wp.setTextSize(18);
        wp.setAdapter(new ArrayWheelAdapter<>(items));
    }

    /**
     * Only the first equal string counts. For items [A, B, C], selectValue("B") sets index 1 and
     * turns the wheel to it. If nothing matches, selectedIndex keeps its previous value.
     */
    public void selectValue(String value) {
        for (String s : items) {
            if (s.equals(value)) {
                selectedIndex = items.indexOf(s);
                break;
            }
        }
        wp.setCurrentItem(selectedIndex);
        show();
    }

    @Override
    public void onItemSelected(WheelView picker, int index, Object item) {
        selectedIndex = index;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_ok:
                if (listener != null) {
                    // items.get throws if the list is empty, so this path needs at least one item.
                    listener.onSelected(selectedIndex, items.get(selectedIndex));
                }
                break;
        }
        // Runs after either button, so Cancel closes the dialog without calling the listener.
        dismiss();
    }

    public interface SelectListener {
        void onSelected(int position, String item);
    }

}
