/*
 * Checks the server for an app update and, when a newer build is offered, opens
 * UpdateDialogActivity with the update entity. checkUpdate first deletes the storage cache
 * directory, then asks the data source for update info. A non-null result goes to promptUpdate,
 * which decides whether to prompt, skip quietly or show a toast. Request failures and errors are
 * ignored without any message. The constructor fills the api field from the dependency component,
 * so the component must be ready before an instance is created.
 */
package com.solmeren.merchant.presenter;

import android.content.Context;
import android.content.Intent;

import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.library.BaseApplication;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.UpdateDialogActivity;
import com.solmeren.merchant.api.response.UpdateResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.UpdateEntity;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.util.StorageUtils;

import java.io.File;

public class AppUpdateChecker {

    MerchantDataSource api;

    public AppUpdateChecker() {
        ComponentHolder.getInstance().inject(this);
    }


    /**
     * Synchronized so that two checks cannot delete the cache directory at the same time; any
     * exception is only printed and never reaches the caller.
     */
    private synchronized void clearUpdateCache() {
        try {
            StorageUtils.deleteFile(new File(StorageUtils.getCachePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults showTip to true. In this automatic mode the "already latest" toast is suppressed,
     * and declined or non-forced updates are skipped.
     */
    public void checkUpdate() {
        checkUpdate(true);
    }

    public void checkUpdate(final boolean showTip) {
        clearUpdateCache();

        api.fetchUpdate().subscribe(new ResponseSubscriber<UpdateResponse>() {
                    @Override
                    public void onSuccess(UpdateResponse response) {
                        if (response.getData() != null) {
                            promptUpdate(response.getData(), showTip);
                        }
                    }

                    @Override
                    public void onFailure(UpdateResponse response) {
                        //返回错误时不弹框提示
                    }
                },
                new ErrorSubscriber() {
                    @Override
                    public void showMessage(String message) {
                        //返回错误时不弹框提示
                    }
                });
    }


    private void promptUpdate(UpdateEntity entity, boolean showTip) {
        // With showTip true, a non-forced update (force 0) is dropped at once; with showTip false
        // (a manual check) both the force flag and the no-tip version are ignored.
        if (entity.getForce() == 0 && showTip) {
            clearUpdateCache();
            return;
        }

        if (entity.getForce() == 1 && showTip) {
            // Reads the no-tip version from the "enviroment" preferences into AppState only while
            // the cached value is empty, so later checks reuse it.
            if (StringUtils.isEmpty(AppState.noTipVersion)) {
                AppState.noTipVersion = BaseApplication.getAppContext().getSharedPreferences("enviroment", Context.MODE_PRIVATE).getString("noTipVersion", "");
            }

            if (!StringUtils.isEmpty(AppState.noTipVersion)) {
                //是否点击了不再提醒更新（同一个版本）
                if (AppState.noTipVersion.equals(entity.getVersion() + "_" + entity.getVersionCode())) {
                    clearUpdateCache();
                    return;
                }
            }
        }


        boolean needUpdate = AppUtils.needsUpdate(BaseApplication.getAppContext(), entity.getVersionCode());
        // Stops when AppUtils says this versionCode needs no update, or when the version or the
        // download URL is missing.
        if (!needUpdate || StringUtils.isEmpty(entity.getVersion()) || StringUtils.isEmpty(entity.getDownLoadUrl())) {
            clearUpdateCache();

            //手动点击更新，显示是否是最新版本
            if (!showTip) {
                ToastUtils.show("您已是最新版本");
            }

            return;
        }

        Intent updateIntent = new Intent(BaseApplication.getAppContext(), UpdateDialogActivity.class);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an Activity.
        updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        updateIntent.putExtra("data", entity);
        BaseApplication.getAppContext().startActivity(updateIntent);

    }
}
