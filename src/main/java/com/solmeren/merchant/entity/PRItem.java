package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * One feature (PR) code of a vehicle with its name.
 */
public class PRItem implements Serializable {
    private String featureCode;
    private String featureName;

    public String getFeatureCode() {
        return featureCode;
    }

    public String getFeatureName() {
        return featureName;
    }
}
