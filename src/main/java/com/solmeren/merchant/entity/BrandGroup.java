/*
 * Pairs a key with its list of brands and orders groups by that key.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class BrandGroup implements Comparable
{
	private List<Brand> brands;
	private String key;
	
	public BrandGroup(String key, List<Brand> brands)
	{
		this.key = key;
		this.brands = brands;
	}
	
	@Override
	public int compareTo(Object obj)
	{
		// Orders by String.compareTo on the keys, so the order follows UTF-16 code units; both
		// keys must be non-null, and obj must be a BrandGroup or the cast throws.
		return key.compareTo(((BrandGroup)obj).getKey());
	}
	
	public List<Brand> getBrands()
	{
		return brands;
	}
	
	public String getKey()
	{
		return key;
	}
	
	public void setBrands(List<Brand> brands)
	{
		this.brands = brands;
	}
	
	public void setKey(String key)
	{
		this.key = key;
	}
}
