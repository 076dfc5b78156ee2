/*
 * Connects InquiryPartView's fields and click handling to the inflated layout when
 * ButterKnife.bind is called on that view. The constructor looks up each required view by id and
 * fails with a message naming the field if a view is absent or of the wrong type. It routes clicks
 * on the delete, minus, plus and stock views through debouncing listeners into onViewClicked.
 * unbind reverses this once, clearing the target's fields and detaching the four listeners so the
 * view tree no longer holds callbacks into the target.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class InquiryPartView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so null here means the bindings were already released.
   */
  private InquiryPartView target;

  /**
   * The click sources are kept apart from the target's fields so unbind can still remove their
   * listeners after nulling those fields.
   */
  private View viewIvDel;

  private View viewIvJian;

  private View viewIvJia;

  private View viewTvStock;

  public InquiryPartView_ViewBinding(final InquiryPartView target, View source) {
    this.target = target;

    View view;
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // One lookup serves as both the field and the click source, and the description string appears
    // only in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    viewIvDel = view;
    // The debouncing listener drops further debounced clicks until the main thread has moved on,
    // so a rapid double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    viewIvJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    viewIvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock, "field 'tvStock' and method 'onViewClicked'");
    target.tvStock = Utils.castView(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
    viewTvStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryPartView target = this.target;
    // A second unbind fails fast instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOe = null;
    target.tvName = null;
    target.ivDel = null;
    target.ivJian = null;
    target.tvCount = null;
    target.ivJia = null;
    target.tvStock = null;

    // Listeners are removed through these saved references because the target's own fields were
    // nulled just above.
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewIvJian.setOnClickListener(null);
    viewIvJian = null;
    viewIvJia.setOnClickListener(null);
    viewIvJia = null;
    viewTvStock.setOnClickListener(null);
    viewTvStock = null;
  }
}
