/*
 * Wires up an AddPartView: it assigns the OE text and delete icon fields and routes delete-icon
 * clicks to onViewClicked. The view carrying the listener is kept in clickView so that unbind can
 * detach the listener after clearing the fields. unbind can succeed only once.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class AddPartView_ViewBinding implements Unbinder {
  private AddPartView target;

  private View clickView;

  @UiThread
  public AddPartView_ViewBinding(AddPartView target, View source) {
    this.target = target;

    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    // The same looked-up view serves as the listener target and is then cast for the ivDel field.
    View clickView = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(clickView, R.id.ivDel, "field 'ivDel'", ImageView.class);
    this.clickView = clickView;
    // ButterKnife's debouncing listener drops clicks that follow one another too quickly, so
    // onViewClicked runs once per burst.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOe = null;
    target.ivDel = null;

    // Detaching the listener stops clicks from reaching a view whose fields have already been
    // cleared.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
