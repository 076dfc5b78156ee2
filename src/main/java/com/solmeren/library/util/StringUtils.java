/*
 * Null checks for strings; isBlankOrNull also treats whitespace-only text and "null" in any letter
 * case as blank.
 */
package com.solmeren.library.util;

public final class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlankOrNull(String str) {
        if (isEmpty(str)) return true;
        if (str.trim().length() == 0) return true;
        if (str.equalsIgnoreCase("null")) return true;
        return false;
    }
}
