/*
 * Requests Android runtime permissions from an Activity and routes the outcomes to
 * PermissionListener objects through one shared instance. requestPermissions registers the
 * listener, reports names that are already granted or unknown to the platform right away, and asks
 * the system only for the rest. It records those in pendingPermissions, so a later request for the
 * same name waits on the first. Outcomes of a system request reach listeners only through
 * onRequestPermissionsResult, which drops finished listeners and clears the answered names. Known
 * names are the Manifest.permission constants, read once at construction.
 */
package com.solmeren.library.e;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * PermissionManager class for all the permission operation
 */
public class PermissionManager {
    private static final String TAG = "c";
    private static PermissionManager instance;
    private final Set<String> pendingPermissions = new HashSet<>(1); //待处理的权限项
    private final Set<String> systemPermissions = new HashSet<>(1);  //系统中存在的所有权限项
    /**
     * Listeners are held until removeListener or a result pass finishes them, so an anonymous
     * listener still gets its result.
     */
    private final List<PermissionListener> listeners = new ArrayList<>(1);

    private PermissionManager() {
        loadSystemPermissions();
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    private synchronized void loadSystemPermissions() {
        // For static fields the argument to get is ignored, so each value is the constant's
        // permission string.
        Field[] fields = Manifest.permission.class.getFields();
        for (Field field : fields) {
            String key = null;
            try {
                key = (String) field.get("");
            } catch (IllegalAccessException | IllegalArgumentException e) {
                Log.e(TAG, "Could not access field", e);
            }

            systemPermissions.add(key);
        }
    }

    /**
     * Sorts names three ways: granted names and names outside systemPermissions go to the listener
     * at once, names awaiting an earlier system request are left to that result, and only the rest
     * are returned for a new request. The return values of dispatchResult are ignored here.
     */
    private List<String> filterUngranted(Activity activity, String[] permissions, PermissionListener listener) {
        List<String> ungranted = new ArrayList<>(permissions.length);
        for(String permission : permissions) {
            if (systemPermissions.contains(permission)) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    if (listener != null) {
                        listener.dispatchResult(permission, PermissionState.GRANTED);
                    }
                } else if (!pendingPermissions.contains(permission)){
                    ungranted.add(permission);
                }
            } else {
                if (listener != null) {
                    listener.dispatchResult(permission, PermissionState.NOT_FOUND);
                }
            }
        }
        return ungranted;
    }

    /**
     * A null listener is not tracked, so its request still goes to the system but no one hears the
     * outcome.
     */
    private synchronized void registerListener(String[] permissions, PermissionListener listener) {
        if (listener == null) {
            return;
        }
        listener.addPending(permissions);
        listeners.add(listener);
    }

    /**
     * Used below API 23, where permissions are granted at install time, so each name is reported
     * at once from checkSelfPermission.
     */
    private void notifyExistingStatus(Activity activity, String[] permissions, PermissionListener listener) {
        for(String permission : permissions) {
            if (listener != null) {
                if (!systemPermissions.contains(permission)) {
                    listener.dispatchResult(permission, PermissionState.NOT_FOUND);
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    listener.dispatchResult(permission, PermissionState.DENIED);
                } else {
                    listener.dispatchResult(permission, PermissionState.GRANTED);
                }
            }
        }
    }
    /**
     * Compares by identity, so every entry of this exact instance is removed and an equal but
     * different object stays.
     */
    private synchronized void removeListener(PermissionListener listener) {
        Iterator<PermissionListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == listener) {
                iterator.remove();
            }
        }
    }

    /**
     * 当已经发出权限授权请求，但尚未回调返回结果时，通过回调会正确返回。但如果在后台直接调用hasPermission，会因为权限
     * 这里的设计还不完美，应该在检查权限时，查询权限状态，如果还在等待则进行排队等待
     */
    public synchronized boolean hasPermission(Context context, String permission) {
        // A null context gives false; a name outside systemPermissions counts as granted.
        return context != null && (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED || !systemPermissions.contains(permission));
    }
    public synchronized void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        if (activity == null) {
            return;
        }
        // Registered before filtering so that the synchronous GRANTED dispatches below see the
        // full pending set.
        registerListener(permissions, listener);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            notifyExistingStatus(activity, permissions, listener);
        } else {
            List<String> ungranted = filterUngranted(activity, permissions, listener);
            if (ungranted.isEmpty()) {
                // Unless an earlier request still holds some of these names, everything was settled
                // synchronously, so the listener is no longer needed.
                if (Collections.disjoint(pendingPermissions, Arrays.asList(permissions))) {
                    removeListener(listener);
                }
            } else {
                String[] grantRequestPermissions = new String[ungranted.size()];
                ungranted.toArray(grantRequestPermissions);
                pendingPermissions.addAll(ungranted);
                // Every request uses request code 1.
                ActivityCompat.requestPermissions(activity, grantRequestPermissions, 1);
            }
        }
    }

    public synchronized void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Only the first min(permissions.length, grantResults.length) pairs are used, so a shorter
        // array is never indexed past its end.
        int length = permissions.length;
        if (grantResults.length < length) {
            length = grantResults.length;
        }
        Iterator<PermissionListener> iterator = listeners.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            PermissionListener listener = iterator.next();

            // A listener is removed once a result finishes it. break stops further results from
            // reaching it. When length is 0, nothing is removed.
            for(int i = 0; i < length; i++) {
                // Example: a listener pending {CAMERA, AUDIO} gets CAMERA granted, which leaves
                // {AUDIO} and returns false. AUDIO is then denied while pending, so onDenied is
                // posted and the listener is removed.
                if (listener.handlePermissionResult(permissions[i], grantResults[i])) {
                    iterator.remove();
                    break;
                }
            }
        }
        // Cleared only after all listeners have seen the results, so these names can be requested
        // from the system again.
        for(int j = 0; j < length; j++) {
            pendingPermissions.remove(permissions[j]);
        }
    }
}
