package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Hears the download of the app a CSJ ad offers (the loaders set it on download-type ads). */
public class AdDownloadListener implements TTAppDownloadListener {
}
