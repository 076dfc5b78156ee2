/*
 * Shows the parts basket as a grouped, swipeable list, and deletes the parts the user picks after
 * asking for confirmation. A BasketPresenter is created in initData, and its listener feeds loaded
 * groups into the shared groups list that the adapter draws. When the fragment becomes visible and
 * a token exists, the basket loads. Deleting one part from its row, or all selected parts from the
 * toolbar, shows the loading view and calls deleteBasketParts. A successful delete reloads the
 * basket, and the loading view stays up until that reload arrives. The listener callbacks use
 * adapter and loading, so they depend on the view having been created in onViewCreated.
 */
package com.solmeren.merchant.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseFragment2;
import com.solmeren.merchant.MainActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.TipDialog;
import com.solmeren.merchant.entity.BasketGroup;
import com.solmeren.merchant.entity.BasketPart;
import com.solmeren.merchant.main.adapter.BasketAdapter;
import com.solmeren.merchant.mine.BasketShareHistoryActivity;
import com.solmeren.merchant.presenter.BasketPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.widget.BasketPartView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PjlFragment extends BaseFragment2 {
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.srv)
    SwipeRecyclerView srv;
    /**
     * Created in initData; releaseResources detaches its listener.
     */
    BasketPresenter repository;
    BasketAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is only changed in place and then redrawn
     * with notifyDataSetChanged; assigning a new list here would leave the adapter drawing the old
     * one.
     */
    List<BasketGroup> groups = new ArrayList<>();
    /**
     * Reused on every bulk delete and cleared at the start of each one; the confirmation callback
     * reads it later, when the user answers.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView; a second unbind throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    // Push the toolbar below the status bar on devices that draw behind it
    private void applyToolbarInset() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The cast assumes the toolbar's parent is a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
            lp.topMargin = AppUtils.getStatusBarHeight(getContext());
            toolbar.setLayoutParams(lp);
        }
    }

    public static PjlFragment newInstance() {
        // The arguments bundle is empty; nothing reads it in this class.
        Bundle args = new Bundle();
        PjlFragment fragment = new PjlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the click listeners, so nothing may touch those
        // views after this.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_pjl, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void releaseResources() {
        // Detaches the listener installed in initData.
        repository.setListener(null);
    }

    @Override
    protected void initData() {
        repository = new BasketPresenter();
        repository.setListener(new BasketPresenter.EmptyBasketView() {
            @Override
            public void onBasketLoaded(List<BasketGroup> body) {
                super.onBasketLoaded(body);

                loading.setVisibility(View.GONE);

                // Clearing and refilling keeps the adapter's list reference. A null body leaves
                // the list empty, and the sort uses BasketGroup's own ordering.
                groups.clear();
                if (body!=null)
                    groups.addAll(body);
                Collections.sort(groups);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onBasketPartsDeleted(boolean flag) {
                super.onBasketPartsDeleted(flag);

                // On success the basket is reloaded, and the loading view is hidden later by
                // onBasketLoaded. On failure it is hidden at once and the list is left as it was.
                if (flag) {
                    repository.loadBasket();
                } else {
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onVisibilityChanged(boolean b) {
        if (b) {
            ((MainActivity)getActivity()).refreshTabState(2);
            // Without a token nothing loads, and the list keeps whatever it last held.
            if (AppState.hasToken()) {
                repository.loadBasket();
            }
        }
    }


    @OnClick({R.id.tvDel, R.id.tvHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDel:
                // Scans every part in every group and collects the ids marked selected, converted
                // to strings; for example, selected parts 7 and 12 give ["7", "12"].
                selectedIds.clear();

                for (BasketGroup g:groups) {
                    for (BasketPart c:g.getParts()) {
                        if (c.selected) {
                            selectedIds.add(c.getId()+"");
                        }
                    }
                }

                // With nothing selected, a toast is shown and no dialog opens.
                if (selectedIds.isEmpty()) {
                    ToastUtils.show("请选择配件");
                    return;
                }
                // Declining the dialog does nothing; agreeing shows the loading view before the
                // delete call.
                TipDialog tipDialog = new TipDialog(getContext(), new TipDialog.TipDialogCallback() {
                    @Override
                    public void onResult(boolean agree) {
                        if (agree) {
                            loading.setVisibility(View.VISIBLE);
                            // Deletion goes through repository.deleteBasketParts with the collected
                            // ids. The loading view stays up until onBasketPartsDeleted answers.
                            repository.deleteBasketParts(selectedIds);
                        }
                    }
                });
                tipDialog.setContent("是否继续删除当前选中配件？");
                tipDialog.show();

                break;
            case R.id.tvHistory:
                startActivityOfClass(BasketShareHistoryActivity.class);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the toolbar inset before the list is wired up.
        applyToolbarInset();

        srv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter draws groups. Its listener confirms deletion of a single row and redraws the
        // whole list when a selection changes.
        adapter = new BasketAdapter(srv, groups, new BasketPartView.BasketPartListener() {
            @Override
            public void onDelete(final BasketPart part) {
                TipDialog tipDialog = new TipDialog(getContext(), new TipDialog.TipDialogCallback() {
                    @Override
                    public void onResult(boolean agree) {
                        if (agree) {
                            // A fresh one-element list, so a single-row delete leaves selectedIds
                            // untouched.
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
                // A full redraw, so any group-level display that depends on the selection is
                // refreshed along with the row.
                adapter.notifyDataSetChanged();
            }
        });

        srv.setAdapter(adapter);
    }
}
