package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A rectangle of the quiz page, in dp, where touches go to the page and not to the video under it.
 */
@Keep
public class DisableTouchAreaBean {
    @JSONField(name = "x")
    public int x;
    @JSONField(name = "y")
    public int y;
    @JSONField(name = "w")
    public int w;
    @JSONField(name = "h")
    public int h;
}
