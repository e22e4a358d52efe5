package com.talratra.guang.adcore.global;

/** The kind of ad a loader serves. */
public enum AdSourceType {
    BANNER,
    SPLASH,
    FULL_VIDEO,
    INTERACTION,
    FEED,
    REWARD_VIDEO,
    ERROR,
    OTHER,
    NOTIFICATION
}
