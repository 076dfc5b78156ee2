/*
 * Feeds a ViewPager one CarEpcSubGroupFragment per MainGroup, in list order. The page count
 * follows the list size, and a null list gives zero pages.
 */
package com.solmeren.merchant.epc.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solmeren.merchant.entity.MainGroup;
import com.solmeren.merchant.epc.fragment.CarEpcSubGroupFragment;

import java.util.List;

public class CarEpcSubGroupPagerAdapter extends FragmentStatePagerAdapter {
    List<MainGroup> mainGroups;

    public CarEpcSubGroupPagerAdapter(FragmentManager fm, List<MainGroup> mainGroups) {
        super(fm);
        this.mainGroups = mainGroups;
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes the same list that getCount measured, so page i shows
        // mainGroups.get(i).
        return CarEpcSubGroupFragment.newInstance(mainGroups.get(position));
    }

    @Override
    public int getCount() {
        return mainGroups == null?0:mainGroups.size();
    }

}
