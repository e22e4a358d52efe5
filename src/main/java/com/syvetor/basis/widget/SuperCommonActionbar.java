/*
 * A reusable title bar that inflates its own layout (top spacer, back button, optional left and
 * right images, right text with arrow, title and underline) into itself and exposes the parts
 * through getters and setters. The three-argument constructor only reads the XML attributes into
 * fields, since the child views do not exist yet. onFinishInflate then inflates the layout, looks
 * up every child and calls applyAttributes to push the stored values onto them. Most setters
 * dereference child views directly, so they must run after onFinishInflate.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvetor.basis.R;

import unnamed.KeyHasher;
import unnamed.TextViewUtils;

/**
 * 通用顶部控件
 * 1、包括返回按钮、标题文字
 * 2、调整顶部系统边距
 */
public class SuperCommonActionbar extends RelativeLayout {

  /**
   * Values read from the XML attributes in the constructor; they wait in these fields until
   * applyAttributes can reach the child views.
   */
  private String title;
  private int titleColor, backImageColor;
  /**
   * Pixel height from tb_height; -1 means the attribute was absent and the layout's own height is
   * kept.
   */
  private float titleBarHeight;
  private boolean hideUnderLine, hideBack, defaultTopMargin;
  /**
   * A resource id (default R.color.action_bar_bg) applied to this whole view with
   * setBackgroundResource, not a color value.
   */
  private int titleBarBackground;

  public SuperCommonActionbar(Context context) {
    this(context, null);
  }

  public ImageView getRightTextArrow() {
    return rightTextArrow;
  }

  /**
   * Dereferences the underline without a null check, so it needs onFinishInflate to have run.
   */
  public void hideTitleUnderLine() {
      titleUnderLine.setVisibility(GONE);
  }

  public void setBackHidden(boolean b) {
    if (b) {
      backLayout.setVisibility(GONE);
    } else {
      backLayout.setVisibility(VISIBLE);
    }
  }

  public TextView getTitleView() {
    return titleView;
  }

  public void setTitle(String title) {
    // Before inflation this is a no-op; once inflated, a later applyAttributes call would put the
    // XML title back.
    if (titleView != null) {
      titleView.setText(title);
    }
  }

  public ImageView getRightImageView() {
    return rightImageView;
  }

 

  private View topSpace;

  private ImageView leftImageView, rightImageView;
  private TextView rightTextView;
  private ImageView rightTextArrow;
  private TextView titleView;
  private LinearLayout backLayout, leftImageLayout, rightImageLayout, rightTextLayout;

  public LinearLayout getLeftImageLayout() {
    return leftImageLayout;
  }

  /**
   * @param resourceId 资源id
   */
  public void setRightImageResource(int resourceId) {
    if (rightImageView != null) {
      rightImageLayout.setVisibility(View.VISIBLE);
      rightImageView.setImageResource(resourceId);
    }
  }

  

  /**
   * @param text 设置右侧文字按钮
   */
  public void setRightText(String text) {
    // Reveals the text slot as a side effect of setting text; it has no null check, unlike the
    // image setters.
    rightTextLayout.setVisibility(View.VISIBLE);
    rightTextView.setText(text);
  }

  public View getTopSpace() {
    return topSpace;
  }

  /**
   * @param resourceId 设置左侧图标
   */
  public void setLeftImageResource(int resourceId) {
    if (leftImageView != null) {
      // A custom left icon replaces the back button: the back slot is hidden and the left image
      // slot shown.
      backLayout.setVisibility(View.GONE);
      leftImageLayout.setVisibility(View.VISIBLE);
      leftImageView.setImageResource(resourceId);
    }
  }

  public void adjustTopSpaceToStatusBar() {
    // Writes into the existing layout params, so the spacer grows to the status bar height on the
    // next layout pass.
    topSpace.getLayoutParams().height = KeyHasher.getStatusBarHeight(getContext());
  }

  /**
   * Holds the result of inflate with a non-null root, which is this view itself, so root
   * background setters recolor the whole bar and override titleBarBackground.
   */
  private View rootView;

  public void setRootBackgroundColor(int color) {
    if (rootView != null) {
      try {
        int backgroundColor = color;
        rootView.setBackgroundColor(backgroundColor);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public LinearLayout getRightImageLayout() {
    return rightImageLayout;
  }
  public View getTitleUnderLine(){
		return titleUnderLine;  
  }
  /**
   * Only effective after inflation; before it titleBarLayout is null and the call does nothing.
   */
  public void setTitleBarHeight(int titleBarHeight) {
    if (titleBarLayout != null) {
      titleBarLayout.getLayoutParams().height = titleBarHeight;
    }
  }

  public void setRootBackground(Drawable drawable) {
    if (rootView != null) {
      try {
        rootView.setBackground(drawable);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public LinearLayout getRightTextLayout() {
    return rightTextLayout;
  }

  public LinearLayout getBackLayout() {
    return backLayout;
  }
  public ImageView getLeftImageView() {
	    return leftImageView;
	  }
  public TextView getRightTextView() {
    return rightTextView;
  }
  public void setTopSpaceHeight(int topSpaceHeight) {
    topSpace.getLayoutParams().height = topSpaceHeight;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Inflating with this as parent attaches the layout's children here and returns this, so the
    // lookups below search this view.
    rootView = LayoutInflater.from(getContext()).inflate(R.layout.super_commom_action_bar_layout,
            this);
    backLayout = rootView.findViewById(R.id.back_img);
    backImageView = rootView.findViewById(R.id.back_iv);
    titleView = rootView.findViewById(R.id.title_tx);
    titleBarLayout = rootView.findViewById(R.id.title_bar_layout);
    titleUnderLine = rootView.findViewById(R.id.title_bar_under_line);
    topSpace = rootView.findViewById(R.id.top_space);
    leftImageLayout = (LinearLayout) rootView.findViewById(R.id.left_image_layout);
    leftImageView = rootView.findViewById(R.id.title_bar_left_view);
    rightImageLayout = (LinearLayout) rootView.findViewById(R.id.right_image_layout);
    rightImageView = rootView.findViewById(R.id.title_bar_right_view);
    rightTextLayout = (LinearLayout) rootView.findViewById(R.id.right_text_layout);
    rightTextView = rootView.findViewById(R.id.right_text);
    rightTextArrow = rootView.findViewById(R.id.right_text_arrow);

    // Must follow the lookups, because applyAttributes writes to titleView, backImageView,
    // titleBarLayout and titleUnderLine without null checks.
    applyAttributes();
  }
  
  

  private RelativeLayout titleBarLayout;
  private ImageView backImageView;
  private View titleUnderLine;

  public void applyTitleStyle() {
    if (titleView != null) {
      TextViewUtils.applyStyle(titleView);
    }
  }

  /**
   * Public and repeatable: calling it again resets title, color, background, height, underline and
   * back visibility to the XML values, undoing any setter calls in between.
   */
  public void applyAttributes() {
    titleView.setText(title);
    titleView.setTextColor(titleColor);
    // 0 is the unset default, so a color of 0 leaves the back icon untinted.
    if (backImageColor != 0) {
      backImageView.setColorFilter(backImageColor);
    }
    setBackgroundResource(titleBarBackground);
    // The float is truncated to int, e.g. tb_height 48dp at density 2.0 gives 96.0f and a 96 px
    // bar.
    if (titleBarHeight != -1) {
      titleBarLayout.getLayoutParams().height = (int) titleBarHeight;
    }
    if (defaultTopMargin) {
      adjustTopSpaceToStatusBar();
    }

    if (hideUnderLine) {
      titleUnderLine.setVisibility(GONE);
    } else {
      titleUnderLine.setVisibility(VISIBLE);
    }

    // Reused here so the back slot's GONE/VISIBLE rule matches the public setter.
    setBackHidden(hideBack);
  }

  

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }

  public SuperCommonActionbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SuperCommonActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Reading happens before any child exists; the values are parked in fields for
    // onFinishInflate.
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperCommonActionbar);
    title = ta.getString(R.styleable.SuperCommonActionbar_title);
    titleColor = ta.getColor(R.styleable.SuperCommonActionbar_title_color, Color.BLACK);
    titleBarBackground = ta.getResourceId(R.styleable.SuperCommonActionbar_title_bar_background_color, R.color.action_bar_bg);
    backImageColor = ta.getColor(R.styleable.SuperCommonActionbar_common_action_bar_back_img_color, 0);
    defaultTopMargin = ta.getBoolean(R.styleable.SuperCommonActionbar_tb_is_default_top_margin, false);
    // getDimension returns pixels already scaled by display density.
    titleBarHeight = ta.getDimension(R.styleable.SuperCommonActionbar_tb_height, -1);

    hideUnderLine = ta.getBoolean(R.styleable.SuperCommonActionbar_hide_under_line, false);
    hideBack = ta.getBoolean(R.styleable.SuperCommonActionbar_hide_back, false);
    // The TypedArray is recycled once every value has been copied out, so it is not read again.
    ta.recycle();
  }


  /**
   * Binds to the back layout rather than the arrow image, so the whole slot is clickable; needs
   * inflation first.
   */
  public void setBackClickListener(OnClickListener onClickListener) {
    backLayout.setOnClickListener(onClickListener);
  }

  
}
