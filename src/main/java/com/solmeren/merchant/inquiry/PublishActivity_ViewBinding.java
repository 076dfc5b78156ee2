/*
 * Finds PublishActivity's views by id inside a source view, stores them in the activity's fields,
 * and sends clicks on eight views to onViewClicked. Each clickable view is also kept here so
 * unbind can remove its listener. unbind clears every field on the activity and then each stored
 * listener, and it works only once: a second call throws.
 */
package com.solmeren.merchant.inquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private PublishActivity target;

  /**
   * This field and the seven view fields after it are kept only so unbind can remove their click
   * listeners.
   */
  private View viewRlBrand;

  private View viewLlAdd;

  private View viewRlDay;

  private View viewRlInvoice;

  private View viewRlPinzhi;

  private View viewRlAddr;

  private View viewLlPartAdd;

  private View viewTvPublish;

  /**
   * findRequiredViewAsType looks up an id in source and casts the view to the field's type. The
   * description string names the field in the error raised when the view is missing or has the
   * wrong type. Clickable views are looked up once, cast into their field, stored, and given a
   * listener.
   */
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'onViewClicked'");
    target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    viewRlBrand = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on publish or a dialog
    // row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the switch on its id in onViewClicked picks the matching
        // branch.
        target.onViewClicked(v);
      }
    });
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // ll_add and ll_part_add lead to the same branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    viewLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'rlDay' and method 'onViewClicked'");
    target.rlDay = Utils.castView(view, R.id.rl_day, "field 'rlDay'", RelativeLayout.class);
    viewRlDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onViewClicked'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    viewRlInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPinzhi = Utils.findRequiredViewAsType(source, R.id.tv_pinzhi, "field 'tvPinzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pinzhi, "field 'rlPinzhi' and method 'onViewClicked'");
    target.rlPinzhi = Utils.castView(view, R.id.rl_pinzhi, "field 'rlPinzhi'", RelativeLayout.class);
    viewRlPinzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'rlAddr' and method 'onViewClicked'");
    target.rlAddr = Utils.castView(view, R.id.rl_addr, "field 'rlAddr'", RelativeLayout.class);
    viewRlAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flPartEmpty = Utils.findRequiredViewAsType(source, R.id.fl_part_empty, "field 'flPartEmpty'", FrameLayout.class);
    target.llParts = Utils.findRequiredViewAsType(source, R.id.ll_parts, "field 'llParts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_part_add, "field 'llPartAdd' and method 'onViewClicked'");
    target.llPartAdd = Utils.castView(view, R.id.ll_part_add, "field 'llPartAdd'", LinearLayout.class);
    viewLlPartAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPartsContent = Utils.findRequiredViewAsType(source, R.id.ll_parts_content, "field 'llPartsContent'", LinearLayout.class);
    // Clicks on the publish text run the validation and submit branch.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The full-screen loader shown while a publish request is in flight.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    // The two frames used for the one-time bottom-margin calculation in the activity's pre-draw
    // listener.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.xtb = null;
    target.tvBrand = null;
    target.rlBrand = null;
    target.tvMemo = null;
    target.etMemo = null;
    target.llAdd = null;
    target.llRoot = null;
    target.tvDay = null;
    target.rlDay = null;
    target.tvInvoice = null;
    target.rlInvoice = null;
    target.tvPinzhi = null;
    target.rlPinzhi = null;
    target.tvName = null;
    target.etCompanyName = null;
    target.tvLxfs = null;
    target.etCompanyPhone = null;
    target.addr = null;
    target.tvAddr = null;
    target.rlAddr = null;
    target.flPartEmpty = null;
    target.llParts = null;
    target.llPartAdd = null;
    target.llPartsContent = null;
    target.tvPublish = null;
    target.loading = null;
    target.flContainer = null;
    target.flBottom = null;

    // Removing each listener drops the views' reference to the activity through target; each
    // stored view reference is then dropped as well.
    viewRlBrand.setOnClickListener(null);
    viewRlBrand = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
    viewRlDay.setOnClickListener(null);
    viewRlDay = null;
    viewRlInvoice.setOnClickListener(null);
    viewRlInvoice = null;
    viewRlPinzhi.setOnClickListener(null);
    viewRlPinzhi = null;
    viewRlAddr.setOnClickListener(null);
    viewRlAddr = null;
    viewLlPartAdd.setOnClickListener(null);
    viewLlPartAdd = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
  }
}
