/*
 * Builds a full-screen Dialog that holds a PreviewViewPager, whose pages are ZoomImageViews filled
 * by the Loader. show picks the starting page from where the tapped view sits in the caller's
 * SparseArray. It then passes page changes to the page listeners and the dialog's dismissal to the
 * state listeners, shows the dialog, and tells the state listeners it opened. The style is read
 * when show runs, while the listener lists are read each time an event fires, so listeners added
 * after show are still told.
 */
package com.solmeren.merchant.widget.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.photoview.ViewTapListener;
import com.solmeren.merchant.widget.photoview.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image preview: show opens the tapped picture among its group in a zoomable pager on
 * a full-screen dialog; a tap on a picture closes it.
 */
public class ImagePreviewer {

    /**
     * Puts the picture at uri into imageView.
     */
    public interface Loader {
        void load(Uri uri, ImageView imageView);
    }

    private final Activity activity;
    private final Loader loader;
    private ImagePreviewStyle style = new ImagePreviewStyle();
    /**
     * Listeners are kept in the order they were added and are never removed; a listener added
     * twice is told twice.
     */
    private final List<PreviewStateListener> stateListeners = new ArrayList<>();
    private final List<PreviewPageListener> pageListeners = new ArrayList<>();

    private ImagePreviewer(Activity activity, Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    /**
     * with and create are the same factory; each returns a new previewer with empty listener lists
     * and the default style.
     */
    public static ImagePreviewer with(Activity activity, Loader loader) {
        return new ImagePreviewer(activity, loader);
    }

    public static ImagePreviewer create(Activity activity, Loader loader) {
        return with(activity, loader);
    }

    /**
     * The callback is told when the preview opens and closes, like a state listener.
     */
    public void setCallback(ImagePreviewCallback callback) {
        // ImagePreviewCallback extends PreviewStateListener, so it joins the same list; calling
        // this again adds another callback rather than replacing the first.
        addStateListener(callback);
    }

    public void setStyle(ImagePreviewStyle style) {
        this.style = style;
    }

    public void addStateListener(PreviewStateListener listener) {
        stateListeners.add(listener);
    }

    public void addPageListener(PreviewPageListener listener) {
        pageListeners.add(listener);
    }

    /**
     * Opens uris on the page at which clicked stands in views (keyed by position), or on the
     * first page when it is not there.
     */
    public void show(ImageView clicked, SparseArray<ImageView> views, final List<Uri> uris) {
        // indexOfValue compares references, so clicked must be the very ImageView object stored in
        // views.
        int index = views.indexOfValue(clicked);
        // The page is the key, not the index. For example, with views {2: a, 5: b} and b clicked,
        // the index is 1 and the key is 5, and with four URIs the position is capped at 3.
        int position = index < 0 ? 0 : Math.min(views.keyAt(index), uris.size() - 1);

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        PreviewViewPager pager = new PreviewViewPager(activity);
        pager.setBackgroundColor(style.backgroundColor);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ZoomImageView imageView = new ZoomImageView(activity);
                // A single tap on any page closes the dialog, and the dismiss listener below then
                // tells the state listeners.
                imageView.attacher.setOnViewTapListener(new ViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // A bitmap or drawable the loader sets goes through setImageDrawable, which makes
                // ZoomImageView fit the picture when it arrives.
                loader.load(uris.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The starting page is set before the page listener is added, so opening the preview does
        // not fire onPageSelected; listeners hear only about later page changes.
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (PreviewPageListener listener : pageListeners) {
                    listener.onPageSelected(position, uris.get(position));
                }
            }
        });
        dialog.setContentView(pager);
        // Runs however the dialog closes, whether by a tap, the back key or a direct dismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                for (PreviewStateListener listener : stateListeners) {
                    listener.onDismiss(ImagePreviewer.this);
                }
            }
        });
        dialog.show();
        // onShow fires after dialog.show returns, once per call to show.
        for (PreviewStateListener listener : stateListeners) {
            listener.onShow(ImagePreviewer.this);
        }
    }
}
