/*
 * Binds the four views of MStockSearchActivity's layout into its fields when it is built with the
 * activity and its root view, and unbind sets those fields back to null.
 */
package com.solmeren.merchant.stock;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class MStockSearchActivity_ViewBinding implements Unbinder {
  private MStockSearchActivity target;

  public MStockSearchActivity_ViewBinding(MStockSearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field from its quoted description, if the id is
    // absent or the view has another type.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    MStockSearchActivity target = this.target;
    // A binding can be cleared only once: a second unbind finds target already null and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.etSearch = null;
    target.xrv = null;
    target.loading = null;
  }
}
