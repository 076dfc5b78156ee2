/*
 * Binds fifteen views of the stock edit screen into MStockEditActivity's fields from an inflated
 * layout and later releases them. Each lookup requires its id to exist with the declared view
 * type. Only the save button gets a click listener, which calls the target's no-argument
 * onViewClicked. unbind clears the target reference, every bound field and the save listener, and
 * throws if it is called a second time.
 */
package com.solmeren.merchant.stock;

import android.view.View;
import android.widget.EditText;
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

public class MStockEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private MStockEditActivity target;

  /**
   * Kept so unbind can remove the save listener after target.tvSave has been set to null.
   */
  private View tvSaveView;

  public MStockEditActivity_ViewBinding(final MStockEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.pagv = Utils.findRequiredViewAsType(source, R.id.pagv, "field 'pagv'", PicAddGroupView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvSelCount = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tvSelCount'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // The view is looked up once and used both as the field and as the owner of the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener suppresses rapid repeat taps on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the stock list's tab handler, the save handler does not receive the clicked view.
        target.onViewClicked();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.llPp = Utils.findRequiredViewAsType(source, R.id.ll_pp, "field 'llPp'", LinearLayout.class);
    target.llKp = Utils.findRequiredViewAsType(source, R.id.ll_kp, "field 'llKp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MStockEditActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.xtb = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvNo = null;
    target.pagv = null;
    target.llPic = null;
    target.etBrand = null;
    target.anll = null;
    target.etCount = null;
    target.tvSelCount = null;
    target.etPrice = null;
    target.tvSave = null;
    target.loading = null;
    target.llPp = null;
    target.llKp = null;

    // The listener is removed through the saved view because target.tvSave is already null.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
