/*
 * Shows the details of one SubGroup in a BottomDialog. The constructor inflates
 * dialog_subgroup_detail, binds the annotated views, then writes the main group label, the image
 * serial and the name into three text views. Tapping the close icon dismisses the dialog.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.SubGroup;

public class SubGroupDetailDialog extends BottomDialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvMaingroup)
    TextView tvMaingroup;
    @BindView(R.id.tvSubgroupNo)
    TextView tvSubgroupNo;
    @BindView(R.id.tvSubroupName)
    TextView tvSubroupName;

    public SubGroupDetailDialog(Context context, SubGroup subGroup) {
        super(context);

        setContentView(R.layout.dialog_subgroup_detail);
        // Binding must come after setContentView and before the setText calls below, because until
        // it runs the @BindView fields are null.
        ButterKnife.bind(this);

        // Both subGroup and its mainGroup must be non-null here. For example, a code of "A1" and a
        // name of "Body" are shown as "A1-Body".
        tvMaingroup.setText(subGroup.mainGroup.getCode() + "-" + subGroup.mainGroup.getName());
        tvSubgroupNo.setText(subGroup.getImageSN());
        tvSubroupName.setText(subGroup.getName());
    }

    /**
     * The handler takes no View argument, because only one control is bound to it.
     */
    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }
}
