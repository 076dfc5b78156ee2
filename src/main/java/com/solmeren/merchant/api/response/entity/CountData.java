package com.solmeren.merchant.api.response.entity;

/**
 * Payload type of CountObjResponse. No caller reads a member of it.
 */
public class CountData {
}
