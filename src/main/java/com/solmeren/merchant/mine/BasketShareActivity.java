/*
 * Shows a preview of basket parts passed in the intent and shares them. The parts list comes from
 * the "parts" extra, and the screen closes at once if that list is missing or empty. The first
 * part supplies the brand and vehicle line, and every part gets its own preview view. Two toggles
 * decide whether cost and price are zeroed in the copies sent through
 * FeedbackPresenter.createShare. The loading view shown during the share is hidden by the
 * onShareCreated callback. After first layout, a one-shot pre-draw listener places the option bar
 * near the bottom of the container.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.GsonUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.widget.BasketSharPartView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;

public class BasketShareActivity extends BaseActivity {
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.llOp)
    LinearLayout llOp;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvHidecost)
    TextView tvHidecost;
    @BindView(R.id.tvHideprice)
    TextView tvHideprice;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvCarinfo)
    TextView tvCarinfo;
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    /**
     * Read from the intent in onCreate; the share click iterates it.
     */
    List<BasketPart> parts;
    /**
     * Both toggles start false, so costs and prices are sent unchanged until switched on.
     */
    boolean hideCost;
    boolean hidePrice;
    FeedbackPresenter repository;

    @Override
    protected void releaseResources() {
        repository.setListener(null);
    }

    @Override
    protected void initViews() {
        repository = new FeedbackPresenter();
        // Only onShareCreated is overridden, and it hides the loading view whatever code is
        // returned.
        repository.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onShareCreated(int code) {
                super.onShareCreated(code);
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket_share);
        ButterKnife.bind(this);

        xtb.setTitle("配件分享");

        // Once laid out, pin the option bar 60dp above the bottom of the container
        flContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the margin is computed only once, from the
                // first measured height.
                flContainer.getViewTreeObserver().removeOnPreDrawListener(this);

                int height = flContainer.getHeight();

                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llOp.getLayoutParams();

                // For example, a 1000 px container with dp2px returning 180 for 60 dp gives a top
                // margin of 820 px.
                lp.topMargin = height - DeviceUtils.dp2px(flContainer.getContext(), 60.0F);

                llOp.setLayoutParams(lp);

                // Returning true lets this frame draw.
                return true;
            }
        });

        // Unchecked cast of the serialized extra. Missing or empty input finishes the activity,
        // and the return skips all setup below.
        parts = (List<BasketPart>) getIntent().getSerializableExtra("parts");
        if (parts == null || parts.size() == 0) {
            finish();
            return;
        }

        // Brand and vehicle details come only from the first part.
        BasketPart f = parts.get(0);
        tvBrand.setText("品牌：" + f.getBrandName());
        // Joins VIN and car model with "/", for example "VIN/Model". With one value present there
        // is no slash, and with neither the line is hidden.
        StringBuffer sb = new StringBuffer();
        if (!StringUtils.isEmpty(f.getVin())) {
            sb.append(f.getVin());
        }
        if (!StringUtils.isEmpty(f.getCarModel())) {
            if (sb.length() > 0) sb.append("/");
            sb.append(f.getCarModel());
        }

        tvCarinfo.setText("车型：" + sb.toString());
        tvCarinfo.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);

        // One preview view per part, added in list order.
        for (BasketPart p:parts) {
            BasketSharPartView sharPartView = new BasketSharPartView(this, p);
            llContainer.addView(sharPartView);
        }
    }

    @OnClick({R.id.tv_share, R.id.tv_hidecost, R.id.tv_hideprice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                List<BasketPart> list = new ArrayList<>();
                for (BasketPart p:parts) {
                    // The hide flags are applied to the object newPart returns, setting cost or
                    // price to 0 there.
                    BasketPart part = p.newPart();
                    if (hideCost)
                        part.setCost(0.0F);
                    if (hidePrice)
                        part.setPrice(0.0F);
                    list.add(part);
                }

                // The loading view stays visible until onShareCreated fires.
                loading.setVisibility(View.VISIBLE);
                // The edited parts are serialized to JSON; "2" is passed as the first argument.
                repository.createShare("2", GsonUtils.toJson(list));
                break;
            case R.id.tv_hidecost:
                // Each tap flips the flag and swaps the checkbox icon to match it.
                hideCost = !hideCost;
                tvHidecost.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(hideCost?R.drawable.cb_checked:R.drawable.cb_unchecked), null, null, null);
                break;
            case R.id.tv_hideprice:
                hidePrice = !hidePrice;
                tvHideprice.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(hidePrice?R.drawable.cb_checked:R.drawable.cb_unchecked), null, null, null);
                break;
        }
    }
}
