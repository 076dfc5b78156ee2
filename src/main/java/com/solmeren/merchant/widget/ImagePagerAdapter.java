/*
 * Turns a list of image URLs into ViewPager pages. instantiateItem makes a full-size ImageView for
 * each position, adds it to the pager and asks ImageManager to display that URL in it. destroyItem
 * removes the same view, which also serves as the page's key object.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solmeren.library.imageloader.ImageManager;

import java.util.List;

/**
 * One page per image URL, each an ImageView loaded through ImageManager (the picture pagers of the
 * stock and goods detail screens).
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> urls;

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager rather than a crash.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER shows the whole picture at its own aspect ratio, with empty bands on the
        // sides where the ratios differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageManager.getInstance().display(urls.get(position), imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
