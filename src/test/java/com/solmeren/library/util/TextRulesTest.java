/*
 * Checks the text watchers behind the price, count and phone fields. Each watcher is attached to a
 * plain EditText; setText then fires it, and the test reads the text the watcher left. The last
 * test calls the number, string and date helpers directly.
 */
package com.solmeren.library.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The input and formatting rules that the price, count and phone fields rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextRulesTest {

    private EditText field() {
        return new EditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void decimalFieldKeepsTwoDecimalsAndMendsLeadingZerosAndDots() {
        EditText price = field();
        price.addTextChangedListener(new DecimalTextWatcher(price));
        // Each setText replaces the whole text, so every case starts from scratch. A third decimal
        // is cut, not rounded: 12.345 gives 12.34.
        price.setText("12.345");
        assertEquals("12.34", price.getText().toString());
        price.setText(".");
        assertEquals("0.", price.getText().toString());
        // A leading zero followed by a digit is cut back to the zero, while a zero followed by a
        // dot is kept.
        price.setText("05");
        assertEquals("0", price.getText().toString());
        price.setText("0.5");
        assertEquals("0.5", price.getText().toString());
    }

    @Test
    public void zeroFieldClearsALoneZeroOnly() {
        EditText count = field();
        count.addTextChangedListener(new ZeroTextWatcher(count));
        count.setText("0");
        assertEquals("", count.getText().toString());
        count.setText("10");
        assertEquals("10", count.getText().toString());
    }

    @Test
    public void phoneFieldGroupsDigitsThreeFourFour() {
        EditText phone = field();
        phone.addTextChangedListener(new PhoneTextWatcher(phone));
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
    }

    @Test
    public void numbersAndDatesFormat() {
        assertEquals("1.50%", NumberFormatUtils.formatNumber(1.5, 2, "%"));
        assertEquals("1234.5", NumberFormatUtils.formatNumber(1234.5, false, 2, 0, null));
        // The literal text null counts as empty.
        assertEquals(true, NumberFormatUtils.isEmptyOrNull("null"));
        assertEquals(false, StringUtils.isBlankOrNull("a"));
        assertEquals("03/05 14:07", DateUtils.formatShortTime("2024-03-05 14:07:09"));
        // Text that is not in the year-month-day hour:minute:second form gives an empty string
        // rather than an exception.
        assertEquals("", DateUtils.formatShortTime("not a date"));
    }
}
