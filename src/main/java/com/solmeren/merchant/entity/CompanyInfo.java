/*
 * Aggregates a Company and its images with service status: the service flag, an expiry string,
 * whether VIN lookups remain and how many accounts may be created. It also keeps a count of
 * application records. State is set only through the constructors and setters.
 */
package com.solmeren.merchant.entity;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfo {
    private Company company;
    private List<Image> images;
    private int application;//入驻申请记录笔数,
    private boolean service;//是否有服务
    private String serviceExpire;
    private boolean haveVinCount;//是否有vin次数
    private int maxAccountNum;//可创建的账号数量
    private List<Contact> customerServices;
    /**
     * Seeds customerServices with one default Contact whose fields all start as "1"; the other
     * constructor leaves customerServices null.
     */
    public CompanyInfo() {
        customerServices = new ArrayList<>();
        customerServices.add(new Contact());
    }

    /**
     * Sets only company and images; every other field keeps its Java default of 0, false or null.
     */
    public CompanyInfo(Company company, List<Image> images) {
        this.company = company;
        this.images = images;
    }

    public int getApplication() {
        return application;
    }

    public Company getCompany() {
        return company;
    }

    /**
     * Returns a new empty list instead of null when images was never set, so callers can iterate
     * without a null check; adding to that list stores nothing here.
     */
    public List<Image> getImages() {
        if (images == null) {
            return new ArrayList<>();
        }
        return images;
    }

    public int getMaxAccountNum() {
        return maxAccountNum;
    }

    public String getServiceExpire() {
        return serviceExpire;
    }

    public boolean isHaveVinCount() {
        return haveVinCount;
    }

    public boolean isService() {
        return service;
    }

    public void setApplication(int application) {
        this.application = application;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setHaveVinCount(boolean haveVinCount) {
        this.haveVinCount = haveVinCount;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setMaxAccountNum(int maxAccountNum) {
        this.maxAccountNum = maxAccountNum;
    }

    public void setService(boolean service) {
        this.service = service;
    }

    public void setServiceExpire(String serviceExpire) {
        this.serviceExpire = serviceExpire;
    }
}
