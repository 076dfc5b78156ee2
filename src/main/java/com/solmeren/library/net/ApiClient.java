/*
 * Process-wide Retrofit holder. Its constructor derives a client from OkHttpHelper's shared one
 * and adds an interceptor that stamps common headers and a bearer token. It then binds Retrofit to
 * ApiConfig.storeBaseUrl with RxJava call adapters and the local Gson converter. Service
 * interfaces are built once and then reused from a cache keyed by class name.
 */
package com.solmeren.library.net;

import android.util.LruCache;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.util.Logger2;
import com.solmeren.library.util.ToastUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import java.io.IOException;

public class ApiClient {
    
    /**
     * Built when the class first loads, so OkHttpHelper.initClient must already have run.
     * ApiConfig.storeBaseUrl is read only at that moment, so later environment switches do not
     * change this instance's base URL.
     */
    private static ApiClient instance = new ApiClient();
    
    private Retrofit retrofit;
    
    private LruCache<String, Object> cache;
    
    private ApiClient() {
        Logger2.debug("Ironman", "init");
        boolean https = ApiConfig.storeBaseUrl.contains("https");
        OkHttpClient.Builder builder = OkHttpHelper.getClient().newBuilder();
        
        // adds the common headers and, unless the path is excluded, the bearer token
        builder.addInterceptor(new Interceptor() {
            
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();

                boolean network = true;
                // A plain substring test on the whole URL string, so an entry such as "/login"
                // matches any URL that contains it, host and query included.
                for (String url : ApiConfig.excludePaths) {
                    if (-1 != request.url().toString().indexOf(url)) {
                        network = false;
                        break;
                    }
                }
                // Only a toast: the request still proceeds either way.
                if (network && !DeviceUtils.isNetworkAvailable()) {
                    ToastUtils.show("请检查网络！");
                }

                boolean auth = true;
                for (String url : ApiConfig.noAuthPaths) {
                    if (-1 != request.url().toString().indexOf(url)) {
                        auth = false;
                        break;
                    }
                }

                Request.Builder builder1 = request.newBuilder();

                // addHeader appends, so a header of the same name already on the request is kept
                // alongside these.
                builder1.addHeader("Content-Type", "application/json;charset=UTF-8");
                builder1.addHeader("From", "android");

                if (auth) {
                    // ApiConfig.token is read on every request, so a change applies to later
                    // requests without rebuilding the client.
                    builder1.addHeader("Authorization", "bearer " + ApiConfig.token);
                }
                builder1.method(request.method(), request.body());

                Request newRequest = builder1.build();
                return chain.proceed(newRequest);
            }
        });
        
        OkHttpClient client = builder.build();
        
        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl(ApiConfig.storeBaseUrl);
        builder1.client(client);
        builder1.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder1.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder1.build();
        // LruCache counts each entry as size 1 by default, so a MAX_VALUE limit means services are
        // never evicted in practice.
        cache = new LruCache<>(Integer.MAX_VALUE);
    }
    
    public static ApiClient getInstance() {
        return instance;
    }
    
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> serviceClass) {
        String key = serviceClass.getName();
        Object service = cache.get(key);
        // The first request for a class builds the Retrofit proxy; later requests return the
        // cached instance.
        if (service == null) {
            service = retrofit.create(serviceClass);
            cache.put(key, service);
        }
        return (T) service;
    }
    
    public FileDownloader download(String url, String filepath, FileDownloader.DownloadListener listener) {
        // A new FileDownloader is made per call and returned, so the caller keeps a handle on that
        // download.
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.download(url, filepath, listener);
        return fileDownloader;
    }
}
