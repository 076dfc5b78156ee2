/*
 * Center dialog that shows how many days of query-service trial were granted and, when OK is
 * tapped, closes and reports true to DrawtrialListener.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.CenterDialog;
import com.solmeren.merchant.R;

public class DrawtrialDialog extends CenterDialog {
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Called without a null check when OK is tapped, so the constructor must receive a non-null
     * listener.
     */
    DrawtrialListener listener;

    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.tv_ok) {
            dismiss();
            listener.onTrialResult(true);
        }
    }

    public DrawtrialDialog(Context context, int purseCount, DrawtrialListener listener) {
        super(context);
        setContentView(R.layout.dialog_trial);
        ButterKnife.bind(this);
        this.listener = listener;

        // purseCount becomes the day count in the tip; for example, 7 gives "获得7天查询服务体验权限".
        tvTip.setText("获得" + purseCount + "天查询服务体验权限");
    }

    /**
     * 试用回调
     */
    public interface DrawtrialListener {
        void onTrialResult(boolean trial);
    }
}
