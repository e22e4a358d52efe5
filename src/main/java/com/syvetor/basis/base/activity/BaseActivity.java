package com.syvetor.basis.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the app's activities: injects the ARouter extras ({@code @Autowired} fields) and, where the page asks for it,
 * draws under a transparent status bar.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (isNeedTranslateBar()) {
            BarUtils.transparentStatusBar(this);
        }
    }

    public boolean isNeedTranslateBar() {
        return true;
    }
}
