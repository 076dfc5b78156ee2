/*
 * One part-search result: a part code and name plus optional highlight data naming which field
 * matched. The two getShow methods turn the highlighted text into font-tagged markup for the
 * matching field and otherwise fall back to the plain value.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

public class EpcPartSearchItem {
    private String highLightField;
    private String highLightText;
    private String keyword;
    private String partCode;
    private String partName;

    public String getHighLightField() {
        return highLightField;
    }

    public String getHighLightText() {
        return highLightText;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPartCode() {
        return partCode;
    }

    public String getPartName() {
        return partName;
    }

    /**
     * Applies only when highLightField is exactly "partCode" and the text is non-empty; each <b>
     * pair becomes a font tag, e.g. "<b>12</b>34" gives "<font color='#EE3442'>12</font>34".
     */
    public String getShowPartCode() {
        if ("partCode".equals(highLightField) && !StringUtils.isEmpty(highLightText)) {
            return highLightText.replaceAll("<b>", "<font color='#EE3442'>").replaceAll("</b>", "</font>");
        } else {
            return partCode;
        }
    }

    /**
     * Same rule for "partName", except that "$$" markers first become spaces; without such a
     * highlight the plain name gets the same replacement, or "" when empty.
     */
    public String getShowPartName() {
        if ("partName".equals(highLightField) && !StringUtils.isEmpty(highLightText)) {
            return highLightText.replaceAll("\\$\\$", " ").replaceAll("<b>", "<font color='#EE3442'>").replaceAll("</b>", "</font>");
        }
        return StringUtils.isEmpty(partName) ? "" : partName.replaceAll("\\$\\$", " ");
    }

    public void setHighLightField(String highLightField) {
        this.highLightField = highLightField;
    }

    public void setHighLightText(String highLightText) {
        this.highLightText = highLightText;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }
}
