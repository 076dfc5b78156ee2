/*
 * Turns a service account and its purchased service goods into an availability check and an expiry
 * label. hasService and getExperDate count a good only when its duration is present and not
 * expired. getExperDate also reads the global AppState.userInfo, so that must be set before it
 * runs.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.library.util.DateUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.entity.ServiceAccount;
import com.solmeren.merchant.entity.ServiceGood;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MServiceResponseData {

    private ServiceAccount accountsNumber;
    private List<ServiceGood> goods;


    public ServiceAccount getAccountsNumber() {
        return accountsNumber;
    }

    /**
     * Returns the no-service text unless the user is a manager or the account is authorised, and
     * also when no valid service exists; otherwise it formats the latest end date among valid
     * goods as yyyy-MM-dd followed by the expiry suffix.
     */
    public String getExperDate() {
        if (!AppState.userInfo.isManager() && !isAuth()) {
            return "暂无可用服务";
        }

        if (!hasService()) {
            return "暂无可用服务";
        }

        Date expDate = null;
        for (ServiceGood goodEntity : getGoods()) {
            if (goodEntity.getDurationOwn() != null && !goodEntity.getDurationOwn().isExpire()) {
                Date date = DateUtils.parseDateTime(goodEntity.getDurationOwn().getEndDate());
                if (expDate == null || date.getTime() > expDate.getTime()) {
                    expDate = date;
                }
            }
        }

        return expDate != null ? (DateUtils.formatMillis(expDate.getTime(), "yyyy-MM-dd") +
                "到期") : "";
    }

    public List<ServiceGood> getGoods() {
        // Replaces a null list with an empty one and stores it, so hasService and getExperDate can
        // loop without null checks.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }

    public boolean hasService() {
        boolean hasValid = false;
        for (ServiceGood goodEntity : getGoods()) {
            if (goodEntity.getDurationOwn() != null && !goodEntity.getDurationOwn().isExpire()) {
                hasValid = true;
                break;
            }
        }
        return hasValid;
    }

    public boolean isAuth() {
        return accountsNumber.isEpcable();
    }

    public void setAccountsNumber(ServiceAccount accountsNumber) {
        this.accountsNumber = accountsNumber;
    }

    public void setGoods(List<ServiceGood> goods) {
        this.goods = goods;
    }
}
