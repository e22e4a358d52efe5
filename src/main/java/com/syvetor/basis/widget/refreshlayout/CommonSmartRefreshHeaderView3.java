package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/** The refresh header of the dark list style: the same header with light text. */
public class CommonSmartRefreshHeaderView3 extends CommonSmartRefreshHeaderView2 {

    public CommonSmartRefreshHeaderView3(Context context) {
        this(context, null);
    }

    public CommonSmartRefreshHeaderView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSmartRefreshHeaderView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusText.setTextColor(Color.WHITE);
    }
}
