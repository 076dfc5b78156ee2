/*
 * One price line quoted for a part: channel, category, price, quantity, warranty, stocking days
 * and return policy. The price is kept as a string, so an empty price means no quote.
 * QuotationPart.getQuotationed uses that rule to filter. The category must be given when the
 * object is built.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;

public class QuotationPartDetail implements Serializable {

	public boolean readonly;
	public boolean needInvoice;
	public boolean isExpriy;
	
	private int id;
	private String channel;
	private String category;		// 品类
	private String price;
	private int    quantity;
	private String assurance;		// 质保
	private int assuranceId;
	private String memo;
	/**
	 * Exposed as getDays and setDays rather than by its own name.
	 */
	private int reserveDays;		// 备货天数
	private boolean supportReturn;	// 是否支持退货
	
	public QuotationPartDetail(String category){
		this.category = category;
	}
	
	public String getAssurance() {
		return assurance;
	}

	public int getAssuranceId() {
		return assuranceId;
	}

	public String getCategory() {
		return category;
	}

	public String getChannel() {
		return channel;
	}

	public int getDays() {
		return reserveDays;
	}

	/**
	 * Parses the price string as a float, and empty or null gives 0. For example, "12.5" gives
	 * 12.5. A non-numeric string makes Float.valueOf throw NumberFormatException.
	 */
	public float getFPrice() {
		if (StringUtils.isEmpty(price)) return 0;
		return Float.valueOf(price);
	}

	public int getId() {
		return id;
	}

	public String getMemo() {
		return memo;
	}

	public String getPrice() {
		return price;
	}

	public int getQuantity() {
		return quantity;
	}

	public boolean isSupportReturn() {
		return supportReturn;
	}
	
	public void setAssurance(String assurance) {
		this.assurance = assurance;
	}

	public void setAssuranceId(int assuranceId) {
		this.assuranceId = assuranceId;
	}
	
	public void setCategory(String category) {
		this.category = category;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
	
	public void setDays(int reserveDays) {
		this.reserveDays = reserveDays;
	}
	
	public void setId(int id) {
		this.id = id;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	public void setSupportReturn(boolean supportReturn) {
		this.supportReturn = supportReturn;
	}
	
}
