/*
 * Holds one stock item as a serializable bean: ids, part and brand names, stock level and
 * threshold, several prices, promotion flags, related oeNoBrands entries and an image list. The
 * string getters and getImages replace null with an empty value so display code need not check,
 * while numeric, flag and oeNoBrands getters return fields as stored. getPostImage takes the first
 * image as the cover and falls back to an empty string.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Stock implements Serializable {

    private int id;
    private int partId;
    private String sn;
    private String brand;
    private String partName;
    private int state;
    private int stock;
    private String stockCategoryName;
    private int categoryId;
    /**
     * Prices are float, so amounts are held only to float precision.
     */
    private float taxPrice;
    private int stockThreshold;
    private int visable;
    /**
     * Each of the four promotion flags has an is-getter and a setter without the is prefix; for
     * example setGroupon writes isGroupon.
     */
    private boolean isPromoted;
    private boolean isPresale;
    private boolean isSeckill;
    private boolean isGroupon;
    private List<XMap> oeNoBrands;
    private boolean matched;
    private boolean priceVisable;
	private float basePrice;
	private float marketPrice;
	private List<String> images;
	private String warehouseName;

    public float getBasePrice() {
        return basePrice;
    }

    /**
     * Like getPartName, getSn, getStockCategoryName and getWarehouseName, turns null into "" while
     * an empty stored string passes through unchanged.
     */
    public String getBrand() {
        return brand != null ? brand : "";
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getId() {
        return id;
    }

    /**
     * A null list yields a fresh empty ArrayList on each call, so adding to it stores nothing here
     * until setImages is called; a non-null list is returned as the stored object itself.
     */
    public List<String> getImages() {
	    return images != null ? images : new ArrayList<String>();
    }

    public float getMarketPrice() {
        return marketPrice;
    }

    /**
     * Returned directly and may be null, unlike getImages.
     */
    public List<XMap> getOeNoBrands() {
        return oeNoBrands;
    }

    public int getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName != null ? partName : "";
    }

    /**
     * Returns the first image, or "" when the list is null or empty, so a cover lookup never needs
     * its own null check.
     */
    public String getPostImage() {
        if (images != null && images.size() > 0) {
            return images.get(0);
        } else {
            return "";
        }
    }

    public String getSn() {
	    return sn != null ? sn : "";
    }

    public int getState() {
        return state;
    }

    public int getStock() {
        return stock;
    }

    public String getStockCategoryName() {
        return stockCategoryName != null ? stockCategoryName : "";
    }

    public int getStockThreshold() {
        return stockThreshold;
    }

    public float getTaxPrice() {
        return taxPrice;
    }

    public int getVisable() {
        return visable;
    }

    public String getWarehouseName() {
	    return warehouseName != null ? warehouseName : "";
    }

    public boolean isGroupon() {
        return isGroupon;
    }

    public boolean isMatched() {
        return matched;
    }

    public boolean isPresale() {
        return isPresale;
    }

    public boolean isPriceVisable() {
        return priceVisable;
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    public boolean isSeckill() {
        return isSeckill;
    }

    public void setBasePrice(float basePrice) {
        this.basePrice = basePrice;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setGroupon(boolean groupon) {
        isGroupon = groupon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMarketPrice(float marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public void setOeNoBrands(List<XMap> oeNoBrands) {
        this.oeNoBrands = oeNoBrands;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPresale(boolean presale) {
        isPresale = presale;
    }

    public void setPriceVisable(boolean priceVisable) {
        this.priceVisable = priceVisable;
    }

    public void setPromoted(boolean promoted) {
        isPromoted = promoted;
    }

    public void setSeckill(boolean seckill) {
        isSeckill = seckill;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStockCategoryName(String stockCategoryName) {
        this.stockCategoryName = stockCategoryName;
    }

    public void setStockThreshold(int stockThreshold) {
        this.stockThreshold = stockThreshold;
    }

    public void setTaxPrice(float taxPrice) {
        this.taxPrice = taxPrice;
    }

    public void setVisable(int visable) {
        this.visable = visable;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
