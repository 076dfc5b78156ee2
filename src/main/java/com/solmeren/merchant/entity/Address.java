/*
 * Holds a read-only province and city, with getShowCitiy choosing one of them for display.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * Province and city of a stock listing.
 */
public class Address implements Serializable {
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * The city, or the province when the city is 市辖区.
     */
    public String getShowCitiy() {
        // Comparing from the literal makes a null city safe; in that case null is returned.
        if ("市辖区".equals(city)) return province;
        return city;
    }
}
