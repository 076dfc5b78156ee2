/*
 * Shows one quotation loaded by the id passed in the intent, lets the merchant edit the delivery
 * days, invoice type and each quoted part, and submits the result. The presenter created in
 * initViews reports back through its listener. A loaded detail fills the adapter and decides
 * whether the action bar is shown, and a successful submit closes the screen. Part edits go
 * through QuotationPartDetailActivity under request code 113 and are copied back into the shared
 * detail object, which the adapter, dialogs and submit all read. A one-second timer redraws the
 * list only while the screen is resumed, and leaving the screen calls cancelQuotation for the id.
 */
package com.solmeren.merchant.quotation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.IntervalTimer;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.request.QuotationRequest;
import com.solmeren.merchant.dialog.OneWheelSelectDialog;
import com.solmeren.merchant.dialog.TipDialog;
import com.solmeren.merchant.entity.QuotationDetail;
import com.solmeren.merchant.entity.QuotationPart;
import com.solmeren.merchant.presenter.InquiryPresenter;
import com.solmeren.merchant.quotation.adapter.QuotationDetailAdapter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuotationDetailActivity extends BaseActivity {


    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_op)
    LinearLayout llOp;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    /**
     * Created in initViews; onCreate calls loadQuotationDetail on it, so it must exist by then.
     */
    InquiryPresenter presenter;

    QuotationDetailAdapter adapter;

    IntervalTimer refreshTimer;

    String quotationId;

    /**
     * Set by the load callback and changed in place by the dialogs and part results; null until
     * the first load arrives.
     */
    QuotationDetail detail;

    OneWheelSelectDialog dayDialog;
    List<String> dayOptions = new ArrayList<>();
    OneWheelSelectDialog invoiceDialog;
    List<String> invoiceOptions = new ArrayList<>();

    TipDialog tipDialog;

    @Override
    protected void releaseResources() {
        // Detaching the listener keeps late presenter callbacks from touching this activity's
        // views after teardown.
        presenter.setListener((InquiryPresenter.EmptyInquiryView) null);
    }

    @Override
    protected void initViews() {
        presenter = new InquiryPresenter();

        presenter.setListener(new InquiryPresenter.EmptyInquiryView() {
            @Override
            public void onQuotationDetailLoaded(QuotationDetail detail) {
                super.onQuotationDetailLoaded(detail);
                loading.setVisibility(View.GONE);
                QuotationDetailActivity.this.detail = detail;
                // A null detail only hides the loading view; the list and action bar stay as they
                // were.
                if (detail != null){
                    // The quotation starts with the buyer's requested invoice id and name, so
                    // submitting without touching the invoice picker sends the inquiry's invoice
                    // type.
                    detail.getQuotation().setInvoiceId(detail.getInquiry().getInquiry().getInvoiceId());
                    detail.getQuotation().setInvoice(detail.getInquiry().getInquiry().getInvoice());
                    // In an editable quotation each part's quoted OE number is seeded from the
                    // inquired one; read-only details keep what the server returned.
                    if (!detail.isReadonly() && detail.getQuotations() != null){
                        for (QuotationPart part : detail.getQuotations()){
                            part.setOeNoQuotation(part.getOeNoInquiry());
                        }
                    }
                    // Read-only details hide the action bar that holds the submit button.
                    llOp.setVisibility(detail.isReadonly() ? View.GONE : View.VISIBLE);
                    adapter.setDetail(detail);
                }
            }

            @Override
            public void onQuotationSubmitted(boolean success) {
                super.onQuotationSubmitted(success);
                loading.setVisibility(View.GONE);
                // On failure the loading view is hidden and the screen stays open for another try.
                if (success){
                    finish();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 113 is the request code used by onItemClicked; other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 113){
            // The returned part is a separate deserialized object, so its fields are copied into
            // the matching entry of the detail's list, which the adapter and submit use.
            QuotationPart part = (QuotationPart) data.getSerializableExtra("part");
            for (QuotationPart p : detail.getQuotations()){
                // Entries are matched by inquiry item id; only the first match is updated before
                // the loop stops, and with no match nothing changes.
                if (p.getInquiryItemId() == part.getInquiryItemId()){
                    p.setOeNoQuotation(part.getOeNoQuotation());
                    p.setName(part.getName());
                    p.setQuotations(part.getQuotations());

                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_quotation_detail);
        ButterKnife.bind(this);
        xtb.setTitle("报价详情");
        quotationId = getIntent().getStringExtra("id");
        // The lock flag is passed unchanged to loadQuotationDetail.
        boolean locked = getIntent().getBooleanExtra("lock", false);
        // Without an id the screen closes before the timer exists and before any load, which is
        // why onPause, onResume and onDestroy check for null or empty state.
        if (StringUtils.isEmpty(quotationId)){
            finish();
            return;
        }

        refreshTimer = new IntervalTimer(TimeUnit.SECONDS);
        refreshTimer.setListener(new IntervalTimer.TickListener() {
            @Override
            public void onTick(int total) {
                // Each tick redraws every row; the adapter check covers a tick that comes before
                // setAdapter.
                if (rv.getAdapter() != null){
                    rv.getAdapter().notifyDataSetChanged();
                }
            }
        });

        // Builds 30 options, from 1 up to 30, each followed by the day suffix.
        for (int i = 1; i < 31; i ++){
            dayOptions.add(i + "天");
        }

        invoiceOptions.add("无发票");
        invoiceOptions.add("普通发票");
        invoiceOptions.add("专用发票");

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuotationDetailAdapter(QuotationDetailActivity.this, new QuotationDetailAdapter.OnQuotationActionListener() {
            @Override
            public void onDaysClicked() {
                // The picker is built on the first click and reused afterwards.
                if (dayDialog == null){
                    dayDialog = new OneWheelSelectDialog(QuotationDetailActivity.this, dayOptions, new OneWheelSelectDialog.SelectListener() {
                        @Override
                        public void onSelected(int index, String text) {
                            // The label is turned back into a number by removing the day suffix,
                            // so picking "12天" stores 12 days.
                            detail.getQuotation().setDays(Integer.valueOf(text.replace("天","")));
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                dayDialog.show();
            }

            @Override
            public void onInvoiceClicked() {
                // the warning about the buyer's requested invoice type is only shown the first time
                if (tipDialog == null){
                    tipDialog = new TipDialog(QuotationDetailActivity.this, new TipDialog.TipDialogCallback() {
                        @Override
                        public void onResult(boolean ok) {
                            // Cancelling the warning leaves the invoice unchanged and opens no
                            // picker.
                            if (ok){
                                if (invoiceDialog == null){
                                    invoiceDialog = new OneWheelSelectDialog(QuotationDetailActivity.this, invoiceOptions, new OneWheelSelectDialog.SelectListener() {
                                        @Override
                                        public void onSelected(int index, String text) {
                                            detail.getQuotation().setInvoice(text);
                                            // The option's position becomes the invoice id, so the
                                            // three options map to 0, 1 and 2.
                                            detail.getQuotation().setInvoiceId(invoiceOptions.indexOf(text));
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                invoiceDialog.show();
                            }
                        }
                    });
                    // The warning names the buyer's requested invoice type taken from the inquiry.
                    tipDialog.setContent("求购方要求发票类型为(" + detail.getInquiry().getInquiry().getInvoice() + ")，修改发票类型可能会影响最后交易，是否继续修改？");
                    tipDialog.show();
                }else{
                    if (invoiceDialog == null){
                        invoiceDialog = new OneWheelSelectDialog(QuotationDetailActivity.this, invoiceOptions, new OneWheelSelectDialog.SelectListener() {
                            @Override
                            public void onSelected(int index, String text) {
                                detail.getQuotation().setInvoice(text);
                                detail.getQuotation().setInvoiceId(invoiceOptions.indexOf(text));
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    invoiceDialog.show();
                }
            }

            @Override
            public void onItemClicked(QuotationPart part) {
                // The read-only flag travels with the part so the detail screen can hide its edit
                // controls.
                part.readonly = detail.isReadonly();
                Intent intent = new Intent(QuotationDetailActivity.this, QuotationPartDetailActivity.class);
                intent.putExtra("brandCode", detail.getInquiry().getInquiry().getBrandCode());
                intent.putExtra("part", part);
                // The result arrives in onActivityResult under the same code 113.
                startActivityForResult(intent, 113);
            }
        });
        rv.setAdapter(adapter);
        // The load result comes back asynchronously through the listener set in initViews.
        presenter.loadQuotationDetail(quotationId, locked);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a screen that actually received an id sends the cancel call.
        if (!StringUtils.isEmpty(quotationId)){
            presenter.cancelQuotation(quotationId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the timer while paused avoids redrawing a hidden list; it is null only when
        // onCreate finished early.
        if (refreshTimer !=null){
            refreshTimer.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshTimer != null){
            refreshTimer.start();
        }
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // Builds the submit request from the current in-memory detail; the quote type is always 2.
        QuotationRequest request = new QuotationRequest();
        request.setInquiryId(detail.getInquiry().getInquiry().getId());
        request.setQuoteType(2);
        request.setDays(detail.getQuotation().getDays());
        request.setInvoiceId(detail.getQuotation().getInvoiceId());
        request.setInvoice(detail.getQuotation().getInvoice());
        List<QuotationPart> quotations = new ArrayList<>();
        for (QuotationPart p : detail.getQuotations()){
            // A single part with no quoted entries aborts the whole submission with a toast, so
            // nothing is sent and the loading view stays hidden.
            if (p.getQuotationed().size() == 0){
                ToastUtils.show("每个配件至少报一项价格信息");
                return;
            }
            // Each part is sent as a fresh object carrying only the item id, the quoted OE number,
            // the name and the entries from getQuotationed.
            QuotationPart part = new QuotationPart();
            part.setInquiryItemId(p.getInquiryItemId());
            part.setOeNoQuotation(p.getOeNoQuotation());
            part.setName(p.getName());
            part.setQuotations(p.getQuotationed());
            quotations.add(part);
        }
        request.setQuotations(quotations);
        // The loading view covers the screen until onQuotationSubmitted hides it.
        loading.setVisibility(View.VISIBLE);
        presenter.submitQuotation(request);
    }

}
