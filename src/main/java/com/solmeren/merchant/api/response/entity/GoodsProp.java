/*
 * Describes one specification of a goods item as a type and value pair; both getters turn a null
 * field into an empty string, so callers never receive null.
 */
package com.solmeren.merchant.api.response.entity;

import java.io.Serializable;

public class GoodsProp implements Serializable {

    private String specificationType;
    private String specificationValue;

    public String getSpecificationType() {
        return specificationType == null ? "" : specificationType;
    }

    public String getSpecificationValue() {
        return specificationValue == null ? "" : specificationValue;
    }

    public void setSpecificationType(String specificationType) {
        this.specificationType = specificationType;
    }

    public void setSpecificationValue(String specificationValue) {
        this.specificationValue = specificationValue;
    }
}
