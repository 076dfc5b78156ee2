/*
 * getData returns the stored UpdateEntity reference itself, so a caller must check for null before
 * reading it.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.UpdateEntity;

/**
 * Wraps the latest version's UpdateEntity. data stays null when absent.
 */
public class UpdateResponse extends BaseResponse {
    private UpdateEntity data;

    public UpdateEntity getData() {
        return this.data;
    }

    public void setData(UpdateEntity data) {
        this.data = data;
    }
}
