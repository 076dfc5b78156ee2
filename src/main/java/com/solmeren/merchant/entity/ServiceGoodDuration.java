/*
 * Wraps a service end date string and an experience flag, and derives an end-of-day date, a
 * yyyy-MM-dd string and an expiry check from that date.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.DateUtils;

import java.util.Date;

public class ServiceGoodDuration {

    private String endDate;
    private boolean isExperience;

    public String getEndDate() {
        // Rewrites a 00:00:00 time to 23:59:59 so a midnight end counts through the whole final
        // day; null gives "".
        return endDate != null ? endDate.replace("00:00:00", "23:59:59") : "";
    }

    public String getEndDateStr() {
        Date endDate = DateUtils.parseDateTime(getEndDate());
        return DateUtils.formatMillis(endDate.getTime(),"yyyy-MM-dd");
    }

    public boolean isExperience() {
        return isExperience;
    }

    /**
     * Parses the end time and compares it with the current clock on every call, so the answer
     * changes as time passes.
     */
    public boolean isExpire() {
        Date now = new Date();
        Date endDate = DateUtils.parseDateTime(getEndDate());
        return endDate.getTime() < now.getTime();
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExperience(boolean experience) {
        isExperience = experience;
    }
}
