/*
 * Groups an inquiry with the quotation made for it, a list of quoted parts and a read-only flag.
 * It only stores these values.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class QuotationDetail {

	private XBJData inquiry;		// 求购
	private boolean	readonly;
	private Quotation quotation;	// 报价
	/**
	 * A list kept apart from the Quotation's own list of quoted parts.
	 */
	private List<QuotationPart> 	quotations;	// 整单报价零件

	public XBJData getInquiry() {
		return inquiry;
	}

	public Quotation getQuotation() {
		return quotation;
	}

	public List<QuotationPart> getQuotations() {
		return quotations;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setInquiry(XBJData inquiry) {
		this.inquiry = inquiry;
	}

	public void setQuotation(Quotation quotation) {
		this.quotation = quotation;
	}

	public void setQuotations(List<QuotationPart> quotations) {
		this.quotations = quotations;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}
	
}
