/*
 * Feeds a ViewPager one HotImageFragment per HotImage in the given list, with a page count that
 * follows the list size, or zero for a null list.
 */
package com.solmeren.merchant.epc.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solmeren.merchant.entity.HotImage;
import com.solmeren.merchant.epc.fragment.HotImageFragment;

import java.util.List;

public class HotImagePagerAdapter extends FragmentStatePagerAdapter {
    List<HotImage> hotImages;

    public HotImagePagerAdapter(FragmentManager fm, List<HotImage> hotImages) {
        super(fm);
        this.hotImages = hotImages;
    }

    @Override
    public Fragment getItem(int position) {
        return HotImageFragment.newInstance(hotImages.get(position));
    }

    @Override
    public int getCount() {
        return hotImages == null?0:hotImages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every existing page as gone whenever
        // notifyDataSetChanged runs. All HotImageFragment pages are then rebuilt from the current
        // list rather than kept.
        return POSITION_NONE;
    }

}
