package com.solmeren.merchant;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 对Fragment的显示隐藏进行了处理
 */
public abstract class BaseFragment2 extends Fragment {

    @Override
    public void a(boolean hidden) {
        super.a(hidden);
        onVisibilityChanged(!hidden);
    }

    @Override
    public void M() {
        super.M();
        onFragmentShow();
    }

    @Override
    public void R() {
        super.R();
        onVisibilityChanged(true);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        initData();
    }

    public void startActivityOfClass(Class<?> cls){
        startActivity(new Intent(k(), cls));
    }

    protected abstract void onFragmentShow();

    protected abstract void onVisibilityChanged(boolean visible);

    protected abstract void initData();
}
