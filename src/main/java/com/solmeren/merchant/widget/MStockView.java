/*
 * Declares the stock item views and click handlers that MStockView_ViewBinding wires up. Each
 * @BindView field receives the child with that id, and clicks on the annotated ids are forwarded
 * to the two onViewClicked methods.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.solmeren.merchant.R;

/**
 * 库存的UI
 */

public class MStockView extends RelativeLayout {
    /**
     * Fields are package-private so the binding class in the same package can assign them
     * directly.
     */
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOe)
    TextView tvOe;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvPinzhi)
    TextView tvPinzhi;
    @BindView(R.id.llLabel)
    LinearLayout llLabel;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.llInfo2)
    LinearLayout llInfo2;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.swipe)
    SwipeLayout swipe;
    @BindView(R.id.tvState2)
    TextView tvState2;

    /**
     * Id R.id.tv_delete is listed here and in onViewClicked(View), so the same view is wired to both
     * methods.
     */
    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        throw null;
    }

    /**
     * Called for rl_root, tv_delete and tvState; the clicked view is passed in so its id can tell
     * them apart.
     */
    @OnClick({R.id.rl_root, R.id.tv_delete, R.id.tvState})
    public void onViewClicked(View view) {
        throw null;
    }

    protected MStockView() {
        super(null);
    }
}
