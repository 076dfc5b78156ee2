/*
 * Lets the user pick one or both of two quality labels in a bottom sheet, starting from a
 * comma-separated string. Index i ties options[i], optionViews[i] and selected[i] together. Taps
 * flip an option through toggleOption, which refuses to leave nothing selected. OK dismisses and
 * then hands the joined string to the callback.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;

/**
 * 品质选择
 */
public class PinZhiSelectDialog2 extends BottomDialog {

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;

    ResultCallback listener;

    /**
     * Only two labels, so the joined result is one label, both in this order, or "".
     */
    String[] options = {"原厂件", "拆车件"};
    TextView[] optionViews;
    boolean[] selected;

    public PinZhiSelectDialog2(Context context, String selectedValues, ResultCallback listener) {
        super(context);
        setContentView(R.layout.dialog_pinzhi_select2);
        ButterKnife.bind(this);
        this.listener = listener;
        optionViews = new TextView[]{tv0, tv1};
        selected = new boolean[]{false, false};
        // Matches each comma-separated piece exactly. "拆车件" alone selects only index 1, and an
        // empty input starts with neither selected.
        if (!StringUtils.isEmpty(selectedValues)) {
            String[] vs = selectedValues.split(",");
            for (int i = 0; i < vs.length; i++) {
                for (int j = 0; j < options.length; j++) {
                    if (options[j].equals(vs[i])) {
                        selected[j] = true;
                    }
                }
            }
        }
        for (int i = 0; i < selected.length; i++) {
            styleOption(optionViews[i], selected[i]);
        }
    }

    /**
     * With both options on this gives "原厂件,拆车件", in array order whatever order the input had.
     */
    private String joinSelected() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                sb.append(options[i]+",");
            }
        }
        if (sb.length() == 0) {
            return "";
        }
        return sb.substring(0,sb.length()-1);
    }

    @OnClick({R.id.tv_close, R.id.tv0, R.id.tv1, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tv0:
                if (toggleOption(0)) {
                    styleOption(tv0, selected[0]);
                }
                break;
            case R.id.tv1:
                if (toggleOption(1)) {
                    styleOption(tv1, selected[1]);
                }
                break;
            case R.id.tvOk:
                dismiss();
                if (listener != null) {
                    listener.onResult(joinSelected());
                }
                break;
        }
    }

    /**
     * With only index 0 on, tapping it would leave zero selected, so the flip is undone and false
     * returned. With both on, either one can be turned off.
     */
    private boolean toggleOption(int position) {
        selected[position] = !selected[position];
        int selectedCount = 0;
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                selectedCount++;
            }
        }
        if (selectedCount < 1) {
            selected[position] = !selected[position];
            return false;
        } else {
            return true;
        }
    }

    private void styleOption(TextView optionView, boolean selected) {
        optionView.setTextColor(getContext().getResources().getColor(selected ? R.color.colorPrimary : R.color.black));
        // Picks the text color and the frame drawable from the same flag, so the two always agree.
        optionView.setBackgroundResource(selected ? R.drawable.bg_blue_frame : R.drawable.bg_frame_gray);
    }

    public interface ResultCallback {
        void onResult(String selectedValues);
    }
}
