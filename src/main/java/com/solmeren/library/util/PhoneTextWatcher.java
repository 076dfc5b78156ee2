/*
 * Formats a phone number as the user types into groups of 3, 4 and 4 digits separated by spaces,
 * keeping the cursor where the user was editing. beforeTextChanged records the old length and how
 * many spaces the old text held. onTextChanged copies the new text and uses needFormat to decide
 * whether to reformat. afterTextChanged strips and reinserts the spaces, writes the result back
 * and restores the cursor.
 */
package com.solmeren.library.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {

    int lastLength = 0;
    int currentLength = 0;
    /**
     * Also guards against re-entry: setText in afterTextChanged fires the callbacks again while
     * this is still true, so the nested onTextChanged clears it and returns, and the nested
     * afterTextChanged does nothing.
     */
    boolean needFormat = false;
    EditText editText;
    StringBuffer sb = new StringBuffer();
    int cursorPos = 0;
    int blankCount = 0;

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        try {
            lastLength = s.length();
            if (sb.length() > 0) {
                sb.delete(0, sb.length());
            }
            blankCount = 0;
            for (int i = 0; i < s.length(); i++)
            {
                if (s.charAt(i) == ' ') {
                    blankCount++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Texts of two characters or fewer are skipped, as are changes that leave the length
            // unchanged.
            currentLength = s.length();
            sb.append(s.toString());
            // 格式化过程中 setText 触发的回调不再处理
            if (currentLength == lastLength || currentLength <= 2 || needFormat) {
                needFormat = false;
                return;
            }
            needFormat = currentLength > 2 ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (needFormat) {
                cursorPos = editText.getSelectionEnd();
                int index = 0;
                while (index < sb.length())
                // 格式化删除空格
                {
                    if (sb.charAt(index) == ' ') {
                        sb.deleteCharAt(index);
                    } else {
                        index++;
                    }
                }
                int count = 0;

                // Spaces go in at index 3 and then at index 8 of the already-spaced text:
                // "12345678901" becomes "123 45678901" and then "123 4567 8901".
                for (int i = 0; i < sb.length(); i++)
                // 格式化添加空格
                {
                    if (i == 3 || i == 8) {
                        sb.insert(i, ' ');
                        // count is the number of new spaces at or before the cursor; only the
                        // surplus over the spaces the text held before the edit moves the cursor
                        // right.
                        if (cursorPos >= i) {
                            count++;
                        }
                    }
                }

                if (count > blankCount) {
                    cursorPos += (count - blankCount);
                }
                // setText 之后光标会到文本末尾，注意需要优化光标位置
                char[] newChar = new char[sb.length()];
                sb.getChars(0, sb.length(), newChar, 0);
                String stringChar = sb.toString();

                if (cursorPos > stringChar.length()) {
                    cursorPos = stringChar.length();
                } else if (cursorPos < 0) {
                    cursorPos = 0;
                }
                editText.setText(stringChar);

                // 13 is the length of a full 11-digit number with its two spaces.
                if (cursorPos > 13) {
                    cursorPos = 13;
                }
                Selection.setSelection(editText.getText(), cursorPos);
                needFormat = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
