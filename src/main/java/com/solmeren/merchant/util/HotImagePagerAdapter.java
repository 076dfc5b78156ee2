/*
 * Builds the pages of a ViewPager from a list of HotImage entries. Each page is a CarPhotoView
 * made from the entry's points and added full size to the pager, and its bitmap is then fetched by
 * the entry's URL through ImageManager. The page view itself is the key object handed back to the
 * pager, so isViewFromObject is a plain identity check and destroyItem only has to remove that
 * view.
 */
package com.solmeren.merchant.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.solmeren.library.imageloader.BitmapCallback;
import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.HotImage;
import com.solmeren.merchant.widget.CarPhotoView;

import java.util.List;

/**
 * One zoomable page per hot image, with its hotspots drawn over it, for the picture dialogs that
 * have no fragment manager (the fragment pages of SubGroupActivity are epc.adapter's
 * HotImagePagerAdapter).
 */
public class HotImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<HotImage> hotImages;

    public HotImagePagerAdapter(Context context, List<HotImage> hotImages) {
        this.context = context;
        this.hotImages = hotImages;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be set up before any images arrive.
        return hotImages == null ? 0 : hotImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The points and the URL loaded below come from the same entry at this position, and the
        // third argument is passed as null.
        final CarPhotoView view = new CarPhotoView(context, hotImages.get(position).getPoints(), null);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view is returned before the bitmap arrives and the callback fills it in later. When
        // loading fails, a bundled placeholder is decoded and set instead, so a failed load still
        // shows a picture.
        ImageManager.getInstance().loadBitmap(hotImages.get(position).getUrl(), new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(Exception e) {
                view.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.img_null_small));
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so removing it from the
        // container is all that releasing the page takes.
        container.removeView((View) object);
    }
}
