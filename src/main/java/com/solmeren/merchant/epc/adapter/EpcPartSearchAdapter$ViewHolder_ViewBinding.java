/*
 * Connects every @BindView field of EpcPartSearchAdapter.ViewHolder to its view in the part search
 * row, and nulls them again on unbind. ButterKnife.bind in the holder constructor finds this class
 * through the holder's binary name plus _ViewBinding. The fields are therefore filled before
 * onBindViewHolder writes text and images into them.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class EpcPartSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EpcPartSearchAdapter.ViewHolder target;

    public EpcPartSearchAdapter$ViewHolder_ViewBinding(EpcPartSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw with the quoted field
        // name in the message, so the row layout must contain all eight ids.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        target.tvOe = Utils.findRequiredViewAsType(source, R.id.tvOe, "field 'tvOe'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvMaingroup = Utils.findRequiredViewAsType(source, R.id.tvMaingroup, "field 'tvMaingroup'", TextView.class);
        target.tvSubgroup = Utils.findRequiredViewAsType(source, R.id.tvSubgroup, "field 'tvSubgroup'", TextView.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tvMemo, "field 'tvMemo'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.ivBelong = Utils.findRequiredViewAsType(source, R.id.ivBelong, "field 'ivBelong'", ImageView.class);
    }

    @Override
    public void unbind() {
        EpcPartSearchAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvOe = null;
        target.tvName = null;
        target.tvMaingroup = null;
        target.tvSubgroup = null;
        target.tvMemo = null;
        target.llRoot = null;
        target.ivBelong = null;
    }
}
