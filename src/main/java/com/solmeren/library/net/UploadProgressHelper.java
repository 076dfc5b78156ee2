package com.solmeren.library.net;

import g.b0;
import g.c0;
import g.v;

import h.l;
import h.r;

import java.io.IOException;

public class UploadProgressHelper {
    private ProgressNotifier notifier;

    private class ProgressNotifier implements g.f_2 {

        public void notifyProgress(long consumed, long total) {

        }
        @Override
        public void onFailure(final g.e_2 call, final IOException e) {

        }

        @Override
        public void onResponse(final g.e_2 call, final c0 response) {

        }
    }

    /**
     * The wrapped body supplies length and type. Writes made by the wrapped body pass through a
     * sink that counts bytes.
     */
    public class ProgressRequestBody extends b0 {
        private b0 delegate;
        private h.d_2 bufferedSink;
        UploadProgressHelper owner;
        @Override
        public long a() throws IOException {
            return delegate.a();
        }

        @Override
        public v b() {
            return delegate.b();
        }

        @Override
        public void a(h.d_2 sink) throws IOException {
            // The sink passed in must also be an h.r for this cast to work.
            bufferedSink = l.a(wrapSink((r)sink));
            delegate.a(bufferedSink);
            // Flushing pushes the buffered bytes through the counting sink before returning.
            bufferedSink.flush();
        }

        public void writeToWithProgress(h.d_2 sink) throws IOException {
            bufferedSink = l.a(new h.g_2(sink){
                @Override
                public void b(h.c_2 source, long byteCount) throws IOException {
                    super.b(source, byteCount);
                }
            });
            delegate.a(bufferedSink);
            bufferedSink.flush();
        }


        private r wrapSink(r sink) {
            return new h.g_2(sink) {
                long bytesWritten = 0L;
                long contentLength = 0L;

                @Override
                public void b(h.c_2 source, long byteCount) throws IOException {
                    super.b(source, byteCount);
                    // The length is fetched on the first write and cached. While it is 0 it is
                    // fetched again on each write.
                    if (contentLength == 0) {
                        contentLength = ProgressRequestBody.this.a();
                    }

                    // Writes of 8192 and 2048 bytes report 8192, then 10240, against the cached
                    // total.
                    bytesWritten += byteCount;
                    // owner is dereferenced on every write, so it must be set before the body is
                    // written.
                    if (owner.notifier != null) {
                        owner.notifier.notifyProgress(bytesWritten, contentLength);
                    }
                }
            };
        }
    }
}
