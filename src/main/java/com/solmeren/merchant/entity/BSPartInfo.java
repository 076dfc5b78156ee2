/*
 * Holds one part's brand, code, name, cost, price, price timestamp and stock text. Every String
 * getter turns null into an empty string, so callers can bind the values to text without null
 * checks, while cost and price default to 0.
 */
package com.solmeren.merchant.entity;

public class BSPartInfo
{
	private String brandCode;
	private float cost;
	private String partCode;
	private String partName;
	private float price;
	private String priceUpdatedAt;
	/**
	 * Stock details are kept as one raw string, and this class does not parse them.
	 */
	private String stockInfos;
	
	public String getBrandCode()
	{
		return brandCode == null ? "" : brandCode;
	}
	
	public float getCost()
	{
		return cost;
	}
	
	public String getPartCode()
	{
		return partCode == null ? "" : partCode;
	}
	
	public String getPartName()
	{
		return partName == null ? "" : partName;
	}
	
	public float getPrice()
	{
		return price;
	}
	
	public String getPriceUpdatedAt()
	{
		// Every T in the string is replaced with a space, not just the first, so a value shaped
		// like dateTtime reads as date and time separated by a space.
		return priceUpdatedAt == null ? "" : priceUpdatedAt.replaceAll("T", " ");
	}
	
	public String getStockInfos()
	{
		return stockInfos == null ? "" : stockInfos;
	}
	
	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}
	
	public void setCost(float cost)
	{
		this.cost = cost;
	}
	
	public void setPartCode(String partCode)
	{
		this.partCode = partCode;
	}
	
	public void setPartName(String partName)
	{
		this.partName = partName;
	}
	
	public void setPrice(float price)
	{
		this.price = price;
	}
	
	public void setPriceUpdatedAt(String priceUpdatedAt)
	{
		this.priceUpdatedAt = priceUpdatedAt;
	}
	
	public void setStockInfos(String stockInfos)
	{
		this.stockInfos = stockInfos;
	}
}
