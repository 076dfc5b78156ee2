package com.solmeren.merchant.entity;

import java.io.Serializable;

/**
 * Item type of SimplePartResponse. No caller reads a member of it.
 */
public class SimplePart implements Serializable {
}
