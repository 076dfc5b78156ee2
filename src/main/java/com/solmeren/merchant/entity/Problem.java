package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * One help article: the list shows title, the detail page shows content as HTML.
 */
public class Problem implements Serializable {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
