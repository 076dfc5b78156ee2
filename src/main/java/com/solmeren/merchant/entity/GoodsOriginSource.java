/*
 * Serializable record of a brand code, a discount and a memo; both text getters return "" for
 * null, so callers never see null.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

public class GoodsOriginSource implements Serializable {

    /**
     * brandCode : string
     * discount : 0
     * memo : string
     */

    private String brandCode;
    /**
     * Stored as a float; the sample above shows 0, and the getter returns it unchanged.
     */
    private float discount;
    private String memo;

    public String getBrandCode() {
        return brandCode == null ? "" : brandCode;
    }

    public float getDiscount() {
        return discount;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
