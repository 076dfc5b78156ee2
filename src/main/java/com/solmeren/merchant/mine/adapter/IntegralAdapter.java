/*
 * Lists point records between a header and a footer. Position 0 is a header showing the balance
 * from AppState.integral, with an input for exchanging points, the middle positions show one
 * record each, and the last position is the loading/no-data footer. The header checks the entered
 * amount and hands it to the OnExchangeListener given at construction; the caller later uses
 * requestClearInput to empty the field and setNoData to switch the footer. Every mapping from
 * position to record subtracts one for the header.
 */
package com.solmeren.merchant.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.R;
import com.solmeren.merchant.WebActivity;
import com.solmeren.merchant.entity.Integral;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.BaseViewHolder> {

    Context context;
    List<Integral> items;
    boolean noData;
    /**
     * Receives checked exchange amounts; the confirm click calls it without a null check, so it
     * must be non-null.
     */
    OnExchangeListener listener;
    /**
     * One-shot flag consumed by the next header bind, so the input is emptied once and not on
     * every later rebind.
     */
    boolean shouldClearInput;

    public IntegralAdapter(Context context, List<Integral> items, OnExchangeListener listener) {
        this.context = context;
        LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two fixed slots, header and footer, around the records: 3 records give 5 positions, none
        // gives 2.
        if (items == null || items.size() == 0) {
            return 2;
        } else {
            return items.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header test comes first, so position 0 is never the footer, even when the list is
        // empty or null.
        if (position == 0) {
            return 0;
        }
        // With a null list every position after the header is the footer, which with a count of 2
        // is just position 1.
        if (items == null || position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_integral_adapter_0077, parent, false));
        } else if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_integral_adapter_0078, parent, false));
        } else {
            return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
        }
    }

    /**
     * Sets the flag and then rebinds, so the header bind empties the input.
     */
    public void requestClearInput() {
        shouldClearInput = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof HeadViewHolder) {
            final HeadViewHolder vh = (HeadViewHolder) baseViewHolder;
            // Rewritten on each bind, so the shown balance only follows AppState.integral after
            // the adapter is notified.
            vh.tvIntegrl.setText("" + AppState.integral);
            if (shouldClearInput) {
                shouldClearInput = false;
                vh.et.setText("");
            }

            vh.et.addTextChangedListener(new TextWatcher() {
                      @Override
                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                      }

                      @Override
                      public void onTextChanged(CharSequence s, int start, int before, int count) {
                          // Entering exactly "0" empties the field, so an amount cannot begin with
                          // a lone zero; "10" or "100" are left alone.
                          if (!StringUtils.isEmpty(s.toString()) && "0".equals(s.toString())) {
                              vh.et.setText("");
                          }
                      }

                      @Override
                      public void afterTextChanged(Editable s) {

                      }
                  }

            );
            vh.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ex = vh.et.getText().toString();
                    // Checks run in order: empty input, then last two digits not "00", then more
                    // than the balance; only input passing all three reaches the listener. With a
                    // balance of 500, "250" fails the second check, "600" the third, and "300"
                    // calls onExchange(300).
                    if (StringUtils.isEmpty(ex)) {
                        ToastUtils.show("请输入要兑换的积分");
                        return;
                    }
                    if (!ex.endsWith("00")) {
                        ToastUtils.show("请输入100的整数倍");
                        return;
                    }
                    int amount = Integer.valueOf(ex);
                    if (amount > AppState.integral) {
                        ToastUtils.show("积分不足");
                        return;
                    }
                    listener.onExchange(amount);
                }
            });
            vh.tvHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the points explanation page in WebActivity at ApiConfig.mobileBaseUrl
                    // plus a fixed path.
                    Intent i = new Intent(context, WebActivity.class);
                    i.putExtra("title", "积分说明");
                    i.putExtra("url", ApiConfig.mobileBaseUrl + "/m/zpc/score");
                    context.startActivity(i);
                }
            });
        } else if (baseViewHolder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) baseViewHolder;
            // Shifts by one for the header: position 1 shows items[0], and with 3 records position
            // 3 shows items[2].
            Integral integral = items.get(position - 1);
            vh.tvDes.setText(integral.getMemo());
            vh.tvDate.setText(integral.getCreateTime());
            // Positive scores get an explicit plus sign and others print as they are: 20 gives
            // "+20", -5 gives "-5", 0 gives "0". The color uses the same test, so zero shares the
            // color of negative scores.
            vh.tvCount.setText(integral.getScore() > 0 ? "+" + integral.getScore() : "" + integral.getScore());
            vh.tvCount.setTextColor(context.getResources().getColor(integral.getScore() > 0 ? R.color.color_integral_adapter_006f : R.color.color_oe_search_result_activity_0044));
        } else {
            FooterViewHodler vh = (FooterViewHodler) baseViewHolder;
            vh.flv.setVisibility(noData ? View.GONE : View.VISIBLE);
            vh.tvNodata.setVisibility(noData ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binding happens here for the runtime subclass, so every holder's annotated fields are set
     * before its own constructor body runs.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder, created only for view type 0, which is position 0.
     */
    static class HeadViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_integrl)
        TextView tvIntegrl;
        @BindView(R.id.tv_help)
        TextView tvHelp;
        @BindView(R.id.et)
        EditText et;
        @BindView(R.id.tv_ok)
        TextView tvOk;

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holder whose two views onBindViewHolder always sets to opposite visibility.
     */
    static class FooterViewHodler extends BaseViewHolder {
        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        public FooterViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the adapter's owner to carry out an exchange; the amount passed in already
     * ends in "00" and does not exceed AppState.integral.
     */
    public interface OnExchangeListener {
        void onExchange(int amount);
    }
}
