/*
 * Binds three views of a PicAddView and wires iv_image and iv_del to onViewClicked through
 * DebouncingOnClickListener, which drops a click arriving too soon after another. unbind nulls the
 * fields and detaches both listeners, and it may run only once.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PicAddView_ViewBinding implements Unbinder {
  private PicAddView target;

  /**
   * Kept so unbind can detach this view's click listener after the target's field is cleared.
   */
  private View viewIvImage;

  private View viewIvDel;

  public PicAddView_ViewBinding(final PicAddView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView.
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    viewIvImage = view;
    // Both clickable views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PicAddView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivDel = null;
    target.flRoot = null;

    // Detaching the listeners drops their reference to the target along with the fields.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}
