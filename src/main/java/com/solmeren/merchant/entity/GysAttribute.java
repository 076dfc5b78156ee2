/*
 * Holds one part's pricing entry for a brand and a market: cost, price, a priceFC string, a list
 * of XMap properties, a disabled flag, and display names for the brand and market. Only
 * getPriceUpdatedAt reshapes its value; every other getter returns the stored field unchanged.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.util.List;

public class GysAttribute {
    private String brandCode;
    private float cost;
    private String marketCode;
    private String partCode;
    private float price;
    private List<XMap> props;
    private String priceFC;
    /**
     * Raw update time as received; read it through getPriceUpdatedAt for display.
     */
    private String priceUpdatedAt;
    private boolean disabled;
    private String brandName;
    private String marketName;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public float getCost() {
        return cost;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getPartCode() {
        return partCode;
    }

    public float getPrice() {
        return price;
    }

    public String getPriceFC() {
        return priceFC;
    }

    /**
     * Three cases: an empty value gives "--"; text without "T" is returned as is; otherwise the
     * part before the first "T" is kept and its dashes become slashes, e.g. "YYYY-MM-DDThh:mm:ss"
     * gives "YYYY/MM/DD".
     */
    public String getPriceUpdatedAt() {
        if (StringUtils.isEmpty(priceUpdatedAt)) {
            return "--";
        } else {
            if(priceUpdatedAt.indexOf("T")==-1){
                return priceUpdatedAt;
            }else{
                // A value starting with "T" leaves an empty first piece, so the result is "".
                return priceUpdatedAt.split("T")[0].replaceAll("-", "/");
            }

        }
    }

    public List<XMap> getProps() {
        return props;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceFC(String priceFC) {
        this.priceFC = priceFC;
    }

    public void setPriceUpdatedAt(String priceUpdatedAt) {
        this.priceUpdatedAt = priceUpdatedAt;
    }

    public void setProps(List<XMap> props) {
        this.props = props;
    }
}
