/*
 * Shows, in a bottom sheet, every picture from a list of fitment models and keeps text labels in
 * step with the picture on screen. The constructor flattens the pictures of all models into one
 * list, links each picture back to its model and marks every hot point on it as selected. It then
 * hands the list to a pager. Each page change updates the "current/total" counter and calls
 * showFitModel, which fills the car description and the main-group and sub-group labels from the
 * model of that picture.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.FitModel;
import com.solmeren.merchant.entity.HotImage;
import com.solmeren.merchant.entity.HotPoint;
import com.solmeren.merchant.util.HotImagePagerAdapter;
import com.solmeren.merchant.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

public class EpcPicDialog extends BottomDialog {

    @BindView(R.id.vp_images)
    PreviewViewPager vpImages;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_carinfo)
    TextView tvCarinfo;
    @BindView(R.id.tv_mainGroup)
    TextView tvMainGroup;
    @BindView(R.id.tv_subGroup)
    TextView tvSubGroup;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Flattened pictures in model order. A page index in the pager is an index into this list,
     * which is how showFitModel finds the right model.
     */
    List<HotImage> images = new ArrayList<>();
    HotImagePagerAdapter adapter;

    public EpcPicDialog(Context context, List<FitModel> fitModels) {
        super(context);
        setContentView(R.layout.dialog_epc_pic);
        ButterKnife.bind(this);

        // A null model list, or a model whose picture list is null, is skipped, so the dialog can
        // end up with no pictures at all.
        if (fitModels != null) {
            for (FitModel fitModel : fitModels) {
                if (fitModel.getImgs() != null) {
                    for (HotImage img : fitModel.getImgs()) {
                        // The back-link lets a page position lead straight to its FitModel.
                        // Without it, showFitModel would have no way to get from a picture to its
                        // labels.
                        img.fitModel = fitModel;
                        if (img.getPoints() != null) {
                            for (HotPoint p : img.getPoints()) {
                                // Every point on every picture is marked selected; no filtering by
                                // part is done here.
                                p.isSelected =true;
                            }
                        }
                        images.add(img);
                    }
                }
            }
        }
        // With no pictures, no adapter or page listener is set up, and the counter and labels keep
        // whatever the layout gives them.
        if (images.size() > 0) {
            showFitModel(0);
            adapter = new HotImagePagerAdapter(getContext(), images);
            vpImages.setAdapter(adapter);
            // The counter is 1-based, so with 3 pictures it starts at "1/3".
            tvTip.setText("1/" + images.size());
            vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tvTip.setText((position + 1) + "/" + images.size());
                    // Keeps the labels in step with the page: swiping to position 2 shows the
                    // model of images.get(2).
                    showFitModel(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    @OnClick({R.id.iv_close, R.id.ll_root, R.id.ll_bottom})
    public void onViewClicked(View view) {
        // A tap on ll_bottom matches no case and does nothing. Because the view has its own click
        // listener, it takes the tap itself rather than passing it on.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.ll_root:
                dismiss();
                break;
        }
    }

    private void showFitModel(int position) {
        FitModel fitModel = images.get(position).fitModel;
        tvCarinfo.setText(fitModel.getDescription());
        // The prefix label is rendered gray through an HTML font tag, followed by code and name
        // joined by a hyphen. For example, code 10 and name X give the label, then "10-X".
        tvMainGroup.setText(Html.fromHtml("<font color='#999999'>主组：</font>" + fitModel.getMainGroupCode() + "-" + fitModel.getMainGroupName()));
        tvSubGroup.setText(Html.fromHtml("<font color='#999999'>分组：</font>" + fitModel.getSubGroupCode() + "-" + fitModel.getSubGroupName()));
    }
}
