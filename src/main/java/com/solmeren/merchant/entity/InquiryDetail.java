/*
 * Pairs one inquiry, held as an XBJData, with its list of Quotation entries; both are set and read
 * through plain accessors and start out null.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class InquiryDetail {

    private XBJData inquiry;
    private List<Quotation> quotations;

    public XBJData getInquiry() {
        return inquiry;
    }

    public List<Quotation> getQuotations() {
        return quotations;
    }

    public void setInquiry(XBJData inquiry) {
        this.inquiry = inquiry;
    }

    public void setQuotations(List<Quotation> quotations) {
        this.quotations = quotations;
    }
}
