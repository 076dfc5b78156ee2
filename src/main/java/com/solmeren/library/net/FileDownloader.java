/*
 * Downloads one URL into a file with OkHttp and reports progress, success, cancellation or error
 * to a DownloadListener on the thread that created the downloader. download checks the URL, takes
 * the last path segment as the file name and builds a client whose network interceptor wraps the
 * response body in ProgressResponseBody. It then enqueues the call with the shared
 * DownloadCallback. That callback copies the body to filePath on OkHttp's thread; the reads pass
 * through the wrapper, which posts progress, and the outcome is posted after the copy. filePath,
 * listener and call are overwritten by each download and read by the callbacks.
 */
package com.solmeren.library.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloader {
    private Handler mainHandler;//用于在创建线程上回调进度等信息
    private Call call;
    private DownloadCallback callback;
    private String filePath = "";//下载后的文件路径
    private DownloadListener listener;

    public interface DownloadListener {
        void onSuccess(String filePath);
        void onProgress(long consumed, long total);
        void onCanceled();
        void onError();
    }

    private class DownloadCallback implements Callback {
        /**
         * Copies the body in 2 KB chunks, replacing any existing file at filePath. Any exception
         * gives false, and both streams are closed either way.
         */
        public boolean writeResponseToFile(Response response) {
            boolean success = false;
            InputStream is = null;
            FileOutputStream fos = null;

            byte[] buff = new byte[2 * 1024];
            // The byte stream reads through the ProgressResponseBody source installed by the
            // interceptor, so progress is posted while the copy runs.
            try {
                is = response.body().byteStream();
                File file = new File(filePath);
                fos = new FileOutputStream(file);
                int len;
                while ((len = is.read(buff)) != -1) {
                    fos.write(buff, 0, len);
                }
                fos.flush();

                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return success;
        }


        @Override
        public void onFailure(Call call, IOException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (FileDownloader.this.call.isCanceled()) {
                        listener.onCanceled();
                    } else {
                        listener.onError();
                    }
                }
            });
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // The body is written only when response.isSuccessful() holds, because && short-circuits. The
            // write runs on this callback's thread, before anything is posted.
            final boolean success = response.isSuccessful() && writeResponseToFile(response);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        listener.onSuccess(filePath);
                    } else if (FileDownloader.this.call.isCanceled()) {
                        listener.onCanceled();
                    } else {
                        listener.onError();
                    }
                }
            });
        }

        /**
         * Called once per read, so the listener may receive many posts. total is whatever
         * responseBody.contentLength() returns, taken afresh each time.
         */
        public void onProgress(final long consumed, final long total) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(consumed, total);
                }
            });
        }
    }

    /**
     * Wraps a response body so reads through source() report cumulative bytes to callback.onProgress.
     * Length and type come from the wrapped body.
     */
    private class ProgressResponseBody extends ResponseBody {
        private ResponseBody responseBody;
        private BufferedSource cachedSource;
        public ProgressResponseBody(ResponseBody responseBody) {
            this.responseBody = responseBody;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                // Running total for this body alone; each wrapped source starts at 0.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    if (callback != null) {
                        // Reported on every read, including the final -1 read. Example: a
                        // 10000-byte body read as 8192 then 1808 bytes reports 8192/10000, then
                        // 10000/10000, then 10000/10000 again at the end. contentLength() is -1
                        // when the length is unknown.
                        callback.onProgress(totalBytesRead, responseBody.contentLength());
                    }
                    return bytesRead;
                }
            };
        }


        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public BufferedSource source() {
            // Built once and reused, so all reads share one buffer and one counter; a new wrapper
            // on each call would restart the count at zero.
            if (cachedSource == null) {
                cachedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return cachedSource;
        }
    }

    public FileDownloader() {
        // Callbacks go to the constructing thread's Looper, so that thread must have one, such as
        // the main thread.
        mainHandler = new Handler((Looper.myLooper()));
        callback = new DownloadCallback();
    }


    public void download(String url, String targetDir, DownloadListener listener) {
        // Rejected input calls onError directly on the caller's thread, not through the handler.
        if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
            listener.onError();
            return;
        }
        String path = url.substring(url.lastIndexOf("//") + 1, url.length());
        String fileName = null;
        if (!TextUtils.isEmpty(path)) {
            fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
        }
        if (TextUtils.isEmpty(targetDir) || TextUtils.isEmpty(fileName)) {
            listener.onError();
            return;
        }

        if (!targetDir.endsWith("/")) {
            targetDir += "/";
        }
        File dir = new File(targetDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }

        filePath = targetDir + fileName;
        this.listener = listener;

        Request.Builder asb =new Request.Builder();
        asb.url(url);
        Request request = asb.build();
        // newBuilder starts from the shared client's settings, so the interceptor added here
        // leaves that client unchanged.
        OkHttpClient.Builder osb = OkHttpHelper.getClient().newBuilder();
        //增加拦截器，这样才能跟踪获取下载进度
        osb.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                Response.Builder builder = response.newBuilder();
                // Swapping the body here makes the Response that reaches onResponse read through
                // ProgressResponseBody.
                builder.body(new ProgressResponseBody(response.body()));

                return builder.build();
            }
        });
        call = osb.build().newCall(request);
        // The call runs on OkHttp's dispatcher threads, so download returns at once.
        call.enqueue(callback);
    }

    public void cancel() {
        // A canceled call ends in onCanceled, unless its body was already fully written.
        if (call != null) {
            if (!call.isCanceled()) {// skip a call that is already canceled
                call.cancel();
            }
        }
    }
}
