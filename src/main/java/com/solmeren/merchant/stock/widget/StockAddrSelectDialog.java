/*
 * Shows a bottom sheet that lists a Goods item's stock entries by warehouse name and lets the user
 * pick one. Rows start highlighted where GoodsStock.isCur is true. A row tap moves the highlight
 * and the isCur flag onto that stock, closes the dialog and passes the stock to
 * OnAddrSelectedListener. The close icon just dismisses, with no callback.
 */
package com.solmeren.merchant.stock.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.api.response.entity.GoodsStock;

import java.util.List;

public class StockAddrSelectDialog extends BottomDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    OnAddrSelectedListener listener;

    /**
     * These track the highlighted row and its stock so a tap can clear the previous one. Both stay
     * null when no stock starts with isCur set.
     */
    GoodsStock selectedStock;
    View selectedView;

    public StockAddrSelectDialog(Context context, Goods g, OnAddrSelectedListener _listener) {
        super(context);
        setContentView(R.layout.dialog_mstocksaddr_select);
        ButterKnife.bind(this);

        listener = _listener;

        List<GoodsStock> stocks = g.getStocks();
        // Rows follow the order of getStocks; an empty list gives an empty sheet.
        for (int i = 0; i < stocks.size(); i++) {
            llContainer.addView(createWarehouseView(stocks.get(i)));
        }
    }

    private View createWarehouseView(final GoodsStock stock) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mstocksaddr_select, llContainer, false);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        final ImageView ivSelectTag = (ImageView) view.findViewById(R.id.iv_select_tag);

        tvTitle.setText(stock.getWarehouseName());

        // The initial highlight comes from the stock's own isCur flag, not from any constructor
        // argument.
        if (stock.isCur) {
            selectedView = view;
            selectedStock = stock;
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.black_main));
            ivSelectTag.setVisibility(View.VISIBLE);
        } else {
            ivSelectTag.setVisibility(View.GONE);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.black_sub));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous row is reset first so that only the tapped row looks selected.
                if (selectedView != null) {
                    TextView tvTitle = (TextView) selectedView.findViewById(R.id.tv_title);
                    ImageView ivSelectTag = (ImageView) selectedView.findViewById(R.id.iv_select_tag);
                    ivSelectTag.setVisibility(View.GONE);
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.black_sub));
                }
                if (selectedStock != null) selectedStock.isCur = false;

                // isCur is set on the GoodsStock object taken from g.getStocks(), so the Goods
                // passed in sees the new current stock after the dialog closes.
                stock.isCur = true;
                selectedView = view;
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.black_main));
                ivSelectTag.setVisibility(View.VISIBLE);

                // Dismiss happens before the callback. Tapping the row that is already current
                // still dismisses and notifies.
                dismiss();

                listener.onAddrSelected(stock);
            }
        });
        return view;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnAddrSelectedListener {
        void onAddrSelected(GoodsStock stock);
    }
}
