/*
 * Binds ServiceFragment's two date texts, container and tip text from a layout root, and attaches
 * no click listeners.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * Each lookup throws if the id is absent or the view has another type, so a mismatched layout
   * fails here with the field named in the message.
   */
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
    target.tvEnddate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEnddate'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // The target is nulled by the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartdate = null;
    target.tvEnddate = null;
    target.llContainer = null;
    target.tvTip = null;
  }
}
