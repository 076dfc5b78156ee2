/*
 * Holds two counters, surplus and totals, as plain ints, with no check that surplus stays within
 * totals.
 */
package com.solmeren.merchant.entity;

public class GiftCount {
    private int surplus;
    private int totals;

    public int getSurplus() {
        return surplus;
    }

    public int getTotals() {
        return totals;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }
}
