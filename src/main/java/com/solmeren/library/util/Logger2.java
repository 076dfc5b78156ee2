/*
 * Writes messages to Logcat, dropping those below a fixed minimum priority. log uses the caller's
 * file name as the tag when none is given, prefixes the caller's file, line and method, and splits
 * any message over 4000 UTF-8 bytes into several Logcat entries. The public methods only choose
 * the priority: debug 2, info 3, error 5.
 */
package com.solmeren.library.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * 日志打印，过长的消息分段输出
 *
 */
public final class Logger2 {

    private Logger2() {
    }

    /**
     * 只有大于等于这个日志级别的，才会被打印
     * （1 verbose，2 debug，3 info，4 warn，5 error，6 assert）
     */
    private static int logLevel = 2;

    // 如果用户没有指定tag，则就用调用类的文件名作为tag

    //用户指定的tag信息，调用方法名，文件名，行号，需要打印的message消息
    public static void debug(String tag, String message) {

        log(2, tag, message, null);

    }

    public static void error(String tag, String message) {

        log(5, tag, message, null);
    }

    public static void info(String tag, String message) {

        log(3, tag, message, null);
    }


    /**
     * Logs at error priority with the calling file name as the tag; arrays are printed element by
     * element.
     */
    public static void errorObject(Object obj) {

        log(5, null, toText(obj), null);
    }

    /**
     * 按日志级别输出到 Logcat
     */
    private static void printLog(int priority, String tag, String msg, Throwable throwable) {

        switch (priority) {

            case 1:
                Log.v(tag, msg, throwable);
                break;

            case 2:
                Log.d(tag, msg, throwable);
                break;

            case 3:
                Log.i(tag, msg, throwable);
                break;

            case 4:
                Log.w(tag, msg, throwable);
                break;

            case 5:
                Log.e(tag, msg, throwable);
                break;


            case 6:
                Log.wtf(tag, msg, throwable);
                break;

            default:
                break;
        }
    }

    private static void log(int priority, String tag, String message, Throwable throwable) {

        // The minimum is 2, so only verbose (1) is dropped; the caller lookup runs only for
        // messages that pass this check.
        if (priority >= logLevel) {

            StackTraceElement sElement = findCallerElement();
            String realTag = isNullOrEmpty(tag) ? sElement.getFileName() : tag;
            String realMsg = buildMessage(sElement, message);
            try {

                byte[] bytes = realMsg.getBytes("UTF-8");
                int len = bytes.length;
                if (len <= 4000) {
                    printLog(priority, realTag, realMsg, throwable);
                } else {

                    // Chunks by byte offset: a 9000-byte message prints as 4000, 4000 and 1000
                    // bytes, and each chunk is decoded back to text separately.
                    int offset = 0;
                    do {
                        int n = Math.min(len - offset, 4000);
                        printLog(priority, realTag, new String(bytes, offset, n, "utf-8"), throwable);
                        offset += 4000;

                    } while (offset < len);
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private static String toText(Object obj) {

        if (obj == null) {

            return "Empty/obj is null";
        }

        // Wrapping the array in an Object[] lets deepToString handle primitive and nested arrays
        // alike. The outer brackets are then cut off, so int[]{1, 2} gives "[[1, 2]]" and then
        // "[1, 2]".
        if (obj.getClass().isArray()) {

            String text = Arrays.deepToString(new Object[]{obj});
            return text.substring(1, text.length() - 1);
        }

        return obj.toString();
    }

    /**
     * 获取调用者的栈元素
     */
    private static StackTraceElement findCallerElement() {

        // Scans from the oldest frame toward the newest and stops at the first Logger2 frame it
        // meets, which is the public method the caller used. The next element, one level older, is
        // the caller. Returns null if no Logger2 frame is found.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int size = elements.length;
        for (int i = size; i >= 0; i--) {

            StackTraceElement stackTraceElement = elements[i - 1];
            String name = Logger2.class.getName();
            if (name.equals(stackTraceElement.getClassName())) {

                //上一个栈元素
                return elements[i];
            }
        }

        return null;
    }

    /**
     * Produces output in the form "[(Main.java:42)#onCreate]message"; without a stack element only
     * the message remains.
     */
    private static String buildMessage(StackTraceElement sElement, String msg) {

        StringBuilder sb = new StringBuilder();
        if (sElement != null) {

            sb.append("[(");
            sb.append(sElement.getFileName());
            sb.append(":");
            sb.append(sElement.getLineNumber());
            sb.append(")#");
            sb.append(sElement.getMethodName());
            sb.append("]");
        }
        sb.append(msg);

        return sb.toString();
    }

    private static boolean isNullOrEmpty(String text) {

        return text == null || text.length() == 0;
    }
}
