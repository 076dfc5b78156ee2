/*
 * Provides a full-screen picture picker: it shows every image the media store returns in a
 * four-column grid and returns the chosen paths to the caller as a result. The caller passes the
 * limit as the "count" extra (default 1) and any prior selection as the "list" extra. The same
 * allPaths and selectedPaths lists are shared with PicSelectAdapter, which changes the selection
 * itself and reports back through onSelectChanged. With a limit of 1 the first change closes the
 * screen; otherwise the toolbar action shows progress and returns the selection when tapped.
 */
package com.solmeren.merchant.utils.pick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.XToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PicSelectActivity extends BaseActivity implements PicSelectAdapter.SelectListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.xtb)
    XToolbar xtb;

    /**
     * Filled in place by the loader callback; the adapter holds this same list.
     */
    private List<String> allPaths = new ArrayList<>();
    /**
     * The adapter holds this same list and adds or removes paths in it directly.
     */
    private List<String> selectedPaths = new ArrayList<>();//已经选中的图片路径
    private PicSelectAdapter adapter;

    private int maxCount = 1;//最多选择的个数

    @Override
    protected void initViews() {

    }

    /**
     * Sends the selection back under the "list" extra with RESULT_OK. The cast succeeds because
     * selectedPaths is an ArrayList.
     */
    private void returnSelection() {
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) selectedPaths);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSelectChanged() {
        // Single-select mode returns right after any change, so a tap on a preselected picture
        // returns an empty list.
        if (maxCount == 1) {
            returnSelection();
        } else {
            adapter.notifyDataSetChanged();
            if (selectedPaths.size() == 0) {
                xtb.setOp("");
            } else {
                // For example, two pictures picked with a limit of 9 shows "(2/9)完成".
                xtb.setOp("(" + selectedPaths.size() + "/" + maxCount + ")完成");
            }
        }
    }

    public void loadPictures() {
        new PicLoader(PicSelectActivity.this, new PicLoader.LoadCallback() {
            @Override
            public void onImagesLoaded(List<String> list) {
                // Skips updating the grid when the load finishes after the screen has started
                // closing.
                if (isFinishing()) return;
                allPaths.clear();
                allPaths.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_select);
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra("type");
        // The limit defaults to 1, which puts the adapter into single-select mode.
        maxCount = getIntent().getIntExtra("count", 1);
        List<String> list = (List<String>) getIntent().getSerializableExtra("list");
        if (list != null) {
            selectedPaths.addAll(list);
        }
        // Must be created before loadPictures, because the load callback calls
        // notifyDataSetChanged on it.
        adapter = new PicSelectAdapter(this, allPaths, selectedPaths, maxCount, this);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(adapter);
        xtb.setTitle("全部图片");
        // Single-select mode never shows the toolbar action, since a tap already returns the
        // result.
        if (maxCount == 1 || selectedPaths.size() == 0) {
            xtb.setOp("");
        } else {
            xtb.setOp("(" + selectedPaths.size() + "/" + maxCount + ")完成");
        }
        xtb.setOpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        });
        loadPictures();
    }

    @Override
    protected void releaseResources() {

    }

}
