/*
 * Holds a State string and a To_Account string under capitalized field names, read and written
 * only through plain getters and setters.
 */
package com.solmeren.merchant.entity;

public class UserState {
    private String State;
    private String To_Account;

    public String getState() {
        return State;
    }

    public String getTo_Account() {
        return To_Account;
    }

    public void setState(String state) {
        State = state;
    }

    public void setTo_Account(String to_Account) {
        To_Account = to_Account;
    }
}
