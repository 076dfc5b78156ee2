/*
 * Connects MallFragment's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each required view, checks its type, stores it in the fragment, and wires
 * the four label frames and the search frame to onViewClicked through debouncing listeners. It
 * keeps the target and the clickable views so that unbind can later null the fields and remove the
 * listeners, which is allowed once per binding.
 */
package com.solmeren.merchant.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.ptr.XPtrFrameLayout;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private MallFragment target;

  private View viewFlLabel0;

  private View viewFlLabel1;

  private View viewFlLabel2;

  private View viewFlLabel3;

  /**
   * The search frame has no field in the fragment, so this reference is the only one unbind can
   * use to detach its listener.
   */
  private View viewFlSearch;

  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is missing or, for typed lookups, of the
    // wrong class, so a layout mismatch surfaces at bind time rather than as a later
    // NullPointerException.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.xpfl = Utils.findRequiredViewAsType(source, R.id.xpfl, "field 'xpfl'", XPtrFrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel0 = Utils.findRequiredViewAsType(source, R.id.tv_label0, "field 'tvLabel0'", TextView.class);
    target.vLabelLine0 = Utils.findRequiredView(source, R.id.v_label_line0, "field 'vLabelLine0'");
    // The label frame is found once, type-checked into the fragment field, and also kept as a
    // plain View for unbind; the description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.fl_label0, "field 'flLabel0' and method 'onViewClicked'");
    target.flLabel0 = Utils.castView(view, R.id.fl_label0, "field 'flLabel0'", FrameLayout.class);
    viewFlLabel0 = view;
    // The debouncing listener drops a further click that arrives before the main thread has
    // handled the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.vLabelLine1 = Utils.findRequiredView(source, R.id.v_label_line1, "field 'vLabelLine1'");
    view = Utils.findRequiredView(source, R.id.fl_label1, "field 'flLabel1' and method 'onViewClicked'");
    target.flLabel1 = Utils.castView(view, R.id.fl_label1, "field 'flLabel1'", FrameLayout.class);
    viewFlLabel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.vLabelLine2 = Utils.findRequiredView(source, R.id.v_label_line2, "field 'vLabelLine2'");
    view = Utils.findRequiredView(source, R.id.fl_label2, "field 'flLabel2' and method 'onViewClicked'");
    target.flLabel2 = Utils.castView(view, R.id.fl_label2, "field 'flLabel2'", FrameLayout.class);
    viewFlLabel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.vLabelLine3 = Utils.findRequiredView(source, R.id.v_label_line3, "field 'vLabelLine3'");
    view = Utils.findRequiredView(source, R.id.fl_label3, "field 'flLabel3' and method 'onViewClicked'");
    target.flLabel3 = Utils.castView(view, R.id.fl_label3, "field 'flLabel3'", FrameLayout.class);
    viewFlLabel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Looked up only for its click handler; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onViewClicked'");
    viewFlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the guard above.
    this.target = null;

    // Nulls every view field so the fragment keeps no references to views after onDestroyView.
    target.toolbar = null;
    target.xrv = null;
    target.xpfl = null;
    target.loading = null;
    target.tvTitle = null;
    target.tvLabel0 = null;
    target.vLabelLine0 = null;
    target.flLabel0 = null;
    target.tvLabel1 = null;
    target.vLabelLine1 = null;
    target.flLabel1 = null;
    target.tvLabel2 = null;
    target.vLabelLine2 = null;
    target.flLabel2 = null;
    target.tvLabel3 = null;
    target.vLabelLine3 = null;
    target.flLabel3 = null;
    target.llTop = null;

    // Removes each listener so the detached views can no longer call back into the fragment.
    viewFlLabel0.setOnClickListener(null);
    viewFlLabel0 = null;
    viewFlLabel1.setOnClickListener(null);
    viewFlLabel1 = null;
    viewFlLabel2.setOnClickListener(null);
    viewFlLabel2 = null;
    viewFlLabel3.setOnClickListener(null);
    viewFlLabel3 = null;
    viewFlSearch.setOnClickListener(null);
    viewFlSearch = null;
  }
}
