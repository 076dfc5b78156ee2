/*
 * Holds one shared OkHttpClient. initClient must build it before getClient is called, because
 * getClient throws IllegalStateException until then.
 */
package com.solmeren.library.net;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public class OkHttpHelper {
    
    private static OkHttpClient client;
    
    public static OkHttpClient getClient() {
        if (client == null) {
            throw new IllegalStateException("okHttpClient is not init");
        }
        return client;
    }
    
    /**
     * Each call replaces the client; ApiClient keeps whatever client it derived at construction.
     */
    public static void initClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs the request and response lines only, without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 60 second timeouts
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.addInterceptor(httpLoggingInterceptor);
        builder.retryOnConnectionFailure(true);
        client = builder.build();
    }
}
