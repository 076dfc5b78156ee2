/*
 * Holds one ZpyComponent for the whole process: init builds it once with a new AppModule and
 * returns that same component on every later call, and getInstance throws a RuntimeException until
 * init has run.
 */
package com.solmeren.merchant.di;

import android.app.Application;

public class ComponentHolder {
    private static ZpyComponent instance;

    public static ZpyComponent getInstance(){
        if(instance == null){
            throw new RuntimeException("ZpyComponent hasn't been init, please check it");
        }
        return instance;
    }

    public static ZpyComponent init(Application application){
        if(instance == null){
            instance = DaggerZpyComponent.builder()
                    .appModule(new AppModule())
                    .build();
        }
        return instance;
    }
}
