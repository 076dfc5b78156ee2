/*
 * Binds ChatActivity's toolbar and fragment-container fields to views found by id in the source
 * view, failing if either is missing or of another type. unbind clears both fields. A second
 * unbind throws, because the stored activity reference is already null.
 */
package com.solmeren.merchant.tencentim;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity activity;

    public ChatActivity_ViewBinding(ChatActivity activity, View source) {
        this.activity = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        activity.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatActivity object = this.activity;
        if (object == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            object.toolbar = null;
            object.fragment = null;
        }
    }
}
