/*
 * Serializable stock listing for a part, holding company, brand, category, OE number, price, count
 * and a comma-separated imagePaths string. Getters turn that string into lists, a count or a first
 * image. They also give separate display and edit forms of count and price: for a missing value,
 * the display form shows "--" or "0" and the edit form shows an empty string.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewStock implements Serializable {
    private Address address;
    private String brandCode;
    private String brandName;
    private String categoryName;
    public String categoryId;
    private int companyId;
    private String companyName;
    private String count;
    private String createTime;
    private int id;
    private String imagePaths;

    /**
     * Returns an empty string when there is no address. For city 市辖区 it returns only the province,
     * and otherwise province and city joined by one space.
     */
    public String getAddr() {
        if (address == null) return "";
        if ("市辖区".equals(address.getCity())) return address.getProvince();
        return address.getProvince() + " " + address.getCity();
    }

    public Address getAddress() {
        return address;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return StringUtils.isEmpty(brandName) ? "" : brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Display form of count: a null or empty count shows "--", while getEditCount gives "" for
     * input fields.
     */
    public String getCount() {
        return StringUtils.isEmpty(count) ? "--" : count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEditCount() {
        return StringUtils.isEmpty(count) ? "" : count;
    }

    public int getId() {
        return id;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    /**
     * Splits imagePaths on commas, so "a.jpg,b.jpg" gives two entries; an empty value gives an
     * empty list, and String.split drops trailing empty pieces.
     */
    public List<String> getImages() {
        List<String> ss = new ArrayList<>();
        if (!StringUtils.isEmpty(imagePaths))
            ss.addAll(Arrays.asList(imagePaths.split(",")));
        return ss;
    }

    public String getOeNo() {
        return oeNo;
    }

    public String getPartDescription() {
        return StringUtils.isEmpty(partDescription) ? "" : partDescription;
    }


    /**
     * Counts comma-separated entries the same way getImages splits them, so "a,b,c" gives 3 and an
     * empty value gives 0.
     */
    public int getPicCount() {
        if (StringUtils.isEmpty(imagePaths)) return 0;
        return imagePaths.split(",").length;
    }


    /**
     * Like getImages but never empty: with no paths, the list holds the single entry "-".
     */
    public List<String> getPics() {
        List<String> ss = new ArrayList<>();
        if (!StringUtils.isEmpty(imagePaths))
            ss.addAll(Arrays.asList(imagePaths.split(",")));

        if (ss.size() == 0)
            ss.add("-");
        return ss;
    }

    /**
     * Returns the first comma-separated path, so "a,b" gives "a"; an empty value gives "".
     */
    public String getPostImage() {
        if (StringUtils.isEmpty(imagePaths)) return "";
        return imagePaths.split(",")[0];
    }

    /**
     * A missing price reads "0" for display, whereas getEditPrice returns "" so that an edit field
     * starts blank.
     */
    public String getPrice() {
        if (StringUtils.isEmpty(price))
            return "0";
        return price;
    }

    public String getEditPrice() {
        return StringUtils.isEmpty(price) ? "" : price;
    }


    public boolean isPullOff() {
        return isPullOff;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setPartDescription(String partDescription) {
        this.partDescription = partDescription;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPullOff(boolean pullOff) {
        isPullOff = pullOff;
    }

    private String oeNo;

    private String partDescription;
    /**
     * Public and initialised to "", unlike the private fields, which start null.
     */
    public String partName = "";

    private String price;

    private boolean isPullOff;


    /**
     * Public contact list, read and written directly; null until assigned.
     */
    public List<CompanyIMInfo> contacts;


}
