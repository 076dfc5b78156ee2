/*
 * A confirm-style CenterDialog built from dialog_tip. After binding, the caller can set the title,
 * the content and the OK label through the three setters. Pressing either button dismisses the
 * dialog and then reports the choice to the TipDialogCallback given to the constructor: true for
 * OK, false for Cancel.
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

public class TipDialog extends CenterDialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvOk)
    TextView tvOk;

    /**
     * Called once per button press, so it must be non-null by the time the user taps Cancel or OK.
     */
    TipDialogCallback callback;

    public TipDialog(Context context, TipDialogCallback callback) {
        super(context);
        setContentView(R.layout.dialog_tip);
        ButterKnife.bind(this);
        this.callback = callback;
    }

    /**
     * The setters write straight into the bound views, so they work only after the constructor has
     * run ButterKnife.bind.
     */
    public void setContent(String text) {
        tvContent.setText(text);
    }

    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.tvCancel, R.id.tvOk})
    public void onViewClicked(View view) {
        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog does not stack it on this one.
        dismiss();
        // Only the two bound ids reach this switch. Any other id would fall through without
        // calling the callback.
        switch (view.getId()) {
            case R.id.tvCancel:
                callback.onResult(false);
                break;
            case R.id.tvOk:
                callback.onResult(true);
                break;
        }
    }

    /**
     * Receives true when OK was tapped and false when Cancel was tapped.
     */
    public interface TipDialogCallback {
        public void onResult(boolean ok);
    }
}
