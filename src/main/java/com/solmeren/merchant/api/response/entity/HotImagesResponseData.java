/*
 * Holds a list of HotImage entries in imgs; it is returned as stored and is null until set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.HotImage;

import java.util.List;

public class HotImagesResponseData {

    private List<HotImage> imgs;

    public List<HotImage> getImgs() {
        return imgs;
    }

    public void setImgs(List<HotImage> imgs) {
        this.imgs = imgs;
    }
}
