/*
 * Models one goods listing with its part data, images, OE numbers, specifications and
 * per-warehouse stock offers, and derives display values from them. Most string getters map null
 * to an empty string, while assurance and compensation fall back to fixed default texts. Two
 * pickers read the same stocks list: getCurGoodsStock returns the flagged stock, flagging the
 * first one if none is flagged, and getShowGoodsStock returns the cheapest by displayed price.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Goods implements Serializable {

    private String assurance;
    private String brand;
    private String carModel;
    private int categoryId;
    private String categoryName;
    private int companyId;
    private String companyName;
    private String compensation;
    private int id;
    private List<String> imageUrls;
    private String memo;
    private List<GoodsOe> oeNumbers;
    private String origin;
    private String partName;
    private String sn;
    private List<GoodsProp> specifications;
    private List<GoodsStock> stocks;
    private boolean supportReturn;
    private String unit;

    /**
     * Three cases: the literal "无质保" (no warranty) gives an empty string, a value
     * StringUtils.isEmpty accepts gives the default "质保1月", and anything else is returned as is.
     */
    public String getAssurance() {
        if ("无质保".equals(assurance)) {
            return "";
        }
        return StringUtils.isEmpty(assurance) ? "质保1月" : assurance;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public String getCarModel() {
        return carModel == null ? "" : carModel;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    /**
     * Same fallback without the exclusion case: an empty value gives the fixed default text.
     */
    public String getCompensation() {
        return StringUtils.isEmpty(compensation) ? "假一赔三" : compensation;
    }

    /**
     * Returns the first stock whose isCur is set. If none is set, it flags stocks[0] and returns
     * it, so the choice persists across calls and is visible through getStocks.
     */
    public GoodsStock getCurGoodsStock() {
        GoodsStock curStock = null;
        if (stocks != null && stocks.size() > 0) {
            for (GoodsStock stock : stocks) {
                if (stock.isCur) {
                    curStock = stock;
                    break;
                }
            }

            if (curStock == null) {
                curStock = stocks.get(0);
                curStock.isCur = true;
            }
        }

        // A null or empty list gives a fresh GoodsStock rather than null; that stock is not added
        // to stocks.
        return curStock == null ? new GoodsStock() : curStock;
    }

    public int getGoodsStockCount() {
        if (stocks != null) {
            return stocks.size();
        }
        return 0;
    }

    public int getId() {
        return id;
    }

    /**
     * The empty list is created per call and not stored, so anything added to it is lost.
     */
    public List<String> getImageUrls() {
        return imageUrls == null ? new ArrayList<String>() : imageUrls;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public List<GoodsOe> getOeNumbers() {
        return oeNumbers;
    }

    /**
     * Builds a new list with one OE number string per entry, in list order; a null list gives an
     * empty result.
     */
    public List<String> getOes() {
        List<String> ret = new ArrayList<>();
        if (oeNumbers != null) {
            for (GoodsOe oe : oeNumbers) {
                ret.add(oe.getOeNo());
            }
        }
        return ret;
    }

    public String getOrigin() {
        return origin == null ? "" : origin;
    }

    public String getPartName() {
        return partName == null ? "" : partName;
    }

    public String getPostImage() {
        if (imageUrls != null && imageUrls.size() > 0) {
            return imageUrls.get(0);
        }
        return "";
    }

    /**
     * Finds the stock with the lowest displayed price by a linear scan against the cheapest stock
     * found so far.
     */
    public GoodsStock getShowGoodsStock() {
        GoodsStock tmpStock = null;
        if (stocks != null && stocks.size() > 0) {
            for (GoodsStock stock : stocks) {
                if (tmpStock == null) {
                    tmpStock = stock;
                } else {
                    // Parses the display strings, which fall back to the pre-tax text when the tax
                    // price is null or "0.00"; text that Float.valueOf cannot parse throws
                    // NumberFormatException.
                    float priceTmp = Float.valueOf(tmpStock.getTaxPriceDisplay());
                    float priceTarget = Float.valueOf(stock.getTaxPriceDisplay());
                    // Only a strictly lower price replaces the pick, so the earlier stock wins
                    // ties; for example, prices 12.0, 9.5 and 9.5 select the second entry.
                    tmpStock = priceTarget < priceTmp ? stock : tmpStock;
                }
            }
        }
        return tmpStock == null ? new GoodsStock() : tmpStock;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public List<GoodsProp> getSpecifications() {
        return specifications;
    }

    public List<GoodsStock> getStocks() {
        return stocks;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    /**
     * Returns true on the first OE entry with type 0; a null list, an empty list, or a list with
     * only non-zero types gives false.
     */
    public boolean isReplace() {
        if (oeNumbers != null) {
            for (GoodsOe oe : oeNumbers) {
                if (oe.getType() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSupportReturn() {
        return supportReturn;
    }

    public void setAssurance(String assurance) {
        this.assurance = assurance;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOeNumbers(List<GoodsOe> oeNumbers) {
        this.oeNumbers = oeNumbers;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSpecifications(List<GoodsProp> specifications) {
        this.specifications = specifications;
    }

    public void setStocks(List<GoodsStock> stocks) {
        this.stocks = stocks;
    }

    public void setSupportReturn(boolean supportReturn) {
        this.supportReturn = supportReturn;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
