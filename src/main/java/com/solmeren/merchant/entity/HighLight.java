/*
 * Serializable pair of a field name and its list of highlight texts; Hit holds a list of these for
 * each matched part.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;
import java.util.List;

public class HighLight implements Serializable {
    private String field;

    public String getField() {
        return field;
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    private List<String> texts;
}
