/*
 * Edits the quote for one part received from the intent along with a brand code, and returns the
 * edited part to the caller as RESULT_OK with the "part" extra. The shown OE number drives two
 * lookups. PartPresenter supplies the name and 4S prices, and PartSearchPresenter supplies fit
 * models whose first image becomes the EPC thumbnail. Quote entries are rebuilt as edit views on
 * first display, after the quality picker adds entries, and after a row is deleted. Choosing
 * another OE number goes through PartQuickSearchActivity under request code 123, after which both
 * lookups run again.
 */
package com.solmeren.merchant.quotation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.EpcPicDialog;
import com.solmeren.merchant.dialog.PinZhiSelectDialog;
import com.solmeren.merchant.entity.FitModel;
import com.solmeren.merchant.entity.PartSimpleInfo;
import com.solmeren.merchant.entity.QuotationPart;
import com.solmeren.merchant.entity.QuotationPartDetail;
import com.solmeren.merchant.entity.SearchPart;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.QuotationPartDetailEditView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.List;

public class QuotationPartDetailActivity extends BaseActivity implements QuotationPartDetailEditView.OnPartDeleteListener {


    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;
    @BindView(R.id.fl_add_container)
    FrameLayout flAddContainer;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.rl_op)
    RelativeLayout rlOp;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_epc)
    ImageView ivEpc;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * The part being edited; its name, OE number and entries are changed on this same object, and
     * it is what gets returned.
     */
    QuotationPart part;

    String brandCode;

    PartPresenter partPresenter;
    PartSearchPresenter fitPresenter;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch first hides the soft keyboard, then is dispatched as usual.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void releaseResources() {
        // Detaching both listeners keeps late lookup results from writing into this activity's
        // views.
        partPresenter.setListener((PartPresenter.NoOpPartListener) null);
        fitPresenter.setCallback((PartSearchPresenter.NoOpSearchCallback) null);
    }

    @Override
    protected void initViews() {
        partPresenter = new PartPresenter();
        partPresenter.setListener(new PartPresenter.NoOpPartListener(){
            @Override
            public void onSimpleInfo(List<PartSimpleInfo> parts) {
                super.onSimpleInfo(parts);
                if (parts != null){
                    for (PartSimpleInfo part : parts){
                        // Only the first returned entry whose part code equals the current quoted
                        // OE number is used; its name is also written into the part so the caller
                        // receives it.
                        if (part.getPartCode().equals(QuotationPartDetailActivity.this.part.getOeNoQuotation())){
                            QuotationPartDetailActivity.this.part.setName(part.getPartName());
                            tvName.setText("名称：" + part.getPartName());
                            tvCost.setText("4S含税进价：" + AppUtils.formatPrice(part.getCost()));
                            tvPrice.setText("4S含税售价：" + AppUtils.formatPrice(part.getPrice()));

                            break;
                        }
                    }
                }
            }
        });

        fitPresenter = new PartSearchPresenter();
        fitPresenter.setCallback(new PartSearchPresenter.NoOpSearchCallback(){
            @Override
            public void onFitModelsLoaded(String partCode, String brandCode, boolean baseline) {
                super.onFitModelsLoaded(partCode, brandCode, baseline);
                List<FitModel> models = fitPresenter.getFitModels();
                // An empty fit model list hides the EPC image, and its click then opens nothing.
                if (models.size() > 0){
                    ivEpc.setVisibility(View.VISIBLE);
                    ImageManager.getInstance().display(models.get(0).getImageUrl(), ivEpc, R.drawable.ic_placeholder);
                }else{
                    ivEpc.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // 123 is the request code used by the edit icon; the chosen part's code replaces the
        // quoted OE number, and the label is updated before loadPartInfo reads it.
        if (resultCode == Activity.RESULT_OK && reqCode == 123){
            SearchPart part = (SearchPart) data.getSerializableExtra("part");
            this.part.setOeNoQuotation(part.getPartCode());
            tvOe.setText(this.part.getOeNoQuotation());
            loadPartInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_quotation_part_detail);
        ButterKnife.bind(this);
        xtb.setTitle("配件报价");

        // pin the action bar 60dp above the bottom of the container once it has been measured
        flContainer.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes the measurement run only once, on the
                        // first draw.
                        flContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        int containerHeight = flContainer.getHeight();
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rlOp.getLayoutParams();
                        // For example, a 1000px container at density 2 gives about a 120px offset,
                        // placing the bar at a top margin near 880px.
                        params.topMargin = containerHeight - DeviceUtils.dp2px(flContainer.getContext(), 60.0F);
                        rlOp.setLayoutParams(params);
                        return true;
                    }
                });
        brandCode = getIntent().getStringExtra("brandCode");
        part = (QuotationPart) getIntent().getSerializableExtra("part");
        // Without a brand code or a part the screen closes before any lookup or rendering.
        if (StringUtils.isEmpty(brandCode) || part == null){
            finish();
            return;
        }

        tvOe.setText(part.getOeNoQuotation());
        // A read-only part hides the edit icon, the action bar and the add button container,
        // leaving the entries for viewing only.
        ivEdit.setVisibility(part.readonly ? View.GONE : View.VISIBLE);
        rlOp.setVisibility(part.readonly ? View.GONE : View.VISIBLE);
        flAddContainer.setVisibility(part.readonly ? View.GONE : View.VISIBLE);

        loadPartInfo();

        renderDetails();

    }

    /**
     * Clears and rebuilds all entry rows; each entry inherits the part's read-only flag, and this
     * activity receives row deletions.
     */
    private void renderDetails(){
        llContainer.removeAllViews();
        for (QuotationPartDetail part : part.getQuotations()){
            part.readonly = this.part.readonly;
            llContainer.addView(new QuotationPartDetailEditView(QuotationPartDetailActivity.this, part, QuotationPartDetailActivity.this));
        }
    }

    /**
     * Labels are reset to their bare prefixes so values from a previous OE number don't linger
     * while the lookups run; both lookups read the OE number from tvOe, so it must be set before
     * this call.
     */
    private void loadPartInfo(){
        tvName.setText("名称：");
        tvCost.setText("4S含税进价：");
        tvPrice.setText("4S含税售价：");
        partPresenter.loadSimpleInfo(brandCode, tvOe.getText().toString());
        fitPresenter.loadFitModels(brandCode, tvOe.getText().toString());
    }

    @OnClick({R.id.fl_add, R.id.tv_ok, R.id.iv_edit, R.id.iv_epc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flAdd:
                new PinZhiSelectDialog(QuotationPartDetailActivity.this, null, new PinZhiSelectDialog.ResultCallback() {
                    @Override
                    public void onResult(String result) {
                        // The picker result is split on commas and each piece becomes a new entry,
                        // so a result with two comma-separated values adds two rows.
                        String[] rs = result.split(",");
                        for (int i = 0; i < rs.length; i ++){
                            part.addQuotationPartDetal(new QuotationPartDetail(rs[i]));
                        }
                        renderDetails();
                    }
                }).show();
                break;
            case R.id.tvOk:
                //检测
                if (part.getQuotations().size() == 0){
                    ToastUtils.show("请新增报价品质");
                    return;
                }
                for (QuotationPartDetail p  : part.getQuotations()){
                    // An entry with a price and the "预订" channel must also have a non-zero day
                    // count; the first such entry found blocks the return.
                    if (!StringUtils.isEmpty(p.getPrice()) && "预订".equals(p.getChannel()) && p.getDays() == 0){
                        ToastUtils.show("请输入要预订的天数");
                        return;
                    }
                }

                Intent intent = new Intent();
                // The whole part is returned, and QuotationDetailActivity copies its OE number,
                // name and entries into its own list.
                intent.putExtra("part", part);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.ivEdit:
                Intent intent2 = new Intent(QuotationPartDetailActivity.this, PartQuickSearchActivity.class);
                intent2.putExtra("brandCode", brandCode);
                // The search result comes back under code 123 in onActivityResult.
                startActivityForResult(intent2, 123);
                break;
            case R.id.ivEpc:
                // The dialog opens only when fit models have loaded.
                if (fitPresenter.getFitModels().size() > 0){
                    new EpcPicDialog(this, fitPresenter.getFitModels()).show();
                }
                break;
        }
    }

    @Override
    public void onDelete(QuotationPartDetail detail) {
        part.getQuotations().remove(detail);
        renderDetails();
    }
}
