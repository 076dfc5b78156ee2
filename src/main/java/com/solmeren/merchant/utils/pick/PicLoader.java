/*
 * Queries the device media store for image files in the background, through the activity's
 * LoaderManager, and hands back a list of file paths. Creating a PicLoader starts the load at once
 * via initLoader. The manager then calls onCreateLoader to build the query, and later calls
 * onLoadFinished with the resulting cursor. onLoadFinished keeps only the paths that still exist
 * on disk and passes them to the LoadCallback given to the constructor.
 */
package com.solmeren.merchant.utils.pick;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.solmeren.library.util.Logger2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PicLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Held weakly so this loader does not keep the activity alive; onCreateLoader reads it when
     * the query is built.
     */
    private WeakReference<FragmentActivity> activityRef;

    private final static Uri contentUri = MediaStore.Files.getContentUri("external");

    /**
     * Order matters: onLoadFinished reads columns by their index in this array, and the full path
     * sits at index 1.
     */
    private final static String[] projection = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT};

    /**
     * Supplies the value for the single "?" placeholder in the selection built in onCreateLoader.
     */
    private String[] mediaTypeArgs = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};//图片媒体类型，非图片文件不加载

    //加载结束后的回调方法
    private LoadCallback callback;

    public PicLoader(FragmentActivity activity, LoadCallback callback) {
        this.callback = callback;
        this.activityRef = new WeakReference<>(activity);
        // Uses loader id 0. If this activity's LoaderManager already holds a loader with that id,
        // it is reused instead of a new query being built.
        activity.getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Keeps rows whose media type is image, whose size is above zero and whose MIME type is
        // not image/gif, sorted by descending _ID.
        return new CursorLoader(activityRef.get(), contentUri, projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0 AND " + MediaStore.Files.FileColumns.MIME_TYPE + "!='image/gif'", mediaTypeArgs,
                MediaStore.Files.FileColumns._ID + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // With a null cursor the callback is not called at all.
        if (cursor != null) {
            try {
                int quantity = cursor.getCount();
                List<String> list = new ArrayList<>();
                // The count check guards the do-while, which reads the first row before testing
                // moveToNext. With zero rows the callback still receives an empty list.
                if (quantity > 0) {
                    cursor.moveToFirst();
                    do {
                        // 全路径
                        String fullPath = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                        // MIME_TYPE
                        String mime = cursor.getString(cursor.getColumnIndexOrThrow(projection[2]));
                        // 文件大小
                        int size = cursor.getInt(cursor.getColumnIndexOrThrow(projection[3]));
                        // 宽度
                        int width = cursor.getInt(cursor.getColumnIndexOrThrow(projection[4]));
                        // 高度
                        int height = cursor.getInt(cursor.getColumnIndexOrThrow(projection[5]));
                        // Rows whose file no longer exists on disk are dropped, so the list can be
                        // shorter than the cursor count.
                        File file = new File(fullPath);
                        if (file.exists()) {
                            list.add(fullPath);
                        }
                    } while (cursor.moveToNext());
                }
                callback.onImagesLoaded(list);
            } catch (Exception e) {
                // Any failure while reading rows is logged and the callback is skipped, so the
                // caller gets no list. A missing column from getColumnIndexOrThrow is one such
                // failure.
                Logger2.errorObject(e);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Receives the filtered paths once a load completes.
     */
    public interface LoadCallback {
        void onImagesLoaded(List<String> list);
    }
}
