/*
 * Connects DaidingActivity's view fields to the views under a given layout root and routes clicks
 * on ivBack and tvMsg to its onViewClicked. Each lookup uses ButterKnife's required-view helpers,
 * which throw when an id is missing or its view has the wrong type; the quoted text names the
 * field in that error. unbind later nulls every bound field and removes both click listeners.
 */
package com.solmeren.merchant.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FullScreenLoadView;

public class DaidingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null here is how a second
   * unbind is detected.
   */
  private DaidingActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewIvBack;

  private View viewTvMsg;

  public DaidingActivity_ViewBinding(final DaidingActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is fetched as a plain View first because it needs both a typed field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.etPart = Utils.findRequiredViewAsType(source, R.id.etPart, "field 'etPart'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tv4scost = Utils.findRequiredViewAsType(source, R.id.tv4scost, "field 'tv4scost'", TextView.class);
    target.tv4sprice = Utils.findRequiredViewAsType(source, R.id.tv4sprice, "field 'tv4sprice'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.llPartInfo, "field 'llPartInfo'", LinearLayout.class);
    target.tvLabel0 = Utils.findRequiredViewAsType(source, R.id.tvLabel0, "field 'tvLabel0'", TextView.class);
    target.llStock = Utils.findRequiredViewAsType(source, R.id.llStock, "field 'llStock'", LinearLayout.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tvLabel1, "field 'tvLabel1'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    // tvMsg follows the same two-step pattern as ivBack because it also carries a click listener.
    view = Utils.findRequiredView(source, R.id.tvMsg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    viewTvMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DaidingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlToolbar = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.etPart = null;
    target.llInput = null;
    target.tvName = null;
    target.tvOe = null;
    target.tvDate = null;
    target.tv4scost = null;
    target.tv4sprice = null;
    target.llPartInfo = null;
    target.tvLabel0 = null;
    target.llStock = null;
    target.tvLabel1 = null;
    target.llPrice = null;
    target.loading = null;
    target.tvMsg = null;
    target.llBottom = null;

    // Listeners are removed through the kept views, because the activity's fields were already set
    // to null above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMsg.setOnClickListener(null);
    viewTvMsg = null;
  }
}
