/*
 * Shows the parts found by one keyword search and opens the sub-group screen for a tapped part.
 * onCreate takes the car info from the static hand-off field or from saved state, reads the search
 * parameters from the intent, builds the list and starts the search. The presenter callback set up
 * in initViews fills the list when results arrive. The filter toggle flips the shared
 * AppState.showFilterTip flag and posts MEvent type 3, which this screen and other subscribers use
 * to redraw their filter indicator and lists.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.entity.EpcSearchPart;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.MainGroup;
import com.solmeren.merchant.entity.SubGroup;
import com.solmeren.merchant.epc.adapter.EpcPartSearchAdapter;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EpcPartSearchResultActivity extends BaseActivity {
    /**
     * The launching screen sets this just before startActivity. onCreate reads it once and resets
     * it to null; a recreated screen takes its car info from its saved state.
     */
    public static CarInfo sharedCarInfo;
    @BindView(R.id.xtb)
    XToolbar xtb;

    /**
     * Optional: when empty, the filter row is hidden and every loaded part is flagged as
     * belonging.
     */
    String vin;
    String selectorId;
    String brandCode;
    String keyword;
    CarInfo carInfo;

    /**
     * Created in initViews. onCreate calls searchEpcParts on it, so initViews must have run before
     * that point.
     */
    PartSearchPresenter presenter;

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.loading)
    FullScreenLoadView loading;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    EpcPartSearchAdapter adapter;
    /**
     * Last result list from the presenter. It is null until results arrive, and it is handed to
     * the adapter again whenever the filter state changes.
     */
    List<EpcSearchPart> searchParts;

    @Override
    protected void releaseResources() {
        // Sets the callback to null, dropping the presenter's link to the anonymous callback that
        // touches this screen's views.
        presenter.setCallback(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch anywhere on the screen closes the soft keyboard before normal dispatch
        // continues.
        hideKeyboardIfShown();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initViews() {
        presenter = new PartSearchPresenter();

        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onEpcSearchPartsLoaded(List<EpcSearchPart> parts) {
                super.onEpcSearchPartsLoaded(parts);
                loading.setVisibility(View.GONE);
                searchParts = parts;
                // Without a VIN, every returned part is set to setBelongTo(true). With a VIN, the
                // flags keep whatever the presenter returned. The flag later travels into the
                // SubGroup built in onPartClick.
                if (StringUtils.isEmpty(vin) && searchParts != null) {
                    for (EpcSearchPart part:parts) {
                        part.setBelongTo(true);
                    }
                }
                adapter.setParts(searchParts);
                llContent.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads on recreation, because the static hand-off
        // field has already been cleared by then.
        outState.putSerializable("carInfo", carInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_epc_part_search_result_activity_0031);
        ButterKnife.bind(this);
        xtb.setTitle("搜索结果");
        EventBus.getDefault().register(this);

        // 处理carInfo
        carInfo = savedInstanceState == null ? sharedCarInfo : (CarInfo) savedInstanceState.getSerializable("carInfo");
        // Cleared right after reading, so a later launch without a fresh hand-off does not pick up
        // this car.
        sharedCarInfo = null;

        vin = getIntent().getStringExtra("vin");
        selectorId = getIntent().getStringExtra("selectorId");
        brandCode = getIntent().getStringExtra("brandCode");
        keyword = getIntent().getStringExtra("keyword");

        // selectorId, brandCode and keyword are required; vin is not. The EventBus registration
        // above is still undone, because finishing leads to onDestroy.
        if (StringUtils.isEmpty(selectorId) || StringUtils.isEmpty(brandCode) || StringUtils.isEmpty(keyword)) {
            finish();
            return;
        }

        llFilter.setVisibility(StringUtils.isEmpty(vin) ? View.GONE : View.VISIBLE);
        tvTip.setText("\"" + keyword + "\"搜索到以下结果：");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EpcPartSearchAdapter(this, new EpcPartSearchAdapter.OnPartClickListener() {
            @Override
            public void onPartClick(EpcSearchPart part) {
                // Rebuilds a one-item sub-group list from the flat search row: the sub-group
                // fields, plus a MainGroup built from the row's main-group id, name and code.
                List<SubGroup> subs = new ArrayList<>();
                SubGroup subGroup = new SubGroup();
                subGroup.setId(part.getSubGroupId());
                subGroup.setName(part.getSubGroupName());
                subGroup.setImageUrl(part.getImageUrls());
                subGroup.setBelongTo(part.isBelongTo());
                subGroup.setImageSN(part.getImageSN());
                subGroup.sn = part.getSn();
                MainGroup mainGroup = new MainGroup();
                mainGroup.setId(part.getMainGroupId());
                mainGroup.setName(part.getMainGroupName());
                mainGroup.setCode(part.getMainGroupCode());
                subGroup.mainGroup = mainGroup;
                subs.add(subGroup);

                // The objects reach SubGroupActivity through its static pending fields rather than
                // the intent; only plain strings go as extras.
                SubGroupActivity.pendingCarInfo = carInfo;
                SubGroupActivity.pendingSubGroups = subs;
                SubGroupActivity.pendingSubGroup = subGroup;

                Intent intent = new Intent(EpcPartSearchResultActivity.this, SubGroupActivity.class);
                intent.putExtra("brandCode", brandCode);
                intent.putExtra("vin", vin);
                // A part's own selectorId wins. An empty one falls back to the selector this
                // search ran with.
                intent.putExtra("selectorId", StringUtils.isEmpty(part.getSelectorId()) ? selectorId : part.getSelectorId());
                intent.putExtra("fromSearch", true);
                startActivity(intent);
            }
        });
        rv.setAdapter(adapter);

        presenter.searchEpcParts(brandCode, vin, keyword, selectorId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // Type 3 means the filter flag changed, possibly on another screen. The indicator is
        // redrawn from AppState, the same list is handed to the adapter again, and the list
        // scrolls to the top.
        if (event.type == 3) {
            ivFilter.setImageResource(AppState.showFilterTip ? R.mipmap.ic_epc_part_search_result_activity_0029 : R.mipmap.ic_epc_part_search_result_activity_0028);
            tvFilter.setText(AppState.showFilterTip ? "已过滤" : "未过滤");
            adapter.setParts(searchParts);
            rv.scrollToPosition(0);
        }
    }

    @OnClick(R.id.ll_filter)
    public void onViewClicked() {
        // Flips the flag shared with other screens, then posts type 3 so that subscribers such as
        // MainGroupActivity redraw. This screen is itself subscribed, so onEvent runs the same
        // refresh that follows below.
        AppState.showFilterTip = !AppState.showFilterTip;
        EventBus.getDefault().post(new MEvent(3));
        ivFilter.setImageResource(AppState.showFilterTip ? R.mipmap.ic_epc_part_search_result_activity_0029 : R.mipmap.ic_epc_part_search_result_activity_0028);
        tvFilter.setText(AppState.showFilterTip ? "已过滤" : "未过滤");
        adapter.setParts(searchParts);
        rv.scrollToPosition(0);
    }
}
