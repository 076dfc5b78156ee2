/*
 * Lists car models as text rows, showing each brand name and colouring orange the row whose model
 * equals the selected one. A tap only reports the model to the listener. The highlight moves only
 * when setSelected is called, which rebinds all rows.
 */
package com.solmeren.merchant.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CarModel;
import com.solmeren.merchant.widget.CarModeDropFilterView;

import java.util.List;

public class CarModelAdapter extends RecyclerView.Adapter<CarModelAdapter.ViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<CarModel> models;

    CarModel selected;

    CarModeDropFilterView.OnModelSelectListener listener;

    public CarModelAdapter(Context context, List<CarModel> models,
                           CarModeDropFilterView.OnModelSelectListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.models = models;
        this.listener = listener;
    }

    /**
     * Passing null leaves no row highlighted, because equals against null is false.
     */
    public void setSelected(CarModel selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public CarModel getSelected() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final CarModel model = models.get(i);
        viewHolder.tvTxt.setText(model.getBrandName());
        // The colour is set on every bind, so a recycled row that was highlighted turns gray again
        // when its model no longer matches.
        viewHolder.tvTxt.setTextColor(context.getResources().getColor(model.equals(selected) ?
                R.color.orange_primary : R.color.gray_424));
        viewHolder.tvTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the model object taken from the list; nothing here changes
                // selected.
                listener.onSelect(model);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_txt, viewGroup, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_txt)
        TextView tvTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
