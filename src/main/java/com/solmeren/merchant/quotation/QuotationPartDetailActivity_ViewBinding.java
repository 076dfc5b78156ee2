/*
 * Wires the quotation part detail activity's views and clicks. The constructor looks up each
 * required view by id in the source view, casts it and stores it in the matching field of the
 * activity. Four of those views (flAdd, ivEdit, tvOk, ivEpc) also get a debouncing click listener
 * that forwards to the activity's single onViewClicked. unbind reverses all of this. It nulls
 * every field set on the activity and detaches the four listeners, and a second call throws.
 */
package com.solmeren.merchant.quotation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class QuotationPartDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind, so a null value here means the bindings
   * are already cleared.
   */
  private QuotationPartDetailActivity target;

  /**
   * This view and the three fields below keep the clickable views, so unbind can still remove
   * their listeners after it has nulled the activity's own fields.
   */
  private View flAddView;

  private View ivEditView;

  private View tvOkView;

  private View ivEpcView;

  public QuotationPartDetailActivity_ViewBinding(final QuotationPartDetailActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is found as a plain View and then
    // cast, so the same instance fills the typed field and receives the listener.
    View view;
    // Each lookup fails with an error when the id is missing from the layout or has another type.
    // The quoted text names the field in that error.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rlOp = Utils.findRequiredViewAsType(source, R.id.rlOp, "field 'rlOp'", RelativeLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.flAdd, "field 'flAdd' and method 'onViewClicked'");
    target.flAdd = Utils.castView(view, R.id.flAdd, "field 'flAdd'", FrameLayout.class);
    flAddView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has
    // finished dispatching, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, so onViewClicked has to tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEdit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flAddContainer = Utils.findRequiredViewAsType(source, R.id.flAddContainer, "field 'flAddContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivEpc, "field 'ivEpc' and method 'onViewClicked'");
    target.ivEpc = Utils.castView(view, R.id.ivEpc, "field 'ivEpc'", ImageView.class);
    ivEpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationPartDetailActivity target = this.target;
    // Calling unbind twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared first, so any later call hits the check above, while the local
    // copy is still used to null the activity's fields.
    this.target = null;

    target.xtb = null;
    target.tvOe = null;
    target.tvName = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.llContainer = null;
    target.sv = null;
    target.rlOp = null;
    target.flContainer = null;
    target.flAdd = null;
    target.ivEdit = null;
    target.tvOk = null;
    target.flAddContainer = null;
    target.ivEpc = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    flAddView.setOnClickListener(null);
    flAddView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivEpcView.setOnClickListener(null);
    ivEpcView = null;
  }
}
