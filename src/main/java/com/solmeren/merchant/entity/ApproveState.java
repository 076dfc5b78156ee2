/*
 * Carries an application code, a state code and a message, and only the message getter applies a
 * default.
 */
package com.solmeren.merchant.entity;

public class ApproveState
{
	private int application;
	private String message;
	private int state;
	
	public int getApplication()
	{
		return application;
	}
	
	public String getMessage()
	{
		// Returns an empty string instead of null, so callers can display or concatenate it
		// without a null check.
		return message == null ? "" : message;
	}
	
	public int getState()
	{
		return state;
	}
	
	public void setApplication(int application)
	{
		this.application = application;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public void setState(int state)
	{
		this.state = state;
	}
	
	
}
