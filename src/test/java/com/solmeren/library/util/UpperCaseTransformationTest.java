/*
 * Sets UpperCaseTransformation on an EditText and compares what it returns with the field's own
 * text. Letters show in upper case, while digits and the space stay as they are. getText still
 * returns the typed case, so values read from the field keep it.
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

/** The VIN, OE and code fields show their letters in upper case. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpperCaseTransformationTest {

    @Test
    public void fieldShowsUpperCaseAndKeepsWhatWasTyped() {
        EditText vin = new EditText(RuntimeEnvironment.getApplication());
        vin.setTransformationMethod(new UpperCaseTransformation());
        vin.setText("lfv3a 2x");
        assertEquals("LFV3A 2X", vin.getTransformationMethod().getTransformation(vin.getText(), vin).toString());
        assertEquals("lfv3a 2x", vin.getText().toString());
    }
}
