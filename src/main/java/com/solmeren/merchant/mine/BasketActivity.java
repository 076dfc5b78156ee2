/*
 * Shows the parts basket as a full-screen activity that loads as soon as it is created. Loaded
 * groups are copied into the groups list shared with BasketAdapter, sorted and redrawn. The
 * toolbar's first action deletes every selected part after confirmation. Its second action opens
 * the share history, and each row can also delete its own part. A successful delete triggers a
 * reload, which hides the loading view when it arrives. A failed delete hides the loading view at
 * once.
 */
package com.solmeren.merchant.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.TipDialog;
import com.solmeren.merchant.entity.BasketGroup;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.main.adapter.BasketAdapter;
import com.solmeren.merchant.presenter.BasketPresenter;
import com.solmeren.merchant.widget.BasketPartView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.SwipeRecyclerView;
import com.solmeren.merchant.widget.XToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BasketActivity extends BaseActivity {
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.srv)
    SwipeRecyclerView srv;
    /**
     * Created in initViews; releaseResources detaches its listener.
     */
    BasketPresenter repository;
    BasketAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is only ever modified in place.
     */
    List<BasketGroup> groups = new ArrayList<>();
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    @Override
    protected void releaseResources() {
        // Detaches the listener set in initViews.
        repository.setListener(null);
    }

    @Override
    protected void initViews() {
        repository = new BasketPresenter();
        repository.setListener(new BasketPresenter.EmptyBasketView() {
            @Override
            public void onBasketLoaded(List<BasketGroup> groups) {
                super.onBasketLoaded(groups);
                loading.setVisibility(View.GONE);

                // Refilling in place keeps the adapter's reference; a null result empties the
                // list, and the sort uses BasketGroup's ordering.
                BasketActivity.this.groups.clear();
                if (groups != null)
                    BasketActivity.this.groups.addAll(groups);
                Collections.sort(BasketActivity.this.groups);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onBasketPartsDeleted(boolean flag) {
                super.onBasketPartsDeleted(flag);
                // On success the loading view stays up until the reload's onBasketLoaded hides it.
                if (flag) {
                    repository.loadBasket();
                } else {
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        ButterKnife.bind(this);

        xtb.setTitle("配件篮");
        xtb.setOp("删除");
        xtb.setOpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh on each click and final, so the dialog callback deletes exactly the
                // ids collected for this click.
                final List<String> ids = new ArrayList<>();

                // Collects the id of every part marked selected in every group, as strings.
                for (BasketGroup g:groups) {
                    for (BasketPart c:g.getParts()) {
                        if (c.selected) {
                            ids.add(c.getId()+"");
                        }
                    }
                }

                // With nothing selected, a toast is shown and no dialog opens.
                if (ids.isEmpty()) {
                    ToastUtils.show("请选择配件");
                    return;
                }

                TipDialog tipDialog = new TipDialog(BasketActivity.this, new TipDialog.TipDialogCallback() {
                    @Override
                    public void onResult(boolean agree) {
                        if (agree) {
                            // The loading view is shown only after the user agrees; cancelling
                            // changes nothing.
                            loading.setVisibility(View.VISIBLE);
                            repository.deleteBasketParts(ids);
                        }
                    }
                });
                tipDialog.setContent("是否继续删除当前选中配件？");
                tipDialog.show();
            }
        });

        xtb.setOp2("分享历史");
        // The second toolbar action just opens the share history.
        xtb.setOp2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityOfClass(BasketShareHistoryActivity.class);
            }
        });

        srv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter draws groups. Its listener confirms single-row deletes and redraws
        // everything when a selection changes.
        adapter = new BasketAdapter(srv, groups, new BasketPartView.BasketPartListener() {
            @Override
            public void onDelete(final BasketPart part) {
                TipDialog tipDialog = new TipDialog(BasketActivity.this, new TipDialog.TipDialogCallback() {
                    @Override
                    public void onResult(boolean agree) {
                        if (agree) {
                            // A single-id list for the one row, independent of any selection.
                            List<String> ids = new ArrayList<>();
                            ids.add(part.getId() + "");

                            loading.setVisibility(View.VISIBLE);
                            repository.deleteBasketParts(ids);
                        }
                    }
                });
                tipDialog.setContent("是否继续删除当前配件？");
                tipDialog.show();
            }

            @Override
            public void onSelectChanged(BasketPart part) {
                // A full redraw, so every row reflects the new selection.
                adapter.notifyDataSetChanged();
            }
        });

        srv.setAdapter(adapter);

        // Called after the adapter is set, because onBasketLoaded calls
        // adapter.notifyDataSetChanged.
        repository.loadBasket();
    }

}
