/*
 * Hosts the five bottom tabs of the merchant app and keeps the shared company state in AppState
 * current. onCreate registers for EventBus and, when a token exists, starts user-info loading, IM
 * login and a catalog reload. onResume reselects a tab and asks MerchantPresenter for company
 * info. The callback set in initViews fills AppState.companyData, requests application states 1
 * and 3, posts MEvent(0) and hides the loading dialog; state 1 may lead to receiveEpc and a
 * DrawtrialDialog. Every tab except home and mine requires a login and a company that exists, is
 * checked and is usable.
 */
package com.solmeren.merchant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.dialog.DrawtrialDialog;
import com.solmeren.merchant.entity.ApproveInfo;
import com.solmeren.merchant.entity.CompanyData;
import com.solmeren.merchant.entity.CompanyInfo;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.presenter.AppUpdateChecker;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.presenter.ImLoginPresenter;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.presenter.MessagePresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.inquiry.PublishActivity;
import com.solmeren.merchant.login.LoginActivity;
import com.solmeren.merchant.main.fragment.EnquiryFragment;
import com.solmeren.merchant.main.fragment.HomeFragment;
import com.solmeren.merchant.main.fragment.MallFragment;
import com.solmeren.merchant.main.fragment.MineFragment;
import com.solmeren.merchant.main.fragment.PjlFragment;
import com.solmeren.merchant.mine.CompanyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家端主界面
 */

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_enquiry)
    TextView tvEnquiry;
    @BindView(R.id.tv_mall)
    TextView tvMall;
    @BindView(R.id.tv_pjl)
    TextView tvPjl;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    private HomeFragment homeFragment;
    private EnquiryFragment enquiryFragment;
    private MallFragment mallFragment;
    private PjlFragment pjlFragment;
    private MineFragment mineFragment;
    /**
     * Id of the tab view last switched to, so a click on the same id returns early. It starts at
     * 0, which matches no tab.
     */
    private int currentTabId;
    /**
     * 当前展示的fragment
     */
    private BaseFragment2 currentFragment;
    /**
     * Presenter whose view callback, set in initViews, writes company state into AppState;
     * releaseResources detaches that callback.
     */
    public MerchantPresenter approveManager;
    public MessagePresenter companyRepository;

    @Override
    protected void initViews() {
        companyRepository = new MessagePresenter();
        approveManager = new MerchantPresenter();
        approveManager.setView(new MerchantPresenter.DefaultView() {
            @Override
            public void onCompanyInfoLoaded(boolean s, String e, ApproveInfo r) {
                super.onCompanyInfoLoaded(s, e, r);
                // On failure the loading dialog is dismissed only when no token exists. With a
                // token it stays shown after a failed load.
                if (!s) {
                    if (!AppState.hasToken()) {
                        MainActivity.this.loadingDialog.dismiss();
                    }
                    return;
                }
                // hasCompany becomes true when either the current company or the last submitted
                // info has a non-empty company name. This callback never sets it back to false.
                if (r != null && (r.getCompany() != null && !StringUtils.isEmpty(r.getCompany().getName()) || r.getLastInfo() != null && r.getLastInfo().getCompany() != null && !StringUtils.isEmpty(r.getLastInfo().getCompany().getName()))) {
                    AppState.hasCompany = true;
                }
                int state = r.getLastChangeState();
                String message = r.getApproveMessage();
                // With lastChangeState 2, the last submitted info is used when present. Otherwise
                // the current company and its images are wrapped.
                CompanyInfo lastInfo = state == 2 && r.getLastInfo() != null ? r.getLastInfo() : (new CompanyInfo(r.getCompany(), r.getImages()));
                // hasInfoCompany guards every read of the chosen info's company below. When it is
                // false, name and address become "". Example: province "A" and city "B" give the
                // address "A-B".
                boolean hasInfoCompany = lastInfo.getCompany() != null;
                AppState.companyName = hasInfoCompany ? lastInfo.getCompany().getName() : "";
                AppState.companyAddress = hasInfoCompany ? lastInfo.getCompany().getProvince() + "-" + lastInfo.getCompany().getCity() : "";
                // The phone comes from the chosen info when it is present and non-empty. Otherwise
                // it falls back to the current company's phone, or to "" when there is no current
                // company.
                AppState.companyPhone = (!hasInfoCompany || StringUtils.isEmpty(lastInfo.getCompany().getPhone()) ? (r.getCompany() == null ? "" : r.getCompany().getPhone()) : lastInfo.getCompany().getPhone());
                // A new CompanyData replaces the previous one on every successful load, and its
                // fields are filled in below.
                AppState.companyData = new CompanyData();
                AppState.companyData.state = state;
                AppState.companyData.approveMessage = message;
                AppState.companyData.companyName = hasInfoCompany ? lastInfo.getCompany().getName() : "";
                // From here on the fields come only from getLastInfo(). Without it they take fixed
                // defaults: a fixed expiry string, 0 accounts and false flags.
                AppState.companyData.serviceExpire=r.getLastInfo()==null?"2020-01-01 00:00:01":r.getLastInfo().getServiceExpire();
                AppState.companyData.hasChecked = r.getLastInfo() != null && (r.getLastInfo().getCompany() != null && !StringUtils.isEmpty(r.getLastInfo().getCompany().getName()));
                AppState.companyData.maxAccountNum=r.getLastInfo()==null?0:r.getLastInfo().getMaxAccountNum();
                AppState.companyData.hasService=r.getLastInfo()==null?false:r.getLastInfo().isService();
                AppState.companyData.hasVinCount=r.getLastInfo()==null?false:r.getLastInfo().isHaveVinCount();
                // onApplicationResult below acts only when its first argument is 1. State 3 is
                // requested with no handling in this class.
                approveManager.loadApplicationState(1);
                approveManager.loadApplicationState(3);
                // Posted after AppState is filled, so subscribers read the new values. onEvent in
                // this class reacts only to type 12, so this post does not start another load
                // here.
                EventBus.getDefault().post(new MEvent(0));
                MainActivity.this.loadingDialog.dismiss();
            }

            @Override
            public void onApplicationResult(int s, boolean success, String e) {
                super.onApplicationResult(s, success, e);

                // receiveEpc is called only for result 1, and only when a company exists, its data
                // has been checked and AppState.canReceiveEpc is set.
                if (s == 1 && AppState.hasCompany && AppState.companyData != null && AppState.companyData.hasChecked && AppState.canReceiveEpc) {
                    approveManager.receiveEpc();
                }
            }

            @Override
            public void onEpcReceived(int s, boolean success, int countNum) {
                super.onEpcReceived(s, success, countNum);
                // The dialog appears only for a successful result 1 with a positive count, and its
                // callback ignores the user's choice.
                if (s == 1 && success && countNum > 0) {
                    new DrawtrialDialog(MainActivity.this, countNum, new DrawtrialDialog.DrawtrialListener() {
                        @Override
                        public void onTrialResult(boolean ok) {

                        }
                    }).show();
                }
            }
        });
    }


    @Override
    protected void releaseResources() {
        // setView(null) detaches the callback installed in initViews from the presenter.
        approveManager.setView(null);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The starting value of -1 makes the first back press always show the hint.
     */
    private long lastBackPressTime = -1;

    @Override
    public void onBackPressed() {
        // Worked example: presses at t and t+1500 ms are 1500 ms apart, which is not over 2000, so
        // the second press exits. A press at t+2500 only shows the hint again and starts a new
        // window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            // After the normal back handling, AppUtils.killApp is called to end the app.
            AppUtils.killApp();
        }
    }

    private boolean privacyAccepted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // User info, IM login and the catalog reload run only when a token exists. The update
        // check below runs on every creation.
        if (AppState.hasToken()) {
            approveManager.loadUserInfo();
            new ImLoginPresenter().login();
            CatalogRepository.getInstance().resetAndReload();
        }

        AppUpdateChecker appUpdateChecker = new AppUpdateChecker();
        appUpdateChecker.checkUpdate();

        SharedPreferences preferences = getSharedPreferences("enviroment", MODE_PRIVATE);
        // The dialog is shown whenever "privacyAuth" in the "enviroment" preferences is false or
        // missing; this class only reads that key.
        privacyAccepted = preferences.getBoolean("privacyAuth", false);
        if (!privacyAccepted) {
            PrivacyAuthDialog authDialog = new PrivacyAuthDialog(this);
            authDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        // Type 12 reloads company info with the argument false. Events of this type are ignored
        // when there is no token.
        if (event.type == 12 && AppState.hasToken()) {
            approveManager.loadCompanyInfo(false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // performClick goes through onViewClicked, so the same gates apply. Resuming on the tab
        // that is already current returns early there, because currentTabId already matches.
        if (!AppState.hasToken()) {
            tvHome.performClick();
        } else {
            // getShownTabId returns 0 before any fragment is shown, which falls to the default
            // case and opens home.
            switch (getShownTabId()) {
                case R.id.tv_home:
                    tvHome.performClick();
                    break;
                case R.id.tv_enquiry:
                    tvEnquiry.performClick();
                    break;
                case R.id.tv_mall:
                    tvMall.performClick();
                    break;
                case R.id.tv_pjl:
                    tvPjl.performClick();
                    break;
                case R.id.tv_mine:
                    tvMine.performClick();
                    break;
                default:
                    tvHome.performClick();
                    break;
            }
        }

        if (AppState.hasToken()) {
            // The loading dialog is shown only when no company data exists yet. The callback
            // dismisses it, and that same condition is passed to loadCompanyInfo.
            if (AppState.companyData == null) {
                loadingDialog.show();
            }
            approveManager.loadCompanyInfo(AppState.companyData == null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return the newest intent instead of the one that
        // created the activity.
        setIntent(intent);
    }

    /**
     * Maps the visible fragment back to its tab view id by its type; 0 means no fragment, or an
     * unknown type.
     */
    private int getShownTabId() {
        if (currentFragment == null) {
            return 0;
        }
        if (currentFragment instanceof HomeFragment) {
            return R.id.tv_home;
        }
        if (currentFragment instanceof EnquiryFragment) {
            return R.id.tv_enquiry;
        }
        if (currentFragment instanceof MallFragment) {
            return R.id.tv_mall;
        }
        if (currentFragment instanceof PjlFragment) {
            return R.id.tv_pjl;
        }
        if (currentFragment instanceof MineFragment) {
            return R.id.tv_mine;
        }

        return 0;
    }

    /**
     * An argument of 0 sets a non-light status bar. Any other value sets a light status bar unless
     * the home tab is shown, where the bar is left as it is.
     */
    public void refreshTabState(int i) {
        if (i == 0) {
            setLightStatusBar(false);
        } else if (getShownTabId() != R.id.tv_home) {
            setLightStatusBar(true);
        }
    }

    @OnClick({R.id.tv_home, R.id.tv_enquiry, R.id.tv_mall, R.id.tv_pjl, R.id.tv_mine})
    public void onViewClicked(View view) {
        // Clicking the current tab again starts no fragment transaction.
        if (currentTabId == view.getId()) {
            return;
        }
        // Without a token, every tab except home opens the login screen, including mine.
        if (view.getId() != R.id.tv_home && !AppState.hasToken()) {
            this.startActivityOfClass(LoginActivity.class);
            return;
        }
        // For tabs other than home and mine there are three cases. With no company,
        // CompanyActivity opens with "application" set to 1. With a company that is not checked,
        // CompanyActivity opens without extras. When canUse() is false, the click is ignored.
        if (view.getId() != R.id.tv_home && view.getId() != R.id.tv_mine && !AppState.hasCompany) {
            Intent intent = new Intent(this, CompanyActivity.class);
            intent.putExtra("application", 1);
            startActivity(intent);
            return;
        } else if (view.getId() != R.id.tv_home && view.getId() != R.id.tv_mine && !AppState.companyData.hasChecked) {
            startActivityOfClass(CompanyActivity.class);
            return;
        } else if (view.getId() != R.id.tv_home && view.getId() != R.id.tv_mine && !AppState.companyData.canUse()) {
            return;
        }
        if (view.getId() == R.id.id_02a6) {
            startActivityOfClass(PublishActivity.class);
            return;
        }
        // 切换Fragment
        currentTabId = view.getId();
        // currentTabId is updated before the transaction, so the selection marks below and the
        // next same-tab check both use the new id.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 隐藏当前Fragment
        if (currentFragment != null) {
            // Fragments are hidden and shown rather than replaced, so each tab's fragment keeps
            // its state after it is first created.
            transaction.hide(currentFragment);
        }
        // Only the tab view whose id equals currentTabId is marked selected.
        tvHome.setSelected(currentTabId == R.id.tv_home);
        tvEnquiry.setSelected(currentTabId == R.id.tv_enquiry);
        tvMall.setSelected(currentTabId == R.id.tv_mall);
        tvPjl.setSelected(currentTabId == R.id.tv_pjl);
        tvMine.setSelected(currentTabId == R.id.tv_mine);
        switch (view.getId()) {
            case R.id.tv_home:
                // Each fragment is created on its first selection and added into fl_content. Later
                // selections only show the instance held in the field.
                if (homeFragment != null) {
                    transaction.show(homeFragment);
                } else {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fl_content, homeFragment, HomeFragment.class.getName());
                }
                currentFragment = homeFragment;
                break;
            case R.id.tv_enquiry:
                if (enquiryFragment != null) {
                    transaction.show(enquiryFragment);
                } else {
                    enquiryFragment = EnquiryFragment.newInstance();
                    transaction.add(R.id.fl_content, enquiryFragment, HomeFragment.class.getName());
                }
                currentFragment = enquiryFragment;
                break;
            case R.id.tv_mall:
                if (mallFragment != null) {
                    transaction.show(mallFragment);
                } else {
                    mallFragment = MallFragment.newInstance();
                    transaction.add(R.id.fl_content, mallFragment, HomeFragment.class.getName());
                }
                currentFragment = mallFragment;
                break;
            case R.id.tv_pjl:
                if (pjlFragment != null) {
                    transaction.show(pjlFragment);
                } else {
                    pjlFragment = PjlFragment.newInstance();
                    transaction.add(R.id.fl_content, pjlFragment, HomeFragment.class.getName());
                }
                currentFragment = pjlFragment;
                break;
            case R.id.tv_mine:
                if (mineFragment != null) {
                    transaction.show(mineFragment);
                } else {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.fl_content, mineFragment, HomeFragment.class.getName());
                }
                currentFragment = mineFragment;
                break;
        }

        // commit schedules the hide, show and add steps together, so they are applied as one
        // transaction rather than at once.
        transaction.commit();
    }
}
