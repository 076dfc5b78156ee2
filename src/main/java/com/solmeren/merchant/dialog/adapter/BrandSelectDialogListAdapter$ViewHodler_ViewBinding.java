/*
 * Finds the five views of one BrandSelectDialogListAdapter row by id and stores them in the
 * holder's fields, then clears those fields again in unbind.
 */
package com.solmeren.merchant.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class BrandSelectDialogListAdapter$ViewHodler_ViewBinding implements Unbinder {
	private BrandSelectDialogListAdapter.ViewHodler target;

	public BrandSelectDialogListAdapter$ViewHodler_ViewBinding(BrandSelectDialogListAdapter.ViewHodler target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type; the quoted text
		// names the field in that error message.
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
		// vLine is kept as a plain View, so it gets only the presence check and no type check.
		target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
	}

	@Override
	public void unbind() {
		BrandSelectDialogListAdapter.ViewHodler target = this.target;
		// A second unbind throws instead of doing nothing; this.target is nulled before the fields
		// are cleared, which is what lets this check catch it.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvType = null;
		target.ivIcon = null;
		target.tvName = null;
		target.rlItem = null;
		target.vLine = null;
	}
}
