/*
 * Lists the merchant's staff accounts in a paged list and lets the user delete, freeze or select
 * each one through a MerchantPresenter. The presenter owns the user list: the adapter is built on
 * presenter.getUsers(), onResume reloads from the first page, and reaching the bottom loads more
 * until the presenter reports the list complete. Each action shows the loading view. The callbacks
 * in initViews hide it, refresh the list after changes, and update a count of selected accounts
 * against the company limit.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.TipDialog;
import com.solmeren.merchant.entity.User;
import com.solmeren.merchant.mine.adapter.UserAdapter;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.XRecycleView;
import com.solmeren.merchant.widget.XToolbar;

//员工管理
public class UserManagerActivity extends BaseActivity {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.xrv)
    XRecycleView xrv;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    /**
     * Created in initViews, and onCreate reads its user list, so it must exist before the adapter
     * is built.
     */
    MerchantPresenter presenter;
    UserAdapter adapter;

    @Override
    protected void releaseResources() {
        presenter.setView(null);
    }

    @Override
    protected void initViews() {
        presenter = new MerchantPresenter();
        presenter.setView(new MerchantPresenter.DefaultView() {
            // Every callback hides the loading view whatever the result. A successful delete or
            // update reloads the list from the start.
            @Override
            public void onUserDeleted(boolean isSuccess) {
                super.onUserDeleted(isSuccess);
                UserManagerActivity.this.loading.setVisibility(View.GONE);
                if (isSuccess) {
                    ToastUtils.show("删除成功");
                    presenter.loadUsers(true);
                }
            }

            @Override
            public void onUserUpdated(boolean isSuccess) {
                super.onUserUpdated(isSuccess);
                UserManagerActivity.this.loading.setVisibility(View.GONE);
                if (isSuccess) {
                    presenter.loadUsers(true);
                }
            }

            @Override
            public void onUsersLoaded(boolean isSuccess) {
                super.onUsersLoaded(isSuccess);
                UserManagerActivity.this.loading.setVisibility(View.GONE);
                UserManagerActivity.this.xrv.setVisibility(View.VISIBLE);
                // c counts the users with isEpcable set. With 3 users of which 2 are set and a
                // maxAccountNum of 5, the tip reads "已获数据查询个数：5 已使用：2".
                int c=0;
                if(presenter.getUsers().size()>0){
                    for (User u:presenter.getUsers()) {
                        if(u.isEpcable())c++;
                    }
                }
                tvTip.setText("已获数据查询个数："+ AppState.companyData.maxAccountNum+" 已使用："+c);
                // Tells the adapter whether more pages remain, using the same flag the
                // bottom-reach listener checks.
                adapter.setLoadComplete(presenter.isIntegralsComplete());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_user_manager);
        ButterKnife.bind(this);
        xtb.setTitle("员工管理");
        // The add-staff action text appears only when ApiConfig.role is "1", and other roles get
        // an empty label.
        xtb.setOp("1".equals(ApiConfig.role) ? "新建员工" : "");
        xtb.setOpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(UserAddActivity.class);
            }
        });
        xrv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserAdapter(this, presenter.getUsers(), new UserAdapter.UserActionListener() {
            @Override
            public void onDelete(User user) {
                // Deleting asks for confirmation first, and the loading view and the request
                // happen only when the dialog returns true.
                TipDialog d = new TipDialog(UserManagerActivity.this, new TipDialog.TipDialogCallback() {
                    @Override
                    public void onResult(boolean isOk) {
                        if (isOk) {
                            UserManagerActivity.this.loading.setVisibility(View.VISIBLE);
                            presenter.deleteUser(user.getId());
                        }
                    }
                });
                d.setContent("您确定要删除该子账户吗？");
                d.show();
            }

            @Override
            public void onForbid(User user) {
                // Freezing and selecting skip confirmation, and the loading view stays until a
                // presenter callback hides it.
                UserManagerActivity.this.loading.setVisibility(View.VISIBLE);
                presenter.setUserFrozen(user);
            }

            @Override
            public void onSelect(User user) {
                UserManagerActivity.this.loading.setVisibility(View.VISIBLE);
                presenter.setUserEpcable(user);
            }
        });
        xrv.setAdapter(adapter);
        xrv.setOnReachBottomListener(new XRecycleView.OnReachBottomListener() {
            @Override
            public void onReachBottom() {
                // Loads the next page only while the presenter says more remain, so scrolling at
                // the end of a complete list sends nothing.
                if (!presenter.isIntegralsComplete()) {
                    presenter.loadUsers(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes to the front, including its first
        // showing and the return from UserAddActivity.
        presenter.loadUsers(true);
    }
}
