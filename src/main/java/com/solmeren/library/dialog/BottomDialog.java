/*
 * Bottom-anchored dialog: each show first sets the bottom FromType, then lets BaseDialog display
 * it.
 */
package com.solmeren.library.dialog;

import android.content.Context;

public class BottomDialog extends BaseDialog {
    
    public BottomDialog(Context context) {
        super(context);
    }
    
    @Override
    public void show() {
        setFromType(FromType.TYPE_FROM_BOTTOM);
        super.show();
    }
}
