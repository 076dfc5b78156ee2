/*
 * Makes a list footer that inflates its own tip text and looping loading image. It runs the
 * image's frame animation only while attached to a window, starting it on attach and stopping it
 * on detach. setTip changes the message.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeren.merchant.R;

public class FooterLoadingView extends LinearLayout {

    TextView tipView;
    AnimationDrawable loadingAnim;

    public FooterLoadingView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        LinearLayout.inflate(context, R.layout.item_load_footer, this);

        tipView = findViewById(R.id.tipView);
        ImageView loadingIv = findViewById(R.id.loadingIv);
        // The image's drawable must be an AnimationDrawable, or this cast fails.
        loadingAnim = (AnimationDrawable) loadingIv.getDrawable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guarded so reattaching does not restart an animation that is already running.
        if (loadingAnim != null && !loadingAnim.isRunning()) {
            loadingAnim.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps a footer scrolled off screen from animating.
        if (loadingAnim != null && loadingAnim.isRunning()) {
            loadingAnim.stop();
        }
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public FooterLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FooterLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
