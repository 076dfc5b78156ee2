/*
 * Holds the detail of one part: article number, names, basic info, image URLs, OE numbers and
 * vehicle fitments. initOeGroups must run before getOes or getOpCount can see any OE numbers,
 * because it buckets OENumbers by brand into the sorted groups list. getProps and
 * getUsedInVehicles never return null. The article number, product name and supplier name keep the
 * first non-empty value they receive.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.entity.PPJBasicInfo;
import com.solmeren.merchant.entity.PPJFitModel;
import com.solmeren.merchant.entity.PPJOeNumber;
import com.solmeren.merchant.entity.PPJOeNumberGroup;
import com.solmeren.merchant.entity.PPJProp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PPJDetailData {

    private String ArticleNumber;
    private String Attributes;
    private PPJBasicInfo BasicInfo;
    private List<String> ImageUrls;
    private List<PPJOeNumber> OENumbers;
    /**
     * Empty until initOeGroups fills it from OENumbers; marked transient, so it is left out of
     * serialized state.
     */
    private transient List<PPJOeNumberGroup> groups = new ArrayList<>();
    private String ProductName;
    private String SupplierName;
    private List<PPJFitModel> UsedInVehicles;
    private boolean HasError;

    public String notes;
    public int type;

    public String getArticleNumber() {
        return ArticleNumber;
    }

    public String getAttributes() {
        return Attributes;
    }

    public PPJBasicInfo getBasicInfo() {
        return BasicInfo;
    }

    public List<String> getImageUrls() {
        return ImageUrls;
    }

    public List<PPJOeNumber> getOENumbers() {
        return OENumbers;
    }

    public List<PPJOeNumberGroup> getOes() {
        return groups;
    }

    /**
     * Counts the non-empty sections among properties, OE groups and vehicles, giving 0 to 3. For
     * example, two criteria items, no groups built yet and one vehicle give 2.
     */
    public int getOpCount() {
        int count = 0;
        if (getProps().size() > 0) count++;
        if (getOes().size() > 0) count++;
        if (getUsedInVehicles().size() > 0) count++;
        return count;
    }

    public String getPostImage() {
        return (null != ImageUrls && ImageUrls.size() != 0) ? ImageUrls.get(0) : "";
    }

    public String getProductName() {
        return ProductName;
    }

    /**
     * Builds a new list on each call, with criteria items before general items, so changes to the
     * result never reach BasicInfo.
     */
    public List<PPJProp> getProps() {
        if (null == BasicInfo) return new ArrayList<>();
        List<PPJProp> props = new ArrayList<>();
        if (null != BasicInfo.getCriteriaItems()) {
            props.addAll(BasicInfo.getCriteriaItems());
        }
        if (null != BasicInfo.getGeneralItems()) {
            props.addAll(BasicInfo.getGeneralItems());
        }
        return props;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public List<PPJFitModel> getUsedInVehicles() {
        // A null list yields a fresh empty list, so items added to that result are not kept.
        return UsedInVehicles == null ? new ArrayList<PPJFitModel>() : UsedInVehicles;
    }

    public void initOeGroups() {
        // Clearing first lets this method run again without duplicating groups.
        groups.clear();
        if (OENumbers != null) {
            Map<String, List<PPJOeNumber>> map = new HashMap<>();
            for (PPJOeNumber oe : OENumbers) {
                // Numbers keep their OENumbers order inside each brand bucket, and a null brand
                // forms its own bucket because HashMap accepts a null key.
                List<PPJOeNumber> list = map.get(oe.getBrand());
                if (null == list) {
                    list = new ArrayList<>();
                    map.put(oe.getBrand(), list);
                }
                list.add(oe);
            }
            Set<String> keys = map.keySet();
            for (String key : keys) {
                groups.add(new PPJOeNumberGroup(key, map.get(key)));
            }
        }
        // HashMap iteration order is arbitrary, so the final order comes from PPJOeNumberGroup's
        // natural ordering.
        Collections.sort(groups);
    }

    public boolean isHasError() {
        return HasError;
    }

    public void setArticleNumber(String articleNumber) {
        // Once the field holds a non-empty value, later calls do nothing.
        if (!StringUtils.isEmpty(ArticleNumber)) return;
        ArticleNumber = articleNumber;
    }

    public void setAttributes(String attributes) {
        Attributes = attributes;
    }

    public void setBasicInfo(PPJBasicInfo basicInfo) {
        BasicInfo = basicInfo;
    }

    public void setHasError(boolean hasError) {
        HasError = hasError;
    }

    public void setImageUrls(List<String> imageUrls) {
        ImageUrls = imageUrls;
    }

    public void setOENumbers(List<PPJOeNumber> OENumbers) {
        this.OENumbers = OENumbers;
    }

    public void setProductName(String productName) {
        // Same first-value-wins rule as setArticleNumber.
        if (!StringUtils.isEmpty(ProductName)) return;
        ProductName = productName;
    }

    public void setSupplierName(String supplierName) {
        // Same first-value-wins rule as setArticleNumber.
        if (!StringUtils.isEmpty(SupplierName)) return;
        SupplierName = supplierName;
    }

    public void setUsedInVehicles(List<PPJFitModel> usedInVehicles) {
        UsedInVehicles = usedInVehicles;
    }


}
