/*
 * Wraps an image path for serialization; getImage returns icon when StringUtils finds it
 * non-empty, and otherwise the image field that setImage replaces.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;

public class Image implements Serializable {
    private String image;
    private String icon;

    public Image(String image) {
        this.image = image;
    }

    public String getImage() {
        if (!StringUtils.isEmpty(icon))
            return icon;
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
