/*
 * Drives a vehicle model picker whose first row shows the brand and whose later rows each show a
 * model group. A group row has a title, its chosen value, and, when expanded, a list of models;
 * groups with more than ten models also get a filter box. Clicks on the brand row, a group title
 * or a model go to the listener. The expanded state, the filter text and the selection live on
 * each ModelGroup, so they survive recycling, while every bind resets the holder's views before
 * filling them.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.Model;
import com.solmeren.merchant.entity.ModelGroup;

import java.util.List;

public class CarModelAdapter extends RecyclerView.Adapter<CarModelAdapter.ViewHolder> {
    Context context;
    Brand brand;
    List<ModelGroup> modelGroups;
    CarModelAdapter.OnModelSelectListener listener;

    @Override
    public int getItemCount() {
        // One extra row holds the brand. With 3 groups there are 4 rows and position 2 shows group
        // index 1; with a null list only the brand row is shown.
        return modelGroups != null ? modelGroups.size() + 1 : 1;
    }

    public CarModelAdapter(Context context, Brand brand, List<ModelGroup> modelGroups, CarModelAdapter.OnModelSelectListener listener) {
        this.context = context;
        this.brand = brand;
        this.modelGroups = modelGroups;
        this.listener = listener;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
        notifyDataSetChanged();
    }

    @Override
    public CarModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarModelAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_model, parent, false));
    }

    @Override
    public void onBindViewHolder(final CarModelAdapter.ViewHolder holder, int position) {
        // The watcher from the holder's previous bind must come off before setText below.
        // Otherwise restoring this group's filter would fire it and write the text into the other
        // group's filter.
        if (holder.searchWatcher != null) {
            holder.etSearch.removeTextChangedListener(holder.searchWatcher);
            holder.searchWatcher = null;
        }
        // Recycled holders may still show another group's items or search box, so both start
        // hidden and empty.
        holder.llItem.removeAllViews();
        holder.llItem.setVisibility(View.GONE);
        holder.flInput.setVisibility(View.GONE);
        if (position == 0) { // 第一条展示品牌
            holder.tvKey.setText("品牌");
            // Row 0 reads the brand directly, so the brand must be non-null.
            holder.tvValue.setText(brand.getName());
            holder.ivArrow.setImageResource(R.mipmap.default_right_arrow);
            holder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBrandClick(brand);
                }
            });
        } else {
            final ModelGroup modelGroup = modelGroups.get(position - 1);
            // Drops the "select" wording from the group title to form the key label.
            holder.tvKey.setText(modelGroup.getTitle().replace("选择", ""));
            holder.tvValue.setText(modelGroup.select != null ? modelGroup.select.getName() : "");
            // A right arrow marks a collapsed group and a down arrow an expanded one.
            holder.ivArrow.setImageResource(modelGroup.hide ? R.mipmap.default_right_arrow : R.mipmap.default_bottom_arrow);
            if (!modelGroup.hide) {
                holder.llItem.setVisibility(View.VISIBLE);
                if (modelGroup.getItems() != null) {
                    // The filter box appears only above ten items; a group with exactly ten shows
                    // none.
                    if (modelGroup.getItems().size() > 10) {
                        holder.flInput.setVisibility(View.VISIBLE);
                        holder.ivClear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                holder.etSearch.setText("");
                            }
                        });

                        // The saved filter is restored before the new watcher is attached, so this
                        // setText does not trigger an extra render.
                        holder.etSearch.setText(modelGroup.filter);
                        holder.ivClear.setVisibility(StringUtils.isEmpty(modelGroup.filter) ? View.INVISIBLE : View.VISIBLE);
                        holder.searchWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                            @Override
                            public void afterTextChanged(Editable s) {
                                // Strips all whitespace before storing, so typing "2.0 T" filters
                                // by "2.0T".
                                String text = s.toString().replaceAll("\\s*", "");
                                holder.ivClear.setVisibility(StringUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
                                modelGroup.filter = text;
                                renderModels(holder.llItem, modelGroup);
                            }
                        };
                        holder.etSearch.addTextChangedListener(holder.searchWatcher);
                    }
                    // Builds the item list whether or not the filter box is shown, applying any
                    // stored filter.
                    renderModels(holder.llItem, modelGroup);
                }
            }
            // The title tap is reported whether the group is collapsed or expanded.
            holder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onModelGroupClick(modelGroup);
                }
            });
        }

    }

    /**
     * Rebuilds the group's item views from scratch on every call. With a non-empty filter only
     * names containing it are kept, using a case-sensitive substring match: filter "2.0" keeps
     * "2.0T AT" and drops "1.8T". An empty filter keeps all items.
     */
    private void renderModels(LinearLayout llItem, final ModelGroup modelGroup) {
        llItem.removeAllViews();
        for (final Model model : modelGroup.getItems()) {
            if (!StringUtils.isEmpty(modelGroup.filter) && -1 == model.getName().indexOf(modelGroup.filter)) {
                continue;
            }
            final View v = LayoutInflater.from(context).inflate(R.layout.model_item_value, llItem, false);
            TextView tvValue = (TextView) v.findViewById(R.id.tv_item);
            tvValue.setText(model.getName());
            // The selection is compared by identity, so it is highlighted only if select is the
            // same object held in the items list.
            tvValue.setTextColor(context.getResources().getColor(model == modelGroup.select ? R.color.color_primary : R.color.font_base_black_30));
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onModelClick(modelGroup, model);
                }
            });
            llItem.addView(v);
        }
    }


    public interface OnModelSelectListener {
        void onBrandClick(Brand brand);

        void onModelGroupClick(ModelGroup modelGroup);

        void onModelClick(ModelGroup modelGroup, Model model);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_key) TextView tvKey;
        @BindView(R.id.tv_value) TextView tvValue;
        @BindView(R.id.ll_title) LinearLayout llTitle;
        @BindView(R.id.et) EditText etSearch;
        @BindView(R.id.iv_clear) ImageView ivClear;
        @BindView(R.id.fl_input) FrameLayout flInput;
        @BindView(R.id.ll_item) LinearLayout llItem;
        @BindView(R.id.iv_arrow) ImageView ivArrow;
        /**
         * The watcher currently on etSearch, kept so the next bind can remove it. It is null when
         * the box was not used.
         */
        TextWatcher searchWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
