/*
 * Decodes the file named by the "path" extra and shows it. On confirm, it cuts the largest centred
 * square from the picture, saves it as a JPEG in the image folder, and finishes with RESULT_OK and
 * the new file's path under "path". Cancel finishes with no result set, and an unreadable file
 * shows a toast and finishes at once.
 */
package com.solmeren.merchant.widget.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the picture at the "path" extra to the centred square that an avatar shows, writes it as
 * a JPEG and hands its path back under "path".
 */
public class ClipImageActivity extends BaseActivity {
    ImageView ivClip;
    Bitmap source;

    @Override
    protected void initViews() {
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        ivClip = findViewById(R.id.iv_clip);
        // decodeFile gives null for a missing or undecodable file; the check below handles that
        // before any button listener is set.
        source = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        if (source == null) {
            ToastUtils.show("图片无法打开");
            finish();
            return;
        }
        ivClip.setImageBitmap(source);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_ok).setOnClickListener(this::onClip);
    }

    private void onClip(View view) {
        // For example, a 400×300 picture gives a side of 300, cut from x 50 and y 0.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // The millisecond timestamp in the name keeps one clip from overwriting an earlier one.
        File file = new File(StorageUtils.getImageDir() + "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 out of 100.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write failure the activity stays open, so the user can try again or cancel.
            ToastUtils.show("图片保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }
}
