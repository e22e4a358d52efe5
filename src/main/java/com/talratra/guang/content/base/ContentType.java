package com.talratra.guang.content.base;

/** Which content network a content loader serves. */
public enum ContentType {
    INFO_BAIDU
}
