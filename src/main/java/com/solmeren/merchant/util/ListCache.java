/*
 * Keeps lists in a HashMap under string keys. A put replaces any earlier list under the same key,
 * and the list reference itself is stored, so later changes the caller makes to it show through
 * get.
 */
package com.solmeren.merchant.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists kept in memory by key for as long as the owner lives.
 */
public class ListCache<T> {
    private final Map<String, List<T>> lists = new HashMap<>();

    /**
     * Null when nothing was put under the key.
     */
    public List<T> get(String key) {
        return lists.get(key);
    }

    public void put(String key, List<T> list) {
        lists.put(key, list);
    }
}
