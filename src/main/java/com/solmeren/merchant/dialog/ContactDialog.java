/*
 * Bottom dialog holding a close icon, a ContactView, a loading frame and a scroll view, all
 * assigned by ContactDialog_ViewBinding; its only constructor is protected and passes null as the
 * context to BottomDialog, so it can be created only by subclasses or by code in this package.
 */
package com.solmeren.merchant.dialog;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;

import com.solmeren.library.dialog.BottomDialog;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.ContactView;

public class ContactDialog extends BottomDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.cv)
    ContactView cv;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * 构造器
     */
    protected ContactDialog() {
        super(null);
    }
}
