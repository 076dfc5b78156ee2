/*
 * Lists the sub-groups of one MainGroup in a two-column grid and narrows them by an optional
 * VIN-membership rule and a search text. newInstance stores the MainGroup as an argument;
 * onViewCreated reads it, registers for EventBus events and asks the presenter created in initData
 * to load sub-groups. The presenter callback refills subGroups and calls filterSubGroups, which
 * hands a filtered copy to the adapter. MEvent types 2 and 3 trigger the same filter, and a tap
 * opens SubGroupActivity.
 */
package com.solmeren.merchant.epc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.BaseFragment2;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.MainGroup;
import com.solmeren.merchant.entity.SubGroup;
import com.solmeren.merchant.epc.MainGroupActivity;
import com.solmeren.merchant.epc.SubGroupActivity;
import com.solmeren.merchant.epc.adapter.CarEpcListAdapter;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.widget.FullScreenLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarEpcSubGroupFragment extends BaseFragment2 implements CarEpcListAdapter.OnSubGroupClickListener {
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.loading)
    FullScreenLoadView loading;

    CarEpcListAdapter adapter;
    MainGroup mainGroup;
    PartSearchPresenter presenter;
    /**
     * Holds the full result of the last load. The adapter is built over this list but later
     * receives filtered copies, while onSubGroupClick passes this unfiltered list on.
     */
    List<SubGroup> subGroups = new ArrayList<>();
    /**
     * Search text from the last type-2 MEvent; an empty value means no text filter.
     */
    String filterText = "";

    /**
     * Runs two stages over subGroups. When the MainGroup has a VIN and AppState.showFilterTip is
     * set, only sub-groups whose isBelongTo() is true survive. Then, with a non-empty filterText,
     * a sub-group is kept if its imageSN contains the text as typed, upper-cased or lower-cased,
     * or its name contains it as typed. For text ab, an imageSN X-AB1 matches through the
     * upper-case check. The result goes to the adapter and subGroups itself is left unchanged.
     */
    private void filterSubGroups(){
        if (subGroups != null){
            List<SubGroup> filterdSubs = new ArrayList<>();
            List<SubGroup> tmpSubs = new ArrayList<>();
            //有vin且AppState.showFilterTip为true时只取isBelongTo()的分组，否则取全部
            if (!StringUtils.isEmpty(mainGroup.getVin()) && AppState.showFilterTip){
                for (SubGroup sub:subGroups) {
                    if (sub.isBelongTo()){
                        tmpSubs.add(sub);
                    }
                }
            }else{
                tmpSubs.addAll(subGroups);
            }

            if (!StringUtils.isEmpty(filterText)){
                for (SubGroup sub:tmpSubs) {
                    if (sub.getImageSN().contains(filterText)
                            || sub.getImageSN().contains(filterText.toUpperCase())
                            || sub.getImageSN().contains(filterText.toLowerCase())
                            || sub.getName().contains(filterText)){
                        filterdSubs.add(sub);
                    }
                }
            }else{
                filterdSubs.addAll(tmpSubs);
            }

            adapter.updateData(filterdSubs);
        }
    }

    /**
     * Pairs with the register in onViewCreated, so a later onViewCreated can register again;
     * EventBus rejects registering the same subscriber twice.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void releaseResources() {
        // The null cast to NoOpSearchCallback selects that setCallback overload and drops the
        // anonymous callback that touches loading and adapter.
        presenter.setCallback((PartSearchPresenter.NoOpSearchCallback) null);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected void initData() {
        presenter = new PartSearchPresenter();
        presenter.setCallback(new PartSearchPresenter.NoOpSearchCallback(){

            @Override
            public void onSubGroupsLoaded(List<SubGroup> resSubGroups) {
                super.onSubGroupsLoaded(resSubGroups);

                loading.setVisibility(View.GONE);
                subGroups.clear();
                if (resSubGroups != null){
                    for (SubGroup sub:resSubGroups) {
                        sub.mainGroup = mainGroup;
                        subGroups.add(sub);
                    }
                }

                filterSubGroups();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MEvent event) {
        if (event.type == 2){
            filterText = event.argString;
            filterSubGroups();
        }else if (event.type == 3){
            filterSubGroups();
        }
    }

    /**
     * The MainGroup travels in the argument bundle under the key mainGroup, which onViewCreated
     * reads back.
     */
    public static CarEpcSubGroupFragment newInstance(MainGroup mainGroup){
        Bundle bundle = new Bundle();
        bundle.putSerializable("mainGroup", mainGroup);
        CarEpcSubGroupFragment fg = new CarEpcSubGroupFragment();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_car_epc_sub_group_fragment_00c9, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        mainGroup = (MainGroup)getArguments().getSerializable("mainGroup");
        EventBus.getDefault().register(this);

        // The adapter starts over the shared subGroups list; the load result arrives later through
        // the callback set in initData.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CarEpcListAdapter(getContext(), subGroups, this);
        rv.setAdapter(adapter);

        // The loading view stays visible until onSubGroupsLoaded hides it.
        presenter.loadSubGroups(mainGroup.getBrandCode(), mainGroup.getVin(), mainGroup.getId(), mainGroup.getSelectorId());
    }

    @Override
    public void onSubGroupClick(SubGroup sub) {
        // Data goes to SubGroupActivity through static fields set before startActivity. It
        // receives the full unfiltered subGroups, not the filtered view. The cast requires getActivity() to
        // be a MainGroupActivity.
        SubGroupActivity.pendingCarInfo = ((MainGroupActivity) getActivity()).carInfo;
        SubGroupActivity.pendingSubGroups = subGroups;
        SubGroupActivity.pendingSubGroup = sub;
        Intent intent = new Intent(getContext(), SubGroupActivity.class);
        intent.putExtra("brandCode", mainGroup.getBrandCode());
        intent.putExtra("vin", mainGroup.getVin());
        intent.putExtra("selectorId", mainGroup.getSelectorId());
        startActivity(intent);
    }

}
