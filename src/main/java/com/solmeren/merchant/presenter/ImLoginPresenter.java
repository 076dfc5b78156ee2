/*
 * Logs the current user into the instant-messaging kit, retries failed logins, registers an
 * offline push token, and loads user states for an optional view. login fetches IM credentials
 * from MerchantDataSource and passes them to TUIKit.login. On success it records
 * AppState.imUserId, loads conversations, watches unread counts and calls registerPushToken. Each
 * failure along that path schedules another login three seconds later, but only while
 * AppState.hasToken() is true. registerPushToken is static and works only from AppState, and it
 * does nothing until imUserId is set.
 */
package com.solmeren.merchant.presenter;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.Logger2;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.api.response.IMAccountResponse;
import com.solmeren.merchant.api.response.UserStateResponse;
import com.solmeren.merchant.entity.GetUserStateRequest;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.UserState;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;
import com.solmeren.merchant.util.PushChannelSwitch;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Subscription;

public class ImLoginPresenter {
    MerchantDataSource apiService;

    /**
     * Holds the pending delayed login, so that scheduling a new retry can cancel the old one and
     * at most one retry is pending per presenter.
     */
    Subscription loginRetryTask;

    public ImLoginPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * The previous handle is unsubscribed before it is replaced.
     */
    private void scheduleRetry() {
        if (loginRetryTask != null) {
            loginRetryTask.unsubscribe();
        }

        // Runs login on an IO thread after 3000 ms; login can schedule another retry, so attempts
        // repeat every three seconds while failures continue and hasToken holds.
        loginRetryTask = ScheduledTasks.runDelayedOnIo(new Runnable() {
            @Override
            public void run() {
                login();
            }
        }, 3000);
    }

    /**
     * AppState.pushRegistered is set before a channel is chosen. A call that finds no usable
     * vendor token still counts as the registration, and later calls return early.
     */
    public static void registerPushToken() {
        // A call made before login succeeds finds imUserId empty and returns without setting the
        // flag, so a later call can still register.
        if (AppState.pushRegistered || StringUtils.isEmpty(AppState.imUserId)) {
            return;
        }
        AppState.pushRegistered = true;
        TIMOfflinePushToken tt = null;
        // Channels are checked in a fixed order, and the first one whose switch is on and whose
        // token is non-empty wins; each channel has its own numeric business ID.
        if (PushChannelSwitch.isXiaomi()
        && !StringUtils.isEmpty(AppState.xiaomiToken)) {
            tt = new TIMOfflinePushToken(9725, AppState.xiaomiToken);
            Logger2.info("PUSH", "xiaomi : " + tt.getBussid() + "     " + tt.getToken());
        }
        else if (PushChannelSwitch.isHuawei()
                && !StringUtils.isEmpty(AppState.hwPushToken)) {
            tt = new TIMOfflinePushToken(13649, AppState.hwPushToken);
            Logger2.info("PUSH", "huawei : " + tt.getBussid() + "     " + tt.getToken());
        }
        else if (PushChannelSwitch.isOppo()
                && !StringUtils.isEmpty(AppState.oppoPushToken)) {
            tt = new TIMOfflinePushToken(13676, AppState.oppoPushToken);
            Logger2.info("PUSH", "oppo : " + tt.getBussid() + "     " + tt.getToken());
        }
        else if (PushChannelSwitch.isVivo()
                && !StringUtils.isEmpty(AppState.vivoPushToken)) {
            tt = new TIMOfflinePushToken(13677, AppState.vivoPushToken);
            Logger2.info("PUSH", "vivo : " + tt.getBussid() + "     " + tt.getToken());
        }
        if (tt != null) {
            // An error is only logged; pushRegistered stays true, so later calls do not send the
            // token again.
            TIMManager.getInstance().setOfflinePushToken(tt, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    Logger2.info("PUSH", "setOfflinePushToken err code = " + code + "      " + desc);
                }

                @Override
                public void onSuccess() {
                    Logger2.info("PUSH", "setOfflinePushToken success");
                }
            });
        }
    }

    UserStateView userStateView;

    /**
     * Accepts the no-op adapter, so callers override only the callback they use; null turns the
     * callback off.
     */
    public void setUserStateView(UserStateViewAdapter view) {
        this.userStateView = view;
    }

    interface UserStateView {
        void onUserStatesLoaded(List<UserState> userStates);
    }

    public static class UserStateViewAdapter implements UserStateView {
        @Override
        public void onUserStatesLoaded(List<UserState> userStates) {

        }
    }

    public void login() {
        apiService.fetchImAccount().subscribe(new ResponseSubscriber<IMAccountResponse>() {
            @Override
            public void onSuccess(final IMAccountResponse response) {
                // Missing credential data falls to the else branch, which retries like a request
                // failure.
                if (response.getData() != null) {
                    TUIKit.login(response.getData().getUsr(), response.getData().getUtoken(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            Logger2.info("TIMManager", "login success");
                            // Must be set before registerPushToken below, which returns early
                            // while imUserId is empty.
                            AppState.imUserId = response.getData().getUsr();

                            ConversationManagerKit.getInstance().loadConversation(null);
                            // The count passed in is ignored; each change only posts MEvent(1),
                            // and only while a token is present.
                            ConversationManagerKit.getInstance().addUnreadWatcher(new ConversationManagerKit.MessageUnreadWatcher() {
                                @Override
                                public void updateUnread(int count) {
                                    if (AppState.hasToken()) {
                                        EventBus.getDefault().post(new MEvent(1));
                                    }
                                }
                            });

                            // register push token
                            registerPushToken();
                        }

                        @Override
                        public void onError(String module, final int errCode, final String errMsg) {
                            Logger2.info("TIMManager", "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
                            // The kit's login error is retried just like a failed credential
                            // fetch.
                            if (AppState.hasToken()) {
                                scheduleRetry();
                            }
                        }
                    });
                } else {
                    if (AppState.hasToken()) {
                        scheduleRetry();
                    }
                }

            }

            @Override
            public void onFailure(IMAccountResponse response) {
                if (AppState.hasToken()) {
                    scheduleRetry();
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (AppState.hasToken()) {
                    scheduleRetry();
                }
            }
        });
    }

    public void loadUserStates(List<String> userIds) {
        // Only success reaches the view, possibly with null data; failures and transport errors
        // are ignored, so the view gets no callback then.
        apiService.fetchUserState(new GetUserStateRequest(userIds)).subscribe(new ResponseSubscriber<UserStateResponse>() {
            @Override
            public void onSuccess(UserStateResponse response) {
                if (userStateView != null) {
                    userStateView.onUserStatesLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(UserStateResponse response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {

            }
        });
    }
}
