package com.solmeren.merchant.entity;

import java.util.List;

/**
 * Groups OE numbers under one brand, and the natural order is by brand.
 */
public class PPJOeNumberGroup implements Comparable<PPJOeNumberGroup> {
    private String Brand;
    private List<PPJOeNumber> OENumbers;

    public PPJOeNumberGroup(String brand, List<PPJOeNumber> OENumbers) {
        Brand = brand;
        this.OENumbers = OENumbers;
    }

    public String getBrand() {
        return Brand;
    }

    public List<PPJOeNumber> getOENumbers() {
        return OENumbers;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public void setOENumbers(List<PPJOeNumber> OENumbers) {
        this.OENumbers = OENumbers;
    }

    /**
     * Compares brands with String.compareTo, which is case-sensitive and works by character code.
     * A null brand sorts before any set brand, and a null argument makes the pair compare as equal.
     */
    @Override
    public int compareTo(PPJOeNumberGroup another) {
        if (another == null)
            return 0;
        String otherBrand = another.getBrand();
        if (getBrand() == null)
            return otherBrand == null ? 0 : -1;
        if (otherBrand == null)
            return 1;
        return getBrand().compareTo(otherBrand);
    }
}
