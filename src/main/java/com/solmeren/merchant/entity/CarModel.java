/*
 * Represents a car brand entry that may nest further entries of the same type in items, along with
 * an icon, a pinyin capital, a popularity flag and a series name. Equality depends on the brand
 * code alone.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class CarModel
{
	private String brandCode;
	private String brandName;
	private String icon;
	/**
	 * Holds sub-entries of the same type, and stays null until setItems is called.
	 */
	private List<CarModel> items;
	private String pinYinCapital;
	private boolean isPopular;
	private String seriesName;
	
	public CarModel(String brandCode, String brandName)
	{
		this.brandCode = brandCode;
		this.brandName = brandName;
	}
	
	@Override
	public boolean equals(Object o)
	{
		// Compares brand codes only, ignoring name, items and every other field; it returns false
		// whenever this brandCode is null or o is not a CarModel.
		if (brandCode != null && o != null && o instanceof CarModel)return brandCode.equals(((CarModel)o).getBrandCode());
		else return false;
	}
	
	public String getBrandCode()
	{
		return brandCode;
	}
	
	public String getBrandName()
	{
		return brandName;
	}
	
	public String getIcon()
	{
		return icon;
	}
	
	public List<CarModel> getItems()
	{
		return items;
	}
	
	public String getPinYinCapital()
	{
		return pinYinCapital;
	}
	
	public boolean isPopular()
	{
		return isPopular;
	}
	
	public String getSeriesName()
	{
		return seriesName;
	}
	
	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}
	
	public void setBrandName(String brandName)
	{
		this.brandName = brandName;
	}
	
	public void setIcon(String icon)
	{
		this.icon = icon;
	}
	
	public void setItems(List<CarModel> items)
	{
		this.items = items;
	}
	
	public void setPinYinCapital(String pinYinCapital)
	{
		this.pinYinCapital = pinYinCapital;
	}
	
	/**
	 * The field is isPopular while the accessors are isPopular and setPopular, which together form
	 * a bean-style boolean property named popular.
	 */
	public void setPopular(boolean popular)
	{
		isPopular = popular;
	}
	
	public void setSeriesName(String seriesName)
	{
		this.seriesName = seriesName;
	}
}
