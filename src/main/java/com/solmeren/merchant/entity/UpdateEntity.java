/*
 * Carries app update information: version name and code, a force level, release notes and a
 * download address that starts as a built-in default until setDownLoadUrl replaces it. isForce
 * turns the raw force level into a yes or no answer.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;

public class UpdateEntity implements Serializable {
    private String version;
    private int versionCode;
    private int force;
    private String content;
    private String downLoadUrl = "https://cdn.vendor.example/download/app.apk";

    public String getContent() {
        return content;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public int getForce() {
        return force;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForce() {
        // True only when force equals 3; getForce still exposes the raw level to callers needing
        // other values.
        return force == 3;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
