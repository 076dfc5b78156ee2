/*
 * A horizontally scrolling strip of text tabs kept in step with a ViewPager. setTitles builds one
 * TextView per title inside a single horizontal LinearLayout, and clicking a tab moves the pager
 * without animation. The pager's onPageSelected callback then stores selectedIndex, restyles the
 * tabs, scrolls the strip and notifies the OnTabSelectedListener. Selection therefore flows from
 * the pager back to the tabs, so setViewPage must be called before tabs are clicked or chosen with
 * selectTab.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;

import java.util.List;

public class ScrollColumnView extends HorizontalScrollView {
    Context context;
    LinearLayout tabContainer;

    ViewPager viewPager;

    /**
     * Index of the highlighted tab; onPageSelected is the only place that changes it, and
     * setTitles does not reset it when the tabs are replaced.
     */
    int selectedIndex = 0;

    OnTabSelectedListener listener;

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        public void onTabSelected(int position);
    }

    public ScrollColumnView(Context context) {
        super(context);
        this.context = context;
        initLayout();
    }

    public ScrollColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    public ScrollColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
    }

    /**
     * HorizontalScrollView holds a single direct child, so every tab goes into this one container;
     * its 15dp left padding offsets the first tab.
     */
    private void initLayout() {
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setPadding(DeviceUtils.dp2px(getContext(), 15.0F), 0, 0, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(params);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer);
    }

    public void setTitles(List<String> titles) {
        // A null list keeps the current tabs, while an empty list removes them all.
        if (titles == null) {
            return;
        }

        tabContainer.removeAllViews();

        for (int i = 0; i < titles.size(); i++) {
            TextView tvTitle = new TextView(context);
            tvTitle.setPadding(DeviceUtils.dp2px(getContext(), 10.0F), DeviceUtils.dp2px(getContext(), 5.0F), DeviceUtils.dp2px(getContext(), 10.0F), DeviceUtils.dp2px(getContext(), 5.0F));
            // Empty titles are shown as "#"; line breaks are stripped
            tvTitle.setText(StringUtils.isEmpty(titles.get(i)) ? "#" : titles.get(i).replaceAll("\\r", "").replaceAll("\\n", ""));
            tvTitle.setTextSize(13);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setTextColor(Color.parseColor("#999999"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            tabContainer.addView(tvTitle, params);

            // Copied into a final local so each click listener moves the pager to its own tab.
            final int position = i;
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position, false);
                }
            });
        }

        // Applies the current selectedIndex to the newly built tabs.
        updateTabStyles();
    }

    // 相关的viePager
    public void setViewPage(ViewPager viewPage) {
        this.viewPager = viewPage;
        // Each call registers another listener on the pager; nothing here removes it.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 设置选中相关样式
                selectedIndex = position;
                updateTabStyles();

                if (listener != null) {
                    listener.onTabSelected(position);
                }
            }
        });
    }

    /**
     * Simulates a click, so selection still goes through the pager and onPageSelected; an index
     * with no tab makes getChildAt return null, and the resulting exception is caught and printed.
     */
    public void selectTab(int index){
        try {
            tabContainer.getChildAt(index).performClick();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void updateTabStyles() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView child = (TextView) tabContainer.getChildAt(i);
            child.setTextColor(Color.parseColor(selectedIndex == i ? "#ffffff" : "#999999"));
            // A resource ID of 0 clears the background of unselected tabs.
            child.setBackgroundResource(selectedIndex == i ? R.drawable.btn_reset : 0);
        }
        // Scroll target is the summed width of the tabs before the selected one minus a quarter of
        // the strip width, putting the selected tab near the left quarter; e.g. 120px tabs, index
        // 3 and a 1000px strip give 360 - 250 = 110. Tab widths are 0 until layout has run.
        int width = 0;
        for (int i = 0; i < selectedIndex && i < tabContainer.getChildCount(); i++)
            width += tabContainer.getChildAt(i).getWidth();
        smoothScrollTo(width - getWidth() / 4, 0);
    }
}
