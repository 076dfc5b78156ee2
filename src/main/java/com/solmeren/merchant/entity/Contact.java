/*
 * Contact record whose name, phone and qq all default to "1".
 */
package com.solmeren.merchant.entity;

public class Contact {
    private String name="1";
    private String phone="1";
    private String qq="1";
}
