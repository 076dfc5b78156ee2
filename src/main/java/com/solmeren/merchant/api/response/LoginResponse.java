/*
 * Holds a login result as plain strings: an access token, admin contact details, company fields,
 * role, several states, an error message and a status code. Unlike the other classes here it does
 * not extend BaseResponse, so its status and error travel in its own fields. Setters store values
 * unchanged. Getters return them as stored, except three that turn null into an empty string.
 */
package com.solmeren.merchant.api.response;

public class LoginResponse {

    private String access_token;
    private String adminName;
    private String adminPhone;
    private String alias;
    private String approveState;
    private String business;
    private String companyCategory;
    private String companyName;
    private String errorMessage;
    private String id;
    private String migrateState;
    private String name;
    private String proxy;
    private String role;
    private String state;
    private String statusCode;


    /**
     * Returns the token as stored, possibly null; there is no empty-string fallback here.
     */
    public String getAccess_token()
    {
        return access_token;
    }

    /**
     * Reads null as "", so callers can display or concatenate the name without a null check;
     * setAdminName(null) still stores null, and only this read masks it.
     */
    public String getAdminName()
    {
        return adminName == null ? "" : adminName;
    }

    /**
     * Same empty-string fallback as getAdminName, applied when no phone was set or null was set.
     */
    public String getAdminPhone()
    {
        return adminPhone == null ? "" : adminPhone;
    }

    public String getAlias() {
        return alias;
    }

    public String getApproveState() {
        return approveState;
    }

    public String getBusiness() {
        return business;
    }

    public String getCompanyCategory() {
        return companyCategory;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getId() {
        return id;
    }

    public String getMigrateState() {
        return migrateState;
    }

    public String getName() {
        return name;
    }

    public String getProxy() {
        // Also returns "" for a null proxy, while alias, role, state and the other plain getters
        // pass null straight through.
        return proxy == null ? "" : proxy;
    }

    public String getRole() {
        return role;
    }

    public String getState() {
        return state;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Stores the token as given, with no trimming or validation.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCompanyCategory(String companyCategory) {
        this.companyCategory = companyCategory;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMigrateState(String migrateState) {
        this.migrateState = migrateState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
