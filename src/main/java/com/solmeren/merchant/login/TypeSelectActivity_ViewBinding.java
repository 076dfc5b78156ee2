/*
 * Binds TypeSelectActivity's toolbar field and routes clicks on the four type views to its
 * onViewClicked through debouncing listeners that pass the clicked view unchanged. The type views
 * are kept only in this binding, not on the activity, so unbind can still reach them to remove
 * their listeners. unbind also clears the toolbar field and may be called only once.
 */
package com.solmeren.merchant.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

public class TypeSelectActivity_ViewBinding implements Unbinder {
    private TypeSelectActivity target;
    private View type1View;
    private View type2View;
    private View type3View;
    private View type4View;
    public TypeSelectActivity_ViewBinding(TypeSelectActivity target, View source) {
        this.target = target;
        target.xtb = Utils.findRequiredViewAsType(source, R.id.xtb, "field 'xtb'", XToolbar.class);
        View type1;
        // The description names only the method because no activity field receives this view; a
        // missing type_1 id throws IllegalStateException with that text.
        type1 = Utils.findRequiredView(source, R.id.type_1, "method 'onViewClicked'");
        type1View = type1;
        // Passing clickedView through lets onViewClicked pick the extra value from its id.
        type1.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View type2;
        type2 = Utils.findRequiredView(source, R.id.type_2, "method 'onViewClicked'");
        type2View = type2;
        type2.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View type3;
        type3 = Utils.findRequiredView(source, R.id.type_3, "method 'onViewClicked'");
        type3View = type3;
        type3.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View type4;
        type4 = Utils.findRequiredView(source, R.id.type_4, "method 'onViewClicked'");
        type4View = type4;
        type4.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
    }

    @Override
    public void unbind() {
        TypeSelectActivity activity = target;
        // target doubles as the bound flag: null means unbind has already run.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        activity.xtb = null;
        // Removing each listener releases the activity captured by the anonymous listener; nulling
        // the field then drops this binding's own reference to the view.
        type1View.setOnClickListener(null);
        type1View = null;
        type2View.setOnClickListener(null);
        type2View = null;
        type3View.setOnClickListener(null);
        type3View = null;
        type4View.setOnClickListener(null);
        type4View = null;
    }
}
