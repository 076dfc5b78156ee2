/*
 * Binds the views of MSPStockEditActivity's layout to the activity's fields, wires thirteen of
 * them to its two click handlers, and undoes all of it in unbind. The constructor searches the
 * given source view for each id and assigns the result straight into the target's fields. Each
 * clickable view is also kept in a private field of this binder, so unbind can still detach its
 * listener after the target's fields are nulled. One instance binds once and may be unbound once;
 * a second unbind throws.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.PicAddGroupView;
import com.solmeren.merchant.widget.XToolbar;

public class MSPStockEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how unbind detects
   * that the bindings were already cleared.
   */
  private MSPStockEditActivity target;

  /**
   * These View fields hold the same objects as the matching target fields. They are kept
   * separately because unbind nulls the target's fields before it removes the listeners.
   */
  private View tvRegionView;

  private View ivLimitView;

  private View tvDelView;

  private View tvSxjView;

  private View tvSaveView;

  private View tvZhibao1View;

  private View tvZhibao2View;

  private View tvZhibao3View;

  private View tvZhibao4View;

  private View tvPeifu1View;

  private View tvPeifu2View;

  private View tvPeifu3View;

  private View tvPeifu4View;

  /**
   * Every lookup searches source. A required view that is missing, or of the wrong type, throws at
   * that point, so any fields after it stay unassigned. The quoted strings only name the field and
   * method in that error message.
   */
  public MSPStockEditActivity_ViewBinding(final MSPStockEditActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view, from lookup through cast to listener.
    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.pagv = Utils.findRequiredViewAsType(source, R.id.pagv, "field 'pagv'", PicAddGroupView.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etOe = Utils.findRequiredViewAsType(source, R.id.et_oe, "field 'etOe'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    // Lookup and cast are split so the untyped View can also take the listener and be stored in
    // tvRegionView.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    tvRegionView = view;
    // ButterKnife's debouncing listeners share one enabled flag. A second click on any of these
    // views, arriving before that flag resets, is dropped, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.etOrgPrice = Utils.findRequiredViewAsType(source, R.id.et_org_price, "field 'etOrgPrice'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", EditText.class);
    // The activity field is ivLimt while the binder's field is ivLimitView; both hold the view
    // with id iv_limt.
    view = Utils.findRequiredView(source, R.id.iv_limt, "field 'ivLimt' and method 'onViewClicked'");
    target.ivLimt = Utils.castView(view, R.id.iv_limt, "field 'ivLimt'", ImageView.class);
    ivLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.etLimtcount = Utils.findRequiredViewAsType(source, R.id.et_limtcount, "field 'etLimtcount'", EditText.class);
    // tv_region, iv_limt, tv_del, tv_sxj and tv_save all call the same onViewClicked. The handler
    // gets the clicked view as its argument and has to tell them apart from it.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sxj, "field 'tvSxj' and method 'onViewClicked'");
    target.tvSxj = Utils.castView(view, R.id.tv_sxj, "field 'tvSxj'", TextView.class);
    tvSxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOp = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'llOp'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // From here the four zhibao and four peifu views are routed to onViewClicked2, a separate
    // handler from the one used above.
    view = Utils.findRequiredView(source, R.id.tv_zhibao1, "field 'tvZhibao1' and method 'onViewClicked2'");
    target.tvZhibao1 = Utils.castView(view, R.id.tv_zhibao1, "field 'tvZhibao1'", TextView.class);
    tvZhibao1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhibao2, "field 'tvZhibao2' and method 'onViewClicked2'");
    target.tvZhibao2 = Utils.castView(view, R.id.tv_zhibao2, "field 'tvZhibao2'", TextView.class);
    tvZhibao2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhibao3, "field 'tvZhibao3' and method 'onViewClicked2'");
    target.tvZhibao3 = Utils.castView(view, R.id.tv_zhibao3, "field 'tvZhibao3'", TextView.class);
    tvZhibao3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhibao4, "field 'tvZhibao4' and method 'onViewClicked2'");
    target.tvZhibao4 = Utils.castView(view, R.id.tv_zhibao4, "field 'tvZhibao4'", TextView.class);
    tvZhibao4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // etZhibao and etPeifu are bound as fields only; no listener is attached to them.
    target.etZhibao = Utils.findRequiredViewAsType(source, R.id.et_zhibao, "field 'etZhibao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_peifu1, "field 'tvPeifu1' and method 'onViewClicked2'");
    target.tvPeifu1 = Utils.castView(view, R.id.tv_peifu1, "field 'tvPeifu1'", TextView.class);
    tvPeifu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peifu2, "field 'tvPeifu2' and method 'onViewClicked2'");
    target.tvPeifu2 = Utils.castView(view, R.id.tv_peifu2, "field 'tvPeifu2'", TextView.class);
    tvPeifu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peifu3, "field 'tvPeifu3' and method 'onViewClicked2'");
    target.tvPeifu3 = Utils.castView(view, R.id.tv_peifu3, "field 'tvPeifu3'", TextView.class);
    tvPeifu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peifu4, "field 'tvPeifu4' and method 'onViewClicked2'");
    target.tvPeifu4 = Utils.castView(view, R.id.tv_peifu4, "field 'tvPeifu4'", TextView.class);
    tvPeifu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.etPeifu = Utils.findRequiredViewAsType(source, R.id.et_peifu, "field 'etPeifu'", EditText.class);
  }

  /**
   * Clears this.target first, so a repeated call fails on the check below instead of nulling
   * fields twice. Then it nulls every bound field on the activity and removes the click listeners,
   * so the views no longer call into it.
   */
  @Override
  public void unbind() {
    MSPStockEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.pagv = null;
    target.etBrand = null;
    target.etOe = null;
    target.etName = null;
    target.anll = null;
    target.tvRegion = null;
    target.etMemo = null;
    target.etOrgPrice = null;
    target.etPrice = null;
    target.etStock = null;
    target.ivLimt = null;
    target.tvLimit = null;
    target.etLimtcount = null;
    target.tvDel = null;
    target.tvSxj = null;
    target.tvSave = null;
    target.llOp = null;
    target.loading = null;
    target.flContainer = null;
    target.tvZhibao1 = null;
    target.tvZhibao2 = null;
    target.tvZhibao3 = null;
    target.tvZhibao4 = null;
    target.etZhibao = null;
    target.tvPeifu1 = null;
    target.tvPeifu2 = null;
    target.tvPeifu3 = null;
    target.tvPeifu4 = null;
    target.etPeifu = null;

    // This uses the binder's own view references, because the target's fields were already set to
    // null above.
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    ivLimitView.setOnClickListener(null);
    ivLimitView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvSxjView.setOnClickListener(null);
    tvSxjView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvZhibao1View.setOnClickListener(null);
    tvZhibao1View = null;
    tvZhibao2View.setOnClickListener(null);
    tvZhibao2View = null;
    tvZhibao3View.setOnClickListener(null);
    tvZhibao3View = null;
    tvZhibao4View.setOnClickListener(null);
    tvZhibao4View = null;
    tvPeifu1View.setOnClickListener(null);
    tvPeifu1View = null;
    tvPeifu2View.setOnClickListener(null);
    tvPeifu2View = null;
    tvPeifu3View.setOnClickListener(null);
    tvPeifu3View = null;
    tvPeifu4View.setOnClickListener(null);
    tvPeifu4View = null;
  }
}
