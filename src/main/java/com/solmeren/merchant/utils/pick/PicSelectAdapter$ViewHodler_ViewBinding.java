/*
 * Fills a grid cell holder's frame, selection mark and image fields from its item view, and unbind
 * sets them back to null. A second unbind throws IllegalStateException because the target was
 * already cleared.
 */
package com.solmeren.merchant.utils.pick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class PicSelectAdapter$ViewHodler_ViewBinding implements Unbinder {
  private PicSelectAdapter.ViewHodler target;

  @UiThread
  public PicSelectAdapter$ViewHodler_ViewBinding(PicSelectAdapter.ViewHodler target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the item layout lacks the id or holds a different view
    // type there, so the layout and the holder fields must stay in step.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PicSelectAdapter.ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.ivSelect = null;
    target.iv = null;
  }
}
