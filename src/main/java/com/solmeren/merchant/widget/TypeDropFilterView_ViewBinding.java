/*
 * A ButterKnife binding for TypeDropFilterView. The constructor looks up each bound id under
 * source and stores the view in the matching field on the target. findRequiredView fails with an
 * exception that names the field if an id is missing. unbind() nulls every field and refuses to
 * run a second time.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoFitScrollView;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class TypeDropFilterView_ViewBinding implements Unbinder {
  private TypeDropFilterView target;

  public TypeDropFilterView_ViewBinding(TypeDropFilterView target, View source) {
    this.target = target;


    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);

    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");

    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);

    target.anll1 = Utils.findRequiredViewAsType(source, R.id.anll1, "field 'anll1'", AutoNewLineLayout.class);

    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");

    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);

    target.anll2 = Utils.findRequiredViewAsType(source, R.id.anll2, "field 'anll2'", AutoNewLineLayout.class);

    target.afsv = Utils.findRequiredViewAsType(source, R.id.afsv, "field 'afsv'", AutoFitScrollView.class);
  }

  @Override
  public void unbind() {
    TypeDropFilterView target = this.target;
    // A second unbind() throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.anll = null;
    target.line1 = null;
    target.tvTip1 = null;
    target.anll1 = null;
    target.line2 = null;
    target.tvTip2 = null;
    target.anll2 = null;
    target.afsv = null;


  }
}
