/*
 * Gives the app named subfolders under its external files folder, and uses internal storage when
 * getExternalFilesDir returns null. It also has helpers to delete a folder tree and to copy a
 * file. Each folder getter builds and creates its folder on every call, so callers can append a
 * file name straight after the returned path.
 */
package com.solmeren.merchant.util;

import android.content.Context;

import com.solmeren.library.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's folders, in its own external files folder (its internal one where there is none).
 * Every folder path ends with "/" and the folder exists once asked for.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    private static String dir(String name) {
        Context context = BaseApplication.getAppContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        File dir = new File(root, name);
        // mkdirs also makes any missing parent folders and does nothing for a folder that already
        // exists; the path is returned either way.
        dir.mkdirs();
        // For example, "image" under the files root gives ".../image/", ready for a name such as
        // "clip_123.jpg" to be appended.
        return dir.getPath() + "/";
    }

    /**
     * Compressed uploads and other files that can go at any time.
     */
    public static String getCachePath() {
        return dir("cache");
    }

    /**
     * Downloaded installers.
     */
    public static String getDownloadDir() {
        return dir("download");
    }

    /**
     * Camera shots and saved pictures.
     */
    public static String getImageDir() {
        return dir("image");
    }

    /**
     * This and the next two getters are other names for the image folder; all three return exactly
     * what getImageDir returns.
     */
    public static String getImageDirectory() {
        return getImageDir();
    }

    public static String getPhotoDir() {
        return getImageDir();
    }

    public static String getPictureDir() {
        return getImageDir();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        // listFiles returns null for a plain file, so a file skips the loop. Children are deleted
        // first because a folder can only be deleted once it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * Copies in 8 KB chunks and creates or overwrites the target. The nested finally blocks close
     * the output before the input, and the input is still closed when opening the target throws.
     */
    public static void copyFile(File source, File target) throws IOException {
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
