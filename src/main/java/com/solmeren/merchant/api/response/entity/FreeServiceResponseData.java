/*
 * Holds one free-usage count object in the field oe; it is returned as stored and may be null.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.ServiceFreeCount;

public class FreeServiceResponseData {

    private ServiceFreeCount oe;

    public ServiceFreeCount getOe() {
        return oe;
    }

    public void setOe(ServiceFreeCount oe) {
        this.oe = oe;
    }
}
