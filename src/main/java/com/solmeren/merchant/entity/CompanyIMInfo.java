/*
 * Serializable pairing of a company id with that company's list of CompanyIM entries; ChaiCJStock
 * keeps a list of these in its public contacts field.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyIMInfo implements Serializable{
    private int companyId;
    private List<CompanyIM> ims;

    public int getCompanyId() {
        return companyId;
    }

    public List<CompanyIM> getIms() {
        return ims;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setIms(List<CompanyIM> ims) {
        this.ims = ims;
    }
}
