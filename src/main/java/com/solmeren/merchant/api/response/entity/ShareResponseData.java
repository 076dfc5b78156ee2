/*
 * Carries a single share id, which stays 0 until it is set.
 */
package com.solmeren.merchant.api.response.entity;

public class ShareResponseData {

    private int shareId;

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

}
