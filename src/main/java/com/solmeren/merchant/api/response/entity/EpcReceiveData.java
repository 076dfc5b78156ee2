/*
 * Holds a single day count, which reads as 0 when never set.
 */
package com.solmeren.merchant.api.response.entity;

public class EpcReceiveData {

    private int epcDays;

    public int getEpcDays() {
        return epcDays;
    }

    public void setEpcDays(int epcDays) {
        this.epcDays = epcDays;
    }
}
