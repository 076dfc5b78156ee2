/*
 * One tile in an image picker: either an add button or an existing image with an optional delete
 * badge, picked by whether the Image value equals "add". The constructor inflates and binds before
 * styling, and the listener it receives gets add, view and delete taps through onViewClicked.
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
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Image;

public class ImageAddView extends FrameLayout {

    /**
     * May be null, in which case taps on the tile do nothing.
     */
    ImageAddListener listener;
    /**
     * Read on every tap, so it must be non-null from the constructor on.
     */
    Image image;

    @OnClick({R.id.ivImage,R.id.ivDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivImage:
                // Only the add tile with a listener calls onAddClick. Other taps go to
                // onImageClick with the tile's view when a listener is set.
                if("add".equals(image.getImage()) && listener!=null){
                    listener.onAddClick();
                }else if(listener!=null){
                    listener.onImageClick(image, ivImage);
                }
                break;
            case R.id.ivDel:
                // The badge is GONE on the add tile and when showDel is false, so deletes come
                // only from image tiles that show it.
                if(listener!=null){
                    listener.onImageDelete(image);
                }
                break;
        }
    }

    /**
     * Receives tile events; onImageClick also gets the ImageView being shown.
     */
    public interface ImageAddListener{
        void onImageClick(Image image, ImageView view);
        void onImageDelete(Image image);
        void onAddClick();
    }

    /**
     * imageUrl must be non-null; its image value decides the tile type here and again on each tap.
     */
    public ImageAddView(Context context, Image imageUrl, boolean showDel, ImageAddListener listener) {
        super(context);
        this.listener = listener;
        this.image = imageUrl;

        inflate(context, R.layout.layout_image_add_view_0127, this);
        ButterKnife.bind(this);

        if("add".equals(imageUrl.getImage())){
            // Resource id 0 removes the background, so the add tile shows only its icon, with no
            // border.
            ivImage.setBackgroundResource(0);
            ivImage.setImageResource(R.mipmap.ic_image_add_view_006c);
            ivDel.setVisibility(GONE);
        }else{
            // Image tiles get a gray border and load the stored value through ImageManager.
            ivImage.setBackgroundResource(R.drawable.bg_gray_border);
            ImageManager.getInstance().display(imageUrl.getImage(), ivImage);

            ivDel.setVisibility(showDel ? VISIBLE : GONE);
        }
    }

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.ivDel)
    ImageView ivDel;
}
