/*
 * Assigns ContactDialog's close icon, contact view, loading frame and scroll view from the layout
 * by id, failing if any view is missing or of another type. unbind nulls them and throws
 * IllegalStateException on a second call. No listeners are attached.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.ContactView;

public class ContactDialog_ViewBinding implements Unbinder {
  private ContactDialog target;

  public ContactDialog_ViewBinding(ContactDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", ContactView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the dialog's fields can still
    // be cleared after the binding is marked released.
    ContactDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.cv = null;
    target.flLoading = null;
    target.sv = null;
  }
}
