/*
 * A centred dialog that shows a fixed layout without dimming the screen and closes itself 1000 ms
 * after show(). The pending close is held as an rx Subscription, so a manual dismiss cancels it
 * and a later show can schedule a new one.
 */
package com.solmeren.merchant.widget;

import android.content.Context;

import com.solmeren.library.dialog.CenterDialog;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.merchant.R;

import rx.Subscription;

public class ToastDialog extends CenterDialog {
    /**
     * Non-null from show() until dismiss(). It doubles as a flag that a close is pending.
     */
    Subscription dismissTimer;

    public ToastDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_toast_dialog_00b6);
        getWindow().setDimAmount(0.0F);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unsubscribing stops the delayed callback from dismissing a dialog that was shown again
        // later. Clearing the field lets the next show() pass its guard.
        if(dismissTimer != null){
            dismissTimer.unsubscribe();
            dismissTimer = null;
        }
    }

    @Override
    public void show() {
        // Repeated calls while visible or while a close is pending are ignored, so the one-second
        // window is not restarted.
        if(isShowing() || dismissTimer != null) return;
        super.show();
        //1秒后自动关闭
        dismissTimer = ScheduledTasks.runDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }
}
