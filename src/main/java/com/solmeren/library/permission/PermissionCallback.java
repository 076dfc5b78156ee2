package com.solmeren.library.permission;

import com.solmeren.library.e.PermissionCheckListener;

/**
 * The granted-or-not callback of a permission request under the name the stock editors use; it is
 * a PermissionCheckListener, so BaseActivity's permission requests take it as it is.
 */
public interface PermissionCallback extends PermissionCheckListener {
}
