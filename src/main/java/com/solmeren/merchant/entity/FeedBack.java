package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One feedback entry. images holds the picture addresses joined by commas, as the form sends
 * them; getPics splits them again.
 */
public class FeedBack implements Serializable {
    private String title;
    private String content;
    private String images;
    private String reply;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReply() {
        return reply;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * An empty images string gives an empty list.
     */
    public List<String> getPics() {
        if (StringUtils.isEmpty(images)) return new ArrayList<>();
        return Arrays.asList(images.split(","));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
