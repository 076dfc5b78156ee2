/*
 * Describes one part found by a catalog search, with its main group, second-level subgroup,
 * diagram image data, selector id and notes. The display getters reshape raw text: "$$" markers
 * are removed from notes and turned into spaces in names. The part code or name is wrapped in
 * colored font tags when highLightField names it. getPostImage takes the first comma-separated
 * value of imageUrl, while imageUrls is returned as stored.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

/**
 * 配件搜索
 */
public class EpcSearchPart {
    /**
     * Names the field the highlight applies to. The getShow methods act only on "partCode" and
     * "partName"; any other value leaves both showing their plain values.
     */
    private String highLightField;
    private String highLightText;
    private String id;
    private String imageSN;
    private String imageUrl;
    private String imageUrls;
    private String mainGroupCode;
    private String mainGroupId;
    private String mainGroupName;
    private String notes;
    private String partCode;
    private String partName;
    private String selectorId;//选择器id
    private String sn;
    private String standardName;
    private String subGroupId;//二级树id
    private String subGroupName;//二级树名称
    private boolean belongTo;


    public String getHighLightField() {
        return highLightField;
    }

    public String getHighLightText() {
        return highLightText;
    }

    public String getId() {
        return id;
    }

    public String getImageSN() {
        return imageSN;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public String getMainGroupCode() {
        return mainGroupCode;
    }

    public String getMainGroupId() {
        return mainGroupId;
    }

    public String getMainGroupName() {
        return mainGroupName;
    }

    /**
     * Removes every "$$" marker with no replacement, e.g. "A$$B" gives "AB"; returns "" when
     * empty.
     */
    public String getNotes() {
        return StringUtils.isEmpty(notes) ? "" : notes.replaceAll("\\$\\$", "");
    }

    public String getPartCode() {
        return partCode;
    }

    public String getPartName() {
        return partName;
    }

    /**
     * Splits imageUrl, not imageUrls, on commas and returns the first piece, e.g. "x.png,y.png"
     * gives "x.png"; returns "" when imageUrl is empty.
     */
    public String getPostImage() {
        if (StringUtils.isEmpty(imageUrl)) {
            return "";
        }
        return imageUrl.split(",")[0];
    }

    public String getSelectorId() {
        return selectorId;
    }

    /**
     * When highLightField is "partCode", returns highLightText with <b> and </b> swapped for an
     * opening and closing font tag, e.g. "<b>AB</b>1" gives "<font color='#EE3442'>AB</font>1";
     * otherwise returns the raw partCode.
     */
    public String getShowPartCode() {
        if ("partCode".equals(highLightField)) {
            return highLightText.replaceAll("<b>", "<font color='#EE3442'>").replaceAll("</b>", "</font>");
        } else {
            return partCode;
        }
    }

    /**
     * For a "partName" highlight, "$$" becomes a space before the tag swap, e.g.
     * "Oil$$<b>Filter</b>" gives "Oil <font color='#EE3442'>Filter</font>"; otherwise returns
     * partName with the same space replacement, or "" when empty.
     */
    public String getShowPartName() {
        if ("partName".equals(highLightField)) {
            return highLightText.replaceAll("\\$\\$", " ").replaceAll("<b>", "<font color='#EE3442'>").replaceAll("</b>", "</font>");
        }
        return StringUtils.isEmpty(partName) ? "" : partName.replaceAll("\\$\\$", " ");
    }

    public String getSn() {
        return sn;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getSubGroupId() {
        return subGroupId;
    }

    /**
     * Subgroup names get the same "$$"-to-space treatment as part names.
     */
    public String getSubGroupName() {
        return StringUtils.isEmpty(subGroupName) ? "" : subGroupName.replaceAll("\\$\\$", " ");
    }

    public boolean isBelongTo() {
        return belongTo;
    }

    public void setBelongTo(boolean belongTo) {
        this.belongTo = belongTo;
    }

    public void setHighLightField(String highLightField) {
        this.highLightField = highLightField;
    }

    public void setHighLightText(String highLightText) {
        this.highLightText = highLightText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageSN(String imageSN) {
        this.imageSN = imageSN;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setMainGroupCode(String mainGroupCode) {
        this.mainGroupCode = mainGroupCode;
    }

    public void setMainGroupId(String mainGroupId) {
        this.mainGroupId = mainGroupId;
    }

    public void setMainGroupName(String mainGroupName) {
        this.mainGroupName = mainGroupName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setSelectorId(String selectorId) {
        this.selectorId = selectorId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setSubGroupId(String subGroupId) {
        this.subGroupId = subGroupId;
    }

    public void setSubGroupName(String subGroupName) {
        this.subGroupName = subGroupName;
    }
}
