/*
 * Keeps a numeric EditText in amount form: at most two digits after the point, a lone "." becomes
 * "0.", and a leading 0 not followed by a point is cut back to "0". Each rewrite calls setText,
 * which fires this watcher again with the new text.
 */
package com.solmeren.library.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalTextWatcher implements TextWatcher {

    EditText editText;

    public DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: "12.345" has three digits after the point at index 2, so it is cut to "12.34"
        // and the cursor moves to the end.
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            editText.setText(s);
            editText.setSelection(s.length());
        }

        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // "05" becomes "0"; "0.5" is left alone because its second character is the point.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString()
                .substring(1, 2).equals(".")) {
            editText.setText(s.subSequence(0, 1));
            editText.setSelection(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
