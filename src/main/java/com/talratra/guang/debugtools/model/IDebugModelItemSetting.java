package com.talratra.guang.debugtools.model;

/** What one row of the debug menu shows and does. */
public interface IDebugModelItemSetting {
    String showTitle();
}
