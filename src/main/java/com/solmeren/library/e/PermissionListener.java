/*
 * Tracks which requested permission names a caller still awaits and turns incoming results into a
 * final onDenied or onAllGranted. A manager first calls addPending with the requested names, then
 * feeds each outcome to dispatchResult, directly or through handlePermissionResult. A true return
 * means a final callback was posted and this listener needs no more results. Callbacks are posted
 * to the main looper, so they run after dispatchResult returns.
 */
package com.solmeren.library.e;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionListener {

    private static final String tag = "d";
    private final Set<String> pendingPermissions = new HashSet<>(1);
    private Looper looper = Looper.getMainLooper();

    /**
     * Any result other than PERMISSION_GRANTED counts as DENIED.
     */
    protected final synchronized boolean handlePermissionResult(String permission, int result) {
        return result == PackageManager.PERMISSION_GRANTED ? dispatchResult(permission, PermissionState.GRANTED) : dispatchResult(permission, PermissionState.DENIED);
    }

    /**
     * The default true lets an unknown name count as satisfied; an override returning false turns
     * it into onDenied.
     */
    public synchronized boolean onPermissionNotFound(String permission) {
        Log.d(tag, "Permission not found: " + permission);
        return true;
    }

    /**
     * Example: with pending {A, B}, GRANTED A leaves {B} and returns false, then GRANTED B empties
     * the set, posts onAllGranted and returns true. A DENIED for a name that was not pending
     * returns false with no callback.
     */
    protected final synchronized boolean dispatchResult(String permission, PermissionState state) {
        boolean wasPending = this.pendingPermissions.remove(permission);
        if (state == PermissionState.GRANTED) {
            if (pendingPermissions.isEmpty()) {
                new Handler(PermissionListener.this.looper).post(new Runnable(){
                    @Override
                    public void run() {
                        onAllGranted();
                    }
                });
                return true;
            }
        } else if (state == PermissionState.DENIED && wasPending) {
            new Handler(PermissionListener.this.looper).post(new Runnable(){
                @Override
                public void run() {
                    onDenied(permission);
                }
            });
            return true;
        } else if (state == PermissionState.NOT_FOUND) {
            if (!onPermissionNotFound(permission)) {
                new Handler(PermissionListener.this.looper).post(new Runnable(){
                    @Override
                    public void run() {
                        onDenied(permission);
                    }
                });
                return true;
            }

            if (pendingPermissions.isEmpty()) {
                new Handler(PermissionListener.this.looper).post(new Runnable(){
                    @Override
                    public void run() {
                        onAllGranted();
                    }
                });
                return true;
            }
        }

        return false;
    }

    /**
     * Must run before results are dispatched; with an empty set, the first GRANTED would post
     * onAllGranted at once.
     */
    protected final synchronized void addPending(String[] requestedPermissions) {
        Collections.addAll(pendingPermissions, requestedPermissions);
    }



    public abstract void onDenied(String permission);
    public abstract void onAllGranted();
}
