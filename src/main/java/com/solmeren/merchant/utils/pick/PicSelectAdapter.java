/*
 * Serves as the grid adapter for the picture picker: each cell shows one path from allPaths as a
 * thumbnail and toggles that path in selectedPaths on tap. Both lists belong to the caller and are
 * changed in place here. After each change, SelectListener.onSelectChanged tells the caller to
 * refresh. With a maxCount of 1 the selection mark is hidden and a tap replaces the current
 * choice; otherwise taps add pictures until maxCount is reached.
 */
package com.solmeren.merchant.utils.pick;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.R;

import java.util.List;

public class PicSelectAdapter extends RecyclerView.Adapter<PicSelectAdapter.ViewHodler> {

    private Context context;
    private LayoutInflater inflater;
    private List<String> selectedPaths;
    private List<String> allPaths;

    private int itemSize;//每一张图片的宽高
    private int maxCount;
    private SelectListener listener;//选中的图片照片变化监听器

    public PicSelectAdapter(Context context, List<String> allPaths, List<String> selectedPaths, int maxCount, SelectListener listener) {
        this.context = context;
        this.selectedPaths = selectedPaths;
        this.allPaths = allPaths;
        this.listener = listener;
        this.maxCount = maxCount;
        this.inflater = LayoutInflater.from(context);
        //获取每一张图片的宽高
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int deviceWidth = dm.widthPixels;
        // Fits four columns with five 3dp gaps. For example, if dp2px returns 9 px for 3dp on a
        // 1080-pixel-wide screen, the side is (1080 - 45) / 4 = 258 after integer division.
        itemSize = (deviceWidth - DeviceUtils.dp2px(context, 3) * 5) / 4;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return allPaths == null ? 0 : allPaths.size();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHodler(inflater.inflate(R.layout.item_selectable_pic, parent, false));
    }

    /**
     * Scans the selection linearly using equals, so the cost grows with the number of selected
     * paths.
     */
    private boolean isSelected(String path) {
        for (String item : selectedPaths) {
            if (item.equals(path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        final String path = allPaths.get(position);
        // A fresh ImageView sized to itemSize replaces the frame's contents on every bind, so a
        // recycled cell never keeps the previous picture.
        ImageView iv = new ImageView(context);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(itemSize, itemSize);
        fl.topMargin = DeviceUtils.dp2px(context, 3);
        iv.setLayoutParams(fl);
        ImageManager.getInstance().displayFile(path, iv, R.drawable.place_holder_default, R.drawable.place_holder_default, DeviceUtils.dp2px(context, 60), DeviceUtils.dp2px(context, 60));
        holder.flContent.removeAllViews();
        holder.flContent.addView(iv);
        // Re-enables the frame, since a single-select tap disables it and holders are reused.
        holder.flContent.setEnabled(true);
        if (maxCount == 1) {
            holder.ivSelect.setVisibility(View.GONE);
        } else {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.ivSelect.setImageResource(isSelected(path) ? R.drawable.pic_pick_image_selected : R.drawable.pic_pick_image_unselected);
        }


        holder.flContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maxCount == 1) {
                    // In single-select mode, disabling the frame means further taps on this cell
                    // are ignored after the first one.
                    holder.flContent.setEnabled(false);
                }
                // Tapping an already selected picture removes it, in either mode.
                if (isSelected(path)) {
                    selectedPaths.remove(path);
                } else {
                    if (maxCount == 1) {
                        // Single-select replaces the previous choice, so the size check below then
                        // passes with 0 < 1.
                        selectedPaths.clear();
                    }
                    // Once the limit is reached, the tap is ignored without notifying the
                    // listener. For example, with maxCount 3 and three pictures picked, a fourth
                    // picture stays unselected.
                    if (selectedPaths.size() >= maxCount) {
                        return;
                    }
                    selectedPaths.add(path);
                }
                listener.onSelectChanged();
            }
        });

    }

    /**
     * Holds one grid cell; its fields are filled from the item layout when it is constructed.
     */
    static class ViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.flContent)
        FrameLayout flContent;

        @BindView(R.id.ivSelect)
        ImageView ivSelect;

        @BindView(R.id.iv)
        ImageView iv;

        public ViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called after each accepted change to the shared selection list.
     */
    public interface SelectListener {
        void onSelectChanged();
    }
}
