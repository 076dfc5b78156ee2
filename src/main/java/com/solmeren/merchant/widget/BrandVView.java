/*
 * Displays one brand tile, with its icon loaded through ImageManager and R.mipmap.defaut as the
 * fallback image, and its name beneath. When the tile root is tapped, it hands the Brand to
 * EpcListener.onBrandClick.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.epc.adapter.EpcAdapter;

public class BrandVView extends FrameLayout {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    EpcAdapter.EpcListener listener;
    Brand brand;

    public BrandVView(Context context, Brand brand, EpcAdapter.EpcListener listener) {
        super(context);
        // Listener and brand are stored before the layout is built, so both are in place before a
        // tap can arrive; the listener must not be null.
        this.listener = listener;
        this.brand = brand;

        inflate(context, R.layout.view_brand_v, this);
        ButterKnife.bind(this);
        ImageManager.getInstance().display(brand.getIcon(), ivIcon, R.mipmap.defaut);
        tvName.setText(brand.getName());
    }

    @OnClick(R.id.ll_root)
    public void onViewClicked() {
        listener.onBrandClick(brand);
    }
}
