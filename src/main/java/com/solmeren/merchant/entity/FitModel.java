/*
 * Describes a fitted model entry within a main group and subgroup, with an image serial, an image
 * URL and a list of HotImage diagrams. Several getters turn missing values into "": imageSN
 * through StringUtils.isEmpty and the two group codes through a plain null check. subGroupName
 * also has its "$$" markers turned into spaces.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.util.List;

public class FitModel {
    private String description;
    private String imageSN;
    private String imageUrl;
    /**
     * HotImage has a public fitModel field, so a diagram can point back to a FitModel; nothing
     * here sets that link.
     */
    private List<HotImage> imgs;
    private String mainGroupCode;
    private String mainGroupName;
    private String subGroupCode;
    private String subGroupName;

    public String getDescription() {
        return description;
    }

    public String getImageSN() {
        return StringUtils.isEmpty(imageSN) ? "" : imageSN;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<HotImage> getImgs() {
        return imgs;
    }

    public String getMainGroupCode() {
        return mainGroupCode == null ? "" : mainGroupCode;
    }

    public String getMainGroupName() {
        return mainGroupName;
    }

    public String getSubGroupCode() {
        return subGroupCode == null ? "" : subGroupCode;
    }

    /**
     * E.g. "Front$$Axle" gives "Front Axle"; mainGroupName is returned raw, without this
     * replacement.
     */
    public String getSubGroupName() {
        return StringUtils.isEmpty(subGroupName) ? "" : subGroupName.replaceAll("\\$\\$", " ");
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageSN(String imageSN) {
        this.imageSN = imageSN;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgs(List<HotImage> imgs) {
        this.imgs = imgs;
    }

    public void setMainGroupCode(String mainGroupCode) {
        this.mainGroupCode = mainGroupCode;
    }

    public void setMainGroupName(String mainGroupName) {
        this.mainGroupName = mainGroupName;
    }

    public void setSubGroupCode(String subGroupCode) {
        this.subGroupCode = subGroupCode;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }
}
