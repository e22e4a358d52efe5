package com.talratra.guang.debugtools.model.subitem;

/**
 * An entry of the debug menu's expand dialog (ExpandDialog lists them and hands the one picked to its listener).
 */
public class ExpandItem {
}
