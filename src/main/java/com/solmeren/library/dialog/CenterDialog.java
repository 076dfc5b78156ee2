/*
 * Center dialog: each show first sets the center FromType, so any earlier setFromType value is
 * overridden.
 */
package com.solmeren.library.dialog;

import android.content.Context;

public class CenterDialog extends BaseDialog {
    
    public CenterDialog(Context context) {
        super(context);
    }
    
    @Override
    public void show() {
        setFromType(FromType.TYPE_FROM_CENTER);
        super.show();
    }
    
}
