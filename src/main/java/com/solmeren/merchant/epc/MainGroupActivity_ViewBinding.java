/*
 * Connects MainGroupActivity's annotated fields to the views in its layout and sends taps on the
 * clear, more, close and filter views to onViewClicked, which tells them apart by view id. The
 * four tap targets are kept in their own fields so that unbind can remove their listeners after
 * clearing the activity's fields. unbind may run only once; a second call throws.
 */
package com.solmeren.merchant.epc;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.ScrollColumnView;
import com.solmeren.merchant.widget.XToolbar;

public class MainGroupActivity_ViewBinding implements Unbinder {
    private MainGroupActivity target;
    private View ivClearView;
    private View ivMoreView;
    private View ivCloseView;
    private View llFilterView;

    public MainGroupActivity_ViewBinding(final MainGroupActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted text names the field in the error.
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", ScrollColumnView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        // Views that are both fields and tap targets are found once, cast to the field type, and
        // remembered for unbind.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        // Each listener passes the tapped view through, so the switch in onViewClicked picks the
        // action by id. Debouncing ignores further taps until clicks are re-enabled from the main
        // thread, so a fast double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id is ivclose with no underscore, matching the activity's field name.
        view = Utils.findRequiredView(source, R.id.ivclose, "field 'ivclose' and method 'onViewClicked'");
        target.ivclose = Utils.castView(view, R.id.ivclose, "field 'ivclose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvMaingroup = Utils.findRequiredViewAsType(source, R.id.rv_maingroup, "field 'rvMaingroup'", RecyclerView.class);
        target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        llFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainGroupActivity target = this.target;
        // Guards against a second unbind, when the listener views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtb = null;
        target.scv = null;
        target.et = null;
        target.ivClear = null;
        target.tvTip = null;
        target.vp = null;
        target.ivMore = null;
        target.ivclose = null;
        target.rvMaingroup = null;
        target.llGroup = null;
        target.ivFilter = null;
        target.tvFilter = null;
        target.llFilter = null;
        target.flContainer = null;

        // Listeners are removed from the same four views that received listeners in the
        // constructor, so none keeps a path back to the activity.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llFilterView.setOnClickListener(null);
        llFilterView = null;
    }
}
