package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * Paging block of a list reply: the page just returned and the total item count.
 */
public class Pagination implements Serializable {
    private int pageIndex;
    private int totalCount;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
