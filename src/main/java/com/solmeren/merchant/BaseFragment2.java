/*
 * Base fragment that turns resume and hide/show changes into a single onVisibilityChanged
 * callback. It runs initData in onCreate, before any view exists, and calls releaseResources after
 * onDestroy.
 */
package com.solmeren.merchant;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 对Fragment的显示隐藏进行了处理
 */
public abstract class BaseFragment2 extends Fragment {

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume reports visible even while the fragment is hidden, and a later show also reports
        // visible, so subclasses may see true twice in a row.
        onVisibilityChanged(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    public void startActivityOfClass(Class<?> cls){
        startActivity(new Intent(getContext(), cls));
    }

    protected abstract void releaseResources();

    protected abstract void onVisibilityChanged(boolean visible);

    protected abstract void initData();
}
