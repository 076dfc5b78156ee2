/*
 * Carries one quotation for the inquiry named by inquiryId, with its QuotationPart list plus days,
 * quoteType and invoice settings. Every field has a plain getter and setter. Unset int fields read
 * 0, and the string and list read null.
 */
package com.solmeren.merchant.api.request;

import com.solmeren.merchant.entity.QuotationPart;

import java.util.List;

/**
 * 报价请求
 */
public class QuotationRequest extends BaseRequest {
    private int days;
    private int inquiryId;
    /**
     * The invoice is held twice, as text here and as a number in invoiceId. Neither setter touches
     * the other field, so keeping the two consistent is up to the caller.
     */
    private String invoice;
    private int invoiceId;
    private List<QuotationPart> quotations;
    private int quoteType;

    public int getDays() {
        return this.days;
    }

    public int getInquiryId() {
        return this.inquiryId;
    }

    public String getInvoice() {
        return this.invoice;
    }

    public int getInvoiceId() {
        return this.invoiceId;
    }

    public List<QuotationPart> getQuotations() {
        return this.quotations;
    }

    public int getQuoteType() {
        return this.quoteType;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setInquiryId(int inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setQuotations(List<QuotationPart> quotations) {
        this.quotations = quotations;
    }

    public void setQuoteType(int quoteType) {
        this.quoteType = quoteType;
    }
}
