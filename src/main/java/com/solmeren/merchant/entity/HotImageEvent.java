/*
 * Carries a hot-image message whose type says which payload is set: 2 with focusSn, 1 with the
 * hotImages list, or 0 from the empty constructor.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class HotImageEvent {
    public int type = 0;
    public String key;
    public String focusSn;
    public List<HotImage> hotImages;

    public HotImageEvent() {
    }

    public HotImageEvent(String key, String focusSn) {
        type = 2;
        this.key = key;
        this.focusSn = focusSn;
    }

    public HotImageEvent(String key, List<HotImage> val) {
        type = 1;
        this.key = key;
        hotImages = val;
    }
}
