/*
 * Groups two GiftCount values, one for car model and one for VIN; each getter returns its field as
 * stored, which may be null.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.GiftCount;

public class GiftCountData {

    private GiftCount carModel;
    private GiftCount vin;

    public GiftCount getCarModel() {
        return carModel;
    }

    public GiftCount getVin() {
        return vin;
    }

    public void setCarModel(GiftCount carModel) {
        this.carModel = carModel;
    }

    public void setVin(GiftCount vin) {
        this.vin = vin;
    }
}
