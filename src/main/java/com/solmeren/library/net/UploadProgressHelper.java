/*
 * Wraps an OkHttp RequestBody so the bytes written during upload are counted and passed, with the
 * total length, to the helper's ProgressNotifier. ProgressRequestBody takes its length and type
 * from the wrapped body. Its writeTo routes the delegate's output through a counting
 * ForwardingSink and flushes it. Each body keeps an owner link to the helper that built it and
 * reads the notifier from there on every write.
 */
package com.solmeren.library.net;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

public class UploadProgressHelper {
    private ProgressNotifier notifier;

    private class ProgressNotifier implements Callback {

        public void notifyProgress(long consumed, long total) {

        }
        @Override
        public void onFailure(final Call call, final IOException e) {

        }

        @Override
        public void onResponse(final Call call, final Response response) {

        }
    }

    public class ProgressRequestBody extends RequestBody {
        private RequestBody delegate;
        private BufferedSink bufferedSink;
        UploadProgressHelper owner;

        public ProgressRequestBody(RequestBody delegate) {
            this.delegate = delegate;
            this.owner = UploadProgressHelper.this;
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The sink passed in must also be a Sink for this cast to work.
            bufferedSink = Okio.buffer(wrapSink((Sink)sink));
            delegate.writeTo(bufferedSink);
            // Flushing pushes the last buffered bytes through the counting sink before writeTo
            // returns, so the final report reaches the full length.
            bufferedSink.flush();
        }

        public void writeToWithProgress(BufferedSink sink) throws IOException {
            bufferedSink = Okio.buffer(new ForwardingSink(sink){
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                }
            });
            delegate.writeTo(bufferedSink);
            bufferedSink.flush();
        }


        private Sink wrapSink(Sink sink) {
            return new ForwardingSink(sink) {
                // Fresh counters for each writeTo, so a body that is written twice counts from
                // zero each time.
                long bytesWritten = 0L;
                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // The length is queried on the first write and kept; a reported 0 is asked for
                    // again on later writes. Example: a 3000-byte body written as 2048 and then
                    // 952 bytes reports 2048/3000, then 3000/3000.
                    if (contentLength == 0) {
                        contentLength = ProgressRequestBody.this.contentLength();
                    }

                    bytesWritten += byteCount;
                    // owner is the helper that built this body.
                    if (owner.notifier != null) {
                        owner.notifier.notifyProgress(bytesWritten, contentLength);
                    }
                }
            };
        }
    }
}
