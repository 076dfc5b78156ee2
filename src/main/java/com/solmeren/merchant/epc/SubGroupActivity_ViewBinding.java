/*
 * Binds SubGroupActivity's view fields to views found by id in a source view. It routes clicks on
 * four of them, the more icon, the filter row and two frame layouts, to the activity's
 * onViewClicked. The constructor sets the fields and click listeners; unbind throws if repeated,
 * nulls every field and removes the click listeners. The saved click views let unbind reach those
 * four views after the activity's fields are cleared.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.DragScollerLinerLayout;
import com.solmeren.merchant.widget.DragScollerRecycleView;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class SubGroupActivity_ViewBinding implements Unbinder {
  private SubGroupActivity activity;

  /**
   * Kept so unbind can remove this view's listener; the three click-view fields below serve the
   * same purpose for their views.
   */
  private View ivMoreClickView;

  private View llFilterClickView;

  private View flPjqdClickView;

  private View flPzcsClickView;

  public SubGroupActivity_ViewBinding(final SubGroupActivity activity, View source) {
    this.activity = activity;

    activity.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    View view;
    // Found as a plain view first so one object can be cast into the field, stored for unbind and
    // given a listener; the description names both field and handler for error messages.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    activity.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks and passes the
    // clicked view, so all four targets share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Plain fields are looked up and cast in one step; a missing id throws during construction,
    // leaving the later fields unset.
    activity.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.pvp = Utils.findRequiredViewAsType(source, R.id.pvp, "field 'pvp'", PreviewViewPager.class);
    activity.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    activity.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    activity.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvPjqd = Utils.findRequiredViewAsType(source, R.id.tv_pjqd, "field 'tvPjqd'", TextView.class);
    activity.tvPzcs = Utils.findRequiredViewAsType(source, R.id.tv_pzcs, "field 'tvPzcs'", TextView.class);
    activity.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    activity.arch = Utils.findRequiredViewAsType(source, R.id.arch, "field 'arch'", FrameLayout.class);
    activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", DragScollerRecycleView.class);
    activity.dsll = Utils.findRequiredViewAsType(source, R.id.dsll, "field 'dsll'", DragScollerLinerLayout.class);
    activity.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    activity.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    // The two frame layouts follow the same find, cast, store and listen pattern as ivMore and
    // llFilter.
    view = Utils.findRequiredView(source, R.id.fl_pjqd, "field 'flPjqd' and method 'onViewClicked'");
    activity.flPjqd = Utils.castView(view, R.id.fl_pjqd, "field 'flPjqd'", FrameLayout.class);
    flPjqdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pzcs, "field 'flPzcs' and method 'onViewClicked'");
    activity.flPzcs = Utils.castView(view, R.id.fl_pzcs, "field 'flPzcs'", FrameLayout.class);
    flPzcsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.rlOp = Utils.findRequiredViewAsType(source, R.id.rl_op, "field 'rlOp'", RelativeLayout.class);
    activity.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    activity.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    activity.flRv = Utils.findRequiredViewAsType(source, R.id.fl_rv, "field 'flRv'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SubGroupActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw before any field is touched.
    this.activity = null;

    activity.xtb = null;
    activity.ivMore = null;
    activity.tvId = null;
    activity.tvName = null;
    activity.pvp = null;
    activity.ivFilter = null;
    activity.tvFilter = null;
    activity.llFilter = null;
    activity.tvPjqd = null;
    activity.tvPzcs = null;
    activity.flContent = null;
    activity.arch = null;
    activity.rv = null;
    activity.dsll = null;
    activity.flContainer = null;
    activity.tvPage = null;
    activity.flPjqd = null;
    activity.flPzcs = null;
    activity.rlOp = null;
    activity.llContainer = null;
    activity.hsv = null;
    activity.flRv = null;

    // The listeners capture the activity, so removing them through the saved views drops those
    // references after the fields are nulled.
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    llFilterClickView.setOnClickListener(null);
    llFilterClickView = null;
    flPjqdClickView.setOnClickListener(null);
    flPjqdClickView = null;
    flPzcsClickView.setOnClickListener(null);
    flPzcsClickView = null;
  }
}
