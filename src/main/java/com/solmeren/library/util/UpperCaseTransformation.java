/*
 * Each character found in LOWER is swapped for the one at the same index in UPPER, so both arrays
 * must keep the same length and order; digits and other characters pass unchanged.
 */
package com.solmeren.library.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters of a text field in upper case (VINs, OE numbers, codes). Only the display
 * changes: the field's text keeps what was typed.
 */
public class UpperCaseTransformation extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
