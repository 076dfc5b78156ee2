/*
 * Read-only; getUrl returns null when no url was set.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * One banner; url is the image shown.
 */
public class BannerItem implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
