package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * A brand that appears in the company's own stock.
 */
public class StockBrand implements Serializable {
    private String brand;

    public String getBrand() {
        return brand;
    }
}
