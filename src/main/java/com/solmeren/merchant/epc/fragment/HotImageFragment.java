/*
 * Shows one hot-spot image in a CarPhotoView and keeps its points, focus and zoom in step with
 * EventBus messages. newInstance puts the HotImage into the arguments; onViewCreated reads it
 * back, registers for HotImageEvent, loads the bitmap asynchronously and forwards point taps to
 * SubGroupActivity. Events are matched to this page by a mainGroupId_subGroupId key built from
 * hotImage.subGroup, and onDestroyView unregisters.
 */
package com.solmeren.merchant.epc.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solmeren.library.imageloader.BitmapCallback;
import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.merchant.BaseFragment2;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.HotImage;
import com.solmeren.merchant.entity.HotImageEvent;
import com.solmeren.merchant.epc.SubGroupActivity;
import com.solmeren.merchant.widget.CarPhotoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotImageFragment extends BaseFragment2{
    Unbinder unbinder;
    @BindView(R.id.cpv)
    CarPhotoView cpv;

    /**
     * Set in onViewCreated from the arguments. onEvent and the listeners depend on it, including
     * its subGroup and that sub-group's mainGroup.
     */
    HotImage hotImage;

    public static HotImageFragment newInstance(HotImage hotImage){
        Bundle bundle = new Bundle();
        bundle.putSerializable("hotImage", hotImage);
        HotImageFragment hotImageFragment = new HotImageFragment();
        hotImageFragment.setArguments(bundle);
        return hotImageFragment;
    }

    /**
     * Unregisters before unbinding, matching the register in onViewCreated; after unbind cpv is
     * null, so no event may arrive later.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotImageEvent event) {
        if (event.type == 1){//刷新点位
            if (event.key.equals(hotImage.subGroup.mainGroup.getId()+"_"+hotImage.subGroup.getId())){
                for (HotImage hi:event.hotImages) {
                    if (hi.getUrl().equals(hotImage.getUrl())){
                        cpv.setPoints(hi.getPoints());
                        break;
                    }
                }
            }
        }else if (event.type == 2){//更新焦点
            if (event.key.equals(hotImage.subGroup.mainGroup.getId()+"_"+hotImage.subGroup.getId()) && event.focusSn != null){
                cpv.setFocus(event.focusSn);
            }else{
                cpv.clearFocus();
            }
        }else{
            cpv.resetZoom();
            cpv.clearFocus();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_hot_image_fragment_00cc, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        hotImage = (HotImage) getArguments().get("hotImage");
        EventBus.getDefault().register(this);

        cpv.setListener(new CarPhotoView.OnPointSelectListener() {
            @Override
            public void onSelect(String sn) { //选中配件
                // The selected SN is sent with the same "mainGroupId_subGroupId" key, and only
                // when getActivity() is non-null.
                if (getActivity() != null){
                    ((SubGroupActivity)getActivity()).setSelectedPart(hotImage.subGroup.mainGroup.getId()+"_"+hotImage.subGroup.getId(), sn);
                }
            }
        });

        // The callback can run after the page is gone. The isAdded, isDetached and isRemoving
        // guard stops it from touching cpv or calling getResources, which throws once the fragment
        // has no host.
        ImageManager.getInstance().loadBitmap(hotImage.getUrl(), new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bm) {
                if (!isAdded() || isDetached() || isRemoving()) return;
                cpv.setImageBitmap(bm);
            }

            @Override
            public void onFailure(Exception e) {
                if (!isAdded() || isDetached() || isRemoving()) return;
                // A load failure shows the bundled placeholder image instead of leaving the view
                // empty.
                cpv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_hot_image_fragment_0089));
            }
        });
    }
}
