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

/**
 * Shows up to three MainGroup cells. The first group is required; the second and third may be
 * null.
 */
public class MainGroupGroupView extends FrameLayout {
    MainGroup firstGroup;
    MainGroup secondGroup;
    MainGroup thirdGroup;

    @BindView(2131296604)
    ImageView ivGroup;
    @BindView(2131296987)
    TextView tvGroup;
    @BindView(2131296682)
    LinearLayout llGroup;
    @BindView(2131296605)
    ImageView ivGroup1;
    @BindView(2131296988)
    TextView tvGroup1;
    @BindView(2131296683)
    LinearLayout llGroup1;
    @BindView(R.id.line1)
    View line1;
    @BindView(2131296606)
    ImageView ivGroup2;
    @BindView(2131296989)
    TextView tvGroup2;
    @BindView(2131296684)
    LinearLayout llGroup2;
    OnGroupSelectedListener listener;

    /**
     * firstGroup must not be null, since its getters are called unconditionally. The listener must
     * be set before any cell is tapped.
     */
    public MainGroupGroupView(Context context, MainGroup firstGroup, MainGroup secondGroup, MainGroup thirdGroup, OnGroupSelectedListener
            groupSelectedListener) {
        super(context);
        listener = groupSelectedListener;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        // Inflating and binding must come before the calls below, which use the bound views.
        inflate(context, 2131427634, this);
        ButterKnife.bind(this);
        ImageManager.getInstance().display(firstGroup.getImageUrl(), ivGroup, 2131493001);
        // Label is code, dash, name; for example, code "A1" with name "Engine" gives "A1-Engine".
        tvGroup.setText(firstGroup.getCode() + "-" + firstGroup.getName());
        if (secondGroup != null) {
            ImageManager.getInstance().display(secondGroup.getImageUrl(), ivGroup1, 2131493001);
            tvGroup1.setText(secondGroup.getCode() + "-" + secondGroup.getName());
        } else {
            // INVISIBLE rather than GONE, so the empty cell still takes up its layout space.
            llGroup1.setVisibility(View.INVISIBLE);
        }

        if (thirdGroup != null) {
            ImageManager.getInstance().display(thirdGroup.getImageUrl(), ivGroup2, 2131493001);
            tvGroup2.setText(thirdGroup.getCode() + "-" + thirdGroup.getName());
        } else {
            llGroup2.setVisibility(INVISIBLE);
        }
    }

    /**
     * Invisible cells get no touch events, so a null second or third group is not passed on by a
     * normal tap.
     */
    @OnClick({2131296682, 2131296683, 2131296684})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296682:
                listener.onGroupSelected(firstGroup);
                break;
            case 2131296683:
                listener.onGroupSelected(secondGroup);
                break;
            case 2131296684:
                listener.onGroupSelected(thirdGroup);
                break;
        }
    }

    /**
     * Receives the group behind the tapped cell.
     */
    public interface OnGroupSelectedListener {
        void onGroupSelected(MainGroup mainGroup);
    }
}
