/*
 * Describes one vehicle model that a part fits, as text fields for body type, engine capacity,
 * description, model year, and power in PS and kW. Every value is kept as a string, so numbers
 * such as capacity or power stay unparsed. Each getter and setter reads or writes the capitalised
 * field of the same name and does no conversion or checking.
 */
package com.solmeren.merchant.entity;

public class PPJFitModel {
    private String BodyType;
    private String Capacity;
    private String Description;
    private String ModelYear;
    private String PowerInPS;
    private String PowerInkW;

    public String getBodyType() {
        return BodyType;
    }

    public String getCapacity() {
        return Capacity;
    }

    public String getDescription() {
        return Description;
    }

    public String getModelYear() {
        return ModelYear;
    }

    public String getPowerInPS() {
        return PowerInPS;
    }

    public String getPowerInkW() {
        return PowerInkW;
    }

    public void setBodyType(String bodyType) {
        BodyType = bodyType;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setModelYear(String modelYear) {
        ModelYear = modelYear;
    }

    public void setPowerInPS(String powerInPS) {
        PowerInPS = powerInPS;
    }

    public void setPowerInkW(String powerInkW) {
        PowerInkW = powerInkW;
    }
}
