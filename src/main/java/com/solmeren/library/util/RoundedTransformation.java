/*
 * Glide bitmap transformation that crops the source around its centre to the target's aspect ratio
 * and draws it with rounded corners, each of which can be left square. The bitmap comes from
 * Glide's bitmap pool when one of the right size is available. All four corner flags start false
 * and a false flag paints that corner square, so setRoundedCorners must be called for any corner
 * to be rounded.
 */
package com.solmeren.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public class RoundedTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {

    private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    private float radius;

    private boolean roundTopLeft;
    private boolean roundTopRight;
    private boolean roundBottomLeft;
    private boolean roundBottomRight;

    public RoundedTransformation(Context context, float radius) {
        bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setRoundedCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.roundTopLeft = topLeft;
        this.roundTopRight = topRight;
        this.roundBottomLeft = bottomLeft;
        this.roundBottomRight = bottomRight;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int finalWidth, finalHeight;
        // Keeps the full source width and derives the height from the target ratio, falling back
        // to the full height when that would exceed the source. Example: a 1000x800 source for a
        // 300x200 target gives 1000x666.
        if (outWidth > outHeight) { //width/height
            //横图
            finalWidth = source.getWidth();
            finalHeight = (int) (source.getWidth() * (outHeight * 1f / outWidth));
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (source.getHeight() * (outWidth * 1f / outHeight));
            }
        } else if (outWidth < outHeight) {
            //竖图
            finalWidth = (int) (source.getHeight() * (outWidth * 1f / outHeight));
            finalHeight = source.getHeight();
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (source.getWidth() * (outHeight * 1f / outWidth));
            }
        } else {
            //正方形
            finalWidth = finalHeight = Math.min(source.getWidth(), source.getHeight());
        }

        // Converts the radius from target pixels to source pixels by the ratio of cropped height
        // to target height; in the example above, 666 / 200 scales it about 3.3 times.
        float radius = this.radius * (finalHeight * 1f / outHeight);

        Bitmap bitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Half of the trimmed width and height; shifting the shader by minus these amounts centres
        // the crop, 67 px down in the example.
        int diffWidth = (source.getWidth() - finalWidth) / 2;
        int diffHeight = (source.getHeight() - finalHeight) / 2;
        if (diffWidth != 0 || diffHeight != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-diffWidth, -diffHeight);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each unrounded corner is repainted as a radius-sized square with the same shader,
        // covering the arc drawn there.
        if (!roundTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() -radius, radius, canvas.getHeight(), paint);
        }
        if (!roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }

        // The returned resource is tied to the pool, so Glide can recycle the bitmap later.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }




}
