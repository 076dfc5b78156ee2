/*
 * Carries one purchased service record as a serializable bean: month count, start, end and buy
 * times kept as strings, an account amount, a nowOrFuture code, brand codes as one string and a
 * two-level array of data searches. Getters return fields exactly as set, with no null handling.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

public class Service implements Serializable {

    private int monthCount;
    private String endDate;
    private int accountAmount;
    private String startDate;
    private String buyTime;
    private int nowOrFuture;
    private String brandCodes;
    /**
     * Stored and returned by reference; neither the setter nor the getter copies the array, so
     * edits to a returned row change this object.
     */
    private String[][] dataSearches;

    public int getAccountAmount() {
        return accountAmount;
    }

    public String getBrandCodes() {
        return brandCodes;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String[][] getDataSearches() {
        return dataSearches;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public int getNowOrFuture() {
        return nowOrFuture;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAccountAmount(int accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setBrandCodes(String brandCodes) {
        this.brandCodes = brandCodes;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setDataSearches(String[][] dataSearches) {
        this.dataSearches = dataSearches;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }

    public void setNowOrFuture(int nowOrFuture) {
        this.nowOrFuture = nowOrFuture;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
