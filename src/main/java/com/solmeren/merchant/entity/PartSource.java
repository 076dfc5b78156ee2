/*
 * Plain holder for a part's source summary: part code, brand code, OE number, and the counts of
 * sources and companies. It has no logic beyond getters and setters.
 */
package com.solmeren.merchant.entity;

public class PartSource {
    private String partCode;

    /**
     * The capitalized fields are assigned in setters without "this.", which works because the
     * parameter names differ in case.
     */
    private String BrandCode;

    private int sourceCount; //货源数量

    private int CompanyCount; //商户数量

    private String OeNo;

	public String getBrandCode() {
		return BrandCode;
	}

	public int getCompanyCount() {
		return CompanyCount;
	}

	public String getOeNo() {
		return OeNo;
	}

	public String getPartCode() {
		return partCode;
	}
	
	public int getSourceCount() {
		return sourceCount;
	}

	public void setBrandCode(String brandCode) {
		BrandCode = brandCode;
	}

	public void setCompanyCount(int companyCount) {
		CompanyCount = companyCount;
	}

	public void setOeNo(String oeNo) {
		OeNo = oeNo;
	}

	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

	public void setSourceCount(int sourceCount) {
		this.sourceCount = sourceCount;
	}

      
}
