/*
 * Connects the views of a GoodsDetailActivity to its annotated fields and routes three clicks to
 * its onViewClicked. The constructor looks up each view by id in the given source view, checks its
 * type and stores it on the target. unbind must be called at most once: it clears the target
 * reference and every field, then detaches the three click listeners it kept.
 */
package com.solmeren.merchant.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XToolbar;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind call detects that and throws.
   */
  private GoodsDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the OE row.
   */
  private View viewSource;

  private View viewSource_2;

  private View viewSource_3;

  /**
   * Each lookup fails with an error naming the field when the id is absent or has the wrong type,
   * so layout and fields must stay in sync.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", PreviewViewPager.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvLabelSp = Utils.findRequiredViewAsType(source, R.id.tv_label_sp, "field 'tvLabelSp'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The OE, address and chat rows are looked up as plain views first, so the same view can be
    // both cast into its field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_oe, "field 'tvOe' and method 'onViewClicked'");
    target.tvOe = Utils.castView(view, R.id.tv_oe, "field 'tvOe'", TextView.class);
    viewSource = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the tap to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stock_addr, "field 'tvStockAddr' and method 'onViewClicked'");
    target.tvStockAddr = Utils.castView(view, R.id.tv_stock_addr, "field 'tvStockAddr'", TextView.class);
    viewSource_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // Third and last clickable view; its reference goes to viewSource_3 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    viewSource_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKv = Utils.findRequiredViewAsType(source, R.id.ll_kv, "field 'llKv'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOrg = Utils.findRequiredViewAsType(source, R.id.tv_price_org, "field 'tvPriceOrg'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.vpImages = null;
    target.tvDot = null;
    target.tvLabelSp = null;
    target.tvName = null;
    target.tvOe = null;
    target.tvBrand = null;
    target.tvPinzhi = null;
    target.tvStockAddr = null;
    target.llDes = null;
    target.anll = null;
    target.tvCompanyName = null;
    target.tvChat = null;
    target.llKv = null;
    target.loading = null;
    target.tvPrice = null;
    target.tvPriceOrg = null;
    target.tvCount = null;
    target.tvNo = null;
    target.tvPriceTip = null;

    // Removing the listeners stops later taps on these views from reaching the unbound target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource_2.setOnClickListener(null);
    viewSource_2 = null;
    viewSource_3.setOnClickListener(null);
    viewSource_3 = null;
  }
}
