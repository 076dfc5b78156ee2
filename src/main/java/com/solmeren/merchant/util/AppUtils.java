/*
 * Stateless static helpers with no shared fields, so they can be called in any order from any
 * screen. The three version methods each read the installed package through packageInfo, which
 * gives null when the package is not found, and each turns that null into a fallback.
 * compressImage samples and re-encodes an image into the StorageUtils cache folder. restartApp
 * launches the new task before it ends the process.
 */
package com.solmeren.merchant.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Process;

import com.solmeren.library.util.DateUtils;
import com.solmeren.library.util.NumberFormatUtils;
import com.solmeren.library.util.ScreenAdapter;
import com.solmeren.library.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * Small app-wide helpers: prices, part-number matching, version, clipboard, dialling, image
 * compression and restarting the app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Two decimals after the yuan sign: 12.5 gives "￥12.50".
     */
    public static String formatPrice(float price) {
        return "￥" + NumberFormatUtils.formatNumber(price, 2, null);
    }

    /**
     * True when the text parses as a float; false for null.
     */
    public static boolean isFloat(String text) {
        if (text == null) return false;
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Compares two part numbers with all round, square and full-width brackets taken out, so
     * "(12)" matches "12". A null on either side never matches.
     */
    public static boolean isSameIgnoringBrackets(String a, String b) {
        if (a == null || b == null) return false;
        return stripBrackets(a).equals(stripBrackets(b));
    }

    private static String stripBrackets(String s) {
        // The class holds ASCII round and square brackets plus full-width round and 【】 brackets;
        // they are removed anywhere in the text, so "A(1)B" also matches "A1B".
        return s.replaceAll("[()\\[\\]（）【】]", "");
    }

    /**
     * Time left until a "yyyy-MM-dd HH:mm:ss" moment, as "2天3小时5分", "3小时5分" or "5分";
     * "已过期" once it has passed or when the text does not parse.
     */
    public static String timeUntil(String time) {
        Date end = time == null ? null : DateUtils.parseDateTime(time);
        // A null or unparsable time leaves left at 0, which the next line reports as expired.
        long left = end == null ? 0 : end.getTime() - System.currentTimeMillis();
        if (left <= 0) return "已过期";
        // Seconds are cut off: 3065 minutes (183,900,000 ms) gives days 3065/1440 = 2, hours
        // 3065/60 % 24 = 3 and minutes 3065 % 60 = 5, read as "2天3小时5分".
        long minutes = left / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        minutes = minutes % 60;
        if (days > 0) return days + "天" + hours + "小时" + minutes + "分";
        if (hours > 0) return hours + "小时" + minutes + "分";
        // Under a minute left gives "0分", not "已过期".
        return minutes + "分";
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenAdapter.getStatusBarHeight(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package or missing version name both give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The version name and code together, e.g. "1.2.0_12", so that a new build of the same
     * version name reads as another version.
     */
    public static String getVersionNameWithCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package gives "_0".
        return getVersionName(context) + "_" + (info == null ? 0 : info.versionCode);
    }

    /**
     * True when versionCode is newer than the installed build's.
     */
    public static boolean needsUpdate(Context context, int versionCode) {
        PackageInfo info = packageInfo(context);
        // When the installed package cannot be read, this is never true.
        return info != null && versionCode > info.versionCode;
    }

    public static void copyToClipboardWithToast(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show("已复制：" + text);
    }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because context may not be an Activity, and starting an activity from outside one
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void killApp() {
        Process.killProcess(Process.myPid());
    }

    /**
     * Starts cls as the only activity of a new task, then ends this process.
     */
    public static void restartApp(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TASK empties any existing task, so cls becomes its only activity; startActivity
        // must come before killApp, or nothing would be launched.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        killApp();
    }

    public static String compressImage(String path, String name) {
        // 2097152 is 2 × 1024 × 1024 bytes.
        return compressImage(path, name, 2097152);
    }

    /**
     * Writes the image at path as a JPEG named name in the cache folder, at most 1920 pixels on its
     * longer side and, lowering the quality step by step, at most maxBytes where it can. Returns the
     * new file's path, or path itself when the image cannot be read or written.
     */
    public static String compressImage(String path, String name, int maxBytes) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the width and height, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // Doubles until the longer side fits: 4000×3000 gives 4000 > 1920, then 2000 > 1920,
            // then 1000, so sample is 4. If the bounds read fails, the sizes are negative and
            // sample stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1920) {
                sample *= 2;
            }
            // Fresh options so inJustDecodeBounds is false and pixels are really decoded.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) return path;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Tries 90, 80 and so on down to 10; at 10 it stops even if the output is still above
            // maxBytes.
            while (out.size() > maxBytes && quality > 10) {
                quality -= 10;
                // Clears the earlier encoding so out holds only the current attempt.
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // An existing cache file of the same name is overwritten.
            File file = new File(StorageUtils.getCachePath(), name);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                out.writeTo(fos);
            } finally {
                // The stream is closed even when the write throws; that exception then reaches the
                // catch below.
                fos.close();
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the caller gets the input path back unchanged.
            return path;
        }
    }
}
