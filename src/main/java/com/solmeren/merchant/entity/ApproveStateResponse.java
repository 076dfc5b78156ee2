/*
 * Adds a single ApproveState payload to the fields inherited from BaseResponse; data stays null
 * until setData is called.
 */
package com.solmeren.merchant.entity;

import com.solmeren.merchant.api.response.BaseResponse;

public class ApproveStateResponse extends BaseResponse
{
	private ApproveState data;
	
	public ApproveState getData()
	{
		return data;
	}
	
	public void setData(ApproveState data)
	{
		this.data = data;
	}
}
