/*
 * Wraps an image carousel: setData loads a non-empty list of images into the banner and starts it,
 * or shows a placeholder background when the list is null or empty. Attaching and detaching start
 * and stop auto-play. Before setData has received any images, attaching does not start the banner.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.solmeren.library.util.GlideImageLoader;
import com.solmeren.merchant.R;

import java.util.List;

public class BannerView extends LinearLayout {
    @BindView(R.id.banner)
    Banner banner;

    public BannerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        this.inflate(context, R.layout.v_banner_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Stays null until setData receives a non-empty list; the attach and detach hooks check it.
     */
    List<String> images;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (images != null)
            banner.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (images != null)
            banner.stopAutoPlay();
    }

    public void setData(List<String> images) {
        // Stops any current playback before the images are replaced or the placeholder is shown.
        banner.stopAutoPlay();
        if (images != null && images.size() > 0) {
            this.images = images;
            // Clears the placeholder background that an earlier empty call may have set.
            banner.setBackgroundResource(0);
            banner.setImages(this.images);
            // GlideImageLoader loads each image into the banner.
            banner.setImageLoader(new GlideImageLoader());
            banner.start();
        } else {
            banner.setBackgroundResource(R.drawable.place_holder_idle_banner);
        }

    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
