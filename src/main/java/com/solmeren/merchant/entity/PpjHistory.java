/*
 * One history entry with an id, a part code and a creation time. getDate reformats the creation
 * time for display.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.DateUtils;
import com.solmeren.library.util.StringUtils;

public class PpjHistory {
    private int id;
    private String partCode;
    private String createTime;
    
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Returns "" for an empty or null time. Otherwise DateUtils reformats it as month/day
	 * hour:minute, for example "MM/dd HH:mm".
	 */
	public String getDate() {
		if(StringUtils.isEmpty(createTime)){
			return "";
		}else{
			return DateUtils.reformatDate(createTime, "MM/dd HH:mm");
		}
	}
	public int getId() {
		return id;
	}

	public String getPartCode() {
		return partCode;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}
	
}
