/*
 * Connects MainActivity's layout. The constructor finds the content frame and the five tab text
 * views under the root and assigns them to the activity's fields. Each tab forwards its clicks,
 * with the clicked view, to onViewClicked. Each tab view is also kept in this object so unbind can
 * remove its listener after clearing the activity's fields.
 */
package com.solmeren.merchant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    private MainActivity target;

    private View tvHomeView;
    private View tvEnquiryView;
    private View tvMallView;
    private View tvPjlView;
    private View tvMineView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        // Each tab is looked up once as a plain View, cast to TextView for its field, and kept in
        // its own slot for unbind. A missing id fails here rather than on a later click.
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        tvHomeView = view;
        // The listener passes the clicked view on, so onViewClicked can tell the five tabs apart
        // by id. The performClick calls in MainActivity.onResume also go through these listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enquiry, "field 'tvEnquiry' and method 'onViewClicked'");
        target.tvEnquiry = Utils.castView(view, R.id.tv_enquiry, "field 'tvEnquiry'", TextView.class);
        tvEnquiryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mall, "field 'tvMall' and method 'onViewClicked'");
        target.tvMall = Utils.castView(view, R.id.tv_mall, "field 'tvMall'", TextView.class);
        tvMallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pjl, "field 'tvPjl' and method 'onViewClicked'");
        target.tvPjl = Utils.castView(view, R.id.tv_pjl, "field 'tvPjl'", TextView.class);
        tvPjlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
        target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
        tvMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContent = null;
        target.tvHome = null;
        target.tvEnquiry = null;
        target.tvMall = null;
        target.tvPjl = null;
        target.tvMine = null;

        // Listeners are removed after the fields are cleared. Each anonymous listener holds the
        // activity, so removing it drops that reference from the tab views.
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
        tvEnquiryView.setOnClickListener(null);
        tvEnquiryView = null;
        tvMallView.setOnClickListener(null);
        tvMallView = null;
        tvPjlView.setOnClickListener(null);
        tvPjlView = null;
        tvMineView.setOnClickListener(null);
        tvMineView = null;
    }
}
