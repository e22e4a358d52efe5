package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import unnamed.DimenConverter;

public class StickinessIndicatorView extends View {

    private Paint paint;
    private int end_color = 0xFFFF4D4D;
    private int start_color = 0xFFD8D8D8;
    private int start_r;
    private int start_g;
    private int start_b;
    private int end_r;
    private int end_g;
    private int end_b;
    private int dot_height = DimenConverter.dpToPx(2.0F);
    private int expanded_dot_width = DimenConverter.dpToPx(10.0F);
    private int dot_spacing = DimenConverter.dpToPx(2.0F);
    private int expanded_offset = expanded_dot_width - dot_spacing;
    private int corner_radius = DimenConverter.dpToPx(2.0F);
    private int dot_width = DimenConverter.dpToPx(3.0F);

    private int item_count = 0; // view count
    private int left_offset = 0;
    private int top_offset = 0;
    public float last_position_offset = 0f;
    private int current_index;
    private int next_index;
    public float scroll_position = 0f;
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            scroll_position = position + positionOffset;
            current_index = (int) scroll_position;
            next_index = current_index + 1;
            last_position_offset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
        }

        @Override
        public void onPageSelected(final int position) {
        }
    };
    private int view_width;
    private int view_height;
    private int total_space;

    public StickinessIndicatorView(Context context) {
        this(context, null);
    }

    public StickinessIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickinessIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        updateColorChannels();
    }

    private void updateColorChannels() {
// ------------------------ Extract R, G, B from start color ------------------------
        start_r = (start_color & 0xFF0000) >> 16;
        start_g = (start_color & 0xFF00) >> 8;
        start_b = (start_color & 0xFF);
// ------------------------ Extract R, G, B from end color ------------------------
        end_r = (end_color & 0xFF0000) >> 16;
        end_g = (end_color & 0xFF00) >> 8;
        end_b = (end_color & 0xFF);
    }

    public void setColors(int startColor, int endColor) {
        start_color = startColor;
        end_color = endColor;
        updateColorChannels();
    }

    public void setDotHeight(int height) {
        this.dot_height = height;
    }

    public void setDotWidth(int width) {
        this.dot_width = width;
    }

    public void setSpacingAndExpandedWidth(int spacing, int expandSize) {
        expanded_dot_width = expandSize;
        dot_spacing = spacing;
        expanded_offset = expanded_dot_width - dot_spacing;
    }

    public void setCornerRadius(int cornerRadius) {
        corner_radius = cornerRadius;
    }

    public void setupWithViewPager(ViewPager viewPager, boolean dotExpand) {
// remove any previous listener that was added
        viewPager.removeOnPageChangeListener(pageListener);
// now add this listener. As the pager scrolls, the pageListener will be notified
        viewPager.addOnPageChangeListener(pageListener);
        item_count = viewPager.getAdapter().getCount();
        if (dotExpand) {
            total_space = expanded_dot_width + dot_spacing * (item_count - 1) + dot_width * (item_count - 1);
            requestLayout();
        }
        invalidate();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < item_count; i++) {
            RectF rect = new RectF();

// 处理left 左，
            if (i == 0) { // special case
                rect.left = left_offset;
            } else if (i > current_index) {
                rect.left = left_offset + dot_width * i
                        + (expanded_dot_width
                        /* (what shrinks) */
                        - ((i == next_index) ? (last_position_offset * expanded_offset) : 0)
                        /* (white space)*/
                        + dot_spacing * (i - 1));
            } else { // at or before the current dot
                rect.left = left_offset + dot_width * i
                        /* (white space)*/
                        + dot_spacing * i;
            }
// 处理right 右
            if (i > current_index) {
                rect.right = left_offset + dot_width * i // take into account the expanded sizes of previous dots before this dot
                        + (expanded_dot_width
                        /* (white space)*/
                        + dot_spacing * i);
            } else if (i < current_index) {
                rect.right = left_offset + dot_width * i
                        /* (white space)*/
                        + dot_spacing * (i + 1);
            } else {
                rect.right = left_offset + dot_width * i
                        /* (what shrinks) */
                        + ((i == current_index) ? (expanded_dot_width - (last_position_offset * expanded_offset)) : dot_spacing)
                        /* (white space)*/
                        + dot_spacing * i;
            }
            rect.top = top_offset;
            rect.bottom = top_offset + dot_height;
// 设置 颜色，当前和下一个渐变样式，
            int r_diff = end_r - start_r;
            int g_diff = end_g - start_g;
            int b_diff = end_b - start_b;
            if (i == current_index) {
                int newR = (int) (end_r - (last_position_offset * r_diff));
                int newG = (int) (end_g - (last_position_offset * g_diff));
                int newB = (int) (end_b - (last_position_offset * b_diff));
                paint.setColor(Color.rgb(newR, newG, newB));
            } else if (i == next_index) {
                int newR = (int) (start_r + (last_position_offset * r_diff));
                int newG = (int) (start_g + (last_position_offset * g_diff));
                int newB = (int) (start_b + (last_position_offset * b_diff));
                paint.setColor(Color.rgb(newR, newG, newB));
            } else {
                paint.setColor(Color.rgb(start_r, start_g, start_b));
            }
            if (Build.VERSION.SDK_INT >= 21) {
                canvas.drawRoundRect(rect, corner_radius, corner_radius, paint);
            } else {
                canvas.drawRect(rect, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (total_space > 0) {
            setMeasuredDimension(total_space, MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override
    public void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        view_width = width;
        view_height = height;
        left_offset = (width - (expanded_dot_width + dot_spacing * (item_count - 1) + (item_count - 1) * dot_width)) / 2;
        top_offset = (height - dot_height) / 2;
    }
}
