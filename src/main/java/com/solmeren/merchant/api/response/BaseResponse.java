/*
 * Holds the status code and error message that the response subclasses share. isSuccess is true
 * only for the code "200". isLoginOut is true for "401", "402", "409", "498" and "499". Both
 * compare by calling equals on the string literals, so a null statusCode makes both false instead
 * of throwing.
 */
package com.solmeren.merchant.api.response;

public abstract class BaseResponse {
    private String errorMessage;
    private String statusCode;

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public boolean isLoginOut() {
        return "402".equals(this.statusCode) || "401".equals(this.statusCode) || "498".equals(this.statusCode) || "499".equals(this.statusCode) || "409".equals(this.statusCode);
    }

    public boolean isSuccess() {
        return "200".equals(this.statusCode);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
