package com.solmeren.library.image.okhttp;

import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.p.g_2;
import com.bumptech.glide.load.p.n;
import com.bumptech.glide.load.p.o;
import com.bumptech.glide.load.p.r;
import com.solmeren.library.net.OkHttpHelper;

import java.io.InputStream;

public class OkHttpModelLoader implements n<g_2, InputStream> {

    private final g.e_2.a_2 client;

    public OkHttpModelLoader(g.e_2.a_2 client) {
        this.client = client;
    }

    @Override
    public n.a_2<InputStream> a(g_2 model, int width, int height, i_2 options) {
        return new n.a_2<>(model, new com.bumptech.glide.integration.okhttp3.b_2(client, model));
    }

    @Override
    public boolean a(g_2 model) {
        // Accepts every model of this type without checking it.
        return true;
    }

    public static class Factory implements o<g_2, InputStream> {

        /**
         * volatile with double-checked locking, so OkHttpHelper.getClient runs once across threads
         * and readers see the fully set field.
         */
        private static volatile g.e_2.a_2 sharedClient;
        private final g.e_2.a_2 client;

        public Factory() {
            this(getSharedClient());
        }

        private static g.e_2.a_2 getSharedClient() {
            if (sharedClient == null) {
                synchronized (OkHttpModelLoader.Factory.class) {
                    if (sharedClient == null) {
                        sharedClient = OkHttpHelper.getClient();
                    }
                }
            }
            return sharedClient;
        }

        public Factory(g.e_2.a_2 client) {
            this.client = client;
        }

        @Override
        public n<g_2, InputStream> a(r multiFactory) {
            return new OkHttpModelLoader(client);
        }

        /**
         * Nothing to release; the shared client stays for later factories.
         */
        @Override
        public void a() {
            // Do nothing.
        }
    }
}
