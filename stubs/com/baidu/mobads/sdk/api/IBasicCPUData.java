// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: an item of the content (news/video)
// feed. No content feed is loaded by the stand-in.
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();
}
