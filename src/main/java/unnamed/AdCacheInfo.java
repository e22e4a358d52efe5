package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/** What a request holds for the app's reports: which loader got the ad and what kind of ad it is. */
public class AdCacheInfo {

    private final AdLoader loader;

    public AdCacheInfo(AdLoader loader) {
        this.loader = loader;
    }

    public String getDescription() {
        return loader.getLoaderName();
    }

    public AdSourceType getSourceType() {
        return loader.getAdSourceType();
    }
}
