/*
 * A BottomDialog whose single handler, onViewClicked(View), is attached to five views named in
 * @OnClick. ShareDialog_ViewBinding does the actual wiring.
 */
package com.solmeren.merchant.dialog;

import android.view.View;

import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.merchant.R;

public class ShareDialog extends BottomDialog {
    protected ShareDialog() {
        super(null);
    }

    /**
     * All five ids lead to this one method, so a change here affects every one of those controls.
     */
    @OnClick({R.id.tvFriend, R.id.tvCircle, R.id.tvQZone, R.id.tvWeibo, R.id.ivClose})
    public void onViewClicked(View view) {
        throw null;
    }
}
