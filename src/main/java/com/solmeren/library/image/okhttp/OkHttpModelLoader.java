/*
 * Plugs an OkHttp call factory into Glide's loading of GlideUrl models as input streams. The
 * Factory holds a client, either one passed in or a process-wide one fetched once from
 * OkHttpHelper, and build hands that client to each new loader. Each loader wraps every request in
 * an OkHttpStreamFetcher, which performs the HTTP call with that client.
 */
package com.solmeren.library.image.okhttp;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.solmeren.library.net.OkHttpHelper;

import java.io.InputStream;

public class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {

    private final okhttp3.Call.Factory client;

    public OkHttpModelLoader(okhttp3.Call.Factory client) {
        this.client = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The GlideUrl itself becomes the cache key, and width, height and options are not used,
        // so they affect neither the key nor the fetch.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Claims every GlideUrl it is asked about, whatever its URL.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private static volatile okhttp3.Call.Factory sharedClient;
        private final okhttp3.Call.Factory client;

        public Factory() {
            this(getSharedClient());
        }

        private static okhttp3.Call.Factory getSharedClient() {
            // Double-checked locking on the volatile field means the first Factory built with no
            // argument asks OkHttpHelper once, and later ones reuse that same client.
            if (sharedClient == null) {
                synchronized (OkHttpModelLoader.Factory.class) {
                    if (sharedClient == null) {
                        sharedClient = OkHttpHelper.getClient();
                    }
                }
            }
            return sharedClient;
        }

        public Factory(okhttp3.Call.Factory client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpModelLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
