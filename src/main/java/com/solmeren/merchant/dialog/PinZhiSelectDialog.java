/*
 * Lets the user pick one or more of five quality labels in a bottom sheet, starting from a
 * comma-separated string. The three arrays are parallel: index i ties options[i], optionViews[i]
 * and selected[i] together. The constructor parses the input into selected and styles each view.
 * Each option tap goes through toggleOption, which refuses to clear the last selected option. OK
 * joins the chosen labels back into a comma-separated string for the callback.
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
public class PinZhiSelectDialog extends BottomDialog {

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    ResultCallback listener;

    /**
     * The order here fixes both the index of each label and the order of labels in the string that
     * joinSelected returns.
     */
    String[] options = {"原厂件", "品牌件", "配套件", "拆车件", "其他"};
    TextView[] optionViews;
    boolean[] selected;

    public PinZhiSelectDialog(Context context, String selectedValues, ResultCallback listener) {
        super(context);
        setContentView(R.layout.dialog_pinzhi_select);
        ButterKnife.bind(this);
        this.listener = listener;
        optionViews = new TextView[]{tv0, tv1, tv2, tv3, tv4};
        selected = new boolean[]{false, false, false, false, false};
        // Input matching is exact per piece. For example, "品牌件,其他" selects indexes 1 and 4, and
        // unknown pieces are ignored. An empty or unmatched input starts with nothing selected,
        // because the at-least-one rule only applies to taps.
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
     * Builds "a,b," and cuts off the trailing comma. With indexes 1 and 4 selected this gives
     * "品牌件,其他". With nothing selected it gives "".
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

    @OnClick({R.id.tv_close, R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tv0:
                // The view is restyled only when the toggle was accepted. A refused toggle leaves
                // both state and look unchanged.
                if (toggleOption(0)) {
                    styleOption(tv0, selected[0]);
                }
                break;
            case R.id.tv1:
                if (toggleOption(1)) {
                    styleOption(tv1, selected[1]);
                }
                break;
            case R.id.tv2:
                if (toggleOption(2)) {
                    styleOption(tv2, selected[2]);
                }
                break;
            case R.id.tv3:
                if (toggleOption(3)) {
                    styleOption(tv3, selected[3]);
                }
                break;
            case R.id.tv4:
                if (toggleOption(4)) {
                    styleOption(tv4, selected[4]);
                }
                break;
            case R.id.tvOk:
                // The dialog is dismissed first, then the callback receives the joined string.
                dismiss();
                if (listener != null) {
                    listener.onResult(joinSelected());
                }
                break;
        }
    }

    /**
     * Flips the option, counts the selected ones and flips it back if none remain. If only index 2
     * is on, tapping it makes the count 0, so it is restored and false is returned. If index 0 is
     * also on, the count is 1 and the flip stays.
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
        // Selected options get the primary color with a blue frame, and the others get black text
        // with a gray frame.
        optionView.setTextColor(getContext().getResources().getColor(selected ? R.color.colorPrimary : R.color.black));
        optionView.setBackgroundResource(selected ? R.drawable.bg_blue_frame : R.drawable.bg_frame_gray);
    }

    public interface ResultCallback {
        void onResult(String selectedValues);
    }
}
