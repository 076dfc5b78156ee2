/*
 * Describes a vehicle: brand, code, names, description, image, model and selector ids, XMap
 * feature and property lists, and a result code with a message. getDesc picks a display label by
 * falling back from fullName to name to description. The other getters return the stored field as
 * is, so unset values are null and resCode is 0.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class CarInfo implements Serializable
{
	private String brandCode;
	private String brandName;
	private String code;
	private String description;
	/**
	 * features and props both hold XMap lists; their setters store the caller's list reference, so
	 * later changes to that list show through the getters.
	 */
	private List<XMap> features;
	private String fullName;
	private String imageUrl;
	private String modelId;
	private String name;
	private List<XMap> props;
	private int resCode;
	private String resMessage;
	private String selectorId;
	private String selectorType;
	private String vin;
	/**
	 * Public field with no getter or setter, so callers read and write it directly.
	 */
	public String mutilModelStr;
	
	public String getBrandCode()
	{
		return brandCode;
	}
	
	public String getBrandName()
	{
		return brandName;
	}
	
	public String getCode()
	{
		return code;
	}
	
	public String getDesc()
	{
		// Tries fullName, then name, then description, and treats empty as missing: with fullName
		// empty and name set, name is returned, and when both are empty, description is returned
		// even if it is null or empty.
		if (!StringUtils.isEmpty(fullName))return fullName;
		else if (!StringUtils.isEmpty(name))return name;
		else return description;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public List<XMap> getFeatures()
	{
		return features;
	}
	
	public String getFullName()
	{
		return fullName;
	}
	
	public String getImageUrl()
	{
		return imageUrl;
	}
	
	public String getModelId()
	{
		return modelId;
	}
	
	public String getName()
	{
		return name;
	}
	
	public List<XMap> getProps()
	{
		return props;
	}
	
	public int getResCode()
	{
		return resCode;
	}
	
	public String getResMessage()
	{
		return resMessage;
	}
	
	public String getSelectorId()
	{
		return selectorId;
	}
	
	public String getSelectorType()
	{
		return selectorType;
	}
	
	public String getVin()
	{
		return vin;
	}
	
	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}
	
	public void setBrandName(String brandName)
	{
		this.brandName = brandName;
	}
	
	public void setCode(String code)
	{
		this.code = code;
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public void setFeatures(List<XMap> features)
	{
		this.features = features;
	}
	
	public void setFullName(String fullName)
	{
		this.fullName = fullName;
	}
	
	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}
	
	public void setModelId(String modelId)
	{
		this.modelId = modelId;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setProps(List<XMap> props)
	{
		this.props = props;
	}
	
	public void setResCode(int resCode)
	{
		this.resCode = resCode;
	}
	
	public void setResMessage(String resMessage)
	{
		this.resMessage = resMessage;
	}
	
	public void setSelectorId(String selectorId)
	{
		this.selectorId = selectorId;
	}
	
	public void setSelectorType(String selectorType)
	{
		this.selectorType = selectorType;
	}
	
	public void setVin(String vin)
	{
		this.vin = vin;
	}
}
