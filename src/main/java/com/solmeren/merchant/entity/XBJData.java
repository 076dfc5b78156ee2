/*
 * Groups one Inquiry with its images and parts lists and an isNew flag in plain getters and
 * setters. Lists are stored and returned by reference with no null handling, and the flag's setter
 * is named setNew while its getter is isNew, matching bean naming for a boolean.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class XBJData {

    private Inquiry inquiry;
    private List<Image> images;
    private List<InquiryPart> parts;
    private boolean isNew;

    public List<Image> getImages() {
        return images;
    }

    public Inquiry getInquiry() {
        return inquiry;
    }

    public List<InquiryPart> getParts() {
        return parts;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setInquiry(Inquiry inquiry) {
        this.inquiry = inquiry;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setParts(List<InquiryPart> parts) {
        this.parts = parts;
    }
}
