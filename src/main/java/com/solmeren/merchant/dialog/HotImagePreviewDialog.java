/*
 * Shows a set of hot-spot pictures in a bottom-sheet pager and marks every point whose sn matches
 * the given sn. The matching uses AppUtils.isSameIgnoringBrackets. The root is sized just below
 * the full screen height. A "current/total" counter follows page changes, and a tap on the close
 * icon or the root dismisses the dialog.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.HotImage;
import com.solmeren.merchant.entity.HotPoint;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.util.HotImagePagerAdapter;
import com.solmeren.merchant.widget.PreviewViewPager;

import java.util.List;

public class HotImagePreviewDialog extends BottomDialog {

    private int initialPosition;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.vp_images)
    PreviewViewPager vpImages;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private HotImagePagerAdapter adapter;

    public HotImagePreviewDialog(Context context, List<HotImage> hotImages, String sn) {
        super(context);
        setContentView(R.layout.dialog_hot_image_preview);
        ButterKnife.bind(this);
        // The root gets full width, and a height equal to the screen height minus
        // DeviceUtils.dp2px of 120.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DeviceUtils.getScreenHeight() - DeviceUtils.dp2px(getContext(), 120.0F));
        llRoot.setLayoutParams(lp);
        // Neither hotImages nor any image's point list is checked for null before iteration.
        // Points that don't match keep whatever isSelected value they already had.
        for (HotImage image : hotImages) {
            for (HotPoint point : image.getPoints()) {
                if (AppUtils.isSameIgnoringBrackets(point.getSn(), sn)) {
                    point.isSelected = true;
                }
            }
        }
        adapter = new HotImagePagerAdapter(getContext(), hotImages);
        vpImages.setAdapter(adapter);
        // initialPosition is never given a value in this class, so it stays at 0. The pager opens
        // on the first page and the counter reads "1/N".
        vpImages.setCurrentItem(initialPosition);
        tvTip.setText((initialPosition + 1) + "/" + hotImages.size());
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page index 0 of 4 shows "1/4".
                tvTip.setText((position + 1) + "/" + hotImages.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.ll_root, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.ll_root:
                dismiss();
                break;
        }
    }
}
