/*
 * Tracks a total and a remaining count and derives the used count from the two.
 */
package com.solmeren.merchant.entity;

public class ServiceFreeCount {

    private int totals;
    private int surplus;

    public int getSurplus() {
        return surplus;
    }

    public int getTotals() {
        return totals;
    }

    public int getUsed() {
        // Computed on each call as totals minus surplus, so totals 10 and surplus 3 give 7; no
        // clamping, so surplus above totals gives a negative.
        return totals - surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }
}
