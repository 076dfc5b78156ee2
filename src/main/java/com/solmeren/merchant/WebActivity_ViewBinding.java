/*
 * Binds ll_root and xtb into WebActivity for ButterKnife.bind(this), failing if either id is
 * missing from the layout; unbind nulls them once and throws on a second call.
 */
package com.solmeren.merchant;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.widget.XToolbar;

public final class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.xtb = null;
  }
}
