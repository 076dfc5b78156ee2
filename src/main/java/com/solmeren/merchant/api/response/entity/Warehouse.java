/*
 * Holds a read-only id and name; being Serializable, it can be passed whole between screens in a
 * Bundle.
 */
package com.solmeren.merchant.api.response.entity;

import java.io.Serializable;

/**
 * A warehouse of the company's stock.
 */
public class Warehouse implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
