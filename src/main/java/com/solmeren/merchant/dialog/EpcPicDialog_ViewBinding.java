/*
 * Connects EpcPicDialog to its layout for ButterKnife. The constructor finds each required view by
 * id and stores it in the dialog's fields. For the three clickable views it also attaches a
 * listener that forwards to onViewClicked. unbind undoes all of this, and may be called only once.
 */
package com.solmeren.merchant.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.PreviewViewPager;

public class EpcPicDialog_ViewBinding implements Unbinder {
  private EpcPicDialog target;

  /**
   * The clickable views are also kept here. unbind can then remove their listeners after the
   * dialog's own fields have been cleared.
   */
  private View llBottomView;

  private View ivCloseView;

  private View llRootView;

  public EpcPicDialog_ViewBinding(final EpcPicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that names the field if the id is missing
    // from the layout or the view has a different type.
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", PreviewViewPager.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCarinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tvCarinfo'", TextView.class);
    target.tvMainGroup = Utils.findRequiredViewAsType(source, R.id.tv_mainGroup, "field 'tvMainGroup'", TextView.class);
    target.tvSubGroup = Utils.findRequiredViewAsType(source, R.id.tv_subGroup, "field 'tvSubGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another click is still
    // being handled. As a result, a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EpcPicDialog target = this.target;
    // A second unbind finds target already null and throws, rather than clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImages = null;
    target.tvTip = null;
    target.tvCarinfo = null;
    target.tvMainGroup = null;
    target.tvSubGroup = null;
    target.llBottom = null;
    target.ivClose = null;
    target.llRoot = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
