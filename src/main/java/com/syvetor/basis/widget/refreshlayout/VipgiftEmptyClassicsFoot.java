/*
 * A load-more footer for the SmartRefresh layout that shows nothing. Each constructor chains into
 * the three-argument one, which hides the view, and setNoMoreData always returns false.
 */
package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import unnamed.LoadMoreFooter2;

/**
 * 底部页脚-无效果
 */
public class VipgiftEmptyClassicsFoot extends InternalAbstract implements LoadMoreFooter2 {

    public VipgiftEmptyClassicsFoot(Context context) {
        this(context, null);
    }

    public VipgiftEmptyClassicsFoot(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipgiftEmptyClassicsFoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // GONE means the footer takes no layout space at all, not just that it is invisible.
        setVisibility(View.GONE);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;//不支持状态改变
    }
}
