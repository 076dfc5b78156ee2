/*
 * Binds the eight view fields of a GoodsVView to children under a source view and releases them on
 * unbind. Each id must be present with the stated type, and unbind throws if called again after
 * the target is cleared.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class GoodsVView_ViewBinding implements Unbinder {
  private GoodsVView target;

  public GoodsVView_ViewBinding(GoodsVView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here; the quoted text names the field.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrgPrice = Utils.findRequiredViewAsType(source, R.id.tvOrgPrice, "field 'tvOrgPrice'", TextView.class);
    // flPic bound here is the frame whose height GoodsVView sets when attached to a window.
    target.flPic = Utils.findRequiredViewAsType(source, R.id.flPic, "field 'flPic'", FrameLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsVView target = this.target;
    // Null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvNo = null;
    target.tvPrice = null;
    target.tvOrgPrice = null;
    target.flPic = null;
    target.llPrice = null;
    target.tvLabel = null;
  }
}
