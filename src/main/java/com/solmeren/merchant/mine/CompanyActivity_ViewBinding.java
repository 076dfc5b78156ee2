/*
 * Binds CompanyActivity's form layout. Each field is looked up by id with a required-view check
 * that throws if the id is absent or the view is of another class. Six views (ll_type,
 * tv_comClose, ll_area, iv_licenise, tv_submit, tv_cancel) get debounced click listeners that all
 * call the activity's one onViewClicked(View). The constructor must run before the activity
 * touches any bound field. unbind undoes it exactly once, nulling the bound fields and then
 * detaching the six listeners.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, which is how a repeated unbind is detected and rejected.
   */
  private CompanyActivity target;

  /**
   * The six clickable views are kept in the binding itself because unbind nulls the activity's
   * fields before it removes their listeners. Each one is set alongside its activity field in the
   * constructor.
   */
  private View viewLlType;

  private View viewTvComClose;

  private View viewLlArea;

  private View viewIvLicenise;

  private View viewTvSubmit;

  private View viewTvCancel;

  /**
   * target is final because each anonymous listener captures it. The first missing or mistyped
   * view aborts the constructor with an IllegalStateException, and the fields assigned before it
   * stay assigned.
   */
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // The view with id xtb goes into the activity field named toolbar, so a rename on either side
    // must update this line and the matching line in unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'toolbar'", XToolbar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivRightType = Utils.findRequiredViewAsType(source, R.id.iv_right_type, "field 'ivRightType'", ImageView.class);
    // Clickable views are fetched as a plain View first so that the same reference can be cast
    // into the activity field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    viewLlType = view;
    // A quick double tap on any of the six debounced views triggers onViewClicked only once.
    // Because all six call the same method, it must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBusinesstype = Utils.findRequiredViewAsType(source, R.id.tv_businesstype, "field 'tvBusinesstype'", TextView.class);
    target.llBusinesstype = Utils.findRequiredViewAsType(source, R.id.ll_businesstype, "field 'llBusinesstype'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Three name-and-code rows are bound the same way, each a LinearLayout holding two TextViews;
    // this class only finds them.
    target.tvItem1Name = Utils.findRequiredViewAsType(source, R.id.tv_item1_name, "field 'tvItem1Name'", TextView.class);
    target.tvItem1Code = Utils.findRequiredViewAsType(source, R.id.tv_item1_code, "field 'tvItem1Code'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.tvItem2Name = Utils.findRequiredViewAsType(source, R.id.tv_item2_name, "field 'tvItem2Name'", TextView.class);
    target.tvItem2Code = Utils.findRequiredViewAsType(source, R.id.tv_item2_code, "field 'tvItem2Code'", TextView.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    target.tvItem3Name = Utils.findRequiredViewAsType(source, R.id.tv_item3_name, "field 'tvItem3Name'", TextView.class);
    target.tvItem3Code = Utils.findRequiredViewAsType(source, R.id.tv_item3_code, "field 'tvItem3Code'", TextView.class);
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    // tv_comClose gets a listener, but ll_companys, bound next, does not.
    view = Utils.findRequiredView(source, R.id.tv_comClose, "field 'tvComClose' and method 'onViewClicked'");
    target.tvComClose = Utils.castView(view, R.id.tv_comClose, "field 'tvComClose'", TextView.class);
    viewTvComClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCompanys = Utils.findRequiredViewAsType(source, R.id.ll_companys, "field 'llCompanys'", LinearLayout.class);
    // Among the address views only ll_area gets a listener; tv_addr and iv_area are looked up but
    // not wired to clicks.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    viewLlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Detail, name and code each have an editable container (ll_detail_edit, ll_nameedit,
    // ll_codeedit) and a separate TextView with its own container. Both kinds are bound here, and
    // nothing in this class sets their visibility.
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.llDetailEdit = Utils.findRequiredViewAsType(source, R.id.ll_detail_edit, "field 'llDetailEdit'", LinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    // iv_licenise is the only ImageView with a click listener; iv_right_type, iv_tip and iv_area
    // are bound without one.
    view = Utils.findRequiredView(source, R.id.iv_licenise, "field 'ivLicenise' and method 'onViewClicked'");
    target.ivLicenise = Utils.castView(view, R.id.iv_licenise, "field 'ivLicenise'", ImageView.class);
    viewIvLicenise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    // tv_submit and tv_cancel route to the same onViewClicked as every other clickable view here,
    // not to separate handlers.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound without listeners. Ids and field names differ in case, for
    // example ll_nameedit maps to llNameEdit and ll_usernameedit to llUsernameEdit, so search by
    // id rather than by field name.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    target.llNameEdit = Utils.findRequiredViewAsType(source, R.id.ll_nameedit, "field 'llNameEdit'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llCodeEdit = Utils.findRequiredViewAsType(source, R.id.ll_codeedit, "field 'llCodeEdit'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.llUsernameEdit = Utils.findRequiredViewAsType(source, R.id.ll_usernameedit, "field 'llUsernameEdit'", LinearLayout.class);
    target.tvXuantian = Utils.findRequiredViewAsType(source, R.id.tv_xuantian, "field 'tvXuantian'", TextView.class);
    target.tvXuantian1 = Utils.findRequiredViewAsType(source, R.id.tv_xuantian1, "field 'tvXuantian1'", TextView.class);
  }

  /**
   * A second call throws because the first one set target to null. The local copy lets the fields
   * be cleared after that.
   */
  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field bound in the constructor is reset here, so a field added above needs a
    // matching line.
    target.toolbar = null;
    target.tvType = null;
    target.ivRightType = null;
    target.llType = null;
    target.tvBusinesstype = null;
    target.llBusinesstype = null;
    target.etName = null;
    target.tvItem1Name = null;
    target.tvItem1Code = null;
    target.llItem1 = null;
    target.tvItem2Name = null;
    target.tvItem2Code = null;
    target.llItem2 = null;
    target.tvItem3Name = null;
    target.tvItem3Code = null;
    target.llItem3 = null;
    target.tvComClose = null;
    target.llCompanys = null;
    target.etCode = null;
    target.tvAddr = null;
    target.llArea = null;
    target.etDetail = null;
    target.llDetailEdit = null;
    target.tvDetail = null;
    target.llDetail = null;
    target.ivLicenise = null;
    target.llImages = null;
    target.loading = null;
    target.tvSubmit = null;
    target.tvCancel = null;
    target.llBottom = null;
    target.llRoot = null;
    target.tvTip = null;
    target.llTip = null;
    target.ivTip = null;
    target.ivArea = null;
    target.llNameEdit = null;
    target.tvName = null;
    target.llName = null;
    target.llCodeEdit = null;
    target.tvCode = null;
    target.llCode = null;
    target.etUsername = null;
    target.llUsernameEdit = null;
    target.tvXuantian = null;
    target.tvXuantian1 = null;

    // Listener removal uses the binding's own view references because the activity fields were
    // just nulled. This also drops the listeners' hold on the activity.
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewTvComClose.setOnClickListener(null);
    viewTvComClose = null;
    viewLlArea.setOnClickListener(null);
    viewLlArea = null;
    viewIvLicenise.setOnClickListener(null);
    viewIvLicenise = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
