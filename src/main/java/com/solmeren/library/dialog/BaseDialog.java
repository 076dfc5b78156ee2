/*
 * Dialogs built on this class choose their side with setFromType before show, which sets the
 * window's gravity, size and transparent background just before the dialog appears. These settings
 * are reapplied on every show, so changing the side between shows takes effect.
 */
package com.solmeren.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the app's dialogs: a dialog without a title whose window is placed, when it is shown,
 * by the side it comes from (bottom, centre or right).
 */
public class BaseDialog extends Dialog {

    public enum FromType {
        TYPE_FROM_BOTTOM,
        TYPE_FROM_CENTER,
        TYPE_FROM_RIGHT
    }

    private FromType fromType = FromType.TYPE_FROM_CENTER;

    public BaseDialog(Context context) {
        super(context);
        // This must run before any content is set on the dialog, which is why it sits in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setFromType(FromType fromType) {
        this.fromType = fromType;
    }

    @Override
    public void show() {
        Window window = getWindow();
        // The transparent background lets the content's own background and shape show instead of
        // the default window frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        switch (fromType) {
            case TYPE_FROM_BOTTOM:
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case TYPE_FROM_RIGHT:
                window.setGravity(Gravity.RIGHT);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            default:
                window.setGravity(Gravity.CENTER);
                break;
        }
        super.show();
    }
}
