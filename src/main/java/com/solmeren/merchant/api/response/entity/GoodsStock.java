/*
 * Describes one warehouse offer for a goods item: price strings, stock text, warehouse and a
 * promotion flag. getTaxPriceDisplay and getPriceTip apply the same test, so the label always
 * matches the price shown.
 */
package com.solmeren.merchant.api.response.entity;

import java.io.Serializable;

public class GoodsStock implements Serializable {

    private int id;
    private String marketPriceDisplay;
    private String pretaxPriceDisplay;
    private String taxPriceDisplay;
    private String stockDisplay;
    private int warehouseId;
    private String warehouseName;
    private boolean isPromoted;

    /**
     * Public mutable flag that Goods.getCurGoodsStock sets when it picks a default stock; it is
     * not transient, so it is serialized with the rest of the object.
     */
    public boolean isCur;

    public int getId() {
        return id;
    }

    public String getMarketPriceDisplay() {
        return marketPriceDisplay == null ? "0.00" : marketPriceDisplay;
    }

    public String getPretaxPriceDisplay() {
        return pretaxPriceDisplay == null ? "--" : pretaxPriceDisplay;
    }

    public String getPriceTip() {
        // Gives the tax-inclusive label when taxPriceDisplay is non-null and not exactly "0.00",
        // and the pre-tax label otherwise; the test compares text, so "0" or "0.0" still count as
        // a tax price.
        return taxPriceDisplay != null && !"0.00".equals(taxPriceDisplay) ? "含税价：" : "税前价：";
    }

    public String getStockDisplay() {
        return stockDisplay == null ? "" : stockDisplay;
    }

    /**
     * Falls back to the pre-tax string: tax "0.00" with pre-tax "12.50" returns "12.50", and tax
     * "0.00" with pre-tax null returns "--".
     */
    public String getTaxPriceDisplay() {
        return taxPriceDisplay != null && !"0.00".equals(taxPriceDisplay) ? taxPriceDisplay :
                getPretaxPriceDisplay();
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName == null ? "" : warehouseName;
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketPriceDisplay(String marketPriceDisplay) {
        this.marketPriceDisplay = marketPriceDisplay;
    }

    public void setPromoted(boolean isPromoted) {
        this.isPromoted = isPromoted;
    }

    public void setStockDisplay(String stockDisplay) {
        this.stockDisplay = stockDisplay;
    }

    public void setTaxPriceDisplay(String taxPriceDisplay) {
        this.taxPriceDisplay = taxPriceDisplay;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
