/*
 * Only getters exist; being Serializable lets a Category travel in an Intent extra or a Bundle.
 */
package com.solmeren.merchant.api.response.entity;

import java.io.Serializable;

/**
 * A stock category (quality) with its id.
 */
public class Category implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
