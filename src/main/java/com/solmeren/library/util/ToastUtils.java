/*
 * Shows short toasts from any thread and keeps only the most recent one on screen.
 */
package com.solmeren.library.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.solmeren.library.BaseApplication;

public final class ToastUtils {
    private static Toast toast;
    private static Handler handler;

    public static void show(final CharSequence message) {
        // Off the main thread, the call is posted to a main-looper Handler, created on first need,
        // and the toast appears later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(message, Toast.LENGTH_SHORT);
                }
            });
            return;
        }
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence message, int duration) {
        if (!TextUtils.isEmpty(message)) {
            // Cancelling the previous toast stops messages from queuing up; null or empty messages
            // show nothing.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(BaseApplication.getAppContext(), "", Toast.LENGTH_SHORT);
            toast.setText(message);
            toast.setDuration(duration);
            toast.show();
        }
    }
}
