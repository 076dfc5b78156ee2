/*
 * Finds the container and root layouts of one VinTypeSelectAdapter row by id, stores them in the
 * holder's fields, and clears those fields on unbind.
 */
package com.solmeren.merchant.dialog.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class VinTypeSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
	private VinTypeSelectAdapter.ViewHolder target;

	public VinTypeSelectAdapter$ViewHolder_ViewBinding(VinTypeSelectAdapter.ViewHolder target, View source) {
		this.target = target;

		target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
		target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		VinTypeSelectAdapter.ViewHolder target = this.target;
		// Throws on a second unbind; this.target is nulled before the fields are cleared, so this
		// check holds.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llContainer = null;
		target.rlRoot = null;
	}
}
