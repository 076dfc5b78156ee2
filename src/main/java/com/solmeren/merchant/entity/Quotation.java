/*
 * Holds one quotation: its shipping, invoice, validity, quoter identity and location, and its
 * quoted parts. Most members just store values. Three getters add logic: the validity days, the
 * displayed city and the expiry check.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.DateUtils;

import java.util.Date;
import java.util.List;

public class Quotation {

	private int id;
	private String express;
	private int invoiceId;
	private String invoice;		// 发票类型
	private String memo;
	/**
	 * Validity in days. The getter reports an unset 0 as 1.
	 */
	private int 	days;		// 有效期
	private String expressFee;
	/**
	 * Parsed by isExpiry as "yyyy-MM-dd HH:mm".
	 */
	private String expiryTime;
	private String quoteTime;
	private List<QuotationPart> quotations;
	private int quoterId;
	private String quoterName;
	private String quoterProvince;
	private String quoterCity;
	private String quoterCompanyName;
	private String quoterFrom;
	
	public int getDays() {
		return days == 0 ? 1 : days;
	}

	public String getExpiryTime() {
		return expiryTime;
	}

	public String getExpress() {
		return express;
	}

	public String getExpressFee() {
		return expressFee;
	}

	public int getId() {
		return id;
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

	public List<QuotationPart> getQuotations() {
		return quotations;
	}

	public String getQuoteTime() {
		return quoteTime;
	}

	public String getQuoterCity() {
		// When the city holds 市辖区, returns the province instead, so a real place name shows. Any
		// other city, null included, comes back as stored.
		return "市辖区".equals(quoterCity)? quoterProvince: quoterCity;
	}

	public String getQuoterCompanyName() {
		return quoterCompanyName;
	}

	public String getQuoterFrom() {
		return quoterFrom;
	}

	public int getQuoterId() {
		return quoterId;
	}

	public String getQuoterName() {
		return quoterName;
	}

	public String getQuoterProvince() {
		return quoterProvince;
	}

	/**
	 * True only when expiryTime parses and the current time is strictly later. Any failure in
	 * parsing or in using the parsed date is caught and yields false, so an unparseable time
	 * counts as not expired.
	 */
	public boolean isExpiry(){
		try{
			Date expireDate = DateUtils.parseDate(expiryTime, "yyyy-MM-dd HH:mm");
			long now = new Date().getTime();
			if(now > expireDate.getTime()){
				return true;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public void setExpiryTime(String expiryTime) {
		this.expiryTime = expiryTime;
	}

	public void setExpress(String express) {
		this.express = express;
	}

	public void setExpressFee(String expressFee) {
		this.expressFee = expressFee;
	}

	public void setId(int id) {
		this.id = id;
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

	public void setQuotations(List<QuotationPart> quotations) {
		this.quotations = quotations;
	}

	public void setQuoteTime(String quoteTime) {
		this.quoteTime = quoteTime;
	}

	public void setQuoterCity(String quoterCity) {
		this.quoterCity = quoterCity;
	}

	public void setQuoterCompanyName(String quoterCompanyName) {
		this.quoterCompanyName = quoterCompanyName;
	}

	public void setQuoterFrom(String quoterFrom) {
		this.quoterFrom = quoterFrom;
	}

	public void setQuoterId(int quoterId) {
		this.quoterId = quoterId;
	}

	public void setQuoterName(String quoterName) {
		this.quoterName = quoterName;
	}

	public void setQuoterProvince(String quoterProvince) {
		this.quoterProvince = quoterProvince;
	}
	
}
