/*
 * Holds a serializable key/value pair with an optional color id, and its getters return cleaned
 * text rather than the strings as stored.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;

public class XMap implements Serializable {
    private String key, value;
    private int colorId;

    public XMap(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    public XMap(String key, String value, int colorId) {
        super();
        this.key = key;
        this.value = value;
        this.colorId = colorId;
    }

    public int getColorId() {
        return colorId;
    }

    public String getKey() {
        // If the key is empty per StringUtils.isEmpty, this returns ""; otherwise it removes every
        // "$$", carriage return and line feed, so "A$$B\r\n" reads as "AB".
        return StringUtils.isEmpty(key) ? "" : key.replaceAll("\\$\\$", "").replaceAll("\\r", "").replaceAll("\\n", "");
    }

    public String getValue() {
        return StringUtils.isEmpty(value) ? "" : value.replaceAll("\\$\\$", "").replaceAll("\\r", "").replaceAll("\\n", "");
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
