/*
 * Describes one part in a basket: brand, vehicle, OE number, market, cost, price, quantity, sell
 * price, memo and a creation time string. getCreateDate parses that string through DateUtils, and
 * BasketGroup uses the result to find a group's newest addition. newPart builds a field-by-field
 * copy, and selected is transient, so Java serialization leaves it out and it stays a local UI
 * flag.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class BasketPart implements Serializable
{
	private String brandCode;
	private String brandName;
	private String vin;
	private String carModel;
	private String oeNo;
	private String name;
	private String marketCode;
	private String marketName;
	private float cost;
	private float price;
	private int quantity;
	private int id;
	/** 销售价 */
	public String sellPrice;
	/** 报价说明 */
	public String memo;
	/**
	 * Kept as the raw string; getCreateDate turns it into a Date on demand.
	 */
	private String createTime;
	/** 配件是否被选中，只保存在本地 */
	public transient boolean selected;
	
	public String getBrandCode()
	{
		return brandCode;
	}
	
	public String getBrandName()
	{
		return brandName;
	}
	
	public String getCarModel()
	{
		return carModel;
	}
	
	public float getCost()
	{
		return cost;
	}
	
	public Date getCreateDate()
	{
		// Parses createTime anew on each call, so BasketGroup.compareTo repeats the parse for
		// every comparison; what comes back for a null or malformed string depends on
		// DateUtils.parseDateTime.
		return DateUtils.parseDateTime(createTime);
	}
	
	public String getCreateTime()
	{
		return createTime;
	}
	
	public int getId()
	{
		return id;
	}
	
	public String getMarketCode()
	{
		return marketCode;
	}
	
	public String getMarketName()
	{
		return marketName;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getOeNo()
	{
		return oeNo;
	}
	
	public float getPrice()
	{
		return price;
	}
	
	public int getQuantity()
	{
		return quantity;
	}
	
	public String getVin()
	{
		return vin;
	}
	
	/**
	 * Copies every field except the transient selected flag, so the copy starts unselected. The
	 * fields are primitives or immutable Strings, so sharing the String references still gives an
	 * independent copy.
	 */
	public BasketPart newPart()
	{
		BasketPart newPart = new BasketPart();
		newPart.brandCode = brandCode;
		newPart.brandName = brandName;
		newPart.vin = vin;
		newPart.carModel = carModel;
		newPart.oeNo = oeNo;
		newPart.name = name;
		newPart.marketCode = marketCode;
		newPart.marketName = marketName;
		newPart.cost = cost;
		newPart.price = price;
		newPart.quantity = quantity;
		newPart.id = id;
		newPart.sellPrice = sellPrice;
		newPart.memo = memo;
		newPart.createTime = createTime;
		return newPart;
	}
	
	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}
	
	public void setBrandName(String brandName)
	{
		this.brandName = brandName;
	}
	
	public void setCarModel(String carModel)
	{
		this.carModel = carModel;
	}
	
	public void setCost(float cost)
	{
		this.cost = cost;
	}
	
	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	
	public void setId(int id)
	{
		this.id = id;
	}
	
	public void setMarketCode(String marketCode)
	{
		this.marketCode = marketCode;
	}
	
	public void setMarketName(String marketName)
	{
		this.marketName = marketName;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setOeNo(String oeNo)
	{
		this.oeNo = oeNo;
	}
	
	public void setPrice(float price)
	{
		this.price = price;
	}
	
	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}
	
	public void setVin(String vin)
	{
		this.vin = vin;
	}
	
}
