/*
 * Connects a view to the MerchantDataSource for a merchant app. Each public method starts one
 * request, writes shared static state in AppState or ApiConfig where the result needs it, shows a
 * toast on most failures, and reports the outcome through a View2 callback. Every call on view is
 * guarded by a null check, so requests can finish with no view attached. The staff and
 * points-history lists are paged: loadUsers and loadIntegrals append pages, take the loaded and
 * total counts from the server's pagination, and use a loading flag to drop overlapping calls.
 * loadCompanyInfo(true) keeps retrying through scheduleRetry while a token exists and no data
 * arrives, and a successful login stores the session through saveLoginSession before the view
 * hears of it.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.BaseApplication;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.ScheduledTasks;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.ZpySp;
import com.solmeren.merchant.api.request.LoginRequest;
import com.solmeren.merchant.api.request.PwdResetRequest;
import com.solmeren.merchant.api.request.RegisterRequest;
import com.solmeren.merchant.api.request.RegisterRequest2;
import com.solmeren.merchant.api.request.SendCodeRequest;
import com.solmeren.merchant.api.request.UpdatePwdRequest;
import com.solmeren.merchant.api.response.ApplicationResponse;
import com.solmeren.merchant.api.response.BooleanResponse;
import com.solmeren.merchant.api.response.CountObjResponse;
import com.solmeren.merchant.api.response.CountResponse;
import com.solmeren.merchant.api.response.EpcReceiveResponse;
import com.solmeren.merchant.api.response.FreeServiceResponse;
import com.solmeren.merchant.api.response.GetCompanyInfoResponse;
import com.solmeren.merchant.api.response.GetCompanysResponse;
import com.solmeren.merchant.api.response.GetScoreVinResponse;
import com.solmeren.merchant.api.response.GetUserInfoResponse;
import com.solmeren.merchant.api.response.IntegralHistoryResponse;
import com.solmeren.merchant.api.response.LoginResponse;
import com.solmeren.merchant.api.response.MServiceResponse;
import com.solmeren.merchant.api.response.UserResponse;
import com.solmeren.merchant.api.response.entity.MServiceResponseData;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.ApproveInfo;
import com.solmeren.merchant.entity.ApproveState;
import com.solmeren.merchant.entity.ApproveStateResponse;
import com.solmeren.merchant.entity.Company;
import com.solmeren.merchant.entity.CompanyInfo;
import com.solmeren.merchant.entity.CreateUserRequest;
import com.solmeren.merchant.entity.Integral;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.ScoreVin;
import com.solmeren.merchant.entity.ServiceGood;
import com.solmeren.merchant.entity.User;
import com.solmeren.merchant.entity.UserInfo;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantApi;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;
import com.solmeren.merchant.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Subscription;
import rx.functions.Action1;
import store.prefs.core.SpStore;

public class MerchantPresenter {

    /**
     * Filled only by the injection in the constructor. Every request method calls it, so each of
     * them depends on that injection having set it.
     */
    MerchantDataSource api;
    /**
     * Receives the outcome callbacks and may stay null, since every use is checked first. Attached
     * through setView; while it is null, results still update shared state but nobody is notified.
     */
    public View2 view;

    /**
     * The single pending delayed retry of loadCompanyInfo. It is kept so scheduleRetry can
     * unsubscribe it before scheduling the next one.
     */
    Subscription refreshTask;

    /**
     * Points-history rows gathered across pages by loadIntegrals. The list object is never
     * replaced, only cleared and appended to, so a reference from getIntegrals keeps showing later
     * pages.
     */
    List<Integral> integrals = new ArrayList<>();

    /**
     * integralLoaded counts rows added since the last successful reset. integralTotal is the total
     * count from the latest page's pagination. isIntegralsLoaded compares the two.
     */
    int integralLoaded;
    int integralTotal;

    /**
     * Staff rows gathered across pages by loadUsers. Like integrals, the same list object is
     * cleared and refilled rather than replaced.
     */
    List<User> users = new ArrayList<>();

    /**
     * userPage holds the page index the server last returned, and the next request asks for
     * userPage + 1. userLoading is true while a request is in flight.
     */
    int userLoaded;
    int userPage;
    boolean userLoading;

    /**
     * userTotal is the server's total for the staff list. integralPage and integralLoading play
     * the same roles for the points history as userPage and userLoading do for users.
     */
    int userTotal;
    int integralPage;
    boolean integralLoading;

    public MerchantPresenter() {
        // api is assigned only by this injection, so it has to run before any request method is
        // called.
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * Callbacks a view implements. On success, write requests pass a boolean and read requests
     * pass the loaded data. On failure they pass false or null. loadCompanyInfo with retry may
     * schedule another attempt instead of calling anything.
     */
    private interface View2 {

        /**
         * reset echoes the argument given to loadIntegrals, so the view knows whether to rebuild
         * or append its rows. It is sent on failure too, so the view must read the list to see
         * whether anything changed.
         */
        void onIntegralsLoaded(boolean reset);

        void onCompanySaved(boolean result);

        void onUserUpdated(boolean result);

        void onPasswordUpdated(boolean result);

        void onProfileUpdated(boolean result);

        void onApproveCancelled(boolean result);

        /**
         * Like onIntegralsLoaded, this fires on success, on failure and on error alike, with reset
         * echoed from loadUsers.
         */
        void onUsersLoaded(boolean reset);

        void onPasswordReset(boolean result);

        void onUserDeleted(boolean result);

        void onLoginResult(boolean result);

        void onCodeSent(boolean result);

        void onRegistered(boolean result);

        /**
         * On success the message is "ok" and info is the server data, which can be null when retry
         * was false. On failure info is null and the message comes from the server or the error.
         */
        void onCompanyInfoLoaded(boolean result, String message, ApproveInfo info);

        void onRegisterPhoneResult(boolean result, String phone, String pwd);

        void onCompaniesLoaded(String keyword, List<Company> companies);

        void onScoreExchanged(boolean result, int score);

        void onUserInfo(UserInfo info);

        void onApproveState(ApproveState approveState);

        void onServiceLoaded(MServiceResponseData data);

        void onApplicationResult(int id, boolean result, String msg);

        /**
         * From receiveEpc, type is always 1. count is the number of EPC days on success and 0 on
         * failure.
         */
        void onEpcReceived(int type, boolean result, int count);

        void onScoreVin(ScoreVin data);

        void onSaveResult(boolean result);
    }

    /**
     * 启动重试任务
     */
    private void scheduleRetry() {
        // Any task from an earlier schedule is unsubscribed before being replaced, so at most one
        // pending retry is referenced here at a time.
        if (refreshTask != null) {
            refreshTask.unsubscribe();
        }
        // Runs loadCompanyInfo(true) after the 3000 delay passed to ScheduledTasks.runDelayedOnIo.
        // Because retry is true again, a failed or empty reply while a token exists schedules the
        // next attempt. The chain ends only when data arrives or AppState.hasToken() turns false.
        refreshTask = ScheduledTasks.runDelayedOnIo(new Runnable() {
            @Override
            public void run() {
                loadCompanyInfo(true);
            }
        }, 3000);
    }

    /**
     * 更新用户基本信息
     */
    public void updateUserInfo(final String name, final String phone, final String headIcon) {
        // The three values go out as one UserInfo. The shared AppState.userInfo changes only after
        // success, so a failed update leaves the old profile in place.
        api.updateUserInfo(new UserInfo(name, phone, headIcon))
                .subscribe(new ResponseSubscriber<CountObjResponse>() {
                    @Override
                    public void onFailure(CountObjResponse apiResponse) {
                        ToastUtils.show(apiResponse.getErrorMessage());
                        if (view != null) {
                            view.onProfileUpdated(false);
                        }
                    }

                    @Override
                    public void onSuccess(CountObjResponse s) {
                        // AppState.userInfo is edited in place and must already be set, as
                        // loadUserInfo does. The fields are written before the view hears true, so
                        // the view reads the new values.
                        AppState.userInfo.setName(name);
                        AppState.userInfo.setPhone(phone);
                        AppState.userInfo.setHeadIcon(headIcon);
                        if(view!=null){
                            view.onProfileUpdated(true);
                        }
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String msg) {
                        ToastUtils.show(msg);
                        if (view != null) {
                            view.onProfileUpdated(false);
                        }
                    }
                });
    }

    public void refreshCompanyInfo() {
        // With retry false, a failure or empty data goes straight to onCompanyInfoLoaded instead
        // of scheduling another attempt.
        loadCompanyInfo(false);
    }

    public List<Integral> getIntegrals() {
        // Returns the live list, not a copy, so it changes as pages load or a reset clears it.
        return integrals;
    }

    public void loadServices() {
        api.fetchMService().subscribe(new ResponseSubscriber<MServiceResponse>() {
            @Override
            public void onFailure(MServiceResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onServiceLoaded(null);
                }
            }

            @Override
            public void onSuccess(MServiceResponse mServiceResponse) {
                // A manager whose data has no service first gets the free-service entry added.
                // loadFreeService then makes the single onServiceLoaded call, which is why this
                // path returns before the call below.
                if (AppState.userInfo.isManager() && !mServiceResponse.getData().hasService()) {
                    loadFreeService(mServiceResponse.getData());
                    return;
                }
                if (view != null) {
                    view.onServiceLoaded(mServiceResponse.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onServiceLoaded(null);
                }
            }
        });
    }

    public void loadScoreVin() {
        api.fetchScoreVin().subscribe(new ResponseSubscriber<GetScoreVinResponse>() {
            @Override
            public void onFailure(GetScoreVinResponse response) {
                // Unlike most methods, neither failure path here shows a toast. The view just
                // receives null.
                if (view != null) {
                    view.onScoreVin(null);
                }
            }

            @Override
            public void onSuccess(GetScoreVinResponse getScoreVinResponse) {
                // The score goes into AppState.integral before the view is told, so code reading
                // AppState during onScoreVin sees the new value.
                AppState.integral = getScoreVinResponse.getData().getScore();
                if (view != null) {
                    view.onScoreVin(getScoreVinResponse.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (view != null) {
                    view.onScoreVin(null);
                }
            }
        });
    }

    public void loadUserInfo() {
        api.fetchUserInfo().subscribe(new ResponseSubscriber<GetUserInfoResponse>() {
            @Override
            public void onFailure(GetUserInfoResponse apiResponse) {
                if (view != null) {
                    view.onUserInfo(null);
                }
            }

            @Override
            public void onSuccess(GetUserInfoResponse getUserInfoResponse) {
                // Replaces the shared AppState.userInfo object as a whole. updateUserInfo later
                // edits this object field by field.
                AppState.userInfo = getUserInfoResponse.getData();
                if (view != null) {
                    view.onUserInfo(getUserInfoResponse.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (view != null) {
                    view.onUserInfo(null);
                }
            }
        });
    }

    public List<User> getUsers() {
        return users;
    }

    public boolean isIntegralsLoaded() {
        // Both counters start at 0, so this is true before any page loads, and again after a reset
        // that succeeds with no data. Example: a total of 25 in pages of 10 gives loaded counts of
        // 10, 20 and then 25, and only the third page makes this true.
        return integralTotal == integralLoaded;
    }

    /**
     * The same test for the staff list: true when every user of the server's total has loaded.
     */
    public boolean isIntegralsComplete() {
        return userTotal == userLoaded;
    }

    public void receiveEpc() {
        // Requests with the argument 1. Each outcome reports type 1 to the view, so the view can
        // tell this call apart from other EPC types it handles.
        api.fetchEpcReceive(1).subscribe(new ResponseSubscriber<EpcReceiveResponse>() {
            @Override
            public void onFailure(EpcReceiveResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onEpcReceived(1, false, 0);
                }
            }

            @Override
            public void onSuccess(EpcReceiveResponse epcReceiveResponse) {
                // Posts MEvent(12) on the default EventBus before the view callback. Other
                // subscribers learn of the receipt even when no view is attached.
                EventBus.getDefault().post(new MEvent(12));
                if (view != null) {
                    view.onEpcReceived(1, true, epcReceiveResponse.getData().getEpcDays());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onEpcReceived(1, false, 0);
                }
            }
        });
    }

    public void updatePassword(String oldPwd, String newPwd) {
        // newPwd fills both the second and third places of UpdatePwdRequest, so those two values
        // always match in the request.
        api.updatePassword(new UpdatePwdRequest(oldPwd, newPwd, newPwd))
                .subscribe(new ResponseSubscriber<CountResponse>() {
                    @Override
                    public void onFailure(CountResponse apiResponse) {

                        ToastUtils.show(apiResponse.getErrorMessage());
                        if (view != null) {
                            view.onPasswordUpdated(false);
                        }
                    }

                    @Override
                    public void onSuccess(CountResponse response) {
                        if (view != null) {
                            view.onPasswordUpdated(true);
                        }
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String msg) {
                        ToastUtils.show(msg);
                        if (view != null) {
                            view.onPasswordUpdated(false);
                        }
                    }
                });
    }

    /**
     * 查询权限状态
     */
    public void loadApplicationState(int type) {
        api.fetchApplication(type).subscribe(new ResponseSubscriber<ApplicationResponse>() {
            @Override
            public void onFailure(ApplicationResponse apiResponse) {
                if (view != null) {
                    // Failures here pass the server's message to the view instead of showing a
                    // toast, leaving the display to the view.
                    view.onApplicationResult(type, false, apiResponse.getErrorMessage());
                }
            }

            @Override
            public void onSuccess(ApplicationResponse applicationResponse) {
                // Only type 3 updates b2bStoreOpened and only type 1 updates canReceiveEpc. Other
                // types just report success to the view with the message "ok".
                if (type == 3) {
                    // These flags are set before the view is told, so onApplicationResult can read
                    // the updated AppState.
                    AppState.b2bStoreOpened = applicationResponse.getData().enableB2B();
                }
                if (type == 1) {
                    AppState.canReceiveEpc = applicationResponse.getData().canDrawtrial();
                }
                if (view != null) {
                    view.onApplicationResult(type, true, "ok");
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (view != null) {
                    view.onApplicationResult(type, false, msg);
                }
            }
        });
    }

    /**
     * Only a DefaultView or a subclass of it can be attached here. Passing null detaches the view,
     * and later results are dropped.
     */
    public void setView(DefaultView view_) {
        this.view = view_;
    }

    /**
     * 查询认证状态
     */
    public void loadApproveState() {
        api.fetchApproveState().subscribe(new ResponseSubscriber<ApproveStateResponse>() {
            @Override
            public void onFailure(ApproveStateResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onApproveState(null);
                }
            }

            @Override
            public void onSuccess(ApproveStateResponse approveStateResponse) {
                // Null data leaves AppState.approved unchanged, while the view still receives
                // null. Otherwise any state above 0 counts as approved: state 0 gives false, and 1
                // or 2 give true.
                if (approveStateResponse.getData() != null) {
                    AppState.approved = approveStateResponse.getData().getState() > 0;
                }
                if (view != null) {
                    view.onApproveState(approveStateResponse.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onApproveState(null);
                }
            }
        });
    }

    /**
     * 获取所有员工
     */
    public void loadUsers(final boolean reset) {
        // A call made while a page is in flight is dropped, not queued. The flag is cleared in
        // each of the three callbacks, so the next call can proceed once a reply arrives.
        if (userLoading) {
            return;
        }
        // Only the page cursor resets here. The list and counters are cleared in onSuccess, so a
        // failed reset keeps the old rows while the next call again starts from page 1.
        if (reset) {
            userPage = 0;
        }
        userLoading = true;
        // Pages hold 100 items and are numbered from 1: after a reset userPage is 0, so page 1 is
        // requested.
        api.fetchUsers(100, userPage + 1).subscribe(new ResponseSubscriber<UserResponse>() {

            @Override
            public void onFailure(UserResponse apiResponse) {
                if (view != null) {
                    view.onUsersLoaded(reset);
                }
                userLoading = false;
            }

            @Override
            public void onSuccess(UserResponse userResponse) {
                // Clearing and adding happen in the same callback. The view, notified only
                // afterwards, never sees the list emptied without the new first page.
                if (reset) {
                    users.clear();
                    userTotal = 0;
                    userLoaded = 0;
                }
                // If data, items or pagination is missing, nothing is added and the counters keep
                // their values (zero after a reset). The view is still notified.
                if (userResponse.getData() != null &&
                        userResponse.getData().getItems() != null &&
                        userResponse.getData().getPagination() != null) {
                    // Example: with 250 users, page 1 returns pageIndex 1 and 100 items (loaded
                    // 100), page 2 brings the count to 200, and page 3 adds 50 for 250, when
                    // isIntegralsComplete turns true. The cursor follows the server's pageIndex
                    // rather than a local increment.
                    userTotal = userResponse.getData().getPagination().getTotalCount();
                    userPage = userResponse.getData().getPagination().getPageIndex();
                    userLoaded += userResponse.getData().getItems().size();
                    users.addAll(userResponse.getData().getItems());
                }
                if (view != null) {
                    view.onUsersLoaded(reset);
                }
                userLoading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (view != null) {
                    view.onUsersLoaded(reset);
                }
                userLoading = false;
            }
        });
    }

    /**
     * 获取积分历史
     */
    public void loadIntegrals(final boolean reset) {
        // Same guard as loadUsers: an overlapping call returns at once, and every callback path
        // clears the flag.
        if (integralLoading) {
            return;
        }
        if (reset) {
            integralPage = 0;
        }
        integralLoading = true;
        // Pages of 10 here. After a reset, page 1 is requested, and each later call asks for the
        // page after the last index the server returned.
        api.fetchIntegralHistory(10, integralPage + 1).subscribe(new ResponseSubscriber<IntegralHistoryResponse>() {
            @Override
            public void onFailure(IntegralHistoryResponse apiResponse) {
                if (view != null) {
                    view.onIntegralsLoaded(reset);
                }
                integralLoading = false;
            }

            @Override
            public void onSuccess(IntegralHistoryResponse integralHistoryResponse) {
                if (reset) {
                    integrals.clear();
                    integralTotal = 0;
                    integralLoaded = 0;
                }
                if (integralHistoryResponse.getData() != null &&
                        integralHistoryResponse.getData().getItems() != null &&
                        integralHistoryResponse.getData().getPagination() != null) {
                    // Example: totalCount 25 needs three calls. After the third, integralLoaded is
                    // 25 and isIntegralsLoaded is true, and another call would request page 4.
                    integralTotal = integralHistoryResponse.getData().getPagination().getTotalCount();
                    integralPage = integralHistoryResponse.getData().getPagination().getPageIndex();
                    integralLoaded += integralHistoryResponse.getData().getItems().size();
                    integrals.addAll(integralHistoryResponse.getData().getItems());
                }
                if (view != null) {
                    view.onIntegralsLoaded(reset);
                }
                integralLoading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (view != null) {
                    view.onIntegralsLoaded(reset);
                }
                integralLoading = false;
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public void sendVerificationCode(String phone, int type) {
        // phone and type are passed unchanged into SendCodeRequest. Which values of type are valid
        // is up to the server.
        api.sendCode(new SendCodeRequest(phone, type)).subscribe(new ResponseSubscriber<CountResponse>() {

            @Override
            public void onFailure(CountResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onCodeSent(false);
                }
            }

            @Override
            public void onSuccess(CountResponse countResponse) {
                if (view != null) {
                    view.onCodeSent(true);
                }
            }
        }, new ErrorSubscriber() {

            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onCodeSent(false);
                }
            }
        });
    }

    /**
     * 验证码重置密码
     */
    public void resetPassword(String phone, String code, String newPwd) {
        api.resetPassword(new PwdResetRequest(phone, code, newPwd))
                .subscribe(new ResponseSubscriber<CountResponse>() {

                    @Override
                    public void onFailure(CountResponse apiResponse) {
                        ToastUtils.show(apiResponse.getErrorMessage());
                        if (view != null) {
                            view.onPasswordReset(false);
                        }
                    }

                    @Override
                    public void onSuccess(CountResponse countResponse) {
                        if (view != null) {
                            view.onPasswordReset(true);
                        }
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String msg) {
                        ToastUtils.show(msg);
                        if (view != null) {
                            view.onPasswordReset(false);
                        }
                    }
                });
    }

    /**
     * 搜索企业
     */
    public void loadCompanies(final String keyword) {
        // The keyword comes back with every outcome, so the view can match a result to the search
        // that produced it. A null list marks failure.
        api.fetchCompanies(keyword).subscribe(new ResponseSubscriber<GetCompanysResponse>() {

            @Override
            public void onFailure(GetCompanysResponse apiResponse) {
                if (view != null) {
                    view.onCompaniesLoaded(keyword, null);
                }
            }

            @Override
            public void onSuccess(GetCompanysResponse getCompanysResponse) {
                if (view != null) {
                    view.onCompaniesLoaded(keyword, getCompanysResponse.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (view != null) {
                    view.onCompaniesLoaded(keyword, null);
                }
            }
        });
    }

    /**
     * 获取注册认证信息
     */
    public void loadCompanyInfo(final boolean retry) {
        // With retry true and AppState.hasToken() holding, three outcomes schedule a retry instead
        // of a view callback: a failure response, an error, and a success with null data. Without
        // a token, or with retry false, the view is told directly.
        api.fetchCompanyInfo().subscribe(new ResponseSubscriber<GetCompanyInfoResponse>() {

            @Override
            public void onFailure(GetCompanyInfoResponse apiResponse) {
                if (retry && AppState.hasToken()) {
                    scheduleRetry();
                    return;
                }
                if (view != null) {
                    view.onCompanyInfoLoaded(false, apiResponse.getErrorMessage(), null);
                }
            }

            @Override
            public void onSuccess(GetCompanyInfoResponse getCompanyInfoResponse) {
                // A success with null data but no token, or with retry false, is still reported as
                // true with null info.
                if (retry && getCompanyInfoResponse.getData() == null && AppState.hasToken()) {
                    scheduleRetry();
                    return;
                }
                if (view != null) {
                    view.onCompanyInfoLoaded(true, "ok", getCompanyInfoResponse.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (retry && AppState.hasToken()) {
                    scheduleRetry();
                    return;
                }
                if (view != null) {
                    view.onCompanyInfoLoaded(false, msg, null);
                }
            }
        });
    }

    /**
     * 保存注册信息
     */
    public void saveCompanyInfo(CompanyInfo info) {
        // The CompanyInfo is submitted as given. The view receives only true or false.
        api.submitCompanyInfo(info).subscribe(new ResponseSubscriber<CountResponse>() {

            @Override
            public void onFailure(CountResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onCompanySaved(false);
                }
            }

            @Override
            public void onSuccess(CountResponse countResponse) {
                if (view != null) {
                    view.onCompanySaved(true);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onCompanySaved(false);
                }
            }
        });
    }

    /**
     * Sends the id to the data source's deleteUser and reports the outcome through onUserDeleted.
     */
    public void deleteUser(int id) {
        // The outcome arrives through onUserDeleted only. The users list here is not changed, so
        // removing the row or reloading is left to the caller.
        api.deleteUser(id)
                .subscribe(new ResponseSubscriber<CountResponse>() {
                    @Override
                    public void onFailure(CountResponse apiResponse) {
                        ToastUtils.show(apiResponse.getErrorMessage());
                        if (view != null) {
                            view.onUserDeleted(false);
                        }
                    }

                    @Override
                    public void onSuccess(CountResponse countResponse) {
                        if (view != null) {
                            view.onUserDeleted(true);
                        }
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String msg) {
                        ToastUtils.show(msg);
                        if (view != null) {
                            view.onUserDeleted(false);
                        }
                    }
                });
    }

    public void cancelApprove() {
        api.cancelApprove().subscribe(new ResponseSubscriber<BooleanResponse>() {
            @Override
            public void onFailure(BooleanResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onApproveCancelled(false);
                }
            }

            @Override
            public void onSuccess(BooleanResponse dataVoidResponse) {
                if (view != null) {
                    // The server's boolean is passed through, so a call that succeeds can still
                    // report false to the view.
                    view.onApproveCancelled(dataVoidResponse.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onApproveCancelled(false);
                }
            }
        });
    }

    /**
     * 启用禁用员工
     */
    public void setUserFrozen(User user) {

        // Sends true only when the user's state is exactly 2, and false for any other state. The
        // User object itself is not changed here, so a new state shows only after the users are
        // reloaded.
        api.setPassportEnabled(user.getId(), user.getState() == 2)
                .subscribe(new ResponseSubscriber<CountResponse>() {
                    @Override
                    public void onFailure(CountResponse apiResponse) {
                        ToastUtils.show(apiResponse.getErrorMessage());
                        if (view != null) {
                            view.onUserUpdated(false);
                        }
                    }

                    @Override
                    public void onSuccess(CountResponse s) {
                        if (view != null) {
                            view.onUserUpdated(true);
                        }
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String msg) {
                        ToastUtils.show(msg);
                        if (view != null) {
                            view.onUserUpdated(false);
                        }
                    }
                });
    }

    /**
     * 登录
     */
    public void login(final String phone, String pwd) {
        // Uses a plain Action1 pair, not ResponseSubscriber. Success is judged by a non-empty
        // access token in the body, and any other body is treated as a failure with its error
        // message.
        api.login(new LoginRequest(phone, pwd)).subscribe(new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse loginResponse) {
                if (!StringUtils.isEmpty((loginResponse.getAccess_token()))) {
                    // The session is saved before the toast and the view callback. Handlers of
                    // onLoginResult(true), such as DefaultView's, therefore run with ApiConfig
                    // already holding the new token and user id.
                    saveLoginSession(loginResponse.getAccess_token(), phone, loginResponse.getId(),
                            loginResponse.getRole(), loginResponse.getProxy(),
                            loginResponse.getAdminName(), loginResponse.getAdminPhone());
                    ToastUtils.show("登录成功");
                    if (view != null) {
                        view.onLoginResult(true);
                    }
                } else {
                    ToastUtils.show(loginResponse.getErrorMessage());
                    if (view != null) {
                        view.onLoginResult(false);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Default text for any error. A 400 from the error's code() becomes a wrong-password
                // message and a 403 a disabled-account message. Any other code, or a throwable
                // that is not an HttpException, keeps the default.
                String message = AppState.serviceErrorTip;
                if (throwable instanceof HttpException) {
                    Response<?> response = ((HttpException) throwable).response();
                    // Only the status code is checked. The response body is not read for a
                    // message.
                    if (response.code() == 400) {
                        message = "密码错误";
                    } else if (response.code() == 403) {
                        message = "当前账号已被禁用，请联系客服";
                    }
                }
                ToastUtils.show(message);
                if (view != null) {
                    view.onLoginResult(false);
                }
            }
        });
    }

    /**
     * 注册
     */
    public void register(RegisterRequest request) {
        api.register(request).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onFailure(CountResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onRegistered(false);
                }
            }

            @Override
            public void onSuccess(CountResponse s) {
                if (view != null) {
                    view.onRegistered(true);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onRegistered(false);
                }
            }
        });
    }

    /**
     * 注册
     */
    public void registerWithPhone(final RegisterRequest2 request) {
        api.registerWithDetails(request).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onFailure(CountResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onRegisterPhoneResult(false, request.getPhone(), request.getPassword());
                }
            }

            @Override
            public void onSuccess(CountResponse s) {
                if (view != null) {
                    view.onRegisterPhoneResult(true, request.getPhone(), request.getPassword());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onRegisterPhoneResult(false, request.getPhone(), request.getPassword());
                }
            }
        });
    }

    /**
     * 保存登录态
     */
    private void saveLoginSession(String token, String phone, String id, String role, String proxy, String name, String adminPhone) {
        // The static ApiConfig fields are set first and keep the session for the rest of the
        // process, separately from the persisted copy below.
        ApiConfig.userId = id;
        ApiConfig.token = token;
        ApiConfig.role = role;
        ApiConfig.adminName = name;
        ApiConfig.adminPhone = adminPhone;

        // Only the exact string "False" turns the proxy off. "False" gives false, while "false",
        // an empty string or null all give true.
        AppState.proxyEnabled = !"False".equals(proxy);

        // The clear runs before the save below within the same call, so the stored values come
        // only from this login.
        SpStore.clear(MerchantApi.class);

        // The same login values are also collected into a ZpySp, together with the app version
        // name and code, and passed to SpStore.save.
        ZpySp sp = new ZpySp();
        sp.id = id;
        sp.token = token;
        sp.phone = phone;
        sp.role = role;
        // The version is read from the application context at the moment of saving, so the stored
        // session records the version that performed the login.
        sp.version = AppUtils.getVersionNameWithCode(BaseApplication.getAppContext());
        sp.proxy = proxy;
        sp.adminName = name;
        sp.adminPhone = adminPhone;

        SpStore.save(sp);

    }

    /**
     * The score is echoed back in every outcome so the view can lower the points it shows.
     */
    public void exchangeScore(final int score) {
        // No local state changes on any outcome. Points shown elsewhere update only through
        // loadScoreVin.
        api.submitScore(score).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onFailure(CountResponse apiResponse) {
                ToastUtils.show(apiResponse.getErrorMessage());
                if (view != null) {
                    view.onScoreExchanged(false, score);
                }
            }

            @Override
            public void onSuccess(CountResponse s) {
                if (view != null) {
                    view.onScoreExchanged(true, score);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (view != null) {
                    view.onScoreExchanged(false, score);
                }
            }
        });
    }

    public void loadFreeService(final MServiceResponseData data) {
        api.fetchFreeService().subscribe(new ResponseSubscriber<FreeServiceResponse>() {
            @Override
            public void onFailure(FreeServiceResponse response) {
                // Every outcome here passes the original data on, so a failed free-service lookup
                // still delivers the service list.
                if (view != null) {
                    view.onServiceLoaded(data);
                }
            }

            @Override
            public void onSuccess(FreeServiceResponse freeServiceResponse) {
                // An entry is added only when both the data and its oe part are present. Otherwise
                // data reaches the view unchanged. Example: used 3 and totals 20 give stateStr
                // "3/20".
                if (freeServiceResponse.getData() != null && freeServiceResponse.getData().getOe() != null) {
                    ServiceGood serviceGood = new ServiceGood();
                    serviceGood.setServiceTypeName("免费服务");
                    serviceGood.setServiceDescription("每日20次首页入口查询权限");
                    serviceGood.stateStr = freeServiceResponse.getData().getOe().getUsed() + "/" + freeServiceResponse.getData().getOe().getTotals();
                    // Inserted at index 0 so the free entry heads the list. This changes the list
                    // inside the same data object loadServices received, and getGoods must return
                    // a modifiable, non-null list here.
                    data.getGoods().add(0, serviceGood);
                }
                if (view != null) {
                    view.onServiceLoaded(data);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (view != null) {
                    view.onServiceLoaded(data);
                }
            }
        });
    }

    /**
     * 新增用户
     */
    public void createUser(CreateUserRequest request) {
        // The request object is sent as given, and the result comes back through onSaveResult,
        // which no other method here uses.
        api.createUser(request)
                .subscribe(new ResponseSubscriber<CountResponse>() {
                    @Override
                    public void onFailure(CountResponse apiResponse) {
                        ToastUtils.show(apiResponse.getErrorMessage());
                        if (view != null) {
                            view.onSaveResult(false);
                        }
                    }

                    @Override
                    public void onSuccess(CountResponse countResponse) {
                        if (view != null) {
                            view.onSaveResult(true);
                        }
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String msg) {
                        ToastUtils.show(msg);
                        if (view != null) {
                            view.onSaveResult(false);
                        }
                    }
                });
    }

    /**
     * 启用禁用EPC
     */
    public void setUserEpcable(User user) {
        // Sends the opposite of the current isEpcable, so each call flips the setting. Both this
        // and setUserFrozen report through onUserUpdated, so that callback does not say which one
        // ran.
        api.setEpcPassportEnabled(user.getId(), !user.isEpcable())
                .subscribe(new ResponseSubscriber<CountResponse>() {
                    @Override
                    public void onFailure(CountResponse apiResponse) {
                        ToastUtils.show(apiResponse.getErrorMessage());
                        if (view != null) {
                            view.onUserUpdated(false);
                        }
                    }

                    @Override
                    public void onSuccess(CountResponse countResponse) {
                        if (view != null) {
                            view.onUserUpdated(true);
                        }
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String msg) {
                        ToastUtils.show(msg);
                        if (view != null) {
                            view.onUserUpdated(false);
                        }
                    }
                });
    }

    /**
     * Implements every View2 callback, most as no-ops, so a view can extend it and override only
     * what it needs. It holds its own ImLoginPresenter and a separate MerchantPresenter.
     */
    public static class DefaultView implements View2 {

        ImLoginPresenter session = new ImLoginPresenter();

        /**
         * A separate instance from whichever presenter this view is attached to. Its own view is
         * never set here, so its loadUserInfo only refreshes AppState.userInfo.
         */
        MerchantPresenter presenter = new MerchantPresenter();

        @Override
        public void onEpcReceived(int type, boolean result, int count) {

        }

        @Override
        public void onApplicationResult(int id, boolean result, String msg) {

        }

        @Override
        public void onServiceLoaded(MServiceResponseData data) {
            // Copies the data's isAuth flag onto every good, including the free entry
            // loadFreeService may have put first.
            if (data.getGoods() != null) {
                for (ServiceGood serviceGood : data.getGoods()) {
                    serviceGood.isAuth = data.isAuth();
                }
            }
        }

        @Override
        public void onApproveState(ApproveState approveState) {

        }

        @Override
        public void onScoreVin(ScoreVin data) {

        }

        @Override
        public void onUserInfo(UserInfo info) {

        }

        @Override
        public void onLoginResult(boolean result) {
            // Acts only on success: it starts session.login() and then reloads user info through
            // the inner presenter, which stores the result in AppState.userInfo.
            if (result) {
                session.login();
                presenter.loadUserInfo();
            }
        }

        @Override
        public void onUsersLoaded(boolean reset) {

        }

        @Override
        public void onIntegralsLoaded(boolean reset) {

        }

        @Override
        public void onCompaniesLoaded(String keyword, List<Company> companies) {

        }

        @Override
        public void onUserUpdated(boolean result) {

        }

        @Override
        public void onCompanyInfoLoaded(boolean result, String msg, ApproveInfo info) {

        }

        @Override
        public void onApproveCancelled(boolean result) {

        }

        @Override
        public void onSaveResult(boolean result) {

        }

        @Override
        public void onScoreExchanged(boolean result, int score) {

        }

        @Override
        public void onPasswordUpdated(boolean result) {

        }

        @Override
        public void onProfileUpdated(boolean result) {
        }

        @Override
        public void onCompanySaved(boolean result) {
        }

        @Override
        public void onRegistered(boolean result) {
        }

        @Override
        public void onRegisterPhoneResult(boolean result, String phoneNum, String pwd) {
        }

        @Override
        public void onUserDeleted(boolean result) {
        }

        @Override
        public void onPasswordReset(boolean result) {
        }

        @Override
        public void onCodeSent(boolean result) {
        }
    }

}
