/*
 * Values for updating one stock record, filled in a single step by the six-argument constructor.
 * The setters only overwrite single fields. There are no getters, so code outside the class cannot
 * read the values back through it.
 */
package com.solmeren.merchant.api.request;

import java.util.List;

public class MStockUpdateRequest {
    private String brandName;
    private int categoryId;
    private List<String> partImages;
    private int stock;
    private int stockId;
    private float taxPrice;

    /**
     * The parameter order differs from the field order: stockId, taxPrice, stock, brandName,
     * categoryId, partImages. stockId and stock are both int, so passing them in swapped order
     * still compiles.
     */
    public MStockUpdateRequest(int stockId, float taxPrice, int stock, String brandName, int categoryId, List<String> partImages) {
        this.stockId = stockId;
        this.taxPrice = taxPrice;
        this.stock = stock;
        this.brandName = brandName;
        this.categoryId = categoryId;
        this.partImages = partImages;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPartImages(List<String> partImages) {
        this.partImages = partImages;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public void setTaxPrice(float taxPrice) {
        this.taxPrice = taxPrice;
    }
}
