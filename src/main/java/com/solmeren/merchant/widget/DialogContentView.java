/*
 * Builds a loading box in code, with no layout file: a FrameLayout with a translucent black
 * rounded background, 20 dp padding on every side and a default ProgressBar centred inside.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.solmeren.library.util.DeviceUtils;

/**
 * The loading box of the loading dialog and of FullScreenLoadView: a spinner on a dark rounded
 * card.
 */
public class DialogContentView extends FrameLayout {

    public DialogContentView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xAA over black makes the card about two-thirds opaque.
        background.setColor(0xAA000000);
        // dp2px turns dp into pixels for the screen's density, so the corners and padding look the
        // same on every screen.
        background.setCornerRadius(DeviceUtils.dp2px(context, 8));
        setBackground(background);
        int padding = DeviceUtils.dp2px(context, 20);
        setPadding(padding, padding, padding, padding);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
