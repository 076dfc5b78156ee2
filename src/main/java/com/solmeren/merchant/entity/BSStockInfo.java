/*
 * Describes one warehouse's price offer: price and price type, a discount, a threshold with its
 * own discount, an exchange rate and a taxed flag. Two getters change what they return:
 * getDiscount scales the stored value by ten, and getWarehouse turns null into an empty string.
 */
package com.solmeren.merchant.entity;

public class BSStockInfo
{
	private int beanExchangeRate;
	private float discount;
	private float price;
	private int priceType;
	private boolean taxed;
	private int threshold;
	private float thresholdDiscount;
	private String warehouse;
	
	public int getBeanExchangeRate()
	{
		return beanExchangeRate;
	}
	
	public float getDiscount()
	{
		// Multiplies the stored value by 10 on read, so a stored 0.85f comes back as about 8.5f;
		// setDiscount stores its argument unscaled, so feeding a getter result back into the
		// setter multiplies it by ten again.
		return discount * 10;
	}
	
	public float getPrice()
	{
		return price;
	}
	
	public int getPriceType()
	{
		return priceType;
	}
	
	public int getThreshold()
	{
		return threshold;
	}
	
	public float getThresholdDiscount()
	{
		// Returned without the ten-times scaling that getDiscount applies.
		return thresholdDiscount;
	}
	
	public String getWarehouse()
	{
		return warehouse == null ? "" : warehouse;
	}
	
	public boolean isTaxed()
	{
		return taxed;
	}
	
	public void setBeanExchangeRate(int beanExchangeRate)
	{
		this.beanExchangeRate = beanExchangeRate;
	}
	
	public void setDiscount(float discount)
	{
		this.discount = discount;
	}
	
	public void setPrice(float price)
	{
		this.price = price;
	}
	
	public void setPriceType(int priceType)
	{
		this.priceType = priceType;
	}
	
	public void setTaxed(boolean taxed)
	{
		this.taxed = taxed;
	}
	
	public void setThreshold(int threshold)
	{
		this.threshold = threshold;
	}
	
	public void setThresholdDiscount(float thresholdDiscount)
	{
		this.thresholdDiscount = thresholdDiscount;
	}
	
	public void setWarehouse(String warehouse)
	{
		this.warehouse = warehouse;
	}
}
