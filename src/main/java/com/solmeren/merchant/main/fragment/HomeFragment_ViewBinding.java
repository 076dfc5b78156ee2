/*
 * Wires a HomeFragment to its inflated layout. The constructor finds each of the 29 layout ids,
 * checks its type, and stores it in the matching fragment field. The 12 clickable views also get a
 * debouncing listener that forwards to onViewClicked, and each is kept in a private field. unbind
 * nulls the fragment fields, removes those listeners and can run only once.
 */
package com.solmeren.merchant.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.GoodsVItemView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the fragment's
   * own fields have been nulled.
   */
  private View tvNewstockMoreView;
  private View tvChaichejianMoreView;
  private View llCheckNoticeView;
  private View ivCloseCheckNoticeView;
  private View flMsgView;
  private View tvEpcView;
  private View tvOeView;
  private View tvPpjView;
  private View tvZxdhView;
  private View tvCcjView;
  private View tvXjjgView;
  private View tvRecommendMoreView;

  /**
   * source is the root view from onCreateView; every lookup fails with its description string if
   * the id is missing or the view has the wrong type, so the layout must contain all 29 ids.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Each clickable view is found once without a type, so the same instance is cast into the
    // field and receives the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_newstock_more, "field 'tvNewstockMore' and method 'onViewClicked'");
    target.tvNewstockMore = Utils.castView(view, R.id.tv_newstock_more, "field 'tvNewstockMore'", TextView.class);
    tvNewstockMoreView = view;
    // The debouncing listener drops repeated clicks until the main thread re-enables clicks, so a
    // quick double tap runs onViewClicked once; onViewClicked then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNewstockTip = Utils.findRequiredViewAsType(source, R.id.ll_newstock_tip, "field 'llNewstockTip'", LinearLayout.class);
    target.llNewstock = Utils.findRequiredViewAsType(source, R.id.ll_newstock, "field 'llNewstock'", LinearLayout.class);
    // Clickable views repeat the same pattern: find, cast into the field, remember the view,
    // attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_chaichejian_more, "field 'tvChaichejianMore' and method 'onViewClicked'");
    target.tvChaichejianMore = Utils.castView(view, R.id.tv_chaichejian_more, "field 'tvChaichejianMore'", TextView.class);
    tvChaichejianMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llChaichejianTip = Utils.findRequiredViewAsType(source, R.id.ll_chaichejian_tip, "field 'llChaichejianTip'", LinearLayout.class);
    target.llChaichejian = Utils.findRequiredViewAsType(source, R.id.ll_chaichejian, "field 'llChaichejian'", LinearLayout.class);
    // The notice container is both a field, shown or hidden by the fragment, and a click source.
    view = Utils.findRequiredView(source, R.id.ll_check_notice, "field 'llCheckNotice' and method 'onViewClicked'");
    target.llCheckNotice = Utils.castView(view, R.id.ll_check_notice, "field 'llCheckNotice'", LinearLayout.class);
    llCheckNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four ccj item views are bound as fields only; they get no click listener.
    target.ccj0 = Utils.findRequiredViewAsType(source, R.id.ccj_0, "field 'ccj0'", GoodsVItemView.class);
    target.ccj1 = Utils.findRequiredViewAsType(source, R.id.ccj_1, "field 'ccj1'", GoodsVItemView.class);
    target.ccj2 = Utils.findRequiredViewAsType(source, R.id.ccj_2, "field 'ccj2'", GoodsVItemView.class);
    target.ccj3 = Utils.findRequiredViewAsType(source, R.id.ccj_3, "field 'ccj3'", GoodsVItemView.class);
    target.llChaichejian2 = Utils.findRequiredViewAsType(source, R.id.ll_chaichejian2, "field 'llChaichejian2'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The close icon has its own listener, separate from the notice container's.
    view = Utils.findRequiredView(source, R.id.iv_close_check_notice, "field 'ivCloseCheckNotice' and method 'onViewClicked'");
    target.ivCloseCheckNotice = Utils.castView(view, R.id.iv_close_check_notice, "field 'ivCloseCheckNotice'", ImageView.class);
    ivCloseCheckNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field only; its text and visibility are set by the fragment's event handler.
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_msg, "field 'flMsg' and method 'onViewClicked'");
    target.flMsg = Utils.castView(view, R.id.fl_msg, "field 'flMsg'", FrameLayout.class);
    flMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // EPC, OE and PPJ share one handler, where the company checks run before any activity starts.
    view = Utils.findRequiredView(source, R.id.tv_epc, "field 'tvEpc' and method 'onViewClicked'");
    target.tvEpc = Utils.castView(view, R.id.tv_epc, "field 'tvEpc'", TextView.class);
    tvEpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oe, "field 'tvOe' and method 'onViewClicked'");
    target.tvOe = Utils.castView(view, R.id.tv_oe, "field 'tvOe'", TextView.class);
    tvOeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ppj, "field 'tvPpj' and method 'onViewClicked'");
    target.tvPpj = Utils.castView(view, R.id.tv_ppj, "field 'tvPpj'", TextView.class);
    tvPpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_zxdh and tv_newstock_more open the same activity in the handler, as do tv_ccj and
    // tv_chaichejian_more.
    view = Utils.findRequiredView(source, R.id.tv_zxdh, "field 'tvZxdh' and method 'onViewClicked'");
    target.tvZxdh = Utils.castView(view, R.id.tv_zxdh, "field 'tvZxdh'", TextView.class);
    tvZxdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ccj, "field 'tvCcj' and method 'onViewClicked'");
    target.tvCcj = Utils.castView(view, R.id.tv_ccj, "field 'tvCcj'", TextView.class);
    tvCcjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xjjg, "field 'tvXjjg' and method 'onViewClicked'");
    target.tvXjjg = Utils.castView(view, R.id.tv_xjjg, "field 'tvXjjg'", TextView.class);
    tvXjjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last clickable view, also forwarded to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
    target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    tvRecommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers and the empty-list text that showGoods fills or toggles; bound as fields only.
    target.llRecommendTip = Utils.findRequiredViewAsType(source, R.id.ll_recommend_tip, "field 'llRecommendTip'", LinearLayout.class);
    target.llGoodsContainer = Utils.findRequiredViewAsType(source, R.id.ll_goods_container, "field 'llGoodsContainer'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released while the fragment instance
    // lives on.
    target.rlToolbar = null;
    target.banner = null;
    target.tvNewstockMore = null;
    target.llNewstockTip = null;
    target.llNewstock = null;
    target.tvChaichejianMore = null;
    target.llChaichejianTip = null;
    target.llChaichejian = null;
    target.llCheckNotice = null;
    target.ccj0 = null;
    target.ccj1 = null;
    target.ccj2 = null;
    target.ccj3 = null;
    target.llChaichejian2 = null;
    target.ivState = null;
    target.tvState = null;
    target.ivCloseCheckNotice = null;
    target.tvMsgCount = null;
    target.flMsg = null;
    target.tvEpc = null;
    target.tvOe = null;
    target.tvPpj = null;
    target.tvZxdh = null;
    target.tvCcj = null;
    target.tvXjjg = null;
    target.tvRecommendMore = null;
    target.llRecommendTip = null;
    target.llGoodsContainer = null;
    target.tvNoData = null;

    // Each listener captures the fragment, so removing it breaks the reference from the view back
    // to the fragment.
    tvNewstockMoreView.setOnClickListener(null);
    tvNewstockMoreView = null;
    tvChaichejianMoreView.setOnClickListener(null);
    tvChaichejianMoreView = null;
    llCheckNoticeView.setOnClickListener(null);
    llCheckNoticeView = null;
    ivCloseCheckNoticeView.setOnClickListener(null);
    ivCloseCheckNoticeView = null;
    flMsgView.setOnClickListener(null);
    flMsgView = null;
    tvEpcView.setOnClickListener(null);
    tvEpcView = null;
    tvOeView.setOnClickListener(null);
    tvOeView = null;
    tvPpjView.setOnClickListener(null);
    tvPpjView = null;
    tvZxdhView.setOnClickListener(null);
    tvZxdhView = null;
    tvCcjView.setOnClickListener(null);
    tvCcjView = null;
    tvXjjgView.setOnClickListener(null);
    tvXjjgView = null;
    // The last listener removed; after this, none of the 12 views still forwards clicks to the
    // fragment.
    tvRecommendMoreView.setOnClickListener(null);
    tvRecommendMoreView = null;
  }
}
