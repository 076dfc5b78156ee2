/*
 * Assigns KeyValueLeftRightView's key and value text views from the source view by id, throwing
 * with the field name if either is absent. unbind nulls both fields.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class KeyValueLeftRightView_ViewBinding implements Unbinder {
  private KeyValueLeftRightView target;

  public KeyValueLeftRightView_ViewBinding(KeyValueLeftRightView target, View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    KeyValueLeftRightView target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
