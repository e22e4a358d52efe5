package com.talratra.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How a banner render sizes its image: 0 the style's fixed frame, 1 adaptive (BannerImageLoader.STYLE_ADAPTIVE). */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
