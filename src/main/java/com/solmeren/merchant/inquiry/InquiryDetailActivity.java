/*
 * Loads one inquiry's detail from the int "id" extra, lists its items through
 * InquiryDetailAdapter, and shows its state and one action button in a header. While the inquiry
 * is open (state 2), the button closes it through the presenter. A successful close marks the
 * local copy as state 4, redraws the header and posts MEvent(4, id), which the list screen
 * handles. In any other state the button opens PublishActivity prefilled from this inquiry. The
 * detail field stays null until the presenter's detail callback arrives.
 */
package com.solmeren.merchant.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.InquiryDetail;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.inquiry.adapter.InquiryDetailAdapter;
import com.solmeren.merchant.presenter.InquiryPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

public class InquiryDetailActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvOperator)
    TextView tvOperator;
    @BindView(R.id.llOp)
    LinearLayout llOp;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    InquiryPresenter presenter;
    InquiryDetailAdapter detailAdapter;
    InquiryDetail detail;
    int inquiryId;//这里的id实质是询价单号

    @Override
    protected void releaseResources() {
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new InquiryPresenter();
        presenter.setListener(new InquiryPresenter.EmptyInquiryView(){
            @Override
            public void onInquiryDetailLoaded(InquiryDetail detail) {
                super.onInquiryDetailLoaded(detail);
                // Stored before showState is called, because showState tests and reads the field
                // rather than its argument.
                InquiryDetailActivity.this.detail = detail;
                loading.setVisibility(View.GONE);
                showState(detail);
                detailAdapter.setDetail(InquiryDetailActivity.this.detail);
            }

            @Override
            public void onInquiryClosed(boolean success) {
                super.onInquiryClosed(success);
                // The loader is hidden on both outcomes, but the header only changes when the
                // close succeeded.
                loading.setVisibility(View.GONE);
                if (success){
                    ToastUtils.show("关闭成功");
                    // State 4 is the closed value, and it is the same value InquiryActivity writes
                    // into its list when it receives this event.
                    detail.getInquiry().getInquiry().setState(4);
                    showState(detail);
                    EventBus.getDefault().post(new MEvent(4, inquiryId));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_detail);
        ButterKnife.bind(this);

        xtb.setTitle("询价详情");

        inquiryId = getIntent().getIntExtra("id", -1);
        // With no id the screen finishes at once, and no detail request is sent.
        if (inquiryId==-1){
            finish();
            return;
        }

        rv.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new InquiryDetailAdapter(this);
        rv.setAdapter(detailAdapter);

        // The presenter already exists here because onCreate reads it from initViews.
        presenter.loadInquiryDetail(inquiryId);
    }

    /**
     * Returns early until detail is loaded. State 2 shows the seeking label in orange with the
     * inquiring icon, and a close button. State 3 shows expired, and any other value shows closed;
     * both use grey text, the overdue icon and a re-seek button. For example, state 3 gives the
     * expired label, grey text and re-seek. The action bar is made visible here, after the first
     * successful load.
     */
    private void showState(InquiryDetail detail){
        if (this.detail == null) {
            return;
        }

        tvState.setText(this.detail.getInquiry().getInquiry().getState() == 2 ? "求购中" :
                (this.detail.getInquiry().getInquiry().getState() == 3 ? "已过期" : "已关闭"));
        tvState.setTextColor(getResources().getColor(this.detail.getInquiry().getInquiry().getState() == 2 ? R.color.orangeText : R.color.greyLightText));
        tvState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(this.detail.getInquiry().getInquiry().getState() == 2 ? R.mipmap.inquiry_inquiring : R.mipmap.inquiry_overdue), null, null, null);

        tvOperator.setText(detail.getInquiry().getInquiry().getState() == 2 ? "关闭求购" : "重新求购");
        llOp.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvOperator)
    public void onViewClicked() {
        // The loader is shown before the close request, and onInquiryClosed hides it whatever the
        // result.
        if (detail.getInquiry().getInquiry().getState() == 2){
            loading.setVisibility(View.VISIBLE);
            presenter.closeInquiry(inquiryId);
        } else { // 重新求购
            // Passes the brand name and code, the part list and the inquiry record to
            // PublishActivity. The cast to Serializable requires the runtime part list to be
            // serializable.
            Intent intent = new Intent(this, PublishActivity.class);
            intent.putExtra("brand", new Brand(detail.getInquiry().getInquiry().getBrandName(), detail.getInquiry().getInquiry().getBrandCode()));
            intent.putExtra("datas", (Serializable) detail.getInquiry().getParts());
            intent.putExtra("inquiry", detail.getInquiry().getInquiry());
            startActivity(intent);
        }
    }
}
