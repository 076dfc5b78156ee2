/*
 * A BaseDialog that shows a DialogContentView built from the caller's context. The back key and
 * outside touches cannot cancel it, so the caller has to dismiss it in code.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;

import com.solmeren.library.dialog.BaseDialog;
import com.solmeren.merchant.widget.DialogContentView;

public class CustomContentDialog extends BaseDialog {
    private DialogContentView contentView;

    public CustomContentDialog(Context context) {
        super(context);
        contentView = new DialogContentView(context);
        setContentView(contentView);
        // no dimmed background behind the dialog
        getWindow().clearFlags(2);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
