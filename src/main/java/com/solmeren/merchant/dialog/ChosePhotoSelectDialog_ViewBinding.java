/*
 * Wires the three buttons of ChosePhotoSelectDialog to its onViewClicked through debouncing click
 * listeners, without storing them in dialog fields. The views are kept here only so unbind can
 * remove their listeners. unbind clears them and throws IllegalStateException when called a second
 * time.
 */
package com.solmeren.merchant.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class ChosePhotoSelectDialog_ViewBinding implements Unbinder {
  private ChosePhotoSelectDialog target;

  private View option1View;

  private View option2View;

  private View cancelView;

  public ChosePhotoSelectDialog_ViewBinding(final ChosePhotoSelectDialog target, View source) {
    this.target = target;

    View view;
    // The description names the method that needs this view and appears in the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_option1, "method 'onViewClicked'");
    option1View = view;
    // The clicked view is passed through, so onViewClicked can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option2, "method 'onViewClicked'");
    option2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChosePhotoSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    option1View.setOnClickListener(null);
    option1View = null;
    option2View.setOnClickListener(null);
    option2View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
