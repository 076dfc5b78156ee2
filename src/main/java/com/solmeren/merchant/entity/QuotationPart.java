/*
 * One inquired part and the price details quoted for it. Details can be added one at a time, and
 * the list is created on the first add. getQuotationed filters out details that have no price. The
 * public flags are plain fields for callers to set.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuotationPart implements Serializable{

	public boolean readonly;
	public boolean needInvoice;
	public boolean isExpriy;
	public String	brandCode;
	
	private int     inquiryItemId;
	private List<QuotationPartDetail> quotations;
	private String oeNoInquiry;
	private String oeNoQuotation;
	private String name;
	private int quantity;
	private String marketCode;
	private String marketName;
	
	/**
	 * Creates the list on first use, so adding works even before setQuotations is called. A later
	 * setQuotations replaces the list, including anything added here.
	 */
	public void addQuotationPartDetal(QuotationPartDetail detail){
		if(quotations == null){
			quotations = new ArrayList<>();
		}
		quotations.add(detail);
	}
	
	public int getInquiryItemId() {
		return inquiryItemId;
	}

	public String getMarketCode() {
		return marketCode;
	}

	public String getMarketName() {
		return marketName;
	}

	public String getName() {
		return name;
	}

	public String getOeNoInquiry() {
		return oeNoInquiry;
	}

	public String getOeNoQuotation() {
		return oeNoQuotation;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Returns a new list of only the details whose price string is non-empty. It is never null,
	 * even when quotations is null. For example, three details with prices "5", "" and null give a
	 * list holding only the first.
	 */
	public List<QuotationPartDetail> getQuotationed() {
		List<QuotationPartDetail> result = new ArrayList<QuotationPartDetail>();
		if(quotations != null){
			for (QuotationPartDetail detail : quotations) {
				if(!StringUtils.isEmpty(detail.getPrice())) {
					result.add(detail);
				}
			}
		}
		return result;
	}

	/**
	 * Unlike getQuotationed, this may return null and returns the stored list itself.
	 */
	public List<QuotationPartDetail> getQuotations() {
		return quotations;
	}

	public void setInquiryItemId(int inquiryItemId) {
		this.inquiryItemId = inquiryItemId;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOeNoInquiry(String oeNoInquiry) {
		this.oeNoInquiry = oeNoInquiry;
	}

	public void setOeNoQuotation(String oeNoQuotation) {
		this.oeNoQuotation = oeNoQuotation;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setQuotations(List<QuotationPartDetail> quotations) {
		this.quotations = quotations;
	}
}
