package com.talratra.guang.content.base.info;

/** An item of a news feed, as a loader hands it out; each content network has its own kind. */
public interface InfoData {
}
