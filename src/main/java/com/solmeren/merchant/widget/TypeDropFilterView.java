/*
 * A three-row category picker. The first time it becomes visible, top-level categories are loaded
 * from CatalogRepository into anll. Each row starts with an extra "全部" entry. Tapping an entry
 * fills the next row from that entry's children, or, when it has none, reports the choice through
 * listener.onPartAction with code 2 and the category's name and id. Picking at a higher level
 * clears the selections and rows below it. Every visibility change is also reported through
 * onPartToggled(2, visible).
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.widget.AutoFitScrollView;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CCJCategory;
import com.solmeren.merchant.main.PartActionListener;
import com.solmeren.merchant.presenter.CatalogRepository;

import java.util.List;

public class TypeDropFilterView extends BaseContentView {

    /**
     * Null until a non-null load result arrives. The load request is gated on this.
     */
    List<CCJCategory> categories;

    @BindView(R.id.anll)
    AutoNewLineLayout anll;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;

	@BindView(R.id.anll1)
    AutoNewLineLayout anll1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;

	@BindView(R.id.anll2)
    AutoNewLineLayout anll2;
    @BindView(R.id.afsv)
	AutoFitScrollView afsv;

	/**
	 * One selection per row, where null means nothing is chosen at that level. A new pick in a row
	 * resets the rows below.
	 */
	CCJCategory selectedCategory;
	CCJCategory selectedSubCategory;
	CCJCategory selectedThirdCategory;

	PartActionListener listener;

    public TypeDropFilterView(Context context) {
        super(context);
        initViews(context);
    }

    public TypeDropFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TypeDropFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context){
        setContentView(R.layout.layout_type_drop_filter_view_0120);
        // Must follow setContentView so that the bound ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }

	public void setListener(PartActionListener listener) {
		this.listener = listener;
	}

	public void setMaxHeight(int maxHeight) {
		afsv.setMaxHeight(maxHeight);
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// A null load result leaves categories null, so the next time the view is shown it asks
		// the repository again.
		if(visibility == VISIBLE && categories == null){
            CatalogRepository.getInstance().loadCcjCategories(new CatalogRepository.CcjCategoryListener() {
                @Override
                public void onCcjCategoriesLoaded(List<CCJCategory> ccJCategories) {
                    if(ccJCategories == null) return;
                    categories = ccJCategories;
                    fillLayout(anll, categories);
                    // Built the same way as the first entry fillLayout adds, so highlightSelected
                    // marks that entry.
                    selectedCategory = new CCJCategory("全部");
                    highlightSelected(anll, selectedCategory);
                }
            });
        }
		if(listener != null){
			listener.onPartToggled(2, visibility == VISIBLE);
		}
	}

	private void fillLayout(AutoNewLineLayout layout, List<CCJCategory> list) {
		// Rows two and three, with their divider and tip, are shown only when filled. The top row
		// is never hidden here.
		if(layout == anll1){
			line1.setVisibility(VISIBLE);
			tvTip1.setVisibility(VISIBLE);
			anll1.setVisibility(VISIBLE);
		}else if(layout == anll2){
			line2.setVisibility(VISIBLE);
			tvTip2.setVisibility(VISIBLE);
            anll2.setVisibility(VISIBLE);
        }
		// Clearing first makes a refill replace the row rather than append to it.
		layout.removeAllViews();

        addCategoryItem(layout, new CCJCategory("全部"));

        for(CCJCategory category : list){
            addCategoryItem(layout, category);
        }
    }

    private void addCategoryItem(AutoNewLineLayout targetLayout, CCJCategory category){
        TextView textView = new TextView(getContext());
        // A quarter of the screen width minus 75 dp, so four items plus their 15 dp left margins
        // fit on one line. For example, a 1080 px screen at density 3 gives (1080 - 225) / 4 = 213
        // px per item, each 32 dp tall.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((DeviceUtils.getScreenWidth() - DeviceUtils.dp2px(getContext(), 75.0F)) / 4, DeviceUtils.dp2px(getContext(), 32.0F));
        params.bottomMargin = DeviceUtils.dp2px(getContext(), 15.0F);
        params.leftMargin = DeviceUtils.dp2px(getContext(), 15.0F);

        // The tag holds the id as a string, which highlightSelected parses back to compare with
        // the selection.
        textView.setTag(String.valueOf(category.getId()));
        textView.setText(category.getName());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_label_gray_2);
        textView.setTextColor(getResources().getColor(R.color.color_vin_type_select_adapter_0045));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(targetLayout == anll){
                    // When equals matches the current selection, the tap changes nothing and
                    // nothing is reported.
                    if(!category.equals(selectedCategory)){
                        selectedCategory = category;
                        highlightSelected(anll, selectedCategory);
                        selectedSubCategory = null;
                        // Only an id above zero that also has children opens the next row. Any
                        // other pick is reported at once.
                        if(selectedCategory.getId() > 0 && selectedCategory.hasChildren()){
                            fillLayout(anll1, selectedCategory.getChildren());
                        }else{
                            line1.setVisibility(GONE);
                            tvTip1.setVisibility(GONE);
                            anll1.setVisibility(GONE);
                            listener.onPartAction(2, selectedCategory.getName(), null, null, selectedCategory.getId());
                        }
                        // The third row is cleared and hidden for every new top-level pick,
                        // whether or not row two was refilled.
                        selectedThirdCategory = null;
                        line2.setVisibility(GONE);
                        tvTip2.setVisibility(GONE);
                        anll2.setVisibility(GONE);
                    }
                }else if(targetLayout == anll1){
                    if(!category.equals(selectedSubCategory)){
                        selectedSubCategory = category;
                        highlightSelected(anll1, selectedSubCategory);

                        selectedThirdCategory = null;
                        if(selectedSubCategory.getId() > 0 && selectedSubCategory.hasChildren()){
                            fillLayout(anll2, selectedSubCategory.getChildren());
                        }else{
                            line2.setVisibility(GONE);
                            tvTip2.setVisibility(GONE);
                            anll2.setVisibility(GONE);
                            // A second-level pick whose id is not above zero reports the top-level
                            // selection instead.
                            if(selectedSubCategory.getId() > 0){
                                listener.onPartAction(2, selectedSubCategory.getName(), null, null, selectedSubCategory.getId());
                            }else{
                                listener.onPartAction(2, selectedCategory.getName(), null, null, selectedCategory.getId());
                            }
                        }
                    }
                }else if(targetLayout == anll2){
                    // Unlike the upper rows, there is no equality check here, so tapping the same
                    // entry again reports it again.
                    selectedThirdCategory = category;
                    highlightSelected(anll2, selectedThirdCategory);
                    if(selectedThirdCategory.getId() > 0){
                        listener.onPartAction(2, selectedThirdCategory.getName(), null, null, selectedThirdCategory.getId());
                    }else{
                        // A third-level pick whose id is not above zero reports the second-level
                        // selection.
                        listener.onPartAction(2, selectedSubCategory.getName(), null, null, selectedSubCategory.getId());
                    }
                }
            }
        });
        targetLayout.addView(textView, params);
    }

    private void highlightSelected(AutoNewLineLayout category, CCJCategory selectedCategory){
        if(selectedCategory == null) return;
        int count = category.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView child = (TextView) category.getChildAt(i);
            // Matching on both the id and the name keeps an added "全部" entry apart from a real
            // category that happens to share its id.
            boolean isSelected = Integer.valueOf(child.getTag().toString()) == selectedCategory.getId() && selectedCategory.getName().equals(child.getText().toString());
            child.setBackgroundResource(isSelected ? R.drawable.bg_label_blue_2 : R.drawable.bg_label_gray_2);
            child.setTextColor(getResources().getColor(isSelected ? R.color.color_inquiry_adapter_0023 : R.color.color_vin_type_select_adapter_0045));
        }
    }

}
