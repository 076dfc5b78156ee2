/*
 * A drop-down filter panel holding a root container and an AutoNewLineLayout for state options, to
 * which no options are added here. setHeight resizes root, and every visibility change is reported
 * to the PartActionListener with action code 4, matching the region panel's pattern.
 */
package com.solmeren.merchant.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.main.PartActionListener;

public class StateDropFilterView extends BaseContentView {
    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.root)
    LinearLayout root;

    PartActionListener listener;

    /**
     * root's layout params must be LinearLayout.LayoutParams, or the cast throws
     * ClassCastException.
     */
    public void setHeight(int height) {
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) root.getLayoutParams();
        p.height = height;
        root.setLayoutParams(p);
    }

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (listener != null) {
            listener.onPartToggled(4, visibility == View.VISIBLE);
        }
    }

    protected StateDropFilterView() {
        super(null);
    }
}
