// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: the app-download listener
// type the ads accept. The stand-in's ads download nothing, so it is never called back.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
