/*
 * Wires MessageActivity's views from a layout root and sends their clicks to its onViewClicked,
 * then undoes that wiring on unbind. The constructor looks up seven required views by id and
 * stores each in a field on the target. The back icon, left text and right frame also get a click
 * listener and are kept in private fields so that unbind can detach them. unbind may run once: it
 * clears the target's view fields, then the listeners.
 */
package com.solmeren.merchant.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XRecycleView;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private MessageActivity target;

  /**
   * Kept apart from the target's field so its listener can still be removed after the target's
   * fields are nulled.
   */
  private View viewIvBack;

  private View viewTvLeft;

  private View viewFlRight;

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // mismatched layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All three listeners call the same onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvRight and tvUnReadCount are only looked up and get no listener.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvUnReadCount = Utils.findRequiredViewAsType(source, R.id.tv_un_read_count, "field 'tvUnReadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_right, "field 'flRight' and method 'onViewClicked'");
    target.flRight = Utils.castView(view, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    viewFlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvUnReadCount = null;
    target.flRight = null;
    target.toolbar = null;
    target.xrv = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewFlRight.setOnClickListener(null);
    viewFlRight = null;
  }
}
