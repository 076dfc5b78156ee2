package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * One system message. id is the paging cursor of the next request.
 */
public class Message implements Serializable {
    private String id;
    private String title;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
