/*
 * Holds a VIN string, which reads back as an empty string rather than null when unset.
 */
package com.solmeren.merchant.api.response.entity;

public class GetVinFromImageResponseData {

    private String vinCode;

    public String getVinCode() {
        return vinCode == null ? "" : vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
