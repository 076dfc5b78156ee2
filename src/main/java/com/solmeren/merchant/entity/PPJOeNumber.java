/*
 * Pairs a brand with one OE number string; PPJOeNumberGroup collects these under a shared brand.
 */
package com.solmeren.merchant.entity;

public class PPJOeNumber {
    private String Brand;
    private String OENumber;

    public String getBrand() {
        return Brand;
    }

    public String getOENumber() {
        return OENumber;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public void setOENumber(String OENumber) {
        this.OENumber = OENumber;
    }
}
