/*
 * Shows one square tile holding either a real image or the add placeholder, whose path is "add",
 * inflated from view_pic_add and bound with ButterKnife. Taps on the image go to
 * Callback.onAddClick for the placeholder and to onPreview otherwise, while the delete icon goes
 * to onDelete. Every tile is sized so that four fit across the screen.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.imageloader.ImageManager;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Image;

public class PicAddView extends FrameLayout {

  Callback callback;
  Image image;
  @BindView(R.id.iv_image)
  ImageView ivImage;
  @BindView(R.id.iv_del)
  ImageView ivDel;
  @BindView(R.id.fl_root)
  FrameLayout flRoot;

  /**
   * isEdit only decides whether a real image shows the delete icon; the placeholder always hides
   * it.
   */
  public PicAddView(Context context, Image image, boolean isEdit, Callback callback) {
    super(context);
    this.callback = callback;
    this.image = image;
    inflate(context, R.layout.view_pic_add, this);
    ButterKnife.bind(this);
    boolean add = "add".equals(image.getImage());
    if (add) {
      // Clears the gray border used by real images, so the placeholder shows only its add icon.
      ivImage.setBackgroundResource(0);
      ivImage.setImageResource(R.mipmap.ic_add_img);
      ivDel.setVisibility(GONE);
      flRoot.setBackgroundResource(0);
    } else {
      ivImage.setBackgroundResource(R.drawable.shape_border_gray);
      ImageManager.getInstance().display(image.getImage(), ivImage);
      ivDel.setVisibility(isEdit ? VISIBLE : GONE);
      flRoot.setBackgroundResource(R.drawable.shape_border_gray);
    }
    // four items per row
    int screenWidth = DeviceUtils.getScreenWidth();
    int leftSpace = DeviceUtils.dp2px(getContext(), 60f);
    // Screen width minus 60dp, split four ways. On a 1080 px screen at density 3, (1080 - 180) / 4
    // gives 225 px per side.
    int width = (int) ((screenWidth * 1.0 - leftSpace) / 4);
    // The cast assumes iv_image sits directly in a FrameLayout in view_pic_add; another parent
    // type would throw ClassCastException.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivImage.getLayoutParams();
    lp.width = width;
    lp.height = width;
    ivImage.setLayoutParams(lp);
  }

  @OnClick({R.id.iv_image, R.id.iv_del})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_image:
        // With no callback, taps do nothing.
        if ("add".equals(image.getImage()) && callback != null) {
          callback.onAddClick();
        } else if (callback != null) {
          callback.onPreview(image, ivImage);
        }
        break;
      case R.id.iv_del:
        if (callback != null) {
          callback.onDelete(image);
        }
        break;
      default:
        break;
    }
  }

  public interface Callback {
    void onAddClick();

    void onDelete(Image image);

    void onPreview(Image image, ImageView view);
  }
}
