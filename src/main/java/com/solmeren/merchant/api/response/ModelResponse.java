/*
 * Adds a single ModelGroup as data to BaseResponse; the accessors store and return it unchanged.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.ModelGroup;

public class ModelResponse extends BaseResponse {

    private ModelGroup data;

    public ModelGroup getData() {
        return data;
    }

    public void setData(ModelGroup data) {
        this.data = data;
    }
}
