package com.solmeren.library.net;

import android.util.LruCache;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.Logger2;
import com.solmeren.library.util.ToastUtils;

import g.a0;
import g.c0;
import g.u;
import g.x;

import j.l;

import java.io.IOException;

/**
 * Eager singleton built from OkHttpHelper's shared client. OkHttpHelper.initClient must run before
 * this class is first used, or the constructor throws IllegalStateException.
 */
public class ApiClient {
    
    private static ApiClient instance = new ApiClient();
    
    private l retrofit;
    
    private LruCache<String, Object> cache;
    
    private ApiClient() {
        Logger2.debug("Ironman", "init");
        boolean https = ApiConfig.storeBaseUrl.contains("https");
        x.b_2 builder = OkHttpHelper.getClient().p();
        
        // adds the common headers and, unless the path is excluded, the bearer token
        builder.a(new u() {
            
            @Override
            public c0 a(u.a_2 chain) throws IOException {
                a0 request = chain.d();

                boolean network = true;
                // Matching is a substring test on the full request URL. Excluded paths skip the
                // connectivity check.
                for (String url : ApiConfig.excludePaths) {
                    if (-1 != request.g().toString().indexOf(url)) {
                        network = false;
                        break;
                    }
                }
                // Being offline only shows a toast; the request still goes ahead.
                if (network && !DeviceUtils.isNetworkAvailable()) {
                    ToastUtils.show("请检查网络！");
                }

                boolean auth = true;
                // Uses the same substring match. A matching URL is sent without an Authorization
                // header.
                for (String url : ApiConfig.noAuthPaths) {
                    if (-1 != request.g().toString().indexOf(url)) {
                        auth = false;
                        break;
                    }
                }

                a0.a_2 builder1 = request.f();

                builder1.a("Content-Type", "application/json;charset=UTF-8");
                builder1.a("From", "android");

                if (auth) {
                    // ApiConfig.userName is read on every request, so a change applies to later
                    // requests without rebuilding the client.
                    builder1.a("Authorization", "bearer " + ApiConfig.userName);
                }
                builder1.a(request.e(), request.a());

                a0 newRequest = builder1.a();
                return chain.a(newRequest);
            }
        });
        
        x client = builder.a();
        
        l.b_2 builder1 = new l.b_2();
        builder1.a(ApiConfig.storeBaseUrl);
        builder1.a(client);
        builder1.a(j.o.a.e_2.a());
        builder1.a(GsonConverterFactory.create());
        retrofit = builder1.a();
        // Service proxies are cached by class name. With capacity Integer.MAX_VALUE and LruCache's
        // default size of 1 per entry, nothing is evicted in practice.
        cache = new LruCache<>(Integer.MAX_VALUE);
    }
    
    public static ApiClient getInstance() {
        return instance;
    }
    
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> serviceClass) {
        String key = serviceClass.getName();
        Object service = cache.get(key);
        if (service == null) {
            service = retrofit.a(serviceClass);
            cache.put(key, service);
        }
        return (T) service;
    }
    
    /**
     * A new FileDownloader is created on every call and returned after its download has been
     * started.
     */
    public FileDownloader download(String url, String filepath, FileDownloader.DownloadListener listener) {
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.download(url, filepath, listener);
        return fileDownloader;
    }
}
