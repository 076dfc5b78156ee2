/*
 * Finds the date, title and content text views of a message row by id, assigns them to the item
 * holder, and nulls all three on unbind. Unbind works only once: after the first call target is
 * null, and a second call throws.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class MessageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ItemViewHolder target;

  @UiThread
  public MessageAdapter$ItemViewHolder_ViewBinding(MessageAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
