/*
 * Center dialog that lists brands grouped under sorted pinyin initials, with an optional leading
 * all-brands entry and a touch letter index beside the list. A constructor stores the listener and
 * an optional brand list, then initView inflates the layout, creates the adapter over brandItems
 * and calls reloadItems, which refills that list in place and notifies the adapter. Picking an
 * item forwards it to BrandSelectListener and closes the dialog. Touching the letter index maps
 * the finger's vertical offset to a letter, shows it in a tip and scrolls that letter's header to
 * the top.
 */
package com.solmeren.merchant.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.dialog.CenterDialog;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.adapter.BrandSelectDialogListAdapter;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.presenter.CatalogRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandSelectDialog extends CenterDialog {

    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_arch)
    LinearLayout llArch;
    @BindView(R.id.tv_arch_tip)
    TextView tvArchTip;

    /**
     * The adapter's backing list; it is cleared and refilled rather than replaced, so the adapter
     * keeps seeing the same instance.
     */
    private List<Brand> brandItems = new ArrayList<>();
    /**
     * Brands supplied by the caller; when null, the repository's brands are used.
     */
    private List<Brand> brands;
    private List<String> archLetters;
    private BrandSelectDialogListAdapter adapter;
    private BrandSelectListener listener;

    /**
     * Flattens the groups into brandItems: the optional all-brands entry, then for each initial a
     * header entry named by the letter followed by that letter's brands, with the last one flagged
     * isLast. For example, brands with initials B, A, B give A header, A1 (last), B header, B1, B2
     * (last).
     */
    private void reloadItems(boolean includeAll) {
        brandItems.clear();

        if (includeAll) {
            brandItems.add(new Brand(2, "全部品牌"));
        }

        List<Brand> tmp = brands != null ? brands : CatalogRepository.getInstance().getBrands();
        if (tmp != null) {
            //分组
            Map<String, List<Brand>> groups = new HashMap<>();
            for (Brand b : tmp) {
                // Null entries are skipped when grouping but still counted in the total shown
                // below.
                if (b == null) continue;
                List<Brand> group = groups.get(b.getPinYinCapital());
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(b.getPinYinCapital(), group);
                }
                group.add(b);
            }

            // HashMap iteration order is unspecified, so the keys are sorted to get alphabetical
            // headers.
            archLetters = new ArrayList<>(groups.keySet());
            Collections.sort(archLetters);

            for (String l : archLetters) {
                brandItems.add(new Brand(1, l));
                if (groups.get(l) != null && groups.get(l).size() > 0) {
                    brandItems.addAll(groups.get(l));
                    brandItems.get(brandItems.size() - 1).isLast = true;
                }
            }
            tvAllCount.setText(tmp.size() + "个品牌");
        } else {
            tvAllCount.setText("");
        }

        // The letter index is built only when there are more than five initials; with fewer, or
        // with no source list, it stays empty.
        if (archLetters != null && archLetters.size() > 5) {
            buildArchIndex();
        }

        adapter.notifyDataSetChanged();
    }

    private void initView(boolean includeAll) {
        setContentView(R.layout.dialog_brand_select);
        ButterKnife.bind(this);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter's callback forwards to the caller's listener and then closes the dialog, so
        // the listener must be non-null before an item is tapped.
        adapter = new BrandSelectDialogListAdapter(getContext(), brandItems, new BrandSelectListener() {
            @Override
            public void onBrandSelected(Brand brand) {
                listener.onBrandSelected(brand);
                dismiss();
            }
        });

        rv.setAdapter(adapter);
        reloadItems(includeAll);
    }

    /**
     * 构造 品牌选择弹框
     */
    public BrandSelectDialog(Context context, BrandSelectListener listener) {
        super(context);
        this.listener = listener;
        initView(false);
    }

    /**
     * 构造 品牌选择弹框
     *
     * @param includeAll 是否包括【全部】选项
     */
    public BrandSelectDialog(Context context, boolean includeAll, BrandSelectListener listener) {
        super(context);
        this.listener = listener;
        initView(includeAll);
    }

    /**
     * 构造 品牌选择弹框
     *
     * @param brands   品牌数据，为空时使用CatalogRepository中的数据
     */
    public BrandSelectDialog(Context context, List<Brand> brands, BrandSelectListener listener) {
        super(context);
        this.listener = listener;
        this.brands = brands;
        initView(false);
    }

    /**
     * 构造 品牌选择弹框
     *
     * @param brands   品牌数据，为空时使用CatalogRepository中的数据
     */
    public BrandSelectDialog(Context context, List<Brand> brands, boolean includeAll, BrandSelectListener listener) {
        super(context);
        this.listener = listener;
        this.brands = brands;
        initView(includeAll);
    }

    /**
     * 构造 字母索引
     */
    private void buildArchIndex() {
        // Adds one 20dp-square label per initial, stacked in llArch, so each letter occupies a
        // 20dp band, the same height letterAtOffset divides by.
        for (int i = 0; i < archLetters.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tv.setText(archLetters.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    DeviceUtils.dp2px(getContext(), 20),
                    DeviceUtils.dp2px(getContext(), 20)
            );
            llArch.addView(tv, lp);
        }

        llArch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger hides the tip; any other event shows the letter under the
                // finger and scrolls its header to the top. Returning true keeps the move events
                // of the gesture coming here.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    tvArchTip.setVisibility(View.GONE);
                } else {
                    tvArchTip.setVisibility(View.VISIBLE);
                    tvArchTip.setText(letterAtOffset((int) event.getY()));
                    LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
                    llm.scrollToPositionWithOffset(indexOfBrand(letterAtOffset((int) event.getY())), 0);
                }
                return true;
            }
        });
    }

    /**
     * Maps a y offset in pixels to a letter by dividing by the band height and clamping to the
     * last letter. With 20dp = 40px and 8 letters, offset 100 gives index 2, and offset 400 (past
     * 320) gives 8, which clamps to 7; negative offsets count as 0.
     */
    private String letterAtOffset(int offset) {
        if (offset < 0) {
            offset = 0;
        }

        int p = offset / DeviceUtils.dp2px(getContext(), 20);
        if (offset > DeviceUtils.dp2px(getContext(), 20) * archLetters.size()){
            p = (DeviceUtils.dp2px(getContext(), 20) * archLetters.size()) / DeviceUtils.dp2px(getContext(), 20);
        }

        if (p == archLetters.size()) {
            p = archLetters.size() - 1;
        }
        
        return archLetters.get(p);
    }

    /**
     * 获取品牌data的index
     */
    private int indexOfBrand(String archName) {
        // Returns the position of the first item whose name equals the letter, normally its group
        // header, or -1 if no item matches.
        int index = -1;
        for (Brand b : brandItems) {
            if (b.getName().equals(archName)) {
                index = brandItems.indexOf(b);
                break;
            }
        }

        return index;
    }

    public interface BrandSelectListener {
        void onBrandSelected(Brand brand);
    }

}
