/*
 * Entry of a score record holding a creation time string, a memo and an integer score, each
 * exposed by a plain getter and setter.
 */
package com.solmeren.merchant.entity;

public class Integral {
    private String createTime;
    private String memo;
    private int score;

    public String getCreateTime() {
        return createTime;
    }

    public String getMemo() {
        return memo;
    }

    public int getScore() {
        return score;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
