/*
 * Drives a home screen with a banner carousel, a verification notice, an unread-message badge,
 * shortcut entries and a two-column goods list. initData creates the goods and banner loaders and
 * their listeners. Each time the fragment becomes visible, onVisibilityChanged asks both loaders
 * to reload, and their callbacks render through showGoods and the banner. Event-bus events refresh
 * the notice and the badge. Every shortcut click passes a login check, then company checks, before
 * an activity starts. View fields exist only between onCreateView and onDestroyView, so all view
 * work must fall inside that window.
 */
package com.solmeren.merchant.main.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.youth.banner.Banner;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.GlideImageLoader;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseFragment2;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;
import com.solmeren.merchant.entity.BannerItem;
import com.solmeren.merchant.entity.CompanyData;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.epc.EpcActivity;
import com.solmeren.merchant.epc.OeSearchActivity;
import com.solmeren.merchant.epc.PPJSearchActivity;
import com.solmeren.merchant.inquiry.InquiryActivity;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.main.CCJStockActvity;
import com.solmeren.merchant.main.SPStockActvity;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.mine.MessageActivity;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.GoodsVItemView;
import com.solmeren.merchant.widget.GoodsVViewDouble;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment2 {
    /**
     * Each bound field is filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so it is null outside that window.
     */
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_newstock_more)
    TextView tvNewstockMore;
    @BindView(R.id.ll_newstock_tip)
    LinearLayout llNewstockTip;
    @BindView(R.id.ll_newstock)
    LinearLayout llNewstock;
    @BindView(R.id.tv_chaichejian_more)
    TextView tvChaichejianMore;
    @BindView(R.id.ll_chaichejian_tip)
    LinearLayout llChaichejianTip;
    @BindView(R.id.ll_chaichejian)
    LinearLayout llChaichejian;
    @BindView(R.id.ll_check_notice)
    LinearLayout llCheckNotice;
    @BindView(R.id.ccj_0)
    GoodsVItemView ccj0;
    @BindView(R.id.ccj_1)
    GoodsVItemView ccj1;
    @BindView(R.id.ccj_2)
    GoodsVItemView ccj2;
    @BindView(R.id.ccj_3)
    GoodsVItemView ccj3;
    @BindView(R.id.ll_chaichejian2)
    LinearLayout llChaichejian2;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_close_check_notice)
    ImageView ivCloseCheckNotice;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.fl_msg)
    FrameLayout flMsg;
    @BindView(R.id.tv_epc)
    TextView tvEpc;
    @BindView(R.id.tv_oe)
    TextView tvOe;
    @BindView(R.id.tv_ppj)
    TextView tvPpj;
    @BindView(R.id.tv_zxdh)
    TextView tvZxdh;
    @BindView(R.id.tv_ccj)
    TextView tvCcj;
    @BindView(R.id.tv_xjjg)
    TextView tvXjjg;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.ll_recommend_tip)
    LinearLayout llRecommendTip;
    @BindView(R.id.ll_goods_container)
    LinearLayout llGoodsContainer;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Ids of the goods currently rendered, in display order; showGoods compares an incoming list
     * against it to skip an identical rebuild.
     */
    private List<Integer> goodsIds = new ArrayList<>();

    /**
     * Created in initData; releaseResources detaches their listeners, and onVisibilityChanged
     * calls them, so initData must have run first.
     */
    private GoodsRepository goodsLoader;
    private FeedbackPresenter bannerLoader;
    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView clears the bound
     * fields and click listeners.
     */
    private Unbinder unbinder;


    /**
     * On KitKat and later, the toolbar's top margin is set to the status bar height so the toolbar
     * starts below the status bar area.
     */
    private void adjustToolbarMargin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = AppUtils.getStatusBarHeight(getContext());
            // Assumes the toolbar sits in a RelativeLayout; any other parent would make this cast
            // throw.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlToolbar.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            rlToolbar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Keeps the banner at a 750:300 aspect ratio across the screen width minus 20dp of horizontal
     * space; the parent must be a LinearLayout for the cast to hold.
     */
    private void resizeBanner() {
        float w = 750.0F;
        float h = 300.0F;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Example: with a 1080px screen and dp2px(20) giving 60, height = 300 * (1080 - 60) / 750
        // = 408px.
        layoutParams.height = (int) (h * (DeviceUtils.getScreenWidth() - DeviceUtils.dp2px(getContext(), 20.0F)) / w);
        banner.setLayoutParams(layoutParams);
    }

    /**
     * The argument bundle is empty; nothing in this class reads arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The notice shows only when company data is loaded, the user has not closed it, it is
     * enabled, the role is "1", and the state is 1 or 3; every other combination hides it.
     */
    private void updateCheckNotice() {
        CompanyData companyData = AppState.companyData;
        if (companyData != null && !AppState.checkNoticeClosed && AppState.checkNoticeEnabled) {
            // For any role other than "1", the notice stays hidden whatever the company state is.
            if (!"1".equals(ApiConfig.role)) {
                llCheckNotice.setVisibility(View.GONE);
            } else if (companyData.state == 1) {
                llCheckNotice.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.mipmap.ic_home_fragment_0060);
                tvState.setText("如需加急处理，请联系平台客服");
                tvState.setTextColor(Color.parseColor("#FF932D"));
            } else if (companyData.state == 3) {
                llCheckNotice.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.mipmap.ic_home_fragment_005f);
                // State 3 shows the server-supplied approveMessage instead of fixed text, in a
                // different colour and icon.
                tvState.setText(companyData.approveMessage);
                tvState.setTextColor(Color.parseColor("#EE3442"));
            } else {
                llCheckNotice.setVisibility(View.GONE);
            }
        } else {
            llCheckNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered for the whole fragment lifetime, from onCreate until onDestroy, so events
        // keep arriving while the view is being recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with ButterKnife.bind in onCreateView; afterwards every bound view field is null.
        unbinder.unbind();
    }

    @Override
    protected void releaseResources() {
        // Detaches both loader listeners so their callbacks stop reaching this fragment.
        goodsLoader.setListener(null);
        bannerLoader.setListener(null);
    }

    @Override
    protected void initData() {
        // The goods callback ignores a null list, so the goods already on screen stay; a non-null
        // list goes to showGoods.
        goodsLoader = new GoodsRepository();
        goodsLoader.setListener(new GoodsRepository.DefaultGoodsListener() {
            @Override
            public void onGoodsItemsLoaded(String type, List<Goods> list) {
                super.onGoodsItemsLoaded(type, list);
                if (list == null) return;

                showGoods(list);
            }
        });
        bannerLoader = new FeedbackPresenter();
        bannerLoader.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onBanners(List<BannerItem> list) {
                super.onBanners(list);
                // Builds the banner's image list from each item's URL; a null list leaves it
                // empty.
                List<Object> images = new ArrayList<>();
                if (list != null) {
                    for (BannerItem item : list) {
                        images.add(item.getUrl());
                    }
                }
                // An empty result changes nothing, so the banner keeps whatever images it last
                // showed.
                if (images.size() > 0) {
                    banner.setImages(images);
                    // The image loader is set before start so the banner can load the URLs it was
                    // just given.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.start();
                }
            }
        });
    }


    @Override
    protected void onVisibilityChanged(boolean visible) {
        // On becoming visible, it refreshes the notice and tab 0's state, then reloads goods and
        // banners, whose results return through the listeners set in initData.
        if (visible) {
            updateCheckNotice();
            ((MainActivity) getActivity()).refreshTabState(0);

            goodsLoader.loadGoodsItems(0, false, true);
            bannerLoader.loadBanners(4);
            // The unread count is requested only with a token, since the badge is meaningful only
            // for a logged-in user.
            if (AppState.hasToken()) {
                ((MainActivity) getActivity()).companyRepository.loadUnreadCount();
            }
        } else {
            // Hiding only stops banner autoplay; the goods and the notice are left as they are.
            banner.stopAutoPlay();
        }
    }

    /**
     * Delivered on the main thread, so the view updates below are allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent e) {
        if (e.type == 0) {
            updateCheckNotice();
        } else if (e.type == 1) {
            // The badge adds the event's count to the conversation manager's unread total.
            // Example: 95 + 10 = 105 shows "99+"; a total of 0 hides the badge.
            int unread = e.argInt + ConversationManagerKit.getInstance().getmUnreadTotal();
            tvMsgCount.setText(unread > 99 ? "99+" : "" + unread);
            tvMsgCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        } else if (e.type == 9) {
            // Type 9 hides both the notice and the badge without reloading anything.
            llCheckNotice.setVisibility(View.GONE);
            tvMsgCount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close_check_notice, R.id.ll_check_notice, R.id.fl_msg,
            R.id.tv_epc, R.id.tv_chaichejian_more, R.id.tv_newstock_more,
            R.id.tv_recommend_more,
            R.id.tv_oe, R.id.tv_ppj, R.id.tv_zxdh, R.id.tv_ccj, R.id.tv_xjjg})
    public void onViewClicked(View view) {
        // The login check comes first and covers every bound view, including the notice's close
        // icon.
        if (!AppState.hasToken()) {
            startActivityOfClass(LoginActivity.class);
            return;
        }
        // These four entries need the company check to pass; when it does not, the company page
        // opens instead.
        if (view.getId() == R.id.tv_epc || view.getId() == R.id.tv_oe || view.getId() == R.id.tv_ppj || view.getId() == R.id.tv_recommend_more) {
            if (AppState.needsCompanyCheck()) {
                startActivityOfClass(CompanyActivity.class);
                return;
            }
        }
        if (view.getId() == R.id.tv_epc || view.getId() == R.id.tv_oe || view.getId() == R.id.tv_ppj) {
            // If the company data says it cannot be used, EPC, OE and PPJ clicks do nothing, with
            // no message shown.
            if (!AppState.companyData.canUse()) {
                return;
            }
        }
        switch (view.getId()) {
            case R.id.iv_close_check_notice:
                // The closed flag is kept in AppState, so later updateCheckNotice calls keep the
                // notice hidden too.
                AppState.checkNoticeClosed = true;
                llCheckNotice.setVisibility(View.GONE);
                break;
            case R.id.ll_check_notice:
                startActivityOfClass(CompanyActivity.class);
                break;
            case R.id.tv_epc: // epc
                startActivityOfClass(EpcActivity.class);
                break;
            case R.id.tv_oe: // OE
                startActivityOfClass(OeSearchActivity.class);
                break;
            case R.id.tv_ppj:
                startActivityOfClass(PPJSearchActivity.class);
                break;
            case R.id.fl_msg:
                startActivityOfClass(MessageActivity.class);
                break;
            case R.id.tv_zxdh:
                startActivityOfClass(SPStockActvity.class);
                break;
            case R.id.tv_ccj:
                startActivityOfClass(CCJStockActvity.class);
                break;
            case R.id.tv_chaichejian_more:
                startActivityOfClass(CCJStockActvity.class);
                break;
            case R.id.tv_newstock_more:
                startActivityOfClass(SPStockActvity.class);
                break;
            case R.id.tv_recommend_more:
                break;
            case R.id.tv_xjjg:
                startActivityOfClass(InquiryActivity.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_home_fragment_00e4, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adjustments read bound fields, so they must run after onCreateView has bound the
        // views.
        adjustToolbarMargin();
        resizeBanner();
    }

    private void showGoods(List<Goods> list) {
        // Skip re-rendering when the same goods are already shown
        if (list != null && list.size() == goodsIds.size()) {
            boolean same = true;
            for (int i = 0; i < list.size(); i++) {
                // Compares ids position by position; any mismatch forces a full rebuild.
                if (list.get(i).getId() != goodsIds.get(i)) {
                    same = false;
                    break;
                }
            }
            if (same) {
                return;
            }
        }
        // A rebuild always clears both the views and goodsIds before adding anything, so the two
        // stay in step.
        llGoodsContainer.removeAllViews();
        goodsIds.clear();
        if (list == null) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            // Each row holds two goods. Example: 5 goods give rows (0,1), (2,3) and (4, null),
            // which makes 3 views and 5 ids.
            for (int i = 0; i < list.size(); i += 2) {
                Goods g1 = list.get(i);
                // On an odd-length list the last row gets null as its second item.
                Goods g2 = i == list.size() - 1 ? null : list.get(i + 1);
                goodsIds.add(g1.getId());
                if (g2 != null) {
                    goodsIds.add(g2.getId());
                }
                GoodsVViewDouble gvvd = new GoodsVViewDouble(getContext());
                gvvd.setData(g1, g2);
                llGoodsContainer.addView(gvvd);
            }
        }
    }
}
