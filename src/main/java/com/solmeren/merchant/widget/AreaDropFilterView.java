/*
 * Provides a two-pane area filter for a drop-down. The left list shows top-level area names after
 * a "全国" entry, and the right grid shows "不限" plus the children of the area picked on the left.
 * Areas load lazily from CatalogRepository when the view becomes visible and none have been loaded
 * yet. Showing or hiding is reported to the PartActionListener with index 0. A tap in the right
 * grid reports the left selection together with the tapped entry as a part action.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Area;
import com.solmeren.merchant.main.PartActionListener;
import com.solmeren.merchant.main.adapter.LabelAdapter;
import com.solmeren.merchant.main.adapter.TxtAdapter;
import com.solmeren.merchant.presenter.CatalogRepository;

import java.util.ArrayList;
import java.util.List;

public class AreaDropFilterView extends BaseContentView {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.rvLeft)
    RecyclerView rvLeft;
    @BindView(R.id.rvRight)
    RecyclerView rvRight;
    List<String> leftItems = new ArrayList<>();
    List<String> rightItems = new ArrayList<>();
    TxtAdapter leftAdapter;
    LabelAdapter rightAdapter;
    PartActionListener listener;

    /**
     * Sets root's height; the cast requires root's layout params to be LinearLayout params.
     */
    public void setHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) root.getLayoutParams();
        params.height = height;
        root.setLayoutParams(params);
    }

    /**
     * Stays null until a load returns a non-null list; setVisibility checks it to decide whether
     * to load.
     */
    List<Area> areas;

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Loading starts only when the view becomes visible and no areas have been loaded yet.
        if (visibility == VISIBLE) {
            if (areas == null) {
                CatalogRepository.getInstance().loadAreas(new CatalogRepository.AreaListener() {
                    @Override
                    public void onAreasLoaded(List<Area> list) {
                        // A null result leaves areas null, so the next showing tries again.
                        if (list == null) return;
                        areas = list;
                        // "全国" is always the first left entry, matching the initial selection set
                        // in init.
                        leftItems.add("全国");
                        for (Area item : areas) {
                            leftItems.add(item.getName());
                        }
                        leftAdapter.notifyDataSetChanged();
                        // Fills the right pane with "不限" plus the children of any area with that
                        // exact name. If no area has that name, the pane shows "不限" alone.
                        loadChildAreas("不限");
                    }
                });
            }
        }
        // Called on every visibility change, whether shown or hidden, always with part index 0.
        if (listener != null) {
            listener.onPartToggled(0, visibility == VISIBLE);
        }
    }

    /**
     * Rebuilds the right pane for the area named key; every area whose name equals key adds its
     * children. For example, key "A" with children a1 and a2 gives "不限", "a1", "a2". Before areas
     * load, nothing changes.
     */
    private void loadChildAreas(String key) {
        if (areas != null) {
            rightItems.clear();
            rightItems.add("不限");
            for (Area area : areas) {
                if (key.equals(area.getName())) {
                    for (Area item : area.getChildren()) {
                        rightItems.add(item.getName());
                    }
                }
            }
            rightAdapter.notifyDataSetChanged();
        }
    }

    public AreaDropFilterView(Context context) {
        super(context);
        init(context);
    }

    public AreaDropFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AreaDropFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binds the views before building the adapters. The adapters hold leftItems and rightItems,
     * which later loads change in place before notifying.
     */
    private void init(Context context) {
        setContentView(R.layout.v_dropdown_area);
        ButterKnife.bind(this);
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new TxtAdapter(getContext(), leftItems, new ItemSelectListener() {
            @Override
            public void onItemSelected(String s) {
                // Marks the tapped left entry and switches the right pane to its children.
                leftAdapter.setSelected(s);
                loadChildAreas(s);
            }
        });
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setSelected("全国");
        rvRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rightAdapter = new LabelAdapter(getContext(), rightItems, new ItemSelectListener() {
            @Override
            public void onItemSelected(String s) {
                if (listener != null) {
                    // Reports the left pick from leftAdapter.getSelected() along with the tapped
                    // right entry; "不限" is passed like any other entry.
                    listener.onPartAction(0, leftAdapter.getSelected(), s, null, 0);
                }
            }
        });
        rvRight.setAdapter(rightAdapter);
    }

    /**
     * Callback used by the adapters of both panes for a tapped text item.
     */
    public interface ItemSelectListener {
        void onItemSelected(String item);
    }
}
