package com.syvetor.basis.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A full-screen page built in three steps: {@link #initBeforeContentView()}, the layout {@link #layoutResID()}, then
 * {@link #initView()}.
 */
public abstract class BaseTransparentActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeContentView();
        setContentView(layoutResID());
        initView();
    }

    public void initBeforeContentView() {
    }

    public abstract int layoutResID();

    public abstract void initView();
}
