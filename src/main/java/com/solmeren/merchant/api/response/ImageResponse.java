/*
 * getData gives back exactly the Image stored by setData, so callers need a null check before
 * using it.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Image;

/**
 * Wraps one uploaded Image. data stays null when absent.
 */
public class ImageResponse extends BaseResponse {
    private Image data;

    public Image getData() {
        return this.data;
    }

    public void setData(Image data) {
        this.data = data;
    }
}
