/*
 * Callback that receives a single yes-or-no answer to a permission check.
 */
package com.solmeren.library.e;

public interface PermissionCheckListener {
    void onResult(boolean granted);
}
