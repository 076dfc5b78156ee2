/*
 * Serializable product entry with supplier name, id and logo URL, article number, OE number,
 * picture URL, product name and id, plus free-text attributes and notes. Every field is private,
 * with a getter and setter that store and return the value unchanged, so null stays null. The
 * fields are declared in two groups with accessors between them; declaration order has no effect
 * on behaviour.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

public class PPJItem implements Serializable {

    /**
     * Held as one string; any structure inside it is left to the callers.
     */
    private String attributes;
    private String dataSupplierArticleNumber;
    private String oeNo;
    private String notes;

    private String supplierLogoUrl;

    public String getSupplierLogoUrl() {
        return supplierLogoUrl;
    }

    public void setSupplierLogoUrl(String supplierLogoUrl) {
        this.supplierLogoUrl = supplierLogoUrl;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    private String pictureUrl;
    private String productName;
    private String supplierName;
    private String supplierId;
    /**
     * An int, unlike supplierId, which is kept as a String; an unset productId reads 0 rather than
     * null.
     */
    private int productId;

    public String getAttributes() {
        return attributes;
    }

    public String getDataSupplierArticleNumber() {
        return dataSupplierArticleNumber;
    }

    public String getOeNo() {
        return oeNo;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setDataSupplierArticleNumber(String dataSupplierArticleNumber) {
        this.dataSupplierArticleNumber = dataSupplierArticleNumber;
    }

    public void setOeNo(String oeNo) {
        this.oeNo = oeNo;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
