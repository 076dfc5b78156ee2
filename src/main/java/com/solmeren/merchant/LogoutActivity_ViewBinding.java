/*
 * Connects LogoutActivity's layout. The constructor fills the toolbar and three text views from
 * the root view and forwards clicks on the OK text to onViewClicked, which takes no view argument.
 * unbind clears those fields and the single listener this object stored.
 */
package com.solmeren.merchant;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.widget.XToolbar;

public class LogoutActivity_ViewBinding implements Unbinder {
    private LogoutActivity target;

    private View tvOkView;

    public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
        this.target = target;

        View view;
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The OK view is both a field and a click target. It is looked up once, cast for the tvOk
        // field, and kept in tvOkView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        LogoutActivity target = this.target;
        // A repeated unbind throws IllegalStateException, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtb = null;
        target.tvContent = null;
        target.tvOk = null;
        target.tvAccount = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
