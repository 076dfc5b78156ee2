/*
 * Shows the hot images of a list of sub-groups in a pager above a parts list, and keeps the two in
 * step. Paging clears the parts and, after a 500 ms delay that later paging cancels, asks the
 * loader for the parts and hot images of the shown sub-group; each response is used only if its
 * tag, "mainGroupId_subGroupId", matches the current page. Picking a part stores the selected key
 * and sn, posts a HotImageEvent and loads the part detail, which in turn starts the ppj, fit-model
 * and goods-source loads. Each of those fills the shared partDetail, sets its type and rebuilds
 * the type tabs. Input arrives through the static pending fields, read once in onCreate, or
 * through the saved instance state.
 */
package com.solmeren.merchant.epc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.request.AddPartRequest;
import com.solmeren.merchant.api.request.GoodsSourceRequest;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.api.response.entity.GoodsSourceRequestEntity;
import com.solmeren.merchant.dialog.SubGroupDetailDialog;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.entity.GoodsSource;
import com.solmeren.merchant.entity.HotImage;
import com.solmeren.merchant.entity.HotImageEvent;
import com.solmeren.merchant.entity.HotPoint;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.Part;
import com.solmeren.merchant.entity.PartDetail;
import com.solmeren.merchant.entity.SubGroup;
import com.solmeren.merchant.epc.adapter.HotImagePagerAdapter;
import com.solmeren.merchant.epc.adapter.SubGroupPartsAdapter;
import com.solmeren.merchant.presenter.BasketPresenter;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.presenter.PpjPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.mine.BasketActivity;
import com.solmeren.merchant.mine.SuggestionActivity;
import com.solmeren.merchant.widget.DragScollerLinerLayout;
import com.solmeren.merchant.widget.DragScollerRecycleView;
import com.solmeren.merchant.widget.PreviewViewPager;
import com.solmeren.merchant.widget.XLinearLayoutManager;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubGroupActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @BindView(R.id.dsll)
    DragScollerLinerLayout dsll;


    @BindView(R.id.pvp)
    PreviewViewPager pvp;

    @BindView(R.id.tv_page)
    TextView tvPage;


    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    @BindView(R.id.tv_filter)
    TextView tvFilter;


    @BindView(R.id.tv_name)
    TextView tvName;


    @BindView(R.id.iv_more)
    ImageView ivMore;


    @BindView(R.id.hsv)
    HorizontalScrollView hsv;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;


    @BindView(R.id.arch)
    FrameLayout arch;

    @BindView(R.id.fl_rv)
    FrameLayout flRv;


    @BindView(R.id.rv)
    DragScollerRecycleView rv;


    @BindView(R.id.rl_op)
    RelativeLayout rlOp;


    @BindView(R.id.fl_pjqd)
    FrameLayout flPjqd;

    @BindView(R.id.fl_pzcs)
    FrameLayout flPzcs;
    @BindView(R.id.tv_pjqd)
    TextView tvPjqd;

    @BindView(R.id.tv_pzcs)
    TextView tvPzcs;


// 数据
    CarInfo carInfo;
    List<SubGroup> subGroups;
    SubGroup subGroup;
    boolean fromSearch;  // 零件搜索页面

    /**
     * Set by the caller before the activity starts; onCreate reads them once and then sets them
     * back to null.
     */
    public static List<SubGroup> pendingSubGroups;
    public static SubGroup pendingSubGroup;
    List<HotImage> hotImages = new ArrayList<>();

    HotImagePagerAdapter pagerAdapter;
    /**
     * Index into hotImages of the page now shown; reloadImages resets it and the pager listener
     * updates it.
     */
    int currentIndex;


    public static CarInfo pendingCarInfo;
    String brandCode;
    String vin;

    String selectorId;
    /**
     * Starts equal to fromSearch; the first hot-image response for the current page clears it, so
     * later reloads don't move the pager again.
     */
    boolean autoSelectPending;

    PartSearchPresenter fitModelLoader;
    PartPresenter partDetailLoader;
    PpjPresenter ppjLoader;
    GoodsRepository goodsSourceLoader;
    BasketPresenter addPartSubmitter;
    FeedbackPresenter partAttributeLoader;
    /**
     * Holds the last value returned by ScheduledTasks.runDelayed. unsubscribe() is called on it before the
     * next one is scheduled.
     */
    rx.Subscription pendingRequest;

    @Override
    protected void releaseResources() {
        fitModelLoader.setCallback(null);
        partDetailLoader.setListener(null);
        ppjLoader.setListener(null);
        goodsSourceLoader.setListener(null);
        partAttributeLoader.setListener(null);
    }

    @Override
    protected void initViews() {

        fitModelLoader = new PartSearchPresenter();
        fitModelLoader.setCallback(new PartSearchPresenter.NoOpSearchCallback() {
            @Override
            public void onHotImagesLoaded(String tag, List<HotImage> hotImages) {
                super.onHotImagesLoaded(tag, hotImages);

                // A response whose tag names another sub-group, for example one requested before
                // the user paged on, fails the tag check below and is ignored.
                SubGroup it = SubGroupActivity.this.hotImages.get(currentIndex).subGroup;

                String keyString = it.mainGroup.getId() +"_" + it.getId();
                if(tag.equals(keyString) && hotImages != null) {
                    int index = -1;
                    for (HotImage image : hotImages) {
                        if(image.getPoints() != null) {
                            for (HotPoint p : image.getPoints()) {
                                // A point is marked selected only when this response's tag equals
                                // selectedImageKey and its sn matches selectedImageSn, ignoring
                                // brackets.
                                p.isSelected = tag.equals(selectedImageKey) && AppUtils.isSameIgnoringBrackets(selectedImageSn, p.getSn());

                                // The first selected point found decides which pager page holds
                                // its image, looked up by URL through indexOfImage.
                                if(autoSelectPending && p.isSelected && index == -1) {  // 自动选中当前热图
                                    index = indexOfImage(image);
                                }
                            }
                        }
                    }

                    EventBus.getDefault().post(new HotImageEvent(tag, hotImages));
                    if(index > 0) {
                        pvp.setCurrentItem(index);
                    }

                    autoSelectPending = false;
                }
            }


            @Override
            public void onPartsLoaded(String tag, List<Part> parts) {
                super.onPartsLoaded(tag, parts);

                SubGroup it = SubGroupActivity.this.hotImages.get(currentIndex).subGroup;

                String keyString = it.mainGroup.getId() +"_" + it.getId();


                if(tag.equals(keyString) ) {

                  // With no vin, every loaded part is flagged as belonging to the vin.
                  if(StringUtils.isEmpty(vin) && parts != null) {
                            for (Part p : parts) {
                                p.setBelongToVin(true);
                            }

                  }


                    // The new parts replace the list, then the current hot-point selection is
                    // applied again so the filter survives the reload.
                    partsAdapter.setParts(tag, parts, false);


                    partsAdapter.filterParts(selectedImageKey, selectedImageSn);

                    // Only parts with both a brand code and a part code go into the goods-source
                    // request; the reply comes to onGoodsSourceLoaded, which passes it to
                    // applyStock.
                    if(parts != null && parts.size() > 0){
                        List<GoodsSourceRequestEntity> le = new ArrayList<>();

                        for(Part part : parts){
                            if(!StringUtils.isEmpty(part.getBrandCode()) && !StringUtils.isEmpty(part.getPartCode())){
                                le.add(new GoodsSourceRequestEntity(part.getBrandCode(), part.getPartCode(), part.getReplacedPartCodes()));
                            }
                        }

                        GoodsSourceRequest r = new GoodsSourceRequest(le);
                        goodsSourceLoader.requestGoodsSource(r);
                    }

                }

            }

            @Override
            public void onFitModelsLoaded(String tag, String partCode,boolean reset) {
                super.onFitModelsLoaded(tag, partCode, reset);
                // Empty results are dropped, and so are results for a part code other than the
                // detail now shown, which happens when the user picks another part before the load
                // ends.
                if(fitModelLoader.getFitModels().size() == 0) return;

                if(partDetail == null || !partCode.equals(partDetail.getPartCode())) return;

                // reset marks the first page. The list is stored and tab 5 is chosen only while
                // type is still -1; later pages only update the all-loaded flag and refresh the
                // list.
                if(reset) {
                    partDetail.setFitModels(fitModelLoader.getFitModels());

                    if(partDetail.type == -1 && fitModelLoader.getFitModels().size() > 0) {
                        partDetail.type = 5;
                    }

                    rebuildTypeTabs();
                }

                partDetail.fitModelAllLoaded = fitModelLoader.isFitModelComplete();
                partsAdapter.notifyDataSetChanged();
            }

        });
        partDetailLoader = new PartPresenter();
        partDetailLoader.setListener(new PartPresenter.NoOpPartListener() {
            @Override
            public void onPartDetail(PartDetail partDetail) {
                super.onPartDetail(partDetail);
                SubGroupActivity.this.partDetail = partDetail;


                // The first type is picked in priority order: attributes give 1, replacements 2,
                // components 3. Later loads may change it: ppj sets 4 or fit models set 5 only
                // while it is still -1, and goods sets 0 whenever any exist.
                if(SubGroupActivity.this.partDetail != null ) {
                    if(SubGroupActivity.this.partDetail.getPartAttributes() != null && SubGroupActivity.this.partDetail.getPartAttributes().size() > 0) {
                        SubGroupActivity.this.partDetail.type = 1;
                    }
                    else if(SubGroupActivity.this.partDetail.getReplacements() != null && SubGroupActivity.this.partDetail.getReplacements().size() > 0) {
                        SubGroupActivity.this.partDetail.type = 2;
                    }
                    else if(SubGroupActivity.this.partDetail.getComponents() != null && SubGroupActivity.this.partDetail.getComponents().size() > 0) {
                        SubGroupActivity.this.partDetail.type = 3;
                    }

                    rebuildTypeTabs();

                    // These three loads are keyed by the part code, which their callbacks compare
                    // with partDetail to drop stale replies.
                    ppjLoader.search(SubGroupActivity.this.partDetail.getPartCode(), 0, null, true);  // 加载配套
                    fitModelLoader.loadFitModelsPage(brandCode, SubGroupActivity.this.partDetail.getPartCode(), true);  // 加载适用车型

                    goodsSourceLoader.loadGoodsBySource(SubGroupActivity.this.partDetail.getBrandCode(), SubGroupActivity.this.partDetail.getPartCode(), SubGroupActivity.this.partDetail.getReplacePartNos(),true);    // 加载来源

                }
                // Runs even when the detail is null, so the adapter always gets the latest result.
                partsAdapter.showDetail(SubGroupActivity.this.partDetail);

            }

        });
        ppjLoader = new PpjPresenter();

        ppjLoader.setListener(new PpjPresenter.NoOpPpjListener() {
            @Override
            public void onSearchResult(String tag, boolean reset) {
                super.onSearchResult(tag, reset);
                if(ppjLoader.getItems().size() == 0) return;

                // Same guard as for fit models: the ppj tag is the part code it was searched for.
                if(partDetail == null || !tag.equals(partDetail.getPartCode())) return;

                if(reset){
                    partDetail.setPpjDatas(ppjLoader.getItems());

                    if(partDetail.type == -1 && ppjLoader.getItems().size() > 0) {
                        partDetail.type = 4;
                    }
                    rebuildTypeTabs();
                }
                partDetail.ppjAllLoaded = ppjLoader.isFinished();

                partsAdapter.notifyDataSetChanged();

            }
        });

        goodsSourceLoader = new GoodsRepository();
        goodsSourceLoader.setListener(new GoodsRepository.DefaultGoodsListener() {
            @Override
            public void onGoodsSourceLoaded(List<GoodsSource> gs) {
                super.onGoodsSourceLoaded(gs);

                partsAdapter.applyStock(gs);

            }
            @Override
            public void onGoodsPageLoaded(String tag, boolean reset) {
                super.onGoodsPageLoaded(tag, reset);
                // A substring test, so any tag that contains the current part code passes.
                if(partDetail == null || !tag.contains(partDetail.getPartCode())) return;
                if(reset){
                    List<Goods> goods = goodsSourceLoader.getGoods();

                    partDetail.source = CatalogRepository.getInstance().findGoodsOriginSource(brandCode);
                    // For an OEM query with an origin source for this brand, an empty Goods is put
                    // at index 0 before the list is stored.
                    if(partDetail.isQueryOEM() && partDetail.source != null) {
                        goods.add(0, new Goods());  // 添加原厂项
                    }

                    partDetail.setGoods(goods);
                    // Tab 0 takes over whenever goods exist, even if another tab was already
                    // chosen.
                    if(SubGroupActivity.this.goodsSourceLoader.getGoods().size() > 0) {
                        partDetail.type = 0;
                    }

                    rebuildTypeTabs();
                    partsAdapter.notifyDataSetChanged();

                }
            }
        });

        addPartSubmitter = new BasketPresenter();


       partAttributeLoader  = new FeedbackPresenter();
        partAttributeLoader.setListener(new FeedbackPresenter.NoOpFeedbackListener(){
            @Override
            public void onShareCreated(int code) {
                super.onShareCreated(code);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these three are saved; brandCode, vin, selectorId and fromSearch are read again
        // from the intent in onCreate.
        outState.putSerializable("carInfo", carInfo);
        outState.putSerializable("subGroups", (Serializable) subGroups);
        outState.putSerializable("subGroup", subGroup);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_group);
        ButterKnife.bind(this);

        xtb.setTitle("零件列表");

        // A fresh start reads the static pending fields; a restore reads the bundle. The statics
        // are cleared right after, so a later launch can't pick up old data.
        carInfo = savedInstanceState == null ? pendingCarInfo : (CarInfo) savedInstanceState.getSerializable("carInfo");
        subGroups = savedInstanceState == null ? pendingSubGroups : (List<SubGroup>) savedInstanceState.getSerializable("subGroups");
        subGroup = savedInstanceState == null ? pendingSubGroup : (SubGroup) savedInstanceState.getSerializable("subGroup");
        pendingCarInfo = null;
        pendingSubGroups = null;
        pendingSubGroup = null;
        // Without sub-groups or a selected sub-group there is nothing to show, so the activity
        // closes before any view setup.
        if(subGroups == null || subGroups.size() == 0 || subGroup == null) {
            finish();
            return;
        }

        brandCode =  getIntent().getStringExtra("brandCode");
        vin = getIntent().getStringExtra("vin");
        selectorId = getIntent().getStringExtra("selectorId");
        fromSearch = getIntent().getBooleanExtra("fromSearch", false);
        autoSelectPending = fromSearch;

        // Opened from search: no search action, only feedback and home.
        if(autoSelectPending) {

            xtb.setFirstAction(R.drawable.ic_xb_question, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityOfClass(SuggestionActivity.class);
                }
            });
            xtb.setSecondAction(R.drawable.ic_xb_home, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityOfClass(MainActivity.class);
                }
            });

        }
        else{

            xtb.setFirstAction(R.drawable.ic_xb_search, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The car info goes to the search screen through its static field; the strings
                    // go as intent extras.
                    EpcPartSearchActivity.pendingCarInfo = carInfo;
                    Intent i = new Intent(SubGroupActivity.this, EpcPartSearchActivity.class);
                    i.putExtra("vin", vin);
                    i.putExtra("selectorId", selectorId);
                    i.putExtra("brandCode", brandCode);
                    startActivity(i);
                }
            });

            xtb.setSecondAction(R.drawable.ic_xb_question, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityOfClass(SuggestionActivity.class);
                }
            });
            xtb.setThirdAction(R.drawable.ic_xb_home, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityOfClass(MainActivity.class);
                }
            });

        }

        // Without car info there is nothing to filter by and no configuration to open, so both
        // controls are hidden.
        if(carInfo == null) {
            llFilter.setVisibility(View.GONE);
            flPzcs.setVisibility(View.GONE);

        }
        else{
            llFilter.setVisibility(View.VISIBLE);
            flPzcs.setVisibility(View.VISIBLE);


            // AppState.showFilterTip is a global flag that reloadImages also reads, so the label
            // shows the state that was last set.
            ivFilter.setImageResource(AppState.showFilterTip ? R.drawable.icon_check_on : R.drawable.icon_check_off);
            tvFilter.setText(AppState.showFilterTip ? "已过滤" : "未过滤");

        }

        // 热图
        reloadImages(subGroup);
        // reloadImages has already filled hotImages before the adapter exists, so its notify was
        // skipped; the adapter is built on the same list and the pager is then moved to
        // currentIndex.
        pagerAdapter = new HotImagePagerAdapter(getSupportFragmentManager(), hotImages);
        pvp.setAdapter(pagerAdapter);
        pvp.setCurrentItem(currentIndex);
        pvp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {

                // 当前热图
                EventBus.getDefault().post(new HotImageEvent());

                // currentIndex must be updated before showCurrentPage, which reads it.
                currentIndex = position;
                showCurrentPage();
            }
        });

        // 零件
        rv.setLayoutManager(new XLinearLayoutManager(this));
        rv.setDragScollerLinerLayout(dsll);
        // Picking a part records the selection, posts it to the hot images and loads the detail;
        // the other callbacks handle the tabs and adding to the basket.
        partsAdapter = new SubGroupPartsAdapter(this, new SubGroupPartsAdapter.PartActionListener() {
            @Override
            public void onPartSelected(Part part) {

                // 选择零件
                HotImage hi = hotImages.get(currentIndex);
                SubGroup subGroup = hi.subGroup;

                String tag = subGroup.mainGroup.getId() +"_" + subGroup.getId();
                String sn = part.getImageSN();
                // An sn made of a single comma means no hot point, so it is stored as null.
                if (",".equals(sn)) {  // 如果只有逗号，则不选中任何
                    sn = null;
                }

                selectedImageKey = tag;
                selectedImageSn = sn;

                EventBus.getDefault().post(new HotImageEvent(tag, sn));
                // The detail reply comes to onPartDetail, which starts the follow-up loads.
                partDetailLoader.loadPartDetailFromPart(SubGroupActivity.this.brandCode,  part.getId(), part.getPartCode(),SubGroupActivity.this.selectorId, subGroup.mainGroup.getId(), subGroup.getId(), part);


            }

            @Override
            public void onShareClick() {
            }

            @Override
            public void onTabChanged() {
                SubGroupActivity.this.rebuildTypeTabs();
                // Scrolls to position 1 after the tabs are rebuilt, the same step a tab click
                // takes.
                rv.scrollToPosition(1);
            }

            @Override
            public void onAddRequest(AddPartRequest request) {
                // Fills the request from this screen's state. The selector id is wrapped as a
                // small JSON object, so "abc" becomes {"selectorId":"abc"}.
                request.setVin(SubGroupActivity.this.vin);
                if(SubGroupActivity.this.carInfo != null)
                    request.setCarModel(SubGroupActivity.this.carInfo.getName());

                request.setSelectorId("{\"selectorId\":\""+selectorId+"\"}");
                addPartSubmitter.addPart(request);

            }

        });
        rv.setAdapter(partsAdapter);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int fp = ((LinearLayoutManager)rv.getLayoutManager()).findFirstVisibleItemPosition();
                // The bar is shown only when viewMode is 111 and the first visible item is past
                // position 0.
                rlOp.setVisibility(partsAdapter.viewMode == 111 && fp > 0 ? View.VISIBLE : View.GONE);

            }
        });
        rv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Loads more only for the tab now shown, and only while its data isn't complete;
                // false asks for the next page instead of a reset.
                if(partDetail != null) {
                    if(partDetail.type == 4 && !partDetail.ppjAllLoaded) {
                        ppjLoader.search(partDetail.getPartCode(), 0, null, false);
                    }
                    else if(partDetail.type == 5 && !partDetail.fitModelAllLoaded) {
                        // 滚动到底部加载更多车型
                        fitModelLoader.loadFitModelsPage(brandCode, partDetail.getPartCode(), false);
                    }


                }


            }
        });

        // 初始值
        flContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on the first call, so the sizes are set once, from the container height
                // after layout.
                flContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                int h = flContainer.getHeight();

                LinearLayout.LayoutParams xp = (LinearLayout.LayoutParams) arch.getLayoutParams();
                // Example: with a height of 1000 px and 200 dp equal to 400 px, the arch gets a
                // top margin of 600 px and the list 1000 minus 52, or 948 px, for its 26 dp.
                xp.topMargin = h - DeviceUtils.dp2px(flContainer.getContext(), 200);
                arch.setLayoutParams(xp);

                LinearLayout.LayoutParams xp2 = (LinearLayout.LayoutParams) flRv.getLayoutParams();
                xp2.height = h - DeviceUtils.dp2px(flContainer.getContext(), 26);
                flRv.setLayoutParams(xp2);

                return true;
            }
        });


        // 第1次
        showCurrentPage();

    }

    @OnClick({R.id.iv_more, R.id.ll_filter, R.id.fl_pjqd, R.id.fl_pzcs})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.iv_more: {
                // Opens the details of the sub-group that owns the current page, which can differ
                // from the one the screen opened with.
                SubGroupDetailDialog dialog = new SubGroupDetailDialog(SubGroupActivity.this, hotImages.get(currentIndex).subGroup);
                dialog.show();
                break;
            }


            case R.id.fl_pjqd:
                startActivityOfClass(BasketActivity.class);
                break;
            case R.id.fl_pzcs: {

                // 配置参数

                Intent i = new Intent(this, CarInfoDeatailActivity.class);
                i.putExtra("carInfo", carInfo);
                startActivity(i);

                break;
            }

            case R.id.ll_filter: {
                // Flips the global filter, updates the label, posts MEvent(3), then rebuilds the
                // images, keeping the current sub-group's first page if it is still in the list.
                AppState.showFilterTip = !AppState.showFilterTip;

                ivFilter.setImageResource(AppState.showFilterTip ? R.drawable.icon_check_on : R.drawable.icon_check_off);
                tvFilter.setText(AppState.showFilterTip ? "已过滤" : "未过滤");

                EventBus.getDefault().post(new MEvent(3));

                reloadImages(hotImages.get(currentIndex).subGroup);
                showCurrentPage();


                break;
            }


        }
    }

    /**
     * Rebuilds hotImages with one entry per image URL of each sub-group, skipping sub-groups that
     * don't belong while the filter is on. currentIndex becomes the first image of the selected
     * sub-group, or 0 if it isn't there. Example: A with 2 URLs and B with 3, with B selected,
     * gives index 2. An empty result closes the activity.
     */
    private void reloadImages(SubGroup selected){
        hotImages.clear();
        for (SubGroup it : subGroups) {
            if(AppState.showFilterTip && !it.isBelongTo()){
                continue;
            }
            for (String url : it.getImageUrls()) {
                HotImage hi = new HotImage(url);
                hi.subGroup = it;
                hotImages.add(hi);
            }
        }
        // Null on the first call from onCreate, which runs before the adapter is built.
        if(pagerAdapter != null) pagerAdapter.notifyDataSetChanged();

        // 显示热图
        tvPage.setVisibility(hotImages.size() == 0 ? View.GONE: View.VISIBLE);


        currentIndex = 0;
        if(hotImages.size() == 0) {
            finish();
        }
        else{
            for (int i = 0; i < hotImages.size(); i++) {
                if(hotImages.get(i).subGroup.getId().equals(selected.getId())) {
                    currentIndex = i;
                    break;
                }
            }
            // Moves the pager without animation; pvp is bound before this is first called.
            if(pvp != null) pvp.setCurrentItem(currentIndex, false);

        }
    }

    /**
     * Finds an image in hotImages by URL and returns the position of the first match, or -1.
     */
    private int indexOfImage(HotImage image){
        for (HotImage it : hotImages) {
            if(it.getUrl().equals(image.getUrl())){
                return hotImages.indexOf(it);
            }
        }
        return -1;
    }

    String selectedImageKey;
    String selectedImageSn;
    /**
     * Records the selection and filters the parts without loading a detail, unlike onPartSelected.
     * The auto-select in showCurrentPage uses it with the sub-group's own sn.
     */
    public void setSelectedPart(String tag, String sn){

        // 选择零件
        if (",".equals(sn)) {  // 如果只有逗号，则不选中任何
            sn = null;
        }

        selectedImageKey = tag;
        selectedImageSn = sn;

        EventBus.getDefault().post(new HotImageEvent(tag, sn));
        this.partsAdapter.filterParts(tag, sn);

    }


    SubGroupPartsAdapter partsAdapter;
    PartDetail partDetail;

    /**
     * Updates the header for the current page, for example "3/5" for index 2 of 5 images, clears
     * the parts and schedules the loads. It does nothing when there are no images.
     */
    private void showCurrentPage(){
        if(hotImages.size() == 0) return;

        final SubGroup it = hotImages.get(currentIndex).subGroup;

        tvPage.setText((currentIndex + 1) + "/" + hotImages.size());
        tvId.setText(it.mainGroup.getCode() + "-" + it.getImageSN());
        tvName.setText(it.getName());

        // When opened from search and the sub-group has an sn, its hot point is selected after 100
        // ms on the main thread.
        if(autoSelectPending && !StringUtils.isEmpty(it.sn)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    SubGroupActivity.this.setSelectedPart(it.mainGroup.getId() + "_" + it.getId(), it.sn);

                }
            }, 100);
        }



        if(partsAdapter!= null) {
            partsAdapter.setParts(null, null,true);  // 先清空原有的零件
        }


        // Cancels the previous scheduled load, so rapid paging sends requests only for the page
        // that stays shown 500 ms.
        if(pendingRequest != null) pendingRequest.unsubscribe();
        pendingRequest = ScheduledTasks.runDelayed(new Runnable() {
            @Override
            public void run() {
                fitModelLoader.loadParts(brandCode, vin, selectorId, it.mainGroup.getId(), it.getId());

                fitModelLoader.loadHotImages(brandCode, vin, selectorId, it.mainGroup.getId(), it.getId());

            }
        }, 500);

    }

    /**
     * Adds one tab for each non-empty section of partDetail, always in the order 0 to 5; callers
     * make sure partDetail is set.
     */
    private void rebuildTypeTabs() {
        llContainer.removeAllViews();


        if(partDetail.getGoods() != null && partDetail.getGoods().size() > 0) {
            llContainer.addView(createTypeTab(0));
        }


        if(partDetail.getPartAttributes() != null && partDetail.getPartAttributes().size() > 0) {
            llContainer.addView(createTypeTab(1));
        }


        if(partDetail.getReplacements() != null && partDetail.getReplacements().size() > 0) {
            llContainer.addView(createTypeTab(2));
        }

        if(partDetail.getComponents() != null && partDetail.getComponents().size() > 0) {
            llContainer.addView(createTypeTab(3));
        }

        if(partDetail.getPpjDatas() != null && partDetail.getPpjDatas().size() > 0) {
            llContainer.addView(createTypeTab(4));
        }
        if(partDetail.getFitModels() != null && partDetail.getFitModels().size() > 0) {
            llContainer.addView(createTypeTab(5));
        }


    }


    /**
     * Builds a tab labelled by its type, with the type as a string tag; it is styled as selected
     * when partDetail.type equals it.
     */
    private View createTypeTab(final int tabType){
        TextView tv = new TextView(this);
        String name = tabType == 0 ? "货源信息" : tabType == 1 ? "供应商配件" : tabType == 2 ? "替换件" : tabType == 3 ? "组件" : tabType == 4 ? "品牌件" : tabType == 5 ? "适用车型" : "";

        tv.setText(name);
        tv.setTextSize(13);
        tv.setTag(tabType + "");
        tv.setTextColor(Color.parseColor(partDetail.type == tabType ? "#ffffff" : "#999999"));
        tv.setBackgroundResource(partDetail.type == tabType ? R.drawable.shape_select : R.drawable.shape_un_select);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(DeviceUtils.dp2px(this, 10), 0, DeviceUtils.dp2px(this, 10), 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dp2px(this, 32));
        lp.rightMargin = DeviceUtils.dp2px(this, 10);
        tv.setLayoutParams(lp);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab already chosen does nothing; any other tab changes the type,
                // restyles all tabs, refreshes the list and scrolls to position 1.
                if(partDetail.type == tabType) return;

                // 设置选中


                partDetail.type = tabType;
                SubGroupActivity.this.rebuildTypeTabs();

                partsAdapter.notifyDataSetChanged();

                // 滚动到零件1
                rv.scrollToPosition(1);
            }
        });


        return tv;
    }

}
