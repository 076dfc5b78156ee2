/*
 * Calls the StorageUtils cache, download and image path getters once and discards what they
 * return, so only their side effects count.
 */
package com.solmeren.merchant.util;

/**
 * Start-up work of the app's main process: its folders are made before any screen writes to
 * them.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init() {
        StorageUtils.getCachePath();
        StorageUtils.getDownloadDir();
        StorageUtils.getImageDir();
    }
}
