/*
 * Assigns the wrapper's banner field from the inflated layout by id. unbind clears it and throws
 * IllegalStateException on a repeat call.
 */
package com.solmeren.merchant.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.solmeren.merchant.R;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  @UiThread
  public BannerView_ViewBinding(BannerView target, View source) {
    this.target = target;

    // Throws if the layout has no banner view of this type under this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    BannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
