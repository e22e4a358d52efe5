package com.syvetor.basis.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.widget.SuperCommonActionbar;

import unnamed.TitleBarOptions;

/**
 * A page under the app's title bar: {@link #initBeforeContentView()}, the title bar from {@link #titleBarOptions()}
 * (none when null) over the layout {@link #layoutResID()} (none when 0), then {@link #initView()}.
 */
public abstract class BaseTitleBarActivity extends BaseActivity {

    private LoadingV2Dialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeContentView();
        setContentView(R.layout.base_title_bar_activity);
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(isFitsSystemWindows());
        int statusBarColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? statusBarMColor() : statusBarColor();
        if (statusBarColor != 0) {
            getWindow().setStatusBarColor(getResources().getColor(statusBarColor, getTheme()));
        }
        SuperCommonActionbar titleBar = findViewById(R.id.base_title_bar);
        TitleBarOptions options = titleBarOptions();
        if (options == null) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setTitle(options.getTitle());
            titleBar.setBackClickListener(v -> finish());
        }
        if (layoutResID() != 0) {
            ViewGroup content = findViewById(R.id.base_content);
            getLayoutInflater().inflate(layoutResID(), content, true);
        }
        initView();
    }

    public void initBeforeContentView() {
    }

    /** Whether the page stays clear of the status bar. */
    public boolean isFitsSystemWindows() {
        return true;
    }

    /** The status bar's colour resource; 0 keeps the theme's. */
    public int statusBarColor() {
        return 0;
    }

    /** The status bar's colour resource from Android M on, where the bar's icons can be dark. */
    public int statusBarMColor() {
        return statusBarColor();
    }

    /** The page's loading box over the activity. */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingV2Dialog(this);
        }
        loadingDialog.show("", false);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract int layoutResID();

    public abstract void initView();

    @Nullable
    public abstract TitleBarOptions titleBarOptions();
}
