/*
 * Holds one part search hit and builds display text from it. When highLightField names partCode or
 * partName, highLightText is shown in place of the raw field with its <b> tags rewritten to a red
 * font tag; otherwise the plain field is used. Part names have each $$ replaced by a space, and
 * the public selected flag is toggled directly by callers.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;

public class SearchPart implements Serializable {

    public boolean selected;
    private String partCode;
    private String partName;
    private String highLightField;
    private String highLightText;

    public SearchPart(String partCode) {
        this.partCode = partCode;
    }

    public String getHighLightField() {
        return highLightField;
    }

    public String getHighLightText() {
        return highLightText;
    }

    public String getPartCode() {
        return partCode;
    }

    public String getPartName() {
        return partName;
    }

    public String getShowPartCode() {
        // highLightText is read only when highLightField is exactly partCode; for example
        // <b>12</b>34 becomes <font color='#EE3442'>12</font>34.
        if ("partCode".equals(highLightField)){
            return highLightText.replaceAll("<b>", "<font color='#EE3442'>").replaceAll("</b>","</font>");
        } else {
            return partCode;
        }
    }

    public String getShowPartName() {
        // The $$ replacement runs before the tag rewrite, so a$$<b>b</b> becomes a <font
        // color='#EE3442'>b</font>; the plain branch turns a null or empty name into "".
        if ("partName".equals(highLightField)){
            return highLightText.replaceAll("\\$\\$", " ").replaceAll("<b>", "<font color='#EE3442'>").replaceAll("</b>","</font>");
        } else {
            return StringUtils.isEmpty(partName) ? "" : partName.replaceAll("\\$\\$", " ");
        }
    }

    public void setHighLightField(String highLightField) {
        this.highLightField = highLightField;
    }

    public void setHighLightText(String highLightText) {
        this.highLightText = highLightText;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }
}
