/*
 * Serializable part line in an inquiry, built either from a SearchPart with quantity 1 or from an
 * explicit number, name and quantity; its getters turn null text into empty strings for display.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;

public class InquiryPart implements Serializable {
    private String oeNo;
    private String name;
    public String fileName;
    private String brandCode;
    /**
     * Marked transient, so Java serialization skips it and it comes back as 0 after
     * deserialization.
     */
    public transient int sourceCount;
    private int quantity;

    public String getBrandCode() {
        return brandCode;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public String getName() {
        // Each "$$" pair in the name becomes one space, so "Brake$$Pad" reads "Brake Pad"; a null
        // or empty name gives "".
        return StringUtils.isEmpty(name) ? "" : name.replaceAll("\\$\\$", " ");
    }

    public String getOeNo() {
        return oeNo == null ? "" : oeNo;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOeNo(String oeNo) {
        this.oeNo = oeNo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public InquiryPart(SearchPart part) {
        this.oeNo = part.getPartCode();
        this.name = part.getPartName();
        this.quantity = 1;
    }

    public InquiryPart(String no, String name, int quantity) {
        this.oeNo = no;
        this.name = name;
        this.quantity = quantity;
    }
}
