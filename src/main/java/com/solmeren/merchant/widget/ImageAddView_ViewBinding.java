/*
 * Binds ImageAddView's two image views and sends clicks on both to onViewClicked, then removes the
 * listeners and nulls the fields on unbind. unbind throws if it runs twice.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class ImageAddView_ViewBinding implements Unbinder {
  private ImageAddView target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listeners after the target
   * is released.
   */
  private View viewIvImage;

  private View viewIvDel;

  public ImageAddView_ViewBinding(final ImageAddView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    viewIvImage = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shares onViewClicked with ivImage; the method tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.ivDel, "field 'ivDel'", ImageView.class);
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImageAddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivDel = null;

    // Listeners are removed so these views no longer call into a released target.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}
