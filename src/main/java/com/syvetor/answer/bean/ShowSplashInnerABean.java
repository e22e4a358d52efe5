package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The in-quiz ad's cover text (HTML) and how long its progress bar runs.
 */
@Keep
public class ShowSplashInnerABean {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "desc")
    public String desc;
    @JSONField(name = "progressTimeMillis")
    public long progressTimeMillis;
}
