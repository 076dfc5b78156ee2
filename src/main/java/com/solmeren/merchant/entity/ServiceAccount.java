/*
 * Holds an account value beside a second epcable value and an epcable flag; the bean only stores
 * them, and nothing here ties the flag to either value.
 */
package com.solmeren.merchant.entity;

public class ServiceAccount {

    private int value;

    private int epcableValue;

    private boolean epcable;

    public int getEpcableValue() {
        return epcableValue;
    }

    public int getValue() {
        return value;
    }

    public boolean isEpcable() {
        return epcable;
    }

    public void setEpcable(boolean epcable) {
        this.epcable = epcable;
    }

    public void setEpcableValue(int epcableValue) {
        this.epcableValue = epcableValue;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
