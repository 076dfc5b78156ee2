/*
 * Appends timestamped log lines to one of two fixed files on external storage, switching between
 * them so disk use stays bounded. postLog does nothing unless ApiConfig.logLevel is 1. Otherwise
 * it queues a task on a single background HandlerThread, so writes run off the caller's thread in
 * the order they were posted. Each task first lets selectLogFile choose or rotate the target file,
 * then writeToFile opens it, appends the line and closes it.
 */
package com.solmeren.library.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 把日志写入到文件
 */

public final class FileLogger {

    private FileLogger() {

    }

    private static String logFilePath;

    static void checkLogFile() {

        selectLogFile();
    }

    private static Handler handler;

    /**
     * Double-checked creation of the background thread and its Handler, so the thread is started
     * only once.
     */
    private static void initHandler() {

        if (handler == null) {

            synchronized (FileLogger.class) {

                if (handler == null) {

                    HandlerThread thread = new HandlerThread("loc_log");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
    }

    public static synchronized void postLog(
            final String tag, final String message) {
        if(ApiConfig.logLevel==1)
        {
            // Empty or null messages are dropped; a null or empty tag is written as "LogPrinter".
            if (!TextUtils.isEmpty(message)) {
                initHandler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        checkLogFile();
                        FileLogger.writeToFile(TextUtils.isEmpty(tag) ? "LogPrinter" : tag, message);
                    }
                });
            }
        }
    }


    private static void deleteFile(String filePath) {

        File file = new File(filePath);
        if (!file.exists())
            return;
        try {
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the first call it picks the smaller of the two files; if both are missing, both sizes
     * read as 0 and the second file is chosen. Later, once the current file passes 20 MB
     * (1024*1024*20 = 20971520 bytes), the other file is deleted and becomes the target. So at
     * most one full file plus the current one exist.
     */
    private static void selectLogFile() {

        if (TextUtils.isEmpty(logFilePath)) {

            int size1 = getFileSize("/sdcard/autoparts1.log");
            int size2 = getFileSize("/sdcard/autoparts2.log");

            logFilePath = size1 < size2 ? "/sdcard/autoparts1.log" : "/sdcard/autoparts2.log";

        } else {

            if (getFileSize(logFilePath) > 1024 * 1024 * 20) {

                boolean file1 = "/sdcard/autoparts1.log".equals(logFilePath);

                deleteFile(file1 ? "/sdcard/autoparts2.log" : "/sdcard/autoparts1.log");

                logFilePath = file1 ? "/sdcard/autoparts2.log" : "/sdcard/autoparts1.log";
            }
        }
    }


    /**
     * Opens the file in append mode for every line, creating it if needed; any failure is printed
     * and that line is lost.
     */
    private static void writeToFile(String tag, String message) {

        BufferedWriter bufferedWriter = null;
        try {
            File fout = new File(logFilePath);

            if (!fout.exists()) {
                fout.createNewFile();
            }

            bufferedWriter = new BufferedWriter(new FileWriter(fout, true));

            // Line format: timestamp with milliseconds, " : ", tag, " : ", message.
            bufferedWriter.append(DateUtils.formatMillis(System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss SSS")).append(" : ").append(tag)
                    .append(" : ").append(message);

            bufferedWriter.newLine();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Takes available() on a fresh stream as the size; a missing or unreadable file counts as 0.
     */
    private static int getFileSize(String filePath) {

        FileInputStream fis = null;

        try {
            fis = new FileInputStream(filePath);
            return fis.available();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;

        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
