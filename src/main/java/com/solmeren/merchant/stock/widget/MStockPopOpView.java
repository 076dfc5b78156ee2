/*
 * Inflates a five-entry operation menu into this LinearLayout. A tap on entry n (tv_op0 to tv_op4)
 * is forwarded to OnOpClickListener as the index n. Callers set the listener with setListener and
 * may relabel the fourth entry with setState.
 */
package com.solmeren.merchant.stock.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.merchant.R;

/**
 * 操作菜单view
 */
public class MStockPopOpView extends LinearLayout {
    @BindView(R.id.tv_op0)
    TextView tvOp0;
    @BindView(R.id.tv_op1)
    TextView tvOp1;
    @BindView(R.id.tv_op2)
    TextView tvOp2;
    @BindView(R.id.tv_op3)
    TextView tvOp3;
    @BindView(R.id.tv_op4)
    TextView tvOp4;

    OnOpClickListener listener;

    public MStockPopOpView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflation attaches the layout to this view first, so ButterKnife.bind can find the tv_op
        // views.
        inflate(context, R.layout.view_mstocks_pop_op, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_op0, R.id.tv_op1, R.id.tv_op2, R.id.tv_op3, R.id.tv_op4})
    public void onViewClicked(View view) {
        // With no listener set, taps are ignored.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.tv_op0:
                listener.onOpSelected(0);
                break;
            case R.id.tv_op1:
                listener.onOpSelected(1);
                break;
            case R.id.tv_op2:
                listener.onOpSelected(2);
                break;
            case R.id.tv_op3:
                listener.onOpSelected(3);
                break;
            case R.id.tv_op4:
                listener.onOpSelected(4);
                break;
        }
    }

    public void setListener(OnOpClickListener listener) {
        this.listener = listener;
    }

    public interface OnOpClickListener {
        void onOpSelected(int op);
    }

    /**
     * 配置按钮状态显示
     *
     * @param state 1 - 已上架，下架可见
     */
    public void setState(int state) {
        // Only state 1 gives the first label; every other value, including 0 and negatives, gives
        // the second.
        tvOp3.setText(state == 1 ? "下架" : "上架");
    }
}
