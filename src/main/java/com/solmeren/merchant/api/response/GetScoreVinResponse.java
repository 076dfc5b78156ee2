/*
 * Response holding a single ScoreVin in data. Status checks come from BaseResponse.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.ScoreVin;

public class GetScoreVinResponse extends BaseResponse {
    private ScoreVin data;

    public ScoreVin getData() {
        return this.data;
    }

    public void setData(ScoreVin data) {
        this.data = data;
    }
}
