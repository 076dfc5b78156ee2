/*
 * Lays out one QuotationDetail as a list with a header, one row per QuotationPart and a footer.
 * setDetail replaces the detail and refreshes everything, and the item count and view types are
 * worked out from it. The header and footer each show either a read-only group or an edit group,
 * chosen by isReadonly. Part rows list their quoted prices two to a line. Taps on the invoice, the
 * days and a part row go to the OnQuotationActionListener.
 */
package com.solmeren.merchant.quotation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Quotation;
import com.solmeren.merchant.entity.QuotationDetail;
import com.solmeren.merchant.entity.QuotationPart;
import com.solmeren.merchant.entity.QuotationPartDetail;
import com.solmeren.merchant.entity.XMap;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.KeyValueDoubleView;

public class QuotationDetailAdapter extends RecyclerView.Adapter<QuotationDetailAdapter.BaseViewHolder> {

  /**
   * View type ids returned by getItemViewType and read back in onCreateViewHolder.
   */
  private static final int HEADER = 0;
  private static final int ITEM = 1;
  private static final int FOOTER = 2;
  Context context;
  LayoutInflater inflater;
  QuotationDetail detail;
  /**
   * Used without a null check in the three click handlers, so it must be non-null before any of
   * those views is tapped.
   */
  OnQuotationActionListener listener;

  public QuotationDetailAdapter(Context context, OnQuotationActionListener listener) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.listener = listener;
  }

  public void setDetail(QuotationDetail detail) {
    this.detail = detail;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // With no detail the list is empty. With detail but no part list it still shows the header and
    // footer (2). With three parts it shows 5 rows.
    if (detail == null)
      return 0;
    else if (detail.getQuotations() == null)
      return 2;
    else
      return 2 + detail.getQuotations().size();
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 is tested first, so with a count of 2 the rows are header then footer. With a
    // count of 5, positions 1 to 3 are items and 4 is the footer.
    if (position == 0)
      return HEADER;
    else if (position == getItemCount() - 1)
      return FOOTER;
    else
      return ITEM;
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == HEADER)
      return new HeadViewHolder(inflater.inflate(R.layout.list_header_quotationpart_detail, parent, false));
    else if (viewType == FOOTER)
      return new FooterViewHolder(inflater.inflate(R.layout.list_footer_quotationpart_detail, parent, false));
    else
      return new ItemViewHolder(inflater.inflate(R.layout.list_quotation_quoted_parts, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    if (holder instanceof HeadViewHolder) {
      HeadViewHolder vh = (HeadViewHolder) holder;
      // Exactly one of llOp and llOpEdit is visible: llOp when read-only, llOpEdit otherwise.
      vh.llOp.setVisibility(detail.isReadonly() ? View.VISIBLE : View.GONE);
      vh.llOpEdit.setVisibility(!detail.isReadonly() ? View.VISIBLE : View.GONE);
      // The first status text appears only when the detail is editable and the inquiry's quotation
      // state is not 2; every other case gets the second text.
      vh.tvState.setText(!detail.isReadonly() && detail.getInquiry().getInquiry().getQuotationState() != 2 ? "正在报价" : "已报价");
      // The same condition as the status text decides whether the remaining time, from
      // AppUtils.timeUntil on the expiry time, is shown or hidden.
      if (!detail.isReadonly() && detail.getInquiry().getInquiry().getQuotationState() != 2) {
        vh.tvLeftTime.setVisibility(View.VISIBLE);
        vh.tvLeftTime.setText("剩余时效：" + AppUtils.timeUntil(detail.getInquiry().getInquiry().getExpiryTime()));
      } else {
        vh.tvLeftTime.setVisibility(View.GONE);
      }
      vh.tvBrand.setText(detail.getInquiry().getInquiry().getBrandName());
      vh.tvMemo.setText(detail.getInquiry().getInquiry().getMemo());
      // Receiver and phone are joined with a slash.
      vh.tvName.setText(detail.getInquiry().getInquiry().getReceiver() + "/" + detail.getInquiry().getInquiry().getReceiverPhone());
      vh.tvAddr.setText(detail.getInquiry().getInquiry().getAddr());
      vh.tvSn.setText(detail.getInquiry().getInquiry().getSn());
      vh.tvDate.setText(detail.getInquiry().getInquiry().getInquiryTime());
      vh.tvInvoice.setText(detail.getQuotation().getInvoice());
      // The comma-separated categories are rejoined with "、", so "A,B" becomes "A、B".
      vh.tvPinzhi.setText(detail.getInquiry().getInquiry().getCategories().replaceAll(",", "、"));
      // The second copies get identical values, so switching groups never shows stale text.
      vh.tvInvoice2.setText(detail.getQuotation().getInvoice());
      vh.tvPinzhi2.setText(detail.getInquiry().getInquiry().getCategories().replaceAll(",", "、"));
      // Only tvInvoice reports clicks; tvInvoice2 has no listener.
      vh.tvInvoice.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onInvoiceClicked();
        }
      });

    } else if (holder instanceof FooterViewHolder) {
      FooterViewHolder vh = (FooterViewHolder) holder;
      Quotation q = detail.getQuotation();
      vh.llOp.setVisibility(detail.isReadonly() ? View.VISIBLE : View.GONE);
      vh.llOpEdit.setVisibility(!detail.isReadonly() ? View.VISIBLE : View.GONE);
      // Days are shown with a "天" suffix in both days views.
      vh.tvDays.setText(q.getDays() + "天");
      vh.tvDate.setText(q.getQuoteTime());
      vh.tvDays2.setText(q.getDays() + "天");
      vh.tvName.setText(q.getQuoterName());
      // Only tvDays reports clicks, not tvDays2.
      vh.tvDays.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onDaysClicked();
        }
      });

    } else {
      ItemViewHolder vh = (ItemViewHolder) holder;
      // Positions are shifted by one for the header, so position 1 reads the part at index 0.
      final QuotationPart part = detail.getQuotations().get(position - 1);
      // Read-only mode shows the quotation's OE number; edit mode shows the inquiry's.
      vh.tvOe.setText(detail.isReadonly() ? part.getOeNoQuotation() : part.getOeNoInquiry());
      vh.tvCount.setText("数量：" + part.getQuantity());
      // A part with quoted prices gets an empty right-hand text, a hidden no-data text and a
      // visible llInfo. A part with none gets the reverse.
      vh.tvRight.setText(part.getQuotationed().size() > 0 ? "" : "去报价");
      vh.tvNodata.setVisibility(part.getQuotationed().size() > 0 ? View.GONE : View.VISIBLE);
      vh.llInfo.setVisibility(part.getQuotationed().size() > 0 ? View.VISIBLE : View.GONE);
      // A recycled holder still holds the price views of the part it showed before, so they are
      // removed before new ones are added.
      vh.llInfo.removeAllViews();
      // two quoted prices per row; the last row may hold only one
      for (int i = 0; i < part.getQuotationed().size(); ) {
        QuotationPartDetail p1 = part.getQuotationed().get(i);
        // p2 is null when i is the last index. For three prices, i = 0 pairs indexes 0 and 1, and
        // i = 2 finds 3 > 2, so index 2 gets a single-price view.
        QuotationPartDetail p2 = i + 1 > part.getQuotationed().size() - 1 ? null : part.getQuotationed().get(i + 1);
        if (p2 != null) {
          vh.llInfo.addView(new KeyValueDoubleView(context,
              new XMap(p1.getCategory(), AppUtils.formatPrice(p1.getFPrice())),
              new XMap(p2.getCategory(), AppUtils.formatPrice(p2.getFPrice())),
              context.getResources().getColor(R.color.colorAssEditTextHint)
          ));
        } else {
          vh.llInfo.addView(new KeyValueDoubleView(context,
              new XMap(p1.getCategory(), AppUtils.formatPrice(p1.getFPrice())),
              null,
              context.getResources().getColor(R.color.colorAssEditTextHint)
          ));
        }
        // Advances by two because each pass consumes one pair.
        i = i + 2;
      }
      // The part is captured as final, so a tap reports the part bound here.
      vh.flItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onItemClicked(part);
        }
      });
    }
  }

  /**
   * Common supertype, so one adapter type parameter covers the header, item and footer holders.
   */
  static class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class HeadViewHolder extends BaseViewHolder {
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvLeftTime)
    TextView tvLeftTime;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvMemo)
    TextView tvMemo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddr)
    TextView tvAddr;
    @BindView(R.id.tvSn)
    TextView tvSn;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    @BindView(R.id.tvPinzhi)
    TextView tvPinzhi;
    @BindView(R.id.tvInvoice2)
    TextView tvInvoice2;
    @BindView(R.id.tvPinzhi2)
    TextView tvPinzhi2;
    @BindView(R.id.llOpEdit)
    LinearLayout llOpEdit;
    @BindView(R.id.llOp)
    LinearLayout llOp;

    public HeadViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.tvOe)
    TextView tvOe;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.flItem)
    FrameLayout flItem;
    @BindView(R.id.tvRight)
    TextView tvRight;

    public ItemViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class FooterViewHolder extends BaseViewHolder {
    @BindView(R.id.tvDays)
    TextView tvDays;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvDays2)
    TextView tvDays2;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llOp)
    LinearLayout llOp;
    @BindView(R.id.llOpEdit)
    LinearLayout llOpEdit;

    public FooterViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnQuotationActionListener {
    void onInvoiceClicked();

    void onDaysClicked();

    void onItemClicked(QuotationPart part);
  }
}
