package com.solmeren.merchant.entity;

import com.solmeren.library.util.ToastUtils;

/**
 * 公司数据
 */

public class CompanyData {

    /**
     * hasChecked : false
     * hasService : true
     * hasVinCount : true
     * maxAccountNum : 3
     * serviceExpire : 0
     */

    public String companyName;//公司名称
    public String serviceExpire;//有效期【年月】
    public int maxAccountNum;//可分配账号
    public boolean hasChecked;//是否认证
    public boolean hasService;//是否开通商家服务
    public boolean hasVinCount;//是否有VIN次数
    /**
     * Status codes run 0 to 5 as listed.
     */
    public int state;//认证状态  0-未提交,1-待审核，2-已审证，3-已拒绝,4-待重审核,5-冻结客户
    public String approveMessage;

    /**
     * Usable when either the merchant service or VIN credit is present. When it returns false it
     * also shows a toast, so call it only where that prompt is wanted.
     */
    public boolean canUse() {
        if (hasService || hasVinCount) {
            return true;
        }
        ToastUtils.show("请至网页端购买服务后使用此功能");
        return false;
    }
}
