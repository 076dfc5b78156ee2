/*
 * Collects the fields of one stock listing through plain setters. Every String getter except
 * getStockCategory turns null into an empty string, so those reads never return null text.
 * getImages and getStockCategory return their fields unchanged and can return null. Price,
 * specials price and stock are kept as strings, so no parsing or range check happens here. The int
 * fields buyLimit and partId read 0 when unset.
 */
package com.solmeren.merchant.api.request;

import java.util.List;

public class SPStockRequest {
    private String brand;
    private int buyLimit;
    private String city;
    private String customAssurance;
    private String customCompensation;
    private List<String> images;
    private String memo;
    private String name;
    private String oemNo;
    private int partId;
    private String price;
    private String province;
    private String specialsPrice;
    private String stock;
    private String stockCategory;
    /**
     * Starts at 2 and no member of this class reads or writes it afterwards, so every instance
     * keeps 2.
     */
    private int visibleFor = 2;

    public String getBrand() {
        // The field is read once into a local, so the value tested for null is the value returned.
        // For example, if setBrand was never called or got null, this returns "" rather than null.
        // The other String getters below follow the same pattern.
        String brand = this.brand;
        return brand == null ? "" : brand;
    }

    public int getBuyLimit() {
        return this.buyLimit;
    }

    public String getCity() {
        String city = this.city;
        return city == null ? "" : city;
    }

    public String getCustomAssurance() {
        String customAssurance = this.customAssurance;
        return customAssurance == null ? "" : customAssurance;
    }

    public String getCustomCompensation() {
        String customCompensation = this.customCompensation;
        return customCompensation == null ? "" : customCompensation;
    }

    /**
     * Returns the stored list itself, not a copy, and null when unset. Changes made through the
     * returned list therefore show up in this request.
     */
    public List<String> getImages() {
        return this.images;
    }

    public String getMemo() {
        String memo = this.memo;
        return memo == null ? "" : memo;
    }

    public String getName() {
        String name = this.name;
        return name == null ? "" : name;
    }

    public String getOemNo() {
        String oemNo = this.oemNo;
        return oemNo == null ? "" : oemNo;
    }

    public int getPartId() {
        return this.partId;
    }

    /**
     * Returns whatever text was set, non-numeric text included. The string is not parsed or
     * checked; only null becomes "".
     */
    public String getPrice() {
        String price = this.price;
        return price == null ? "" : price;
    }

    public String getProvince() {
        String province = this.province;
        return province == null ? "" : province;
    }

    public String getSpecialsPrice() {
        String specialsPrice = this.specialsPrice;
        return specialsPrice == null ? "" : specialsPrice;
    }

    public String getStock() {
        String stock = this.stock;
        return stock == null ? "" : stock;
    }

    /**
     * Unlike the other String getters, this returns the raw field, so an unset category comes back
     * as null rather than "".
     */
    public String getStockCategory() {
        return this.stockCategory;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBuyLimit(int buyLimit) {
        this.buyLimit = buyLimit;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomAssurance(String customAssurance) {
        this.customAssurance = customAssurance;
    }

    public void setCustomCompensation(String customCompensation) {
        this.customCompensation = customCompensation;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOemNo(String oemNo) {
        this.oemNo = oemNo;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSpecialsPrice(String specialsPrice) {
        this.specialsPrice = specialsPrice;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStockCategory(String stockCategory) {
        this.stockCategory = stockCategory;
    }
}
