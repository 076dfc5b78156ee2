/*
 * Connects EpcActivity to its layout: the constructor finds the toolbar, brand list, index bar
 * container and loading view by id in the given root view and stores them in the activity's
 * fields. unbind sets those fields back to null.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class EpcActivity_ViewBinding implements Unbinder {
  private EpcActivity target;

  public EpcActivity_ViewBinding(EpcActivity target, View source) {
    this.target = target;

    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llArch = Utils.findRequiredViewAsType(source, R.id.ll_arch, "field 'llArch'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.fsl, "field 'loading'", FullScreenLoadView.class);
  }

  @Override
  public void unbind() {
    EpcActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.rv = null;
    target.llArch = null;
    target.loading = null;
  }
}
