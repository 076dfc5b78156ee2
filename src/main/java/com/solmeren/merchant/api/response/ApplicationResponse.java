/*
 * Response carrying a single Application in data, which stays null until set. Status checks come
 * from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Application;

public class ApplicationResponse extends BaseResponse {
    private Application data;

    public Application getData() {
        return this.data;
    }

    public void setData(Application data) {
        this.data = data;
    }
}
