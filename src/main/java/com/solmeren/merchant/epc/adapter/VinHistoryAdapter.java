/*
 * Shows a VIN lookup history as a timeline list followed by one footer row. onBindViewHolder
 * formats each entry's createTime with formatDate, formatTime and formatYear, then compares it
 * with the previous entry to decide whether the day header and year label appear; grouping
 * therefore only joins adjacent rows. The footer either shows a loading view or a no-data text,
 * switched through setNoData. Tapping a row hands its VIN to the VinSelectListener supplied at
 * construction.
 */
package com.solmeren.merchant.epc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DateUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.VinHistory;
import com.solmeren.merchant.widget.FooterLoadingView;

import java.util.Date;
import java.util.List;

public class VinHistoryAdapter extends RecyclerView.Adapter<VinHistoryAdapter.BindingViewHolder> {
    Context context;
    List<VinHistory> vinHistories;
    VinSelectListener listener;

    /**
     * Receives row taps; onBindViewHolder calls it with the VIN of the tapped row.
     */
    public interface VinSelectListener{
        void onVinSelected(String vin);
    }

    public VinHistoryAdapter(Context context, List<VinHistory> vinHistories, VinSelectListener listener){
        this.context = context;
        this.vinHistories = vinHistories;
        this.listener = listener;
    }

    /**
     * Read only when binding the footer: true shows the no-data text and hides the loading view.
     */
    boolean noData;

    /**
     * Parses a yyyy-MM-dd HH:mm:ss timestamp and keeps only hours and minutes, so a value ending
     * in 14:05:30 gives 14:05. Any exception is printed and the method returns an empty string.
     */
    private String formatTime(String date){
        String res = "";
        try {
            Date d = DateUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss");
            res = DateUtils.formatMillis(d.getTime(), "HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;

    }
    /**
     * Returns the four-digit year of the timestamp, or an empty string when it falls in the
     * current calendar year or cannot be parsed. Date.getYear counts years from 1900, so 1900 is
     * added back to get the calendar year.
     */
    private String formatYear(String date){
        String res = "";
        try {
            Date curDate = new Date();
            Date d = DateUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss");
            if (d.getYear() == curDate.getYear()){//同一年
                res = "";
            }else{
                res = String.valueOf(d.getYear()+1900);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Labels a timestamp 今天 when it is later than the start of today. Otherwise it uses two-digit
     * month and day joined by a slash. A parse failure gives an empty string.
     */
    private String formatDate(String date){
        String res = "";
        try {
            // curDate becomes the start of today in local time by clearing the hour, minute and
            // second of the current moment.
            Date curDate = new Date();
            curDate.setHours(0);
            curDate.setMinutes(0);
            curDate.setSeconds(0);
            Date d = DateUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss");
            if (d.getTime() > curDate.getTime()){
                res = "今天";
            }else{
                res = DateUtils.formatMillis(d.getTime(), "MM/dd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;

    }

    /**
     * Changes the footer state; notifyDataSetChanged rebinds every row, including the footer that
     * reads noData.
     */
    public void setNoData(boolean noData){
        this.noData = noData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot is always reserved for the footer, so a null or empty list still yields a
        // single footer row, and three histories give four rows.
        return vinHistories != null?vinHistories.size() + 1:1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 2) and everything before it is a history row (type
        // 1), so item positions equal indices in vinHistories.
        if (position == getItemCount() - 1){
            return 2;
        }
        return 1;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the history row layout; any other type falls through to the footer
        // layout.
        if (viewType == 1){
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_vin_history_adapter_009e, parent, false));
        }
        return new FooterViewHodler(LayoutInflater.from(context).inflate(R.layout.layout_inquiry_adapter_012b, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // ItemViewHolder is only created for type 1, which only covers positions below
        // vinHistories.size(), so get(position) stays in range.
        if (holder instanceof ItemViewHolder){
            final ItemViewHolder h = (ItemViewHolder) holder;
            final VinHistory vh = vinHistories.get(position);
            ImageManager.getInstance().display(vh.getIconUrl(), h.ivBrand, R.mipmap.ic_hot_image_fragment_0089);
            h.tvVin.setText(vh.getVin());
            h.tvCarmodel.setText(vh.getModelName());
            h.tvDate.setText(formatDate(vh.getCreateTime()));
            h.tvTime.setText(formatTime(vh.getCreateTime()));

            String year = formatYear(vh.getCreateTime());

            // The first row always opens a day header with a blue dot and no connector above it.
            // It hides the year label when that year is the current one.
            if (position == 0){
                h.rlTitle.setVisibility(View.VISIBLE);
                h.tvDate.setBackgroundResource(R.drawable.bg_oval_blue);
                h.lineTop.setVisibility(View.INVISIBLE);
                if (year.equals(String.valueOf(new Date().getYear() + 1900))){
                    year = "";
                }
            }else{
                // Later rows use a gray dot and a connector above, and are compared with the row
                // just before them. The same year hides the year label, and the same yyyy-MM-dd
                // day hides the day header, so the row joins the previous group.
                h.tvDate.setBackgroundResource(R.drawable.bg_oval_gray);
                h.lineTop.setVisibility(View.VISIBLE);
                Date date = DateUtils.parseDate(vh.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                Date preDate = DateUtils.parseDate(vinHistories.get(position - 1).getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                if (date.getYear() == preDate.getYear()){
                    year = "";
                }

                if (DateUtils.formatMillis(date.getTime(), "yyyy-MM-dd").
                        equals(DateUtils.formatMillis(preDate.getTime(), "yyyy-MM-dd"))){
                    h.rlTitle.setVisibility(View.GONE);
                }else {
                    h.rlTitle.setVisibility(View.VISIBLE);
                }
            }

            // An empty year hides both the year text and its line. Otherwise the line is made
            // invisible on the first row, so it keeps its space but draws nothing above the start
            // of the list.
            if (StringUtils.isEmpty(year)){
                h.tvYear.setVisibility(View.GONE);
                h.lineYear.setVisibility(View.GONE);
            }else{
                h.tvYear.setVisibility(View.VISIBLE);
                h.lineYear.setVisibility(position==0?View.INVISIBLE:View.VISIBLE);
                h.tvYear.setText(year);
            }


            // The listener is set again on every bind and captures this row's final vh, so a
            // reused holder reports the VIN of the row it currently shows.
            h.rlVin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVinSelected(vh.getVin());
                }
            });
        }else{
            // In the footer exactly one of the loading view and the no-data text is visible,
            // chosen by noData.
            FooterViewHodler h = (FooterViewHodler)holder;
            h.flv.setVisibility(noData?View.GONE:View.VISIBLE);
            h.tvNodata.setVisibility(noData?View.VISIBLE:View.GONE);
        }
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder{
        public BindingViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Row holder: the line views draw the timeline, rlTitle is the day header, and rlVin is the
     * tap target.
     */
    static class ItemViewHolder extends BindingViewHolder{
        @BindView(R.id.line_year)
        View lineYear;
        @BindView(R.id.line_top)
        View lineTop;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.line_bottom)
        View lineBottom;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_brand)
        ImageView ivBrand;
        @BindView(R.id.tv_vin)
        TextView tvVin;
        @BindView(R.id.tv_carmodel)
        TextView tvCarmodel;
        @BindView(R.id.rl_vin)
        RelativeLayout rlVin;

        public ItemViewHolder(View v) {
            super(v);
        }

    }

    /**
     * Footer holder whose loading widget and no-data text are toggled by noData.
     */
    static class FooterViewHodler extends BindingViewHolder{

        @BindView(R.id.tv_nodata)
        TextView tvNodata;
        @BindView(R.id.flv)
        FooterLoadingView flv;

        public FooterViewHodler(View v) {
            super(v);
        }
    }

}
