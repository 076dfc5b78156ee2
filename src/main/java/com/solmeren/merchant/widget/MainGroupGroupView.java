/*
 * Builds a row of up to three group cells from the groups and listener given to the constructor.
 * Each cell shows a group's image and a "code-name" label. The first group is required; a null
 * second or third group leaves its cell invisible. A tap on a cell is matched by view id and
 * passed to OnGroupSelectedListener with the group shown in that cell.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.merchant.entity.MainGroup;

public class MainGroupGroupView extends FrameLayout {
    /**
     * The groups are stored before binding so onViewClicked can map each cell back to its group
     * later.
     */
    MainGroup firstGroup;
    MainGroup secondGroup;
    MainGroup thirdGroup;

    @BindView(com.solmeren.merchant.R.id.ivGroup)
    ImageView ivGroup;
    @BindView(com.solmeren.merchant.R.id.tvGroup)
    TextView tvGroup;
    @BindView(com.solmeren.merchant.R.id.llGroup)
    LinearLayout llGroup;
    @BindView(com.solmeren.merchant.R.id.ivGroup1)
    ImageView ivGroup1;
    @BindView(com.solmeren.merchant.R.id.tvGroup1)
    TextView tvGroup1;
    @BindView(com.solmeren.merchant.R.id.llGroup1)
    LinearLayout llGroup1;
    @BindView(R.id.line1)
    View line1;
    @BindView(com.solmeren.merchant.R.id.ivGroup2)
    ImageView ivGroup2;
    @BindView(com.solmeren.merchant.R.id.tvGroup2)
    TextView tvGroup2;
    @BindView(com.solmeren.merchant.R.id.llGroup2)
    LinearLayout llGroup2;
    /**
     * Not null-checked; clicks call it directly, so callers must supply a listener.
     */
    OnGroupSelectedListener listener;

    /**
     * firstGroup is dereferenced without a check, so passing null throws NullPointerException.
     */
    public MainGroupGroupView(Context context, MainGroup firstGroup, MainGroup secondGroup, MainGroup thirdGroup, OnGroupSelectedListener
            groupSelectedListener) {
        super(context);
        listener = groupSelectedListener;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        // Inflation and ButterKnife.bind must run before any of the bound views below are touched.
        inflate(context, com.solmeren.merchant.R.layout.layout_main_group_group_view_0132, this);
        ButterKnife.bind(this);
        ImageManager.getInstance().display(firstGroup.getImageUrl(), ivGroup, com.solmeren.merchant.R.mipmap.ic_hot_image_fragment_0089);
        // For code "A1" and name "Filters", the label reads "A1-Filters".
        tvGroup.setText(firstGroup.getCode() + "-" + firstGroup.getName());
        if (secondGroup != null) {
            ImageManager.getInstance().display(secondGroup.getImageUrl(), ivGroup1, com.solmeren.merchant.R.mipmap.ic_hot_image_fragment_0089);
            tvGroup1.setText(secondGroup.getCode() + "-" + secondGroup.getName());
        } else {
            // INVISIBLE keeps the empty cell's space, so the remaining cells stay where they would
            // be with three groups.
            llGroup1.setVisibility(View.INVISIBLE);
        }

        if (thirdGroup != null) {
            ImageManager.getInstance().display(thirdGroup.getImageUrl(), ivGroup2, com.solmeren.merchant.R.mipmap.ic_hot_image_fragment_0089);
            tvGroup2.setText(thirdGroup.getCode() + "-" + thirdGroup.getName());
        } else {
            llGroup2.setVisibility(INVISIBLE);
        }
    }

    @OnClick({com.solmeren.merchant.R.id.llGroup, com.solmeren.merchant.R.id.llGroup1, com.solmeren.merchant.R.id.llGroup2})
    public void onViewClicked(View view) {
        // Ids other than the three cells fall through and do nothing.
        switch (view.getId()) {
            case com.solmeren.merchant.R.id.llGroup:
                listener.onGroupSelected(firstGroup);
                break;
            case com.solmeren.merchant.R.id.llGroup1:
                listener.onGroupSelected(secondGroup);
                break;
            case com.solmeren.merchant.R.id.llGroup2:
                listener.onGroupSelected(thirdGroup);
                break;
        }
    }

    /**
     * Receives the group whose cell was tapped.
     */
    public interface OnGroupSelectedListener {
        void onGroupSelected(MainGroup mainGroup);
    }
}
