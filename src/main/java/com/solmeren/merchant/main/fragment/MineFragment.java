package com.solmeren.merchant.main.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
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

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.widget.RoundImageView;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseFragment2;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.MServiceResponseData;
import com.solmeren.merchant.entity.CompanyData;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.ScoreVin;
import com.solmeren.merchant.entity.UserInfo;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.mine.AboutActivity;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.mine.IntegralActivity;
import com.solmeren.merchant.mine.MServiceActivity;
import com.solmeren.merchant.mine.MessageActivity;
import com.solmeren.merchant.mine.ProblemActivity;
import com.solmeren.merchant.mine.SettingActivity;
import com.solmeren.merchant.mine.SuggestionActivity;
import com.solmeren.merchant.mine.UserManagerActivity;
import com.solmeren.merchant.stock.MStockActivity;
import com.solmeren.merchant.tencentim.ChatActivity;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.FlowScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment2 {
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    // 头像
    @BindView(R.id.riv_photo)
    RoundImageView rivPhoto;
    // 名字
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fsv)
    FlowScrollView fsv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.fl_msg)
    FrameLayout flMsg;

    @BindView(R.id.tv_duihuan)
    TextView tvDuihuan;
    @BindView(R.id.ll_taocan)
    LinearLayout llTaocan;
    @BindView(R.id.ll_qyzl)
    LinearLayout llQyzl;
    @BindView(R.id.yjfk)
    LinearLayout yjfk;
    @BindView(R.id.ll_yggl)
    LinearLayout llYggl;
    @BindView(R.id.ll_cjwt)
    LinearLayout llCjwt;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_vin_count_kdh)
    TextView tvVinCountKdh;
    @BindView(R.id.tv_vin_count_ydh)
    TextView tvVinCountYdh;
    @BindView(R.id.tv_deadtime)
    TextView tvDeadtime;


    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    Unbinder unbinder;
    @BindView(R.id.line_yggl)
    View lineYggl;


    // 为状态栏留出顶部间距
    private void setToolbarTopMargin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The cast requires the toolbar's parent to be a RelativeLayout; any other parent
            // throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            params.topMargin = AppUtils.getStatusBarHeight(getContext());
            toolbar.setLayoutParams(params);
        }
    }

    // 首次可见时重置滚动位置
    boolean firstShow = true;

    MerchantPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_mine, container, false);
        // The Unbinder is kept so O() can release the bindings. Every bound field is null after
        // that.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTopMargin();

        // 设置滚动内容
        fsv.setOnScollChangedListener(new FlowScrollView.OnScrollChangedListener() {
            @Override
            public void onScrolled(int l, int t, int oldl, int oldt) {
                // The content moves opposite to the scroll offset, e.g. t = 120 puts llContent at
                // y = -120.
                llContent.setY(-t);
            }
        });


        // 姓名设置字体
        tvName.getPaint().setFakeBoldText(true);


        // 设置圆形头像边框
        rivPhoto.setBorderWidth(1);
        rivPhoto.setBorderColorId(getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.line));

    }

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void refreshCompanyInfo() {
        CompanyData companyData = AppState.companyData;
        // A null company clears both the name and the deadline. A non-null company only sets the
        // name, and the deadline comes from onServiceLoaded.
        if (companyData == null) {
            tvCompanyName.setText("");
            tvDeadtime.setText("");
        } else {
            tvCompanyName.setText(companyData.companyName);
        }
    }

    @Override
    protected void initData() {
        // presenter stays null until initData runs, and onVisibilityChanged calls it.
        presenter = new MerchantPresenter();

        presenter.setView(new MerchantPresenter.DefaultView() {

            @Override
            public void onUserInfo(UserInfo data) {
                super.onUserInfo(data);

                // A null user clears the name and falls back to the default head image.
                if (data == null) {
                    tvName.setText("");
                    rivPhoto.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.common_defaulthead));

                } else {
                    tvName.setText(data.getName());
                    rivPhoto.loadImage(data.getHeadIcon(), 0, R.mipmap.common_defaulthead);

                }
            }

            @Override
            public void onScoreVin(ScoreVin vin) {
                super.onScoreVin(vin);
                if (vin == null) {
                    tvJifen.setText("");
                    tvVinCountKdh.setText("");
                    tvVinCountYdh.setText("");
                } else {
                    // Appending "" turns the number into text. With an int, setText(int) would
                    // treat the value as a string resource id.
                    tvJifen.setText(vin.getScore() + "");
                    // Shows the score divided by 100. With an int score, 250 gives 2 because the
                    // remainder is dropped.
                    tvVinCountKdh.setText((vin.getScore() / 100) + "");
                    tvVinCountYdh.setText(vin.getVin() + "");
                }
            }

            @Override
            public void onServiceLoaded(MServiceResponseData data) {
                super.onServiceLoaded(data);
                System.out.println(data);
                tvDeadtime.setText(data.getExperDate());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, because the binding clears its
        // target on the first call.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_setting, R.id.fl_msg, R.id.tv_duihuan,
            R.id.stock, R.id.ll_taocan, R.id.ll_qyzl, R.id.yjfk,
            R.id.ll_yggl, R.id.ll_cjwt, R.id.ll_about,
            R.id.ll_kefu})
    public void onViewClicked(View view) {
        // Settings, messages, FAQ, about and customer service always pass this gate. Every other
        // entry needs AppState.hasCompany; without it the click opens CompanyActivity with
        // "application" = 1 instead.
        if (view.getId() == R.id.iv_setting
                || view.getId() == R.id.fl_msg
                || view.getId() == R.id.ll_cjwt
                || view.getId() == R.id.ll_about
                || view.getId() == R.id.ll_kefu
                || AppState.hasCompany) {
            // Second gate for the same five ids: the other entries also need
            // companyData.hasChecked. Otherwise CompanyActivity opens without the "application"
            // extra.
            if (view.getId() == R.id.iv_setting
                    || view.getId() == R.id.fl_msg
                    || view.getId() == R.id.ll_cjwt
                    || view.getId() == R.id.ll_about
                    || view.getId() == R.id.ll_kefu
                    || AppState.companyData.hasChecked) {
                // The stock entry is checked before the switch. When the store is not opened it
                // only shows a toast and returns, so MStockActivity never starts.
                if (view.getId() == R.id.stock && !AppState.b2bStoreOpened) {
                    ToastUtils.show("请至web端开通B2B云店后使用此功能");
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_setting:
                        // With no AppState.userInfo, tapping settings does nothing.
                        if (AppState.userInfo != null) {
                            startActivityOfClass(SettingActivity.class);//设置
                        }
                        break;
                    case R.id.fl_msg:
                        startActivityOfClass(MessageActivity.class);//系统消息
                        break;
                    case R.id.tv_duihuan:
                        startActivityOfClass(IntegralActivity.class);//积分兑换
                        break;
                    case R.id.ll_taocan:
                        startActivityOfClass(MServiceActivity.class);//我的套餐
                        break;
                    case R.id.ll_qyzl:
                        // Opens CompanyActivity without the "application" extra, the same way as
                        // the unchecked-company branch.
                        startActivity(new Intent(getContext(), CompanyActivity.class));
                        break;
                    case R.id.yjfk:
                        startActivityOfClass(SuggestionActivity.class);//意见反馈
                        break;
                    case R.id.ll_yggl:
                        startActivityOfClass(UserManagerActivity.class);//员工
                        break;
                    case R.id.ll_cjwt:
                        startActivityOfClass(ProblemActivity.class);//问答
                        break;
                    case R.id.ll_about:
                        startActivityOfClass(AboutActivity.class);//关于
                        break;
                    case R.id.ll_kefu:
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        ChatInfo chatInfo = new ChatInfo();
                        // The chat target id depends on ApiConfig.debugMode, so debug and release
                        // builds talk to different accounts.
                        chatInfo.setId(ApiConfig.debugMode ? "Dmh0EGg2W0W" : "tzaTwsBDL4A");
                        chatInfo.setChatName("官方客服");
                        intent.putExtra("chatInfo", chatInfo);
                        startActivity(intent);
                        break;
                    case R.id.stock:
                        startActivityOfClass(MStockActivity.class);//我的备货单
                        break;
                }
            } else {
                startActivityOfClass(CompanyActivity.class);
            }
        } else {
            Intent intent2 = new Intent(getContext(), CompanyActivity.class);//企业认证
            intent2.putExtra("application", 1);
            startActivity(intent2);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // Type 0 refreshes the company info and type 1 updates the unread badge. Any other type is
        // ignored.
        switch (event.type) {
            case 0:
                refreshCompanyInfo();

                break;
            case 1:
                // The badge total is the count carried by the event plus the IM unread total.
                int total = event.argInt + ConversationManagerKit.getInstance().getmUnreadTotal();

                // Counts above 99 are capped in the text, e.g. 100 shows "99+". A total of 0 or
                // less hides the badge.
                tvMsgCount.setText(total > 99 ? "99+" : total + "");
                tvMsgCount.setVisibility(total > 0 ? View.VISIBLE : View.GONE);

                break;

        }

    }



    @Override
    protected void onVisibilityChanged(boolean visible) {
        if (visible) {
            // 刷新我的界面数据
            refreshCompanyInfo();
            ((MainActivity) getActivity()).refreshTabState(3);
            // The scroll is reset and held at the threshold only on the first visible pass. Later
            // passes keep the user's position.
            if (firstShow) {
                firstShow = false;
                fsv.scrollTo(0, 0);
                fsv.holdAtThreshold();
            }
            // Without a token nothing is reloaded, and the previously shown values stay on screen.
            if (AppState.hasToken()) {
                presenter.loadUserInfo();
                presenter.loadScoreVin();
                presenter.loadServices();

                ((MainActivity) getActivity()).companyRepository.loadUnreadCount();

            }
            // The employee-management row and its divider show only when the role is "1".
            llYggl.setVisibility("1".equals(ApiConfig.role) ? View.VISIBLE : View.GONE);
            lineYggl.setVisibility("1".equals(ApiConfig.role) ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected void releaseResources() {
        // 清除回调
        presenter.setView(null);

    }
}
