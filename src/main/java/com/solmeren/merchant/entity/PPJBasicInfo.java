/*
 * Groups two lists of PPJProp name and value pairs, criteria items and general items, kept in
 * capitalised fields and exposed through plain accessors.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class PPJBasicInfo {
    private List<PPJProp> CriteriaItems;
    private List<PPJProp> GeneralItems;

    public List<PPJProp> getCriteriaItems() {
        return CriteriaItems;
    }

    public List<PPJProp> getGeneralItems() {
        return GeneralItems;
    }

    public void setCriteriaItems(List<PPJProp> criteriaItems) {
        CriteriaItems = criteriaItems;
    }

    public void setGeneralItems(List<PPJProp> generalItems) {
        GeneralItems = generalItems;
    }
}
