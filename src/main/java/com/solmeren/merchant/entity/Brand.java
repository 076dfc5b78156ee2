/*
 * Describes a car brand that can hold one of two data shapes, told apart by whether count is
 * empty. With count empty, the getters use code, pinYinCapital and icon; with count set, they use
 * id, acronym and logoUrl. The constructors that take type set only type, name and, optionally,
 * isLast.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;

public class Brand implements Serializable
{
	private String acronym;
	private String count;
	private String code;
	private int epcEnabled;
	private String id;
	private String logoUrl;
	private String name;
	private String pinYinCapital;
	private String icon;
	
	/**
	 * Public and set only by the type-based constructors, so it stays 0 for the others; isLast
	 * likewise stays false.
	 */
	public int type;
	public boolean isLast;
	
	public Brand(String name, String code)
	{
		this.name = name;
		this.code = code;
	}
	
	public String getAcronym()
	{
		return acronym;
	}
	
	public String getCode()
	{
		// No constructor or setter here assigns count; when it is non-empty, id is returned in
		// place of code.
		return StringUtils.isEmpty(count) ? this.code : id;
	}
	
	public int getEpcEnabled()
	{
		return epcEnabled;
	}
	
	public String getIcon()
	{
		// With count empty, the icon name is appended to a fixed base address; otherwise logoUrl
		// is returned unchanged.
		return StringUtils.isEmpty(count) ? ("http://cdn.brand-logos.example/" + icon) : logoUrl;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getPinYinCapital()
	{
		// Both branches overwrite the initial assignment; an empty result from either source
		// becomes "#", so a brand with count set but no acronym reports "#".
		String capital = pinYinCapital;
		if (StringUtils.isEmpty(count))capital = pinYinCapital;
		else capital = acronym;
		return StringUtils.isEmpty(capital) ? "#" : capital;
	}
	
	public void setAcronym(String acronym)
	{
		this.acronym = acronym;
	}
	
	public void setCode(String code)
	{
		this.code = code;
	}
	
	public void setEpcEnabled(int epcEnabled)
	{
		this.epcEnabled = epcEnabled;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setPinYinCapital(String pinYinCapital)
	{
		this.pinYinCapital = pinYinCapital;
	}
	
	@Override
	public String toString()
	{
		// Shows only name and the raw code field, not the value getCode returns.
		return "Brand{" + "name='" + name + '\'' + ", code='" + code + '\'' + '}';
	}
	
	public Brand(String name, String code, String pinYinCapital, String icon)
	{
		this.name = name;
		this.code = code;
		this.pinYinCapital = pinYinCapital;
		this.icon = icon;
	}
	
	
	public Brand(int type, String name)
	{
		this.type = type;
		this.name = name;
	}
	
	public Brand(int type, String name, boolean isLast)
	{
		this.type = type;
		this.name = name;
		this.isLast = isLast;
	}
	
	
}
