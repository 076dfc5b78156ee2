/*
 * Callback for a confirmed single tap on a ZoomImageView; it receives the view and the tap point.
 */
package com.solmeren.merchant.widget.photoview;

import android.view.View;

/**
 * Told of a single tap on a ZoomImageView, in view coordinates.
 */
public interface ViewTapListener {
    void onViewTap(View view, float x, float y);
}
