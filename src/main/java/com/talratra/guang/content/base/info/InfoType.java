package com.talratra.guang.content.base.info;

/** What an item of a news feed is: an article, a video, or an ad. */
public enum InfoType {
    NEWS,
    VIDEO,
    AD
}
