/*
 * Collects the inquiry fields of a publish request through setters only; with no getters, its
 * values are read back only by reflection, as when the request holding it is serialized to JSON by
 * MerchantDataSource.publish.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * The inquiry part of a publish request.
 */
public class PublishInquiry implements Serializable {
    private String brandCode;
    private String brandName;
    private String memo;
    /**
     * An int, so a form that never calls setInvoiceId still sends 0 rather than leaving the field
     * out.
     */
    private int invoiceId;
    private String invoice;
    private String categories;
    private String inquiryer;
    private String phone;
    private String province;
    private String city;

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setInquiryer(String inquiryer) {
        this.inquiryer = inquiryer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
