/*
 * Minimal part record with cost, price, code and name. Only the name getter changes what it
 * returns.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

public class PartSimpleInfo {
	private float cost;
	private String partCode;
	private String partName;
	private float price;
	
	public float getCost() {
		return cost;
	}
	public String getPartCode() {
		return partCode;
	}
	/**
	 * Replaces "$$" with a space but, unlike the other part classes, does not collapse whitespace.
	 * Empty or null input gives "".
	 */
	public String getPartName() {
		return StringUtils.isEmpty(partName)? "": partName.replaceAll("\\$\\$", " ");
	}
	public float getPrice() {
		return price;
	}
	public void setCost(float cost) {
		this.cost = cost;
	}
	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}
	public void setPartName(String partName) {
		this.partName = partName;
	}
	public void setPrice(float price) {
		this.price = price;
	}

}
