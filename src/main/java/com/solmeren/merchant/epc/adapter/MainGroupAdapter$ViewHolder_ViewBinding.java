/*
 * Links the icon, name and root layout fields of MainGroupAdapter.ViewHolder to a main group row,
 * and clears them on unbind. ButterKnife.bind in the holder constructor finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class MainGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MainGroupAdapter.ViewHolder target;

    public MainGroupAdapter$ViewHolder_ViewBinding(MainGroupAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // The layout must contain rlRoot as a RelativeLayout, or this lookup throws;
        // onBindViewHolder later resizes this view.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainGroupAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.rlRoot = null;
    }
}
