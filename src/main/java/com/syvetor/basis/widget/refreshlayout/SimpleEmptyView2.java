/*
 * Supplies its EmptyView base with a layout and the ids of its no-data, error and loading views,
 * then makes the view's background transparent. Each of the three state views also gets a decoded
 * text that replaces the one from the layout.
 */
package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.R;

import unnamed.ByteStringDecoder;

public class SimpleEmptyView2 extends EmptyView {
    public SimpleEmptyView2(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_empty_view2;
    }

    @Override
    public int getNoDataViewId() {
        return R.id.no_data;
    }

    @Override
    public int getErrorViewId() {
        return R.id.error_view;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_ing;
    }

    public SimpleEmptyView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEmptyView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // rootView, backLayout and backImageView are base-class fields, usable here because super
        // has already run.
        super(context, attrs, defStyleAttr);
        // 默认背景透明
        rootView.setBackgroundResource(R.color.color_00000000);
        backLayout.setBackgroundResource(R.color.color_00000000);
        // Root, back slot and back icon all get the same transparent color resource, so whatever
        // sits behind the empty view shows through.
        backImageView.setBackgroundResource(R.color.color_00000000);
        ((TextView) findViewById(R.id.load_ing)).setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) findViewById(R.id.error_view)).setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) findViewById(R.id.no_data)).setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

    }
}
