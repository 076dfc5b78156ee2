/*
 * Holds one stock listing as plain fields filled through setters, and its getters reshape them for
 * display. Most string getters turn null into an empty string, images is stored as one
 * comma-separated string that is split on each read, and the stock category code is mapped to a
 * label. Nothing is computed when a setter runs, so every getter works from the raw field on each
 * call and reflects the latest setter. The public fields limit, peifu, zhibao and contacts bypass
 * the getters and are read and written directly.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SPStock implements Serializable {
    private int id;
    private String oemNo;
    private String name;
    private String brand;
    private float price;
    /**
     * Comma-separated image list kept as one string; getImages and getPostImage both split it on
     * every call rather than caching a list.
     */
    private String images;
    private int buyLimit;
    private float specialsPrice;
    private int companyId;
    private String companyInfo;
    /**
     * Raw state code; isOn compares it against 2.
     */
    private int state;
    private int stock;
    private String memo;
    private String city;
    private String province;
    private String createTime;

    public boolean limit;
    public int peifu;
    public int zhibao;
    public List<CompanyIMInfo> contacts;

    private String customAssurance;

    private String customCompensation;

    public String getBrand() {
        if (brand ==  null) {
            return "";
        }
        return brand;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public String getCity() {
        if (city == null) {
            return "";
        }
        return city;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyInfo() {
        if (companyInfo == null) {
            return "";
        }
        return companyInfo;
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public String getCustomAssurance() {
        if (customAssurance == null) {
            return "";
        }
        return customAssurance;
    }

    public String getCustomCompensation() {
        if (customCompensation == null) {
            return "";
        }
        return customCompensation;
    }

    public int getId() {
        return id;
    }

    /**
     * Splits on commas, so a.jpg,b.jpg gives [a.jpg, b.jpg]; split without a limit drops trailing
     * empty pieces, so a value of only commas yields no elements. An empty result is replaced by a
     * single "-" entry, so callers get a new, non-empty list on each call and changing it does not
     * change this object.
     */
    public List<String> getImages() {
        List<String> imageList = new ArrayList<>();
        if (!StringUtils.isEmpty(images)) {
            imageList.addAll(Arrays.asList(images.split(",")));
        }
        if (imageList.size() == 0) {
            imageList.add("-");
        }
        return imageList;
    }

    public String getMemo() {
        if (memo == null) {
            return "";
        }
        return memo;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public String getOemNo() {
        if (oemNo == null) {
            return "";
        }
        return oemNo;
    }

    /**
     * The -1 limit keeps empty pieces, so a.jpg,b.jpg gives a.jpg while ,b.jpg gives an empty
     * string; unlike getImages, an empty field yields "" rather than "-".
     */
    public String getPostImage() {
        if (StringUtils.isEmpty(images)) {
            return "";
        }
        return images.split(",", -1)[0];
    }

    public float getPrice() {
        return price;
    }

    public String getProvince() {
        if (province == null) {
            return "";
        }
        return province;
    }

    /**
     * Chooses the location name to show: a null city gives "", a city equal to the string 市辖区 is
     * swapped for the province field, and any other city is returned as is.
     */
    public String getShowCity() {
        if (city ==  null) {
            return "";
        }
        if ("市辖区".equals(city)) {
            return province;
        }
        return city;
    }

    public float getSpecialsPrice() {
        return specialsPrice;
    }

    public int getState() {
        return state;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Stored category, either a numeric code or free text; getStockCategory decides which by
     * asking AppUtils.isFloat.
     */
    private String stockCategory;
    /**
     * When AppUtils.isFloat accepts the value, only the exact strings 1, 3, 4 and 5 map to labels,
     * and any other accepted value falls to 其他; matching is by exact text, so 1.0 would not match
     * 1. Values isFloat rejects are returned unchanged, with null turned into "".
     */
    public String getStockCategory() {
        if (AppUtils.isFloat(stockCategory)) {
            if ("1".equals(stockCategory)) {
                return "原厂件";
            } else if ("3".equals(stockCategory)) {
                return "品牌件";
            } else if ("4".equals(stockCategory)) {
                return "拆车件";
            } else if ("5".equals(stockCategory)) {
                return "配套件";
            } else {
                return "其他";
            }
        } else {
            if (stockCategory == null) {
                return "";
            }
            return stockCategory;
        }
    }

    /**
     * True only when state is exactly 2; every other code reads as off.
     */
    public boolean isOn() {
        return state == 2;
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

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomAssurance(String customAssurance) {
        this.customAssurance = customAssurance;
    }

    public void setCustomCompensation(String customCompensation) {
        this.customCompensation = customCompensation;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSpecialsPrice(float specialsPrice) {
        this.specialsPrice = specialsPrice;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStockCategory(String stockCategory) {
        this.stockCategory = stockCategory;
    }
}
