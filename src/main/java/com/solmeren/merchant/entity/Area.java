/*
 * A read-only node whose children list nests further Area nodes; children is null when none were
 * set.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the area tree: a province holds its cities, a city its districts.
 */
public class Area implements Serializable {
    private String name;
    private List<Area> children;

    public String getName() {
        return name;
    }

    public List<Area> getChildren() {
        return children;
    }
}
