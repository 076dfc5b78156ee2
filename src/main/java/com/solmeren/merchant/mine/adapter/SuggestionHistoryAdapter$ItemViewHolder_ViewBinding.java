/*
 * Binds a feedback row's views by id into the item holder: the description, title and date texts,
 * the picture container, the reply divider, and the reply text with its enclosing layout. Unbind
 * nulls all seven fields and can run only once; a repeated call throws IllegalStateException.
 */
package com.solmeren.merchant.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;

public class SuggestionHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SuggestionHistoryAdapter.ItemViewHolder target;

  @UiThread
  public SuggestionHistoryAdapter$ItemViewHolder_ViewBinding(
      SuggestionHistoryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The adapter fills this container with one ImageView per feedback picture.
    target.anll = Utils.findRequiredViewAsType(source, R.id.anll, "field 'anll'", AutoNewLineLayout.class);
    // The divider is looked up as a plain View with no type check, because only its visibility is
    // changed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionHistoryAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.anll = null;
    target.vLine = null;
    target.tvReplay = null;
    target.llReplay = null;
    target.tvTitle = null;
    target.tvDate = null;
  }
}
