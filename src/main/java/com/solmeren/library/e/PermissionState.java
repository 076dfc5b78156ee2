/*
 * Outcome of one permission check as passed to PermissionListener.dispatchResult.
 */
package com.solmeren.library.e;

/**
 * 内部使用的权限状态
 */
enum  PermissionState{
    GRANTED,
    DENIED,
    NOT_FOUND
}
