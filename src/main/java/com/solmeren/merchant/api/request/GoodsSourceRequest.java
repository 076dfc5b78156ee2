/*
 * Request wrapping a list of GoodsSourceRequestEntity parts. The constructor and setter store the
 * given list reference unchanged, null included, and the getter hands back that same list.
 */
package com.solmeren.merchant.api.request;

import com.solmeren.merchant.api.response.entity.GoodsSourceRequestEntity;

import java.util.List;

public class GoodsSourceRequest extends BaseRequest {
    private List<GoodsSourceRequestEntity> parts;

    public GoodsSourceRequest(List<GoodsSourceRequestEntity> parts) {
        this.parts = parts;
    }

    public List<GoodsSourceRequestEntity> getParts() {
        return this.parts;
    }

    public void setParts(List<GoodsSourceRequestEntity> parts) {
        this.parts = parts;
    }
}
