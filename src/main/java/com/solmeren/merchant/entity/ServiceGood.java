/*
 * Describes one purchasable service for display by combining its name and description with the
 * names of owned VIN groups in skus and with an optional ServiceGoodDuration that drives the
 * status text. getServiceDescription appends the owned group names in full-width parentheses, and
 * getStateDes swaps the default stateStr for an expiry message once a duration is set. The public
 * stateStr and isAuth fields are written directly by callers.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class ServiceGood {

    private String serviceTypeName;
    private String serviceDescription;
    private ServiceGoodDuration durationOwn;
    private List<ServiceVINGroup> skus;
    public String stateStr = "未开通";
    public boolean isAuth;

    /**
     * Joins owned group names, each followed by 、, then drops the final character to remove the
     * trailing separator; owned A and B give A、B, while null skus or no owned groups give "".
     */
    private String getBrands() {
        StringBuffer buffer = new StringBuffer();
        if (skus != null) {
            for (ServiceVINGroup group : skus) {
                if (group.isOwn()) {
                    buffer.append(group.getName() + "、");
                }
            }
        }
        // 删除末尾“、”符号
        if (buffer.length() > 0) {
            return buffer.substring(0,buffer.length() - 1);
        }
        return "";
    }

    public ServiceGoodDuration getDurationOwn() {
        return durationOwn;
    }

    public String getServiceDescription() {
        String brands = getBrands();
        // A null description yields "" even when groups are owned; otherwise owned names are
        // appended as （A、B）.
        return serviceDescription != null ? serviceDescription + (brands.length() > 0 ? "（" + getBrands() + "）" : "") : "";
    }

    public String getServiceTypeName() {
        return serviceTypeName != null ? serviceTypeName : "";
    }

    public List<ServiceVINGroup> getSkus() {
        return skus;
    }

    /**
     * The local copy leaves the public stateStr field unchanged; with a duration the text becomes
     * 已到期 when expired, or the yyyy-MM-dd end date followed by 到期.
     */
    public String getStateDes() {
        String stateStr = this.stateStr;
        if (durationOwn != null) {
            if (durationOwn.isExpire()) {
                stateStr = "已到期";
            } else {
                stateStr = durationOwn.getEndDateStr() + "到期";
            }
        }
        return stateStr;
    }

    public boolean isExperience() {
        if (durationOwn == null) {
            return false;
        } else {
            return durationOwn.isExperience();
        }
    }

    public void setDurationOwn(ServiceGoodDuration durationOwn) {
        this.durationOwn = durationOwn;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setSkus(List<ServiceVINGroup> skus) {
        this.skus = skus;
    }
}
