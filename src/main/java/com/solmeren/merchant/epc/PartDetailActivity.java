/*
 * Shows the detail page for one part, named by the brand and part codes in the launching intent,
 * as a list with a row of up to six tabs for kinds of related data. A basic detail request fills
 * partDetail. Its callback picks the starting tab, builds the tabs and starts three follow-up
 * loads. Their callbacks merge results into the same partDetail, rebuild the tabs and notify the
 * adapter. partDetail.type is the shared tab index read by the tab row, the paging listener and
 * the loader callbacks; loader listeners are attached in initViews and cleared in
 * releaseResources.
 */
package com.solmeren.merchant.epc;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.request.AddPartRequest;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.entity.Part;
import com.solmeren.merchant.entity.PartDetail;
import com.solmeren.merchant.epc.adapter.SubGroupPartsAdapter;
import com.solmeren.merchant.presenter.BasketPresenter;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.presenter.PpjPresenter;
import com.solmeren.merchant.mine.SuggestionActivity;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.List;

public class PartDetailActivity extends BaseActivity {
    @BindView(R.id.xtb) XToolbar xtb;
    @BindView(R.id.xrv) XRecycleView xrv;
    @BindView(R.id.loading) FullScreenLoadView loading;
    @BindView(R.id.ll_container) LinearLayout llContainer;
    @BindView(R.id.hsv) HorizontalScrollView hsv;
    @BindView(R.id.rl_op) RelativeLayout rlOp;

    /**
     * Created in onCreate but attached to the list only when the detail arrives, so the list stays
     * empty while the basic request is pending.
     */
    SubGroupPartsAdapter adapter;
    /**
     * Null until onPartDetail runs, and every callback checks for that; its type field picks the
     * highlighted tab and the list that gets paged, and the fit-model and ppj callbacks set it
     * only while it is -1.
     */
    PartDetail partDetail;
    /**
     * Kept from the intent because the goods callback looks up the origin source with it again on
     * each successful page.
     */
    String brandCode;

    /**
     * Each loader is built and given its listener in initViews; onCreate, the callbacks and
     * releaseResources all assume they already exist.
     */
    PartSearchPresenter fitModelLoader;
    PartPresenter detailLoader;
    PpjPresenter ppjLoader;
    GoodsRepository goodsLoader;
    BasketPresenter addPartPresenter;
    FeedbackPresenter partTypeSelector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_detail);
        ButterKnife.bind(this);
        xtb.setTitle("零件详情");
        xtb.setFirstAction(R.mipmap.ic_feedback, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityOfClass(SuggestionActivity.class);
            }
        });
        xtb.setSecondAction(R.mipmap.ic_home, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityOfClass(MainActivity.class);
            }
        });
        // Only brandCode and partCode are required; marketCode is passed to the detail request
        // even when it is absent.
        brandCode = getIntent().getStringExtra("brandCode");
        String partCode = getIntent().getStringExtra("partCode");
        String marketCode = getIntent().getStringExtra("marketCode");
        // Without both codes the page closes at once, before the list, its listeners or any
        // request are set up.
        if (StringUtils.isEmpty(brandCode) || StringUtils.isEmpty(partCode)) {
            finish();
            return;
        }
        xrv.setLayoutManager(new LinearLayoutManager(this));

        // Add requests from list rows go straight to addPartPresenter, which has no listener of
        // its own here.
        adapter = new SubGroupPartsAdapter(this, new SubGroupPartsAdapter.PartActionListener() {
            @Override
            public void onAddRequest(AddPartRequest req) {
                addPartPresenter.addPart(req);
            }

            @Override
            public void onPartSelected(Part part) {
            }

            @Override
            public void onShareClick() {

            }

            // When the adapter switches tab itself, the tab row is rebuilt so its highlight
            // follows the new type, and the list jumps to position 1.
            @Override
            public void onTabChanged() {
                rebuildTabs();
                xrv.scrollToPosition(1);
            }
        });
        xrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the first visible position: the op bar shows only when viewMode is 111 and
                // the list has scrolled past item 0, so a first visible item of 3 shows it and 0
                // hides it.
                int lastPos = ((LinearLayoutManager) xrv.getLayoutManager()).findFirstVisibleItemPosition();
                rlOp.setVisibility(adapter.viewMode == 111 ?
                        (lastPos > 0 ? View.VISIBLE : View.GONE) : View.GONE);
            }
        });
        // Reaching the bottom pages only the active tab's list. Type 4 asks the ppj loader and
        // type 5 the fit-model loader for more, each until its all-loaded flag is set; other tabs
        // are not paged. The final false differs from the true used for the first requests in
        // onPartDetail.
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                if (partDetail != null) {
                    if (partDetail.type == 4 && !partDetail.ppjAllLoaded) {
                        ppjLoader.search(partDetail.getPartCode(), 0, null, false);
                    } else if (partDetail.type == 5 && !partDetail.fitModelAllLoaded) {
                        fitModelLoader.loadFitModelsPage(partDetail.getBrandCode(), partDetail.getPartCode(), false);
                    }
                }
            }
        });
        // detailLoader is assigned only in initViews, so this call relies on initViews having run
        // before this point.
        detailLoader.loadPartDetailBasic(brandCode, partCode, marketCode);
    }

    /**
     * Builds one tab for indices 0 to 5, with a label chosen by index. It has white text on the
     * selected background when the index equals partDetail.type and grey text otherwise, and its
     * tag holds the index as a string.
     */
    private View createTabView(final int index) {
        TextView view = new TextView(this);
        view.setText(index == 0 ? "货源信息" :
                index == 1 ? "供应商配件" :
                        index == 2 ? "替换件" :
                                index == 3 ? "组件" :
                                        index == 4 ? "品牌件" :
                                                index == 5 ? "适用车型" : "");
        view.setTextSize(13);
        view.setTag("" + index);
        view.setTextColor(Color.parseColor(partDetail.type == index ? "#ffffff" : "#999999"));
        view.setBackgroundResource(partDetail.type == index ? R.drawable.shape_tab_select_bg : R.drawable.tab_unselect_bg);
        view.setGravity(Gravity.CENTER);
        view.setPadding(DeviceUtils.dp2px(this, 10), 0, DeviceUtils.dp2px(this, 10), 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                DeviceUtils.dp2px(this, 32));
        lp.rightMargin = DeviceUtils.dp2px(this, 10);
        view.setLayoutParams(lp);
        // Clicking the already selected tab does nothing. Otherwise type changes, the row is
        // rebuilt so only the new tab is highlighted, the adapter redraws, and the list scrolls to
        // position 1.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (partDetail.type == index)
                    return;
                else
                    partDetail.type = index;
                rebuildTabs();
                adapter.notifyDataSetChanged();
                xrv.scrollToPosition(1);
            }
        });
        return view;
    }

    /**
     * Clears the row and re-adds a tab for each non-empty list, always in index order 0 to 5, so
     * tabs appear as loaders fill lists; for example, goods and fit models present gives tabs 0
     * and 5 only. It never changes type, so a type whose list is empty has no tab.
     */
    private void rebuildTabs() {
        llContainer.removeAllViews();
        if (partDetail.getGoods() != null && partDetail.getGoods().size() > 0)
            llContainer.addView(createTabView(0));
        if (partDetail.getPartAttributes() != null && partDetail.getPartAttributes().size() > 0)
            llContainer.addView(createTabView(1));
        if (partDetail.getReplacements() != null && partDetail.getReplacements().size() > 0)
            llContainer.addView(createTabView(2));
        if (partDetail.getComponents() != null && partDetail.getComponents().size() > 0)
            llContainer.addView(createTabView(3));
        if (partDetail.getPpjDatas() != null && partDetail.getPpjDatas().size() > 0)
            llContainer.addView(createTabView(4));
        if (partDetail.getFitModels() != null && partDetail.getFitModels().size() > 0)
            llContainer.addView(createTabView(5));
    }

    @Override
    protected void initViews() {
        detailLoader = new PartPresenter();
        detailLoader.setListener(new PartPresenter.NoOpPartListener() {
            @Override
            public void onPartDetail(PartDetail detail) {
                super.onPartDetail(detail);
                loading.setVisibility(View.GONE);
                // The result replaces partDetail even when null; in that case only the adapter is
                // attached and shown, and no follow-up loads start.
                partDetail = detail;
                if (partDetail != null) {
                    // An OEM query starts on tab 0 with a one-item goods list holding an empty
                    // Goods entry, so the goods tab exists before any goods page arrives.
                    if (partDetail.isQueryOEM()) {
                        partDetail.type = 0;
                        partDetail.source = CatalogRepository.getInstance().findGoodsOriginSource(brandCode);
                        List<Goods> d = new ArrayList<>();
                        d.add(0, new Goods());//如果是oem配件需要填冲free位
                        partDetail.setGoods(d);
                    } else {
                        // Otherwise the first non-empty list among attributes, replacements and
                        // components sets type 1, 2 or 3; for example, no attributes but two
                        // replacements gives type 2. If all three are empty, type is left as it
                        // came.
                        if (partDetail.getPartAttributes() != null && partDetail.getPartAttributes().size() > 0)
                            partDetail.type = 1;
                        else if (partDetail.getReplacements() != null && partDetail.getReplacements().size() > 0)
                            partDetail.type = 2;
                        else if (partDetail.getComponents() != null && partDetail.getComponents().size() > 0) {
                            partDetail.type = 3;
                        }
                    }
                    rebuildTabs();
                    //配套清单和适用车型需要查询
                    ppjLoader.search(partDetail.getPartCode(), 0, null, true);
                    fitModelLoader.loadFitModelsPage(partDetail.getBrandCode(), partDetail.getPartCode(), true);
                    // Goods are requested for the part together with its replace part numbers;
                    // each of the three results comes back through its own listener below.
                    goodsLoader.loadGoodsBySource(partDetail.getBrandCode(), partDetail.getPartCode(), partDetail.getReplacePartNos(), true);
                }
                // The adapter is attached after type is set, so the first render already uses the
                // chosen tab.
                xrv.setAdapter(adapter);
                adapter.showDetail(partDetail);
            }
        });
        fitModelLoader = new PartSearchPresenter();
        fitModelLoader.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onFitModelsLoaded(String brandCode, String partCode, boolean success) {
                super.onFitModelsLoaded(brandCode, partCode, success);
                // Results for another part code are ignored. On success the fit models replace the
                // list, and type becomes 5 only if it is still -1.
                if (partDetail != null && partCode.equals(partDetail.getPartCode())) {
                    if (success) {
                        partDetail.setFitModels(fitModelLoader.getFitModels());
                        if (partDetail.type == -1 && fitModelLoader.getFitModels().size() > 0)
                            partDetail.type = 5;
                        rebuildTabs();
                    }
                    // The complete flag is refreshed even on failure, and it decides whether
                    // reaching the bottom asks for more fit models.
                    partDetail.fitModelAllLoaded = fitModelLoader.isFitModelComplete();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        ppjLoader = new PpjPresenter();
        ppjLoader.setListener(new PpjPresenter.NoOpPpjListener() {
            @Override
            public void onSearchResult(String partCode, boolean success) {
                super.onSearchResult(partCode, success);
                // Same pattern as fit models: only the matching part is handled, the ppj list is
                // replaced on success, tab 4 is taken only while type is -1, and the finished flag
                // is always refreshed.
                if (partDetail != null && partCode.equals(partDetail.getPartCode())) {
                    if (success) {
                        partDetail.setPpjDatas(ppjLoader.getItems());
                        if (partDetail.type == -1 && ppjLoader.getItems().size() > 0)
                            partDetail.type = 4;
                        rebuildTabs();
                    }
                    partDetail.ppjAllLoaded = ppjLoader.isFinished();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        goodsLoader = new GoodsRepository();
        goodsLoader.setListener(new GoodsRepository.DefaultGoodsListener() {
            @Override
            public void onGoodsPageLoaded(String sourceKey, boolean success) {
                super.onGoodsPageLoaded(sourceKey, success);
                // A page matches when its source key contains the part code. On success the origin
                // source is looked up again and an OEM part gets the empty placeholder at index 0.
                // Any non-empty result switches type to 0, whatever tab was showing.
                if (partDetail != null && sourceKey.contains(partDetail.getPartCode())) {
                    if (success) {
                        List<Goods> d = goodsLoader.getGoods();
                        partDetail.source = CatalogRepository.getInstance().findGoodsOriginSource(brandCode);
                        if (partDetail.isQueryOEM())
                            d.add(0, new Goods());//如果是oem配件需要填冲free位
                        partDetail.setGoods(d);
                        if (goodsLoader.getGoods().size() > 0)
                            partDetail.type = 0;
                        rebuildTabs();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // addPartPresenter gets no listener, so releaseResources has none to clear for it.
        addPartPresenter = new BasketPresenter();
        partTypeSelector = new FeedbackPresenter();
        partTypeSelector.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onImageUploaded(int size, String url) {
                super.onImageUploaded(size, url);
            }
        });
    }

    @Override
    protected void releaseResources() {
        fitModelLoader.setCallback(null);
        detailLoader.setListener(null);
        ppjLoader.setListener(null);
        goodsLoader.setListener(null);
        partTypeSelector.setListener(null);
    }
}
