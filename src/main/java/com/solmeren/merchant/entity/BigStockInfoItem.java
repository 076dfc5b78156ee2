/*
 * A read-only pair of strings, each null when not set; only getters exist.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * One key and value row of a stock info list.
 */
public class BigStockInfoItem implements Serializable {
    private String key;
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
