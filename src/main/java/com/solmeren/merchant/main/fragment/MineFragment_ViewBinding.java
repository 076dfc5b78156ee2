package com.solmeren.merchant.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.library.widget.RoundImageView;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.FlowScrollView;

/**
 * Finds MineFragment's views by id and routes every clickable one to onViewClicked. Each clickable
 * view is also kept in its own field so unbind can detach its listener.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View viewIvSetting;

  private View viewFlMsg;

  private View viewTvDuihuan;

  private View viewLlTaocan;

  private View viewLlQyzl;

  private View viewYjfk;

  private View viewLlYggl;

  private View viewLlCjwt;

  private View viewLlAbout;

  private View viewLlKefu;

  private View viewStock;

  /**
   * Every lookup here is required. A layout missing any of these ids fails with the quoted
   * description instead of leaving a null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.fsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'fsv'", FlowScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The description names both the field and the click method, so the failure message points at
    // the binding that broke.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    // castView checks the found view against the declared type. A layout using another widget
    // class for this id fails here.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    // Debouncing drops repeated quick taps, so one burst of clicks does not start the same
    // activity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_msg, "field 'flMsg' and method 'onViewClicked'");
    target.flMsg = Utils.castView(view, R.id.fl_msg, "field 'flMsg'", FrameLayout.class);
    viewFlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "field 'tvDuihuan' and method 'onViewClicked'");
    target.tvDuihuan = Utils.castView(view, R.id.tv_duihuan, "field 'tvDuihuan'", TextView.class);
    viewTvDuihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taocan, "field 'llTaocan' and method 'onViewClicked'");
    target.llTaocan = Utils.castView(view, R.id.ll_taocan, "field 'llTaocan'", LinearLayout.class);
    viewLlTaocan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qyzl, "field 'llQyzl' and method 'onViewClicked'");
    target.llQyzl = Utils.castView(view, R.id.ll_qyzl, "field 'llQyzl'", LinearLayout.class);
    viewLlQyzl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjfk, "field 'yjfk' and method 'onViewClicked'");
    target.yjfk = Utils.castView(view, R.id.yjfk, "field 'yjfk'", LinearLayout.class);
    viewYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yggl, "field 'llYggl' and method 'onViewClicked'");
    target.llYggl = Utils.castView(view, R.id.ll_yggl, "field 'llYggl'", LinearLayout.class);
    viewLlYggl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cjwt, "field 'llCjwt' and method 'onViewClicked'");
    target.llCjwt = Utils.castView(view, R.id.ll_cjwt, "field 'llCjwt'", LinearLayout.class);
    viewLlCjwt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    viewLlKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvVinCountKdh = Utils.findRequiredViewAsType(source, R.id.tv_vin_count_kdh, "field 'tvVinCountKdh'", TextView.class);
    target.tvVinCountYdh = Utils.findRequiredViewAsType(source, R.id.tv_vin_count_ydh, "field 'tvVinCountYdh'", TextView.class);
    target.tvDeadtime = Utils.findRequiredViewAsType(source, R.id.tv_deadtime, "field 'tvDeadtime'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    // lineYggl is typed as a plain View, so no cast is needed. It is only toggled visible or gone.
    target.lineYggl = Utils.findRequiredView(source, R.id.line_yggl, "field 'lineYggl'");
    // The stock id gets a click handler but no fragment field. viewStock exists only so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.stock, "method 'onViewClicked'");
    viewStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind hits this check instead
    // of a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rivPhoto = null;
    target.tvName = null;
    target.fsv = null;
    target.llContent = null;
    target.ivSetting = null;
    target.flMsg = null;
    target.tvDuihuan = null;
    target.llTaocan = null;
    target.llQyzl = null;
    target.yjfk = null;
    target.llYggl = null;
    target.llCjwt = null;
    target.llAbout = null;
    target.llKefu = null;
    target.tvCompanyName = null;
    target.tvJifen = null;
    target.tvVinCountKdh = null;
    target.tvVinCountYdh = null;
    target.tvDeadtime = null;
    target.tvMsgCount = null;
    target.lineYggl = null;

    // The anonymous listeners capture target. Removing them stops views that outlive the binding
    // from holding the fragment.
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewFlMsg.setOnClickListener(null);
    viewFlMsg = null;
    viewTvDuihuan.setOnClickListener(null);
    viewTvDuihuan = null;
    viewLlTaocan.setOnClickListener(null);
    viewLlTaocan = null;
    viewLlQyzl.setOnClickListener(null);
    viewLlQyzl = null;
    viewYjfk.setOnClickListener(null);
    viewYjfk = null;
    viewLlYggl.setOnClickListener(null);
    viewLlYggl = null;
    viewLlCjwt.setOnClickListener(null);
    viewLlCjwt = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlKefu.setOnClickListener(null);
    viewLlKefu = null;
    viewStock.setOnClickListener(null);
    viewStock = null;
  }
}
