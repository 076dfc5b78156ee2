/*
 * Holds one part's details together with its list of stock entries as a response payload; both
 * fields start null and the getters return them unchanged, so callers must check for null.
 */
package com.solmeren.merchant.api.response.entity;

import com.solmeren.merchant.entity.BSPartInfo;
import com.solmeren.merchant.entity.BSStockInfo;

import java.util.List;

public class BSInfoResponseData {

    private BSPartInfo partInfo;
    private List<BSStockInfo> stockInfos;

    public BSPartInfo getPartInfo() {
        return partInfo;
    }

    public List<BSStockInfo> getStockInfos() {
        return stockInfos;
    }

    public void setPartInfo(BSPartInfo partInfo) {
        this.partInfo = partInfo;
    }

    public void setStockInfos(List<BSStockInfo> stockInfos) {
        this.stockInfos = stockInfos;
    }
}
