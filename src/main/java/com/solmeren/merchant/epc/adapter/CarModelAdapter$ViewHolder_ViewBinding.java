/*
 * Fills the model-row holder's key, value, title, search box, clear icon, input frame, item list
 * and arrow fields from the row view, then clears them on unbind. Every lookup is required, so a
 * missing id or a wrong view type throws when the holder is created. The search box field is bound
 * from the layout id named "et".
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class CarModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarModelAdapter.ViewHolder target;

  public CarModelAdapter$ViewHolder_ViewBinding(CarModelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.flInput = Utils.findRequiredViewAsType(source, R.id.fl_input, "field 'flInput'", FrameLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // unbind works only once; a second call throws.
    CarModelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
    target.llTitle = null;
    target.etSearch = null;
    target.ivClear = null;
    target.flInput = null;
    target.llItem = null;
    target.ivArrow = null;
  }
}
