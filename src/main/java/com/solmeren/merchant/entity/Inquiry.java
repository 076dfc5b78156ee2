/*
 * Serializable record of one inquiry, holding requester, receiver, location, vehicle and quotation
 * fields as strings or ints. Most getters return the stored value as is, but several build display
 * text. getAddr and getShowCitiy fold the city into the province when the city is the literal 市辖区.
 * getInquiryer and getPhone put "--" in place of a missing value. getReceiver and getReceiverPhone
 * fall back to those two getters, so an empty receiver shows the inquirer and, if that is also
 * missing, "--".
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;

public class Inquiry implements Serializable {

    private String inquiryTime;
    private String inquiryer;
    private String receiver;
    private String receiverPhone;
    private String phone;
    private String memo;
    private String province;
    private String city;
    private String invoice;
    private String expiryTime;
    private int state;
    private int quotations;
    private int quotationState;
    private int invoiceId;
    private int id;
    private String sn;
    private String brandName;
    private String brandCode;
    private String carModel;
    private String vin;
    private String categories;
    private String quoterId;
    private String quoterName;
    private String quoteTime;

    /**
     * Joins province and city with no separator, so "A" and "B" give "AB". When city is 市辖区, only
     * the province is returned. A null part is concatenated as the text "null".
     */
    public String getAddr() {
        if ("市辖区".equals(city)) return province;
        return province + city ;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCategories() {
        return categories;
    }

    public String getCity() {
        return city;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public int getId() {
        return id;
    }

    public String getInquiryTime() {
        return inquiryTime;
    }

    /**
     * A null or empty inquirer, as judged by StringUtils.isEmpty, yields "--"; getReceiver relies
     * on this fallback.
     */
    public String getInquiryer() {
        return StringUtils.isEmpty(inquiryer) ? "--" : inquiryer;
    }

    public String getInvoice() {
        return invoice;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Only null becomes "--" here; an empty string is returned unchanged, unlike getInquiryer,
     * which also treats empty as missing.
     */
    public String getPhone() {
        return phone == null ? "--" : phone;
    }

    public String getProvince() {
        return province;
    }

    public int getQuotationState() {
        return quotationState;
    }

    public int getQuotations() {
        return quotations;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public String getQuoterId() {
        return quoterId;
    }

    public String getQuoterName() {
        return quoterName;
    }

    /**
     * Falls back to getInquiryer, so a missing receiver and a missing inquirer together end as
     * "--".
     */
    public String getReceiver() {
        return StringUtils.isEmpty(receiver) ? getInquiryer() : receiver;
    }

    /**
     * An empty receiverPhone defers to getPhone; if phone is an empty string rather than null, the
     * result is that empty string.
     */
    public String getReceiverPhone() {
        return StringUtils.isEmpty(receiverPhone) ? getPhone() : receiverPhone;
    }

    /**
     * Returns the city alone, unlike getAddr, except that 市辖区 is replaced by the province.
     */
    public String getShowCitiy() {
        if ("市辖区".equals(city)) return province;
        return city;
    }

    public String getSn() {
        return sn;
    }

    public int getState() {
        return state;
    }

    public String getVin() {
        return vin;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInquiryTime(String inquiryTime) {
        this.inquiryTime = inquiryTime;
    }

    public void setInquiryer(String inquiryer) {
        this.inquiryer = inquiryer;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQuotationState(int quotationState) {
        this.quotationState = quotationState;
    }

    public void setQuotations(int quotations) {
        this.quotations = quotations;
    }

    public void setQuoteTime(String quoteTime) {
        this.quoteTime = quoteTime;
    }

    public void setQuoterId(String quoterId) {
        this.quoterId = quoterId;
    }

    public void setQuoterName(String quoterName) {
        this.quoterName = quoterName;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
