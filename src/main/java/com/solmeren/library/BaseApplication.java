/*
 * Base Application that keeps the application context in a static field. On start it loads the
 * saved "test" flag into ApiConfig.debugMode, false when the key was never stored, and then
 * switches the environment.
 */
package com.solmeren.library;

import androidx.multidex.MultiDexApplication;

import android.content.Context;
import android.content.SharedPreferences;

import com.solmeren.library.net.OkHttpHelper;
import com.solmeren.library.util.ApiConfig;

public abstract class BaseApplication extends MultiDexApplication {
    
    private static Context context;
    
    public static Context getAppContext() {
        return context;
    }
    
    /**
     * Call this before ApiClient is first used. ApiClient's constructor calls
     * OkHttpHelper.getClient, which throws until initClient has run.
     */
    protected void initNetwork() {
        OkHttpHelper.initClient();
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        
        SharedPreferences sharedPreferences = getSharedPreferences("enviroment", Context.MODE_PRIVATE);
        ApiConfig.debugMode = sharedPreferences.getBoolean("test", false);
        
        ApiConfig.switchEnvironment();
    }
}
