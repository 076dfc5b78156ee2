/*
 * Holds the given ids list itself rather than a copy, and there is no getter for it.
 */
package com.solmeren.merchant.api.request;

import java.util.List;

/**
 * 按id批量操作的请求
 */
public class IdsRequest extends BaseRequest {
    private List<String> ids;

    public IdsRequest(List<String> ids) {
        this.ids = ids;
    }
}
