/*
 * Holds only brandCode, read-only and null when not set.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * A brand code found for a set of part codes.
 */
public class Brand2 implements Serializable {
    private String brandCode;

    public String getBrandCode() {
        return brandCode;
    }
}
