/*
 * Attaches click handling for ShareDialog's five views without filling any dialog fields, because
 * ShareDialog declares no @BindView fields. Each required view is found under source and given a
 * debounced listener that passes the clicked view to onViewClicked(View). The binder's own five
 * view references are therefore the only handles unbind() has for detaching those listeners.
 * unbind() may be called only once: it clears target first, so a second call throws.
 */
package com.solmeren.merchant.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    /**
     * These are the only stored references to the clickable views, because the dialog keeps none
     * of its own.
     */
    private View viewTvFriend;
    private View viewTvCircle;
    private View viewTvQZone;
    private View viewTvWeibo;
    private View viewIvClose;

    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // The description mentions only the method, not a field, because this view is bound just
        // for clicks. A missing id still throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.tvFriend, "method 'onViewClicked'");
        viewTvFriend = view;
        // Each listener captures target and forwards the clicked view, so the one handler can tell
        // the five sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCircle, "method 'onViewClicked'");
        viewTvCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQZone, "method 'onViewClicked'");
        viewTvQZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWeibo, "method 'onViewClicked'");
        viewTvWeibo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivClose is the fifth view wired to the same handler, so closing also goes through
        // onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // Throws if unbind() already ran, because target is nulled below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // With no dialog fields to clear, unbind() only detaches listeners and drops the binder's
        // view references.
        viewTvFriend.setOnClickListener(null);
        viewTvFriend = null;
        viewTvCircle.setOnClickListener(null);
        viewTvCircle = null;
        viewTvQZone.setOnClickListener(null);
        viewTvQZone = null;
        viewTvWeibo.setOnClickListener(null);
        viewTvWeibo = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
