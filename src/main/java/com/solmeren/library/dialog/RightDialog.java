/*
 * Right-side dialog: each show sets the right FromType before BaseDialog displays it.
 */
package com.solmeren.library.dialog;

import android.content.Context;

public class RightDialog extends BaseDialog {
    
    public RightDialog(Context context) {
        super(context);
    }
    
    @Override
    public void show() {
        setFromType(FromType.TYPE_FROM_RIGHT);
        super.show();
    }
}
