/*
 * Groups the data for one approval view: a message, a company with its last submitted info,
 * images, an int change state and a cloud-store flag. Each getter returns the stored value
 * unchanged with no defaults, so unset references stay null and lastChangeState starts at 0.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class ApproveInfo
{
	private String approveMessage;
	private Company company;
	/**
	 * setImages stores the caller's list reference, so later changes to that list show through
	 * getImages.
	 */
	private List<Image> images;
	private int lastChangeState;
	private CompanyInfo lastInfo;
	private boolean openCloudStore;
	
	public String getApproveMessage()
	{
		return approveMessage;
	}
	
	public Company getCompany()
	{
		return company;
	}
	
	public List<Image> getImages()
	{
		return images;
	}
	
	public int getLastChangeState()
	{
		return lastChangeState;
	}
	
	public CompanyInfo getLastInfo()
	{
		return lastInfo;
	}
	
	public boolean isOpenCloudStore()
	{
		return openCloudStore;
	}
	
	public void setApproveMessage(String approveMessage)
	{
		this.approveMessage = approveMessage;
	}
	
	public void setCompany(Company company)
	{
		this.company = company;
	}
	
	public void setImages(List<Image> images)
	{
		this.images = images;
	}
	
	public void setLastChangeState(int lastChangeState)
	{
		this.lastChangeState = lastChangeState;
	}
	
	public void setLastInfo(CompanyInfo lastInfo)
	{
		this.lastInfo = lastInfo;
	}
	
	public void setOpenCloudStore(boolean openCloudStore)
	{
		this.openCloudStore = openCloudStore;
	}
}
