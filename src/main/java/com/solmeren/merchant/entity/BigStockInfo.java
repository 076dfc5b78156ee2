/*
 * Holds stock and price data for one part: brand, family, market and part codes, cost, price, a
 * price-updated timestamp, a stock marker and raw stock details. Two getters derive display
 * values: getPriceUpdatedAt keeps only the date part, and hasStock tests the stock marker against
 * a fixed text. Apart from familyCode, the String getters return null when unset.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

public class BigStockInfo
{
	private String brandCode;
	private float cost;
	private String familyCode;
	private String marketCode;
	private String partCode;
	private float price;
	private String priceUpdatedAt;
	private String stock;
	private String stockInfos;
	
	public String getBrandCode()
	{
		return brandCode;
	}
	
	public float getCost()
	{
		return cost;
	}
	
	public String getFamilyCode()
	{
		// Only familyCode among the Strings falls back to an empty string.
		return familyCode == null ? "" : familyCode;
	}
	
	public String getMarketCode()
	{
		return marketCode;
	}
	
	public String getPartCode()
	{
		return partCode;
	}
	
	public float getPrice()
	{
		return price;
	}
	
	public String getPriceUpdatedAt()
	{
		// Null or empty gives an empty string, and a value without T is returned unchanged,
		// hyphens included; otherwise only the text before the first T is kept with hyphens turned
		// into slashes, e.g. yyyy-MM-ddThh:mm gives yyyy/MM/dd.
		if (StringUtils.isEmpty(priceUpdatedAt))return "";
		else if (priceUpdatedAt.indexOf("T") == -1)return priceUpdatedAt;
		else
		{
			String[] dateAndTime = priceUpdatedAt.split("T");
			return dateAndTime[0].replaceAll("-", "/");
		}
	}
	
	public String getStock()
	{
		return stock;
	}
	
	public String getStockInfos()
	{
		return stockInfos;
	}
	
	public boolean hasStock()
	{
		// Exact, case-sensitive match against the literal "有"; null or any other value returns
		// false.
		return "有".equals(stock);
	}
	
	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}
	
	public void setCost(float cost)
	{
		this.cost = cost;
	}
	
	public void setFamilyCode(String familyCode)
	{
		this.familyCode = familyCode;
	}
	
	public void setMarketCode(String marketCode)
	{
		this.marketCode = marketCode;
	}
	
	public void setPartCode(String partCode)
	{
		this.partCode = partCode;
	}
	
	public void setPrice(float price)
	{
		this.price = price;
	}
	
	public void setPriceUpdatedAt(String priceUpdatedAt)
	{
		this.priceUpdatedAt = priceUpdatedAt;
	}
	
	public void setStock(String stock)
	{
		this.stock = stock;
	}
	
	public void setStockInfos(String stockInfos)
	{
		this.stockInfos = stockInfos;
	}
}
