/*
 * Bundles an inquiry to publish: a PublishInquiry header, its InquiryPart list, and two int
 * settings, days and publishType. All four fields have plain getters and setters with no defaults.
 * Until set, days and publishType read 0 and the other two read null.
 */
package com.solmeren.merchant.api.request;

import com.solmeren.merchant.entity.InquiryPart;
import com.solmeren.merchant.entity.PublishInquiry;

import java.util.List;

/**
 * 询价单发布请求
 */
public class PublishRequest {
    private int days;
    private PublishInquiry inquiry;
    private List<InquiryPart> parts;
    private int publishType;

    public int getDays() {
        return this.days;
    }

    public PublishInquiry getInquiry() {
        return this.inquiry;
    }

    public List<InquiryPart> getParts() {
        return this.parts;
    }

    public int getPublishType() {
        return this.publishType;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setInquiry(PublishInquiry inquiry) {
        this.inquiry = inquiry;
    }

    public void setParts(List<InquiryPart> parts) {
        this.parts = parts;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }
}
