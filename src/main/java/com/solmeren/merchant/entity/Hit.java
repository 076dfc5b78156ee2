/*
 * One search hit: a part code plus the highlights that matched it, each naming a field and its
 * texts. The serializable fields let a hit be passed along whole.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class Hit implements Serializable {
    private String partCode;

    public List<HighLight> getHighLights() {
        return highLights;
    }

    private List<HighLight> highLights;

    /**
     * Returns "" whenever StringUtils.isEmpty reports the code empty.
     */
    public String getPartCode() {
        return StringUtils.isEmpty(partCode) ? "" : partCode;
    }

    public void setHighLights(List<HighLight> highLights) {
        this.highLights = highLights;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }
}
