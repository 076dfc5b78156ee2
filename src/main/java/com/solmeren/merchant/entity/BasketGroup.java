/*
 * Groups basket parts under a name and manages their local selection. getLastAddDate scans the
 * parts for the newest creation date, and compareTo uses it to order groups newest first. The
 * selection methods read and write each part's transient selected field directly.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BasketGroup implements Serializable, Comparable<BasketGroup>
{
	private String name;
	private List<BasketPart> parts;
	
	public Date getLastAddDate()
	{
		// Stays null for a null or empty list; otherwise the first part's date seeds it, and a
		// later part replaces it only when strictly newer.
		Date maxDate = null;
		if (parts != null)
			for (BasketPart part : parts)
				if (maxDate == null)maxDate = part.getCreateDate();
				else if (maxDate.getTime() < part.getCreateDate().getTime())maxDate = part.getCreateDate();
		return maxDate;
	}
	
	public String getName()
	{
		return name;
	}
	
	public List<BasketPart> getParts()
	{
		return parts;
	}
	
	public List<BasketPart> getSelected()
	{
		List<BasketPart> selected = new ArrayList<BasketPart>();
		// Requires setParts to have been called with a non-null list; the same holds for
		// isAllSelected and selectAll.
		for (BasketPart part : parts)
			if (part.selected)selected.add(part);
		return selected;
	}
	
	public boolean isAllSelected()
	{
		for (BasketPart part : parts)
			if (!part.selected)return false;
		return true;
	}
	
	/**
	 * Works as a toggle: if every part is already selected all become unselected, otherwise all
	 * become selected; an empty list counts as all selected, so nothing changes.
	 */
	public void selectAll()
	{
		boolean allSelected = isAllSelected();
		for (BasketPart part : parts)
			part.selected = !allSelected;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setParts(List<BasketPart> parts)
	{
		this.parts = parts;
	}
	
	@Override
	public int compareTo(BasketGroup another)
	{
		// A missing date sorts after any present date, and two missing dates compare as equal. A
		// later date returns -1, which gives a newest-first order.
		Date mine = this.getLastAddDate();
		Date theirs = another.getLastAddDate();
		if (mine == null || theirs == null)return mine == null ? (theirs == null ? 0 : 1) : -1;
		else return theirs.compareTo(mine);
	}
}
