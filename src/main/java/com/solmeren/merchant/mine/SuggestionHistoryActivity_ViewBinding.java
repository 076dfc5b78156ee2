/*
 * Assigns SuggestionHistoryActivity's toolbar, list and loading fields from its layout and clears
 * them again in unbind; no click handlers are bound.
 */
package com.solmeren.merchant.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

public class SuggestionHistoryActivity_ViewBinding implements Unbinder {
  private SuggestionHistoryActivity target;

  public SuggestionHistoryActivity_ViewBinding(SuggestionHistoryActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or of another type, naming the field in the message.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    SuggestionHistoryActivity target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.xrv = null;
    target.loading = null;
  }
}
