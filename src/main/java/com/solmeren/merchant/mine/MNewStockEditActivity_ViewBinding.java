/*
 * ButterKnife-style binding that fills the view fields of MNewStockEditActivity from an inflated
 * layout and detaches them again. The constructor looks up each required view by id, and four of
 * them (brand, delete, tvSxj and save) also get a click listener that forwards to the activity's
 * single onViewClicked handler. Those four views are kept in fields so that unbind, which may run
 * only once, can remove the listeners after nulling every bound field.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class MNewStockEditActivity_ViewBinding implements Unbinder {
  private MNewStockEditActivity target;

  /**
   * Each of the four view fields keeps a clickable view only so that unbind can later clear its
   * listener.
   */
  private View view2131296943;

  private View view2131296969;

  private View view2131297120;

  private View view2131297096;

  /**
   * Any id missing from source, or a view of the wrong type, makes the lookup throw; the quoted
   * field text is used in that error message.
   */
  public MNewStockEditActivity_ViewBinding(final MNewStockEditActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.pagv = Utils.findRequiredViewAsType(source, R.id.pagv, "field 'pagv'", PicAddGroupView.class);
    target.llOp = Utils.findRequiredViewAsType(source, R.id.ll_op, "field 'llOp'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Views bound to both a field and a click method are found once, cast separately, and the same
    // local is reused for the next such view.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view2131296943 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap cannot save or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this one handler, so onViewClicked has to tell them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.etOe = Utils.findRequiredViewAsType(source, R.id.et_oe, "field 'etOe'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sxj, "field 'tvSxj' and method 'onViewClicked'");
    target.tvSxj = Utils.castView(view, R.id.tv_sxj, "field 'tvSxj'", TextView.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MNewStockEditActivity target = this.target;
    // A second unbind call fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.pagv = null;
    target.llOp = null;
    target.loading = null;
    target.flContainer = null;
    target.tvBrand = null;
    target.etOe = null;
    target.etDes = null;
    target.anll = null;
    target.etCount = null;
    target.etPrice = null;
    target.tvDel = null;
    target.tvSxj = null;
    target.tvSave = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
  }
}
