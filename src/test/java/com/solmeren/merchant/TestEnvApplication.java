/*
 * Sets the stored "test" flag in the "enviroment" preferences before MainApplication.onCreate
 * reads it. It then empties FileProvider's static root cache, so each test's roots are looked up
 * afresh.
 */
package com.solmeren.merchant;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app as it starts after AdminActivity chose the test environment: the stored "test" flag is
 * in place before MainApplication.onCreate reads it, as after the restart that AdminActivity asks
 * for; a choice already stored stays. The test environment's hosts point at the stand-in server (stubs/hosts).
 */
public class TestEnvApplication extends MainApplication {
    @Override
    public void onCreate() {
        SharedPreferences preferences = getSharedPreferences("enviroment", Context.MODE_PRIVATE);
        if (!preferences.contains("test")) {
            // commit() writes synchronously, unlike apply(), so the flag is stored before
            // super.onCreate reads it.
            preferences.edit().putBoolean("test", true).commit();
        }
        super.onCreate();
        // each test starts a new process: FileProvider's roots, kept per authority, are this test's folders
        try {
            // sCache is a private static map; if the field is missing, the error becomes an
            // IllegalStateException and the app fails to start.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
