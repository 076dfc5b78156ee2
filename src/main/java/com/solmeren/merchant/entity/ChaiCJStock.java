/*
 * Holds one stocked part entry with its brand, seller company, location, price, images and view
 * count, and derives display text from the raw fields. Several getters substitute placeholders for
 * missing values: "--" for amount and "" for text fields. The three image getters all parse the
 * single comma-separated imagePaths string, so they agree only while that string keeps its comma
 * format.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChaiCJStock implements Serializable {
    /**
     * Kept as text; getAmount shows "--" for an empty or zero value.
     */
    private String amount;
    private String brandCode;
    private String brandName;
    private String carFeature;
    private String city;
    private int companyId;
    private String companyName;
    private String createTime;
    private String description;
    private int id;
    /**
     * Comma-separated image paths such as "a.jpg,b.jpg", split again by each image getter on every
     * call.
     */
    private String imagePaths;
    private String oeNo;
    private float peerPrice;
    private String province;
    private String seriesName;
    private int viewCount;

    public List<CompanyIMInfo> contacts;

    /**
     * Joins province and city with a space, e.g. "A" and "B" give "A B"; when city is the fixed
     * label 市辖区 the province alone is returned, so no redundant place name appears.
     */
    public String getAddr() {
        if ("市辖区".equals(city)) {
            return province;
        } else {
            return province + " " + city;
        }
    }

    /**
     * Only the exact string "0" counts as zero, so "00" is returned unchanged.
     */
    public String getAmount() {
        return StringUtils.isEmpty(amount) || "0".equals(amount) ? "--" : amount;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarFeature() {
        return StringUtils.isEmpty(carFeature) ? "" : carFeature;
    }

    public String getCity() {
        return city;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return StringUtils.isEmpty(description) ? "" : description;
    }

    public int getId() {
        return id;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public String getOeNo() {
        return StringUtils.isEmpty(oeNo) ? "" : oeNo;
    }

    public float getPeerPrice() {
        return peerPrice;
    }

    /**
     * Counts the comma-separated pieces, e.g. "a.jpg,b.jpg,c.jpg" gives 3; Java's split drops
     * trailing empty pieces, so "a.jpg,b.jpg," gives 2.
     */
    public int getPicCount() {
        if (StringUtils.isEmpty(imagePaths)) {
            return 0;
        }
        return imagePaths.split(",").length;
    }

    public List<String> getPics() {
        List<String> list = new ArrayList<>();
        if (!StringUtils.isEmpty(imagePaths)) {
            list.addAll(Arrays.asList(imagePaths.split(",")));
        }
        // Never returns an empty list: with no images a single "-" entry stands in, and callers
        // must treat it as no picture.
        if (list.size() == 0) {
            list.add("-");
        }
        return list;
    }

    /**
     * Returns the first path as the cover image ("a.jpg" for "a.jpg,b.jpg"), or "" when imagePaths
     * is empty.
     */
    public String getPostImage() {
        if (StringUtils.isEmpty(imagePaths)) {
            return "";
        }
        return imagePaths.split(",")[0];
    }

    public String getProvince() {
        return province;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /**
     * Unlike getAddr this yields one name only: the city, or the province when city is 市辖区.
     */
    public String getShowCitiy() {
        if ("市辖区".equals(city)) {//去掉重复的显示
            return province;
        } else {
            return city;
        }
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCarFeature(String carFeature) {
        this.carFeature = carFeature;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setOeNo(String oeNo) {
        this.oeNo = oeNo;
    }

    public void setPeerPrice(float peerPrice) {
        this.peerPrice = peerPrice;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
