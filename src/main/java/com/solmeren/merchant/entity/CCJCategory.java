/*
 * A category tree node with an id, a name and an optional list of child nodes of the same type.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class CCJCategory
{
	private List<CCJCategory> children;
	private int id;
	private String name;
	
	public CCJCategory(String name)
	{
		this.name = name;
	}
	
	@Override
	public boolean equals(Object o)
	{
		// Equal only when both id and name match; this instance's name must be non-null, or the
		// call throws.
		if (o == null || !(o instanceof CCJCategory))return false;
		CCJCategory another = (CCJCategory)o;
		return id == another.id && name.equals(another.getName());
	}
	
	public List<CCJCategory> getChildren()
	{
		return children;
	}
	
	public int getId()
	{
		return id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public boolean hasChildren()
	{
		// Treats a null list and an empty list the same, as having no children.
		return children != null && children.size() > 0;
	}
	
	public void setChildren(List<CCJCategory> children)
	{
		this.children = children;
	}
	
	public void setId(int id)
	{
		this.id = id;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
}
