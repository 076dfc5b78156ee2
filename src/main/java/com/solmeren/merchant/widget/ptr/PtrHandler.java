/*
 * Single callback for a PtrFrame whose pull passed the threshold; it receives that frame so
 * refreshComplete can be called on it.
 */
package com.solmeren.merchant.widget.ptr;

/**
 * Told when the user has pulled a PtrFrame down far enough to refresh. The frame keeps showing
 * that it refreshes until refreshComplete is called.
 */
public interface PtrHandler {
    void onRefresh(PtrFrame frame);
}
