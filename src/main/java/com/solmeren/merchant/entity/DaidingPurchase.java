/*
 * Holds several discount values (regular, dispatch, and their VIP variants), a tax value and three
 * memo texts. The numeric getters return the stored floats unchanged, while the memo getters turn
 * null into an empty string.
 */
package com.solmeren.merchant.entity;

public class DaidingPurchase {

    /**
     * discount : 1.0
     * dispatchDiscount : 1.0
     * dispatchMemo :
     * memo :
     * standardMemo :
     * tax : 1.0
     * vipDiscount : 1.0
     * vipDispatchDiscount : 1.0
     */

    private float discount;
    /**
     * All rates are raw floats; the sample above shows 1.0 for each, and no getter rescales or
     * range-checks them.
     */
    private float dispatchDiscount;
    private String dispatchMemo;
    private String memo;
    private String standardMemo;
    private float tax;
    private float vipDiscount;
    private float vipDispatchDiscount;

    public float getDiscount() {
        return discount;
    }

    public float getDispatchDiscount() {
        return dispatchDiscount;
    }

    /**
     * Each of the three memo getters maps null to "", so callers never receive null; an empty
     * string passes through unchanged.
     */
    public String getDispatchMemo() {
        return dispatchMemo==null?"":dispatchMemo;
    }

    public String getMemo() {
        return memo==null?"":memo;
    }

    public String getStandardMemo() {
        return standardMemo==null?"":standardMemo;
    }

    public float getTax() {
        return tax;
    }

    public float getVipDiscount() {
        return vipDiscount;
    }

    public float getVipDispatchDiscount() {
        return vipDispatchDiscount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDispatchDiscount(float dispatchDiscount) {
        this.dispatchDiscount = dispatchDiscount;
    }

    public void setDispatchMemo(String dispatchMemo) {
        this.dispatchMemo = dispatchMemo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setStandardMemo(String standardMemo) {
        this.standardMemo = standardMemo;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public void setVipDiscount(float vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public void setVipDispatchDiscount(float vipDispatchDiscount) {
        this.vipDispatchDiscount = vipDispatchDiscount;
    }
}
