/*
 * Holds three string values, uname, usr and utoken, which are filled through setters and read back
 * unchanged through getters; each stays null until set.
 */
package com.solmeren.merchant.entity;

public class IMAccount {

    private String uname;
    private String usr;
    private String utoken;

    public String getUname() {
        return uname;
    }

    public String getUsr() {
        return usr;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
