/*
 * Builds and sends a parts purchase request. The form is filled from intent extras (brand, memo,
 * part list, an earlier inquiry) and from the stored company details. The user then edits the
 * brand, parts, days, invoice type, quality and address through dialogs and a child activity. A
 * publish click checks the fields and sends a PublishRequest through PublishPresenter. The parts
 * list is shared state: refreshParts redraws its rows and can call loadGoodsSources, whose
 * GoodsRepository listener writes source counts back into the same InquiryPart objects and redraws
 * them.
 */
package com.solmeren.merchant.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.request.GoodsSourceRequest;
import com.solmeren.merchant.api.request.PublishRequest;
import com.solmeren.merchant.api.response.entity.GoodsSourceRequestEntity;
import com.solmeren.merchant.dialog.AreaSelectDialog;
import com.solmeren.merchant.dialog.BrandSelectDialog;
import com.solmeren.merchant.dialog.OneWheelSelectDialog;
import com.solmeren.merchant.dialog.PinZhiSelectDialog2;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.GoodsSource;
import com.solmeren.merchant.entity.Inquiry;
import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.PublishInquiry;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.presenter.PublishPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.InquiryPartView;
import com.solmeren.merchant.widget.XToolbar;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布询价单/求购订单
 */
public class PublishActivity extends BaseActivity implements InquiryPartView.OnDeleteListener {

    @BindView(R.id.xtb)
    XToolbar xtb;

    @BindView(R.id.tv_brand)
    TextView tvBrand;

    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;

    @BindView(R.id.tv_memo)
    TextView tvMemo;

    @BindView(R.id.et_memo)
    EditText etMemo;

    /**
     * Tapping this view or llPartAdd runs the same branch in onViewClicked, which opens
     * PartAddActivity.
     */
    @BindView(R.id.ll_add)
    LinearLayout llAdd;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.tv_day) TextView tvDay;
    @BindView(R.id.rl_day) RelativeLayout rlDay;
    @BindView(R.id.rl_invoice) RelativeLayout rlInvoice;
    @BindView(R.id.tv_invoice) TextView tvInvoice;
    @BindView(R.id.tv_pinzhi) TextView tvPinzhi;
    @BindView(R.id.rl_pinzhi) RelativeLayout rlPinzhi;

    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.et_company_name) EditText etCompanyName;
    @BindView(R.id.tv_lxfs) TextView tvLxfs;
    @BindView(R.id.et_company_phone) EditText etCompanyPhone;
    @BindView(R.id.addr) TextView addr;
    @BindView(R.id.tv_addr) TextView tvAddr;
    @BindView(R.id.rl_addr) RelativeLayout rlAddr;

    /**
     * Visible only while the parts list is empty; refreshParts shows either this view or
     * llPartsContent, never both.
     */
    @BindView(R.id.fl_part_empty)
    FrameLayout flPartEmpty;
    @BindView(R.id.ll_parts)
    LinearLayout llParts;
    @BindView(R.id.ll_part_add)
    LinearLayout llPartAdd;
    @BindView(R.id.ll_parts_content)
    LinearLayout llPartsContent;

    @BindView(R.id.tv_publish) TextView tvPublish;
    @BindView(R.id.loading) FullScreenLoadView loading;

    /**
     * flContainer's measured height sets flBottom's top margin in the pre-draw listener set up in
     * onCreate.
     */
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;

    /**
     * Created on the first address click and reused on later clicks, so its listener keeps writing
     * to selectedAddress.
     */
    AreaSelectDialog areaDialog;
    /**
     * Held as "province-city", either from AppState, from an inquiry or from the area dialog;
     * publishing and reopening the dialog both split it on "-".
     */
    String selectedAddress;

    /**
     * Null until it comes from an intent extra or the brand dialog; adding parts and publishing
     * both stop with a toast while it is null.
     */
    Brand brand;
    /**
     * Filled in onCreate with 30 entries, 1 to 30 plus a day suffix; the suffix is stripped before
     * the value is parsed on publish.
     */
    List<String> dayOptions = new ArrayList<>();
    /**
     * The order matters: on publish, an entry's index in this list becomes the invoice id.
     */
    List<String> invoiceOptions = new ArrayList<>();

    /**
     * onActivityResult replaces this list with the one PartAddActivity returns, so this reference
     * can change.
     */
    List<InquiryPart> parts = new ArrayList<>();

    /**
     * Clears the old rows and adds one InquiryPartView per part. Pass needHttpRequest as true to
     * also fetch source counts. Pass false when the counts are already known: the loader callback
     * and onDelete both pass false, so a redraw does not start another request.
     */
    private void refreshParts(boolean needHttpRequest) {
        llParts.removeAllViews();
        if (parts == null || parts.size() == 0) {
            flPartEmpty.setVisibility(View.VISIBLE);
            llPartsContent.setVisibility(View.GONE);
            return;
        }

        // The request goes out before the rows are drawn; counts arrive later through the listener
        // set in initViews.
        if (needHttpRequest) loadGoodsSources();

        flPartEmpty.setVisibility(View.GONE);
        llPartsContent.setVisibility(View.VISIBLE);
        for (InquiryPart p : parts) {
            InquiryPartView view = new InquiryPartView(this, p, this);
            llParts.addView(view);
        }
    }

    /**
     * Sends one request entity per part, pairing the brand code with the part's OE number and an
     * empty third argument; nothing is sent without a brand or without parts.
     */
    private void loadGoodsSources() {
        if (parts == null || parts.size() <= 0) {
            return;
        }

        if (brand == null) {
            return;
        }

        List<GoodsSourceRequestEntity> entities = new ArrayList<>();
        for (InquiryPart p : parts) {
            entities.add(new GoodsSourceRequestEntity(brand.getCode(), p.getOeNo(), ""));
        }

        GoodsSourceRequest request = new GoodsSourceRequest(entities);
        goodsSourcePresenter.requestGoodsSource(request);
    }

    GoodsRepository goodsSourcePresenter;
    PublishPresenter publishPresenter;
    /**
     * Hides the soft keyboard on every touch, then hands the event to normal dispatch so taps and
     * scrolls still work.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Detaches both presenter callbacks so responses that arrive late no longer reach this
     * activity.
     */
    @Override
    protected void releaseResources() {
        goodsSourcePresenter.setListener(null);
        publishPresenter.setView(null);
    }

    @Override
    protected void initViews() {
        goodsSourcePresenter = new GoodsRepository();
        goodsSourcePresenter.setListener(new GoodsRepository.DefaultGoodsListener() {
            @Override
            public void onGoodsSourceLoaded(List<GoodsSource> goodsSources) {
                super.onGoodsSourceLoaded(goodsSources);
                if (goodsSources != null) {
                    boolean hasData = false;
                    for (GoodsSource s : goodsSources) {
                        for (InquiryPart p : parts) {
                            if (s.getPartCode().equals(p.getOeNo())) {
                                p.sourceCount = s.getSourceCount();
                                if (p.sourceCount > 0) {
                                    hasData = true;
                                }
                            }
                        }
                    }

                    // Redraws only when at least one count is above zero; it passes false so the
                    // redraw does not request the counts again.
                    if (hasData) refreshParts(false);
                }
            }
        });

        publishPresenter = new PublishPresenter();
        publishPresenter.setView(new PublishPresenter.PublishViewAdapter(){
            @Override
            public void onPublished(boolean success) {
                super.onPublished(success);
                loading.setVisibility(View.GONE);
                if (success) {
                    ToastUtils.show("发布成功");
                    EventBus.getDefault().post(new MEvent(5));
                    startActivityOfClass(InquiryActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one used when PartAddActivity is started in onViewClicked; the
        // returned list replaces parts and its counts are fetched again.
        if (resultCode == RESULT_OK && requestCode == 10) {
            parts = (List<InquiryPart>) data.getSerializableExtra("parts");
            refreshParts(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);

        xtb.setTitle("求购");

        // Waits for the first layout pass so flContainer has a real height, and removes itself so
        // it runs once. Example: a 1920 px container, with 60 dp converting to 180 px, gives a top
        // margin of 1740, which pins flBottom 60 dp above the bottom edge.
        flContainer.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        flContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        int allScreenHeight = flContainer.getHeight();
                        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) flBottom.getLayoutParams();
                        p.topMargin = allScreenHeight - DeviceUtils.dp2px(flContainer.getContext(), 60.0F); // 设置margin值

                        flBottom.setLayoutParams(p);
                        // Returning true lets this frame draw with the new margin.
                        return true;
                    }
                }
        );

        // Every extra is optional; each one fills the form only when it is present.
        brand = (Brand) getIntent().getSerializableExtra("brand");
        String memo = getIntent().getStringExtra("vin");
        List<InquiryPart> inParts = (List<InquiryPart>) getIntent().getSerializableExtra("datas");
        Inquiry inquiry = (Inquiry) getIntent().getSerializableExtra("inquiry");

        if (brand != null) {
            tvBrand.setText(brand.getName());
            tvBrand.setTextColor(getResources().getColor(com.solmeren.merchant.R.color.colorPrimary));
        }

        if (!StringUtils.isEmpty(memo)) {
            etMemo.setText(memo);
        }
        // The extras are copied into the activity's own list, so later add and remove calls change
        // only that list.
        if (inParts != null) parts.addAll(inParts);

        for (int i = 1; i < 31; i++) {
            dayOptions.add(i + "天");
        }
        invoiceOptions.add("无发票");
        invoiceOptions.add("普通发票");
        invoiceOptions.add("专用发票");

        // Company name, phone and address start from AppState; the inquiry block below overwrites
        // them only with non-empty values.
        etCompanyName.setText(AppState.companyName);
        etCompanyPhone.setText(AppState.companyPhone);
        selectedAddress = AppState.companyAddress;
        if (!StringUtils.isEmpty(selectedAddress)) {
            tvAddr.setText(selectedAddress);
            tvAddr.setTextColor(getResources().getColor(com.solmeren.merchant.R.color.colorPrimary));
        }

        if (inquiry != null) {
            if (!StringUtils.isEmpty(inquiry.getMemo())) {
                etMemo.setText(inquiry.getMemo());
            }
            // 发票
            if (!StringUtils.isEmpty(inquiry.getInvoice())) {
                tvInvoice.setText(inquiry.getInvoice());
            }
            // 品质
            if (!StringUtils.isEmpty(inquiry.getCategories())) {
                tvPinzhi.setText(inquiry.getCategories());
            }
            // 询价人
            if (!StringUtils.isEmpty(inquiry.getReceiver())) {
                etCompanyName.setText(inquiry.getReceiver());
            }
            // 询价人电话
            if (!StringUtils.isEmpty(inquiry.getReceiverPhone())) {
                etCompanyPhone.setText(inquiry.getReceiverPhone());
            }
            // 地址
            if (!StringUtils.isEmpty(inquiry.getProvince()) && !StringUtils.isEmpty(inquiry.getCity())) {
                selectedAddress = inquiry.getProvince() + "-" + inquiry.getCity();
                tvAddr.setText(selectedAddress);
                tvAddr.setTextColor(getResources().getColor(com.solmeren.merchant.R.color.colorPrimary));
            }
        }

        // First draw of the parts list; it fetches counts when a brand and parts came in with the
        // intent.
        refreshParts(true);
    }

    @OnClick({R.id.ll_part_add, R.id.ll_add, R.id.rl_brand,
            R.id.rl_day, R.id.rl_invoice, R.id.rl_pinzhi, R.id.rl_addr, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_part_add:
            case R.id.ll_add:
                if (brand == null) {
                    ToastUtils.show("请选择品牌");
                    return;
                }

                // Sends the brand code and the current parts to PartAddActivity; the edited list
                // comes back through onActivityResult.
                Intent intent = new Intent(this, PartAddActivity.class);
                intent.putExtra("brandCode", brand.getCode());
                intent.putExtra("parts", (Serializable)parts);
                startActivityForResult(intent, 10);
                break;
            case R.id.rl_brand:
                BrandSelectDialog brandSelectDialog = new BrandSelectDialog(this,
                        new BrandSelectDialog.BrandSelectListener() {
                            @Override
                            public void onBrandSelected(Brand b) {
                                brand = b;
                                tvBrand.setText(b.getName());
                                tvBrand.setTextColor(getResources().getColor(com.solmeren.merchant.R.color.colorPrimary));

                                // A new brand empties the parts list; with no parts, the refresh
                                // only shows the placeholder and sends no request.
                                parts.clear();
                                refreshParts(true);
                            }
                        });
                brandSelectDialog.show();
                break;
            case R.id.rl_addr:
                if (areaDialog == null) {
                    areaDialog = new AreaSelectDialog(this, new AreaSelectDialog.AreaSelectListener() {
                        @Override
                        public void onAreaSelected(int provinceIndex, int cityIndex, int countryIndex,
                                                   String addressStr) {
                            selectedAddress = addressStr;
                            tvAddr.setText(addressStr);
                            tvAddr.setTextColor(getResources().getColor(com.solmeren.merchant.R.color.colorPrimary));
                        }
                    });
                }

                // With no address stored, the dialog opens at fixed default names instead of a
                // preselection.
                if (StringUtils.isEmpty(selectedAddress)) {
                    areaDialog.showByNames("上海市", "市辖区", null);
                    return;
                }

                // Splits the stored address to preselect the dialog, for example "上海市-市辖区" gives
                // province "上海市" and city "市辖区".
                String[] vs = selectedAddress.split("-");
                String pr = vs.length > 0 ? vs[0] : "1";
                String cr = vs.length > 1 ? vs[1] : "2";
                String coc = null;
                areaDialog.showByNames(pr, cr, coc);

                break;
            case R.id.rl_day:
                OneWheelSelectDialog oneWheelSelectDialog = new OneWheelSelectDialog(this,
                        dayOptions, new OneWheelSelectDialog.SelectListener() {
                    @Override
                    public void onSelected(int index, String text) {
                        tvDay.setText(text);
                    }
                });
                oneWheelSelectDialog.show();
                break;
            case R.id.rl_invoice:
                OneWheelSelectDialog oneWheelSelectDialog2 = new OneWheelSelectDialog(this,
                        invoiceOptions, new OneWheelSelectDialog.SelectListener() {
                    @Override
                    public void onSelected(int index, String text) {
                        tvInvoice.setText(text);
                    }
                });
                oneWheelSelectDialog2.show();
                break;
            case R.id.rl_pinzhi:
                // Passes the current quality text so the dialog opens with that choice shown.
                PinZhiSelectDialog2 dialog = new PinZhiSelectDialog2(this, tvPinzhi.getText().toString(), new PinZhiSelectDialog2.ResultCallback() {
                    @Override
                    public void onResult(String results) {
                        tvPinzhi.setText(results);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_publish:
                // Checks run in order: brand, parts, name, phone, address. The first one that
                // fails shows a toast and stops, so no request is sent.
                if (brand == null) {
                    ToastUtils.show("请选择品牌");
                    return;
                }
                if (parts.size() == 0) {
                    ToastUtils.show("请添加配件");
                    return;
                }

                String companyName = etCompanyName.getText().toString().trim();
                if (StringUtils.isEmpty(companyName)) {
                    ToastUtils.show("请输入公司名称");
                    return;
                }
                String companyPhone = etCompanyPhone.getText().toString().trim();
                if (StringUtils.isEmpty(companyPhone)) {
                    ToastUtils.show("请输入联系电话");
                    return;
                }
                if (StringUtils.isEmpty(selectedAddress)) {
                    ToastUtils.show("请选择公司地址");
                    return;
                }

                // Removes the suffix so the number parses, for example "7天" becomes 7.
                String days = tvDay.getText().toString().replace("天", "");

                PublishRequest publishRequest = new PublishRequest();
                // inquiry info
                publishRequest.setPublishType(2);
                publishRequest.setDays(Integer.valueOf(days));
                publishRequest.setParts(parts);
                PublishInquiry p = new PublishInquiry();
                p.setBrandCode(brand.getCode());
                p.setBrandName(brand.getName());
                p.setMemo(etMemo.getText().toString().trim());
                // Invoice id is the text's position in invoiceOptions: "普通发票" gives 1, and text
                // not in the list gives -1.
                int invoiceId = invoiceOptions.indexOf(tvInvoice.getText().toString());
                p.setInvoiceId(invoiceId);
                p.setInvoice(tvInvoice.getText().toString());
                p.setCategories(tvPinzhi.getText().toString());
                p.setInquiryer(companyName);
                p.setPhone(companyPhone);
                // Province and city are the two halves of the "province-city" string.
                p.setProvince(selectedAddress.split("-")[0]);
                p.setCity(selectedAddress.split("-")[1]);
                publishRequest.setInquiry(p);

                // The loader stays up until onPublished hides it.
                loading.setVisibility(View.VISIBLE);
                publishPresenter.publish(publishRequest);
                break;
        }
    }

    @Override
    public void onDelete(InquiryPart part) {
        parts.remove(part);
        refreshParts(false);
    }

}
