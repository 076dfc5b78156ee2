/*
 * Two-tab message screen that shares one XRecycleView between two adapters. Tab 1 shows IM
 * conversations from ConversationManagerKit, with online states fetched through ImLoginPresenter.
 * Tab 2 shows messages paged by MessagePresenter, and more pages load when the list reaches its
 * bottom. initViews creates both presenters and their callback views, and onCreate builds the
 * adapters and uses messagePresenter, so initViews must come first. onResume picks the tab and
 * refreshes the unread count, and releaseResources detaches both presenter views.
 */
package com.solmeren.merchant.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.CompanyImInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.UserState;
import com.solmeren.merchant.mine.adapter.MessageAdapter;
import com.solmeren.merchant.presenter.ImLoginPresenter;
import com.solmeren.merchant.presenter.MessagePresenter;
import com.solmeren.merchant.tencentim.ChatActivity;
import com.solmeren.merchant.widget.XRecycleView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_un_read_count)
    TextView tvUnReadCount;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.xrv)
    XRecycleView xrv;

    /**
     * 0 until the first onResume, then 1 for conversations or 2 for messages. selectTab ignores a
     * request for the tab that is already showing.
     */
    int currentTab;
    MessagePresenter messagePresenter;
    ConversationListAdapter conversationAdapter;
    MessageAdapter messageAdapter;
    ImLoginPresenter userStatePresenter;

    /**
     * Restyles both tab headers, swaps the list adapter and starts loading that tab's data.
     * Because of the early return, calling it for the current tab does nothing, and its data is
     * not reloaded.
     */
    private void selectTab(int tab) {
        if(currentTab == tab) return;

        currentTab = tab;
        // The selected tab gets white text and a filled background, and the other gets a bordered
        // one. The right tab's background is set on flRight rather than on tvRight.
        tvLeft.setTextColor(getResources().getColor(currentTab == 1 ? com.tencent.qcloud.tim.uikit.R.color.white : R.color.color_inquiry_adapter_0023));
        tvLeft.setBackgroundResource(currentTab == 1 ? R.drawable.bg_tab_blue_left : R.drawable.bg_tab_blue_border_left);
        tvRight.setTextColor(getResources().getColor(currentTab == 2 ? com.tencent.qcloud.tim.uikit.R.color.white : R.color.color_inquiry_adapter_0023));
        flRight.setBackgroundResource(currentTab == 2 ? R.drawable.bg_tab_blue_right : R.drawable.bg_tab_blue_border_right);

        if(currentTab == 1) {
            xrv.setAdapter(conversationAdapter);

            // Without a token, the conversation adapter is shown but nothing is loaded into it.
            if(!AppState.hasToken()) return;

            ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {

                @Override
                public void onSuccess(Object data) {
                    // A single fixed CompanyImInfo for the support account is passed with the
                    // provider. Its account id depends on ApiConfig.debugMode.
                    ConversationProvider conversationProvider = (ConversationProvider) data;
                    List<CompanyImInfo> companyImInfos = new ArrayList<>();
                    CompanyImInfo aui = new CompanyImInfo();
                    aui.usr = ApiConfig.debugMode?"Dmh0EGg2W0W":"tzaTwsBDL4A";
                    aui.name = "官方客服";
                    aui.headUrl = "https://cdn.vendor.example/member/support-avatar.jpg";
                    aui.companyName = "示例汽配商行";
                    companyImInfos.add(aui);
                    conversationAdapter.setDataProvider(conversationProvider, companyImInfos);
                    // Collects every conversation id so their online states can be requested. The
                    // answer arrives in onUserStatesLoaded.
                    List<String> usrs = new ArrayList<>();
                    for (ConversationInfo conversationInfo : conversationProvider.getDataSource()) {
                        usrs.add(conversationInfo.getId());
                    }
                    userStatePresenter.loadUserStates(usrs);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastLongMessage("加载消息失败");
                }
            });
        } else if(currentTab == 2) {
            // Opening the messages tab hides the unread badge, and loadMessages(true) requests the
            // first page.
            tvUnReadCount.setVisibility(View.GONE);
            messagePresenter.loadMessages(true);
            xrv.setAdapter(messageAdapter);
            messagePresenter.loadMessages(true);
        }
    }

    /**
     * Both presenters drop their views so later callbacks no longer touch this activity's widgets
     * or adapters.
     */
    @Override
    protected void releaseResources() {
        messagePresenter.setView(null);
        userStatePresenter.setUserStateView(null);
    }

    @Override
    protected void initViews() {
        messagePresenter = new MessagePresenter();
        messagePresenter.setView(new MessagePresenter.MessageViewAdapter(){

            @Override
            public void onUnreadCountLoaded(int unreadCount) {
                super.onUnreadCountLoaded(unreadCount);
                // The badge text is capped: 150 shows "99+", 7 shows "7", and 0 hides the badge.
                tvUnReadCount.setText(unreadCount > 99? "99+" : unreadCount +"");
                tvUnReadCount.setVisibility(unreadCount > 0? View.VISIBLE : View.GONE);
            }

            @Override
            public void onMessagesLoaded(boolean headOrFace) {
                super.onMessagesLoaded(headOrFace);
                // Tells the adapter whether the last page has been reached, the same flag that
                // gates loading more on scroll.
                messageAdapter.setLoadComplete(messagePresenter.isNoMore());
            }
        });

        userStatePresenter = new ImLoginPresenter();
        userStatePresenter.setUserStateView(new ImLoginPresenter.UserStateViewAdapter(){

            @Override
            public void onUserStatesLoaded(List<UserState> userStates) {
                super.onUserStatesLoaded(userStates);
                // Each entry carries only the account and an online flag, which is true only when
                // the state is exactly "Online". A null list passes an empty list to the adapter.
                List<CompanyImInfo> companyImInfos = new ArrayList<>();
                if(userStates != null){
                    for (UserState userState : userStates) {
                        CompanyImInfo companyImInfo = new CompanyImInfo();
                        companyImInfo.usr = userState.getTo_Account();
                        companyImInfo.onLine = "Online".equals(userState.getState());
                        companyImInfos.add(companyImInfo);
                    }
                }
                conversationAdapter.setCompanyImInfos(companyImInfos);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_activity_0043);
        ButterKnife.bind(this);

        xrv.setLayoutManager(new LinearLayoutManager(this));
        // Loads the next page (false) only while the messages tab is showing and the presenter
        // reports more to come.
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // 加载更多
                if(currentTab == 2 && !messagePresenter.isNoMore()) {
                    messagePresenter.loadMessages(false);
                }
            }
        });
        // Built from messagePresenter.getMessages(), so messagePresenter must already exist at
        // this point.
        messageAdapter = new MessageAdapter(this, messagePresenter.getMessages());
        conversationAdapter = new ConversationListAdapter();
        conversationAdapter.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(messageInfo.getId());
                chatInfo.setChatName(messageInfo.getTitle());
                Intent intent = new Intent(MessageActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume picks tab 1. Later resumes ask for the current tab, which selectTab
        // ignores, so the list is not reloaded, but the unread count is fetched every time.
        selectTab(currentTab <= 0? 1: currentTab);
        messagePresenter.loadUnreadCount();
    }

    /**
     * Back closes the screen; the two tab headers switch tabs, with the right one registered on
     * flRight.
     */
    @OnClick({R.id.iv_back, R.id.tv_left, R.id.fl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_left:
                selectTab(1);
                break;
            case R.id.fl_right:
                selectTab(2);
                break;
        }
    }
}
