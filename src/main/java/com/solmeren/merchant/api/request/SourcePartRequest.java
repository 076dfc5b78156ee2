/*
 * Wraps a list of SourcePart items. The constructor and setter store the given reference
 * unchanged, and the getter returns that same list.
 */
package com.solmeren.merchant.api.request;

import com.solmeren.merchant.entity.SourcePart;

import java.util.List;

public class SourcePartRequest {
    private List<SourcePart> parts;

    public SourcePartRequest(List<SourcePart> parts) {
        this.parts = parts;
    }

    public List<SourcePart> getParts() {
        return this.parts;
    }

    public void setParts(List<SourcePart> parts) {
        this.parts = parts;
    }
}
