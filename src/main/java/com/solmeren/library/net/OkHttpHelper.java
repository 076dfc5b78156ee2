package com.solmeren.library.net;

import g.x;

import java.util.concurrent.TimeUnit;

public class OkHttpHelper {
    
    private static x client;
    
    /**
     * Throws IllegalStateException until initClient has run.
     */
    public static x getClient() {
        if (client == null) {
            throw new IllegalStateException("okHttpClient is not init");
        }
        return client;
    }
    
    /**
     * Each call replaces the shared client. Clients already built from the earlier one keep their
     * own settings.
     */
    public static void initClient() {
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor();
        httpLoggingInterceptor.setLevel(LoggingInterceptor.Level.BASIC);
        
        x.b_2 builder = new x.b_2();
        // 60 second timeouts
        builder.b(60L, TimeUnit.SECONDS);
        builder.c(60L, TimeUnit.SECONDS);
        builder.a(60L, TimeUnit.SECONDS);
        builder.a(httpLoggingInterceptor);
        builder.a(true);
        client = builder.a();
    }
}
