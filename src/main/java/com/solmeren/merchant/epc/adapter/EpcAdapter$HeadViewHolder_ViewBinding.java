/*
 * Fills the view fields of an EpcAdapter.HeadViewHolder from its inflated header row, and clears
 * them again on unbind. ButterKnife.bind in BaseViewHolder finds this class by the holder's binary
 * name followed by _ViewBinding, which is why the name carries the $. The constructor runs while
 * the holder is being built, so the fields are set before onBindViewHolder reads them.
 */
package com.solmeren.merchant.epc.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class EpcAdapter$HeadViewHolder_ViewBinding implements Unbinder {
    private EpcAdapter.HeadViewHolder target;

    public EpcAdapter$HeadViewHolder_ViewBinding(EpcAdapter.HeadViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        // The quoted string names the field in that error.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.etVin = Utils.findRequiredViewAsType(source, R.id.etVin, "field 'etVin'", EditText.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", ImageView.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    }

    @Override
    public void unbind() {
        EpcAdapter.HeadViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.etVin = null;
        target.ivScan = null;
        target.ivClear = null;
        target.tvSearch = null;
        target.tvHistory = null;
    }
}
