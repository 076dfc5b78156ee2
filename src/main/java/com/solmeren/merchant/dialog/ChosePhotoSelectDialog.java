/*
 * Bottom dialog offering two photo options and a cancel button; each tap reports a code to
 * ChosePhotoSelectListener and then closes the dialog.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.merchant.R;

/**
 * 图片选择
 */
public class ChosePhotoSelectDialog extends BottomDialog {
    private ChosePhotoSelectListener listener;

    public ChosePhotoSelectDialog(Context context, ChosePhotoSelectListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_chose_photo);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_option1, R.id.tv_option2, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The codes are 0 for the first option, 1 for the second and 2 for cancel; a null listener
        // only skips the report.
        switch (view.getId()) {
            case R.id.tv_option1:
                if (listener != null) listener.onPhotoOptionSelected(0);
                break;
            case R.id.tv_option2:
                if (listener != null) listener.onPhotoOptionSelected(1);
                break;
            case R.id.tv_cancel:
                if (listener != null) listener.onPhotoOptionSelected(2);
                break;
            default:
                break;
        }

        // The dialog closes after every click, including ids outside the three handled.
        dismiss();
    }

    /**
     * 图片选择回调
     */
    public interface ChosePhotoSelectListener {

        /**
         * 图片选项
         *
         * @param option 0为第一个选项，1为第二个选项，2为取消
         */
        void onPhotoOptionSelected(int option);
    }
}
