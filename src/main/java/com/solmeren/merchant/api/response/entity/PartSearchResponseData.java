/*
 * Pairs a list of Hit entries with a list of Part entries. The class keeps no link between the two
 * lists, and both stay null until set.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.Hit;
import com.solmeren.merchant.entity.Part;

import java.util.List;

public class PartSearchResponseData {

    private List<Hit> hits;
    private List<Part> parts;

    public List<Hit> getHits() {
        return hits;
    }

    public List<Part> getParts() {
        return parts;
    }

    public void setHits(List<Hit> hits) {
        this.hits = hits;
    }

    public void setParts(List<Part> parts) {
        this.parts = parts;
    }

}
