/*
 * Binds SettingActivity's toolbar, texts, photo row, avatar and logout entries from a layout root,
 * and sends clicks on five of them to onViewClicked. Each required view is looked up by id and
 * cast; a missing view or a wrong type throws during construction, with the field's description.
 * The five clickable views are also kept in private fields so that unbind can remove their
 * listeners after it clears the target's fields. unbind may be called only once.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.RoundImageView;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a second unbind is detected.
   */
  private SettingActivity target;

  private View viewTvName;

  private View viewTvPwd;

  private View viewTvLoginout;

  private View viewLlPhoto;

  private View viewTvLogout;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // xtb, tvPhone and riv are bound without listeners, so clicks on them are not handled here.
    target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd' and method 'onViewClicked'");
    target.tvPwd = Utils.castView(view, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    viewTvPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onViewClicked'");
    target.tvLoginout = Utils.castView(view, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
    viewTvLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    viewLlPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws here rather than reaching the listener fields, which are already null after the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtb = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvPwd = null;
    target.tvLoginout = null;
    target.llPhoto = null;
    target.riv = null;
    target.tvLogout = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity
    // through the final target parameter.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvPwd.setOnClickListener(null);
    viewTvPwd = null;
    viewTvLoginout.setOnClickListener(null);
    viewTvLoginout = null;
    viewLlPhoto.setOnClickListener(null);
    viewLlPhoto = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
