/*
 * Record of one search keyword with brand code, id and creation time; getDate formats that time
 * for display.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.DateUtils;
import com.solmeren.library.util.StringUtils;

public class OeHistory {
    private String brandCode;
    private String createTime;
    private int id;
    private String keyword;

    public String getBrandCode() {
        return brandCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns "" for an empty time. Otherwise it passes the time to DateUtils.reformatDate with
     * the pattern MM/dd HH:mm, which gives month, day, hour and minute.
     */
    public String getDate() {
        if (StringUtils.isEmpty(createTime)) return "";
        return DateUtils.reformatDate(createTime, "MM/dd HH:mm");
    }

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
