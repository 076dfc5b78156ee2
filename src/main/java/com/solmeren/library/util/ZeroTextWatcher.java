/*
 * Clears the EditText whenever its whole content is exactly "0", so "05" or "0.5" stay as typed.
 * setText("") fires this watcher again with empty text, which matches nothing.
 */
package com.solmeren.library.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ZeroTextWatcher implements TextWatcher {

    EditText editText;

    public ZeroTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 监听editText内容变化，0转空
        if (!StringUtils.isEmpty(s.toString()) && "0".equals(s.toString())) {
            editText.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
