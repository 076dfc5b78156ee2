/*
 * Looks up the five views KeyValueDoubleView needs by id and assigns them to its fields, failing
 * with the field name if one is absent or of the wrong type. unbind nulls them again. There are no
 * click bindings, so nothing else needs detaching.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class KeyValueDoubleView_ViewBinding implements Unbinder {
  private KeyValueDoubleView target;

  public KeyValueDoubleView_ViewBinding(KeyValueDoubleView target, View source) {
    this.target = target;

    target.tvKey1 = Utils.findRequiredViewAsType(source, R.id.tv_key1, "field 'tvKey1'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvKey2 = Utils.findRequiredViewAsType(source, R.id.tv_key2, "field 'tvKey2'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.llProp2 = Utils.findRequiredViewAsType(source, R.id.ll_prop2, "field 'llProp2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KeyValueDoubleView target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey1 = null;
    target.tvValue1 = null;
    target.tvKey2 = null;
    target.tvValue2 = null;
    target.llProp2 = null;
  }
}
