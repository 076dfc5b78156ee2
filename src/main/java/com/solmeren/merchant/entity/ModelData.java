/*
 * Holds either a Brand or a ModelGroup; the constructor sets type to TYPE_BRAND or TYPE_GROUP and
 * leaves the other reference null.
 */
package com.solmeren.merchant.entity;

public class ModelData {
    public final static int TYPE_BRAND = 0;
    public final static int TYPE_GROUP = 1;

    public Brand brand;
    public ModelGroup modelGroup;
    public int type;

    public ModelData(ModelGroup m) {
        modelGroup = m;
        type = TYPE_GROUP;
    }

    public ModelData(Brand b) {
        brand = b;
        type = TYPE_BRAND;
    }
}
