/*
 * Stock settings screen. onCreate sets the layout, binds the annotated view fields through
 * ButterKnife and titles the toolbar. initViews creates a presenter with an empty callback, and
 * releaseResources detaches that callback again. All four clickable views share one click handler,
 * which tells them apart by view id.
 */
package com.solmeren.merchant.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.presenter.StockSettingPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

public class StockSettingActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.iv_stock)
    ImageView ivStock;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    /**
     * Created in initViews. releaseResources dereferences it, so it must not run before initViews
     * or it throws a NullPointerException.
     */
    StockSettingPresenter presenter;

    @Override
    protected void releaseResources() {
        // The anonymous callback holds a reference to this activity, so detaching it stops the
        // presenter from keeping the activity reachable.
        presenter.setCallback((StockSettingPresenter.Callback) null);
    }

    @Override
    protected void initViews() {
        presenter = new StockSettingPresenter();
        presenter.setCallback(new StockSettingPresenter.Callback() {
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_setting);
        // Binding has to come after setContentView so the layout's views exist. Every bound field,
        // xtb included, is null until this call.
        ButterKnife.bind(this);
        xtb.setTitle("库存设置");
    }


    /**
     * ButterKnife connects these four ids to this one method, and the switch separates them by the
     * clicked view's id.
     */
    @OnClick({R.id.iv_stock, R.id.iv_price, R.id.iv_state, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_stock:
                break;
            case R.id.iv_price:
                break;
            case R.id.iv_state:
                break;
            case R.id.tv_save:
                break;
        }
    }
}
