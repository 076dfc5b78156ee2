/*
 * Keeps a list of images for a picker that always ends with a placeholder Image whose path is
 * "add", and shows up to maxSize entries as PicAddView tiles in a wrapping layout. Each tile
 * reports back through PicAddView.Callback. A tap on the placeholder goes to OnAddListener, delete
 * removes the entry and redraws, and preview opens the ImagePreviewer over every real image. Each
 * change to the list rebuilds all tiles through refreshViews. The view's Context must be an
 * Activity, because init casts it.
 */
package com.solmeren.merchant.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.entity.Image;
import com.solmeren.merchant.widget.preview.ImageLoaderFactory;
import com.solmeren.merchant.widget.preview.ImagePreviewCallback;
import com.solmeren.merchant.widget.preview.ImagePreviewStyle;
import com.solmeren.merchant.widget.preview.ImagePreviewer;

import java.util.ArrayList;
import java.util.List;

public class PicAddGroupView extends LinearLayout implements PicAddView.Callback {

  /**
   * The last element is the "add" placeholder; getImageCount, getImages and addImage rely on that
   * and index around it.
   */
  List<Image> images = new ArrayList<>();
  OnAddListener listener;
  AutoNewLineLayout container;
  ImagePreviewer previewer;
  /**
   * Counts the placeholder too. With 4, three images plus the placeholder all show, but with four
   * images the placeholder lands at index 4 and is not drawn, so the add tile disappears.
   */
  int maxSize = 4;

  /**
   * Takes effect only on the next redraw (setData, addImage or a delete); it does not refresh by
   * itself.
   */
  public void setMaxSize(int maxSize) {
    this.maxSize = maxSize;
  }

  public void setData(List<Image> data) {
    // A null list leaves the current images untouched rather than clearing them.
    if (data == null) {
      return;
    }
    images.clear();
    images.addAll(data);
    images.add(new Image("add"));
    refreshViews();
  }

  public void setListener(OnAddListener listener) {
    this.listener = listener;
  }

  public PicAddGroupView(Context context) {
    super(context);
    init();
  }

  private void init() {
    // Throws ClassCastException if the view was created with a Context that is not an Activity.
    final ImagePreviewer l = ImagePreviewer.create((Activity) getContext(), new ImageLoaderFactory());
    l.setCallback(new ImagePreviewCallback());
    l.setStyle(new ImagePreviewStyle());
    previewer = l;

    setOrientation(LinearLayout.VERTICAL);
    container = new AutoNewLineLayout(getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
    layoutParams.bottomMargin = DeviceUtils.dp2px(getContext(), 15f);
    layoutParams.leftMargin = DeviceUtils.dp2px(getContext(), 5f);
    layoutParams.topMargin = DeviceUtils.dp2px(getContext(), 5f);
    addView(container, layoutParams);

    // the last entry is always the "add" placeholder
    images.clear();
    images.add(new Image("add"));
    refreshViews();
  }

  private void refreshViews() {
    container.removeAllViews();
    for (int i = 0; i < images.size(); i++) {
      // Stops at index maxSize, so entries past the limit, including the placeholder, stay in the
      // list but get no tile.
      if (i > maxSize - 1) {
        return;
      }
      container.addView(createItemView(images.get(i)));
    }
  }

  public void addImage(Image image) {
    // Inserts just before the placeholder: [a, add] becomes [a, b, add].
    images.add(images.size() - 1, image);
    refreshViews();

  }

  public int getImageCount() {
    // Subtracts the placeholder, so an empty picker reports 0.
    return images.size() - 1;
  }

  public List<Image> getImages() {
    // Returns a copy of the list without the placeholder; later edits to images do not show
    // through it.
    return new ArrayList<>(images.subList(0, images.size() - 1));
  }

  private View createItemView(Image image) {
    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-2, -2);
    lp.topMargin = DeviceUtils.dp2px(getContext(), 10f);
    lp.leftMargin = DeviceUtils.dp2px(getContext(), 10f);

    // Passing true shows the delete icon on real images; the placeholder tile hides it regardless.
    PicAddView p = new PicAddView(getContext(), image, true, this);
    p.setLayoutParams(lp);
    return p;
  }

  @Override
  public void onAddClick() {
    if (listener != null) {
      listener.onAdd();
    }
  }

  @Override
  public void onDelete(Image image) {
    // Removes the first element equal to the given image, then redraws every tile.
    images.remove(image);
    refreshViews();
  }

  @Override
  public void onPreview(Image image, ImageView view) {
    try {
      List<Uri> paths = new ArrayList<Uri>();
      for (Image s : images) {
        // Placeholder entries are skipped so the previewer only gets real image paths.
        if ("add".equals(s.getImage())) {
          continue;
        }
        paths.add(Uri.parse(s.getImage()));
      }
      SparseArray<ImageView> imageViews = new SparseArray<ImageView>();
      // The key is the index in images; since the placeholder is last, it matches the index in
      // paths. For [a, b, add], previewing b gives key 1 and paths [a, b].
      imageViews.put(images.indexOf(image), view);
      previewer.show(view, imageViews, paths);
    } catch (Exception e) {
      // Any failure, such as a bad path, is only printed and the preview simply does not open.
      e.printStackTrace();
    }
  }

  public interface OnAddListener {
    void onAdd();
  }

  public PicAddGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PicAddGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
}
