/*
 * Stores three independent flags and derives two permissions from them, so the setters may be
 * called in any order because canDrawtrial and enableB2B recompute from the current flags on each
 * call.
 */
package com.solmeren.merchant.entity;

public class Application
{
	private boolean drawtrial;
	private boolean isValidate;
	private boolean passport;
	
	public boolean canDrawtrial()
	{
		// True only while unvalidated with drawtrial set, so setValidate(true) turns this off
		// whatever drawtrial holds.
		return !isValidate && drawtrial;
	}
	
	public boolean enableB2B()
	{
		return isValidate && passport;
	}
	
	public boolean isDrawtrial()
	{
		return drawtrial;
	}
	
	public boolean isPassport()
	{
		return passport;
	}
	
	public boolean isValidate()
	{
		return isValidate;
	}
	
	public void setDrawtrial(boolean drawtrial)
	{
		this.drawtrial = drawtrial;
	}
	
	public void setPassport(boolean passport)
	{
		this.passport = passport;
	}
	
	public void setValidate(boolean validate)
	{
		isValidate = validate;
	}
}
