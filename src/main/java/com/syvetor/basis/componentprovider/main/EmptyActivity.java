/*
 * A placeholder screen built on the title-bar base activity: it supplies layout resource 0, does
 * no view setup, and only builds title-bar options from a decoded string.
 */
package com.syvetor.basis.componentprovider.main;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseTitleBarActivity;

import unnamed.StringUtils;
import unnamed.TitleBarOptions;

public class EmptyActivity extends BaseTitleBarActivity {
    @Override
    public int layoutResID() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Nullable
    @Override
    public TitleBarOptions titleBarOptions() {
        return TitleBarOptions.create(StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}
