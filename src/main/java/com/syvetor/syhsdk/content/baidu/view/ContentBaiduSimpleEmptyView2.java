package com.syvetor.syhsdk.content.baidu.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;
import com.syvetor.basis.widget.refreshlayout.SimpleEmptyView2;

/** The Baidu news feed's empty view in the dark list style: the same empty view with light text. */
public class ContentBaiduSimpleEmptyView2 extends SimpleEmptyView2 {
    public ContentBaiduSimpleEmptyView2(@NonNull Context context) {
        super(context);
        for (int id : new int[]{R.id.load_ing, R.id.error_view, R.id.no_data}) {
            ((TextView) findViewById(id)).setTextColor(Color.WHITE);
        }
    }
}
