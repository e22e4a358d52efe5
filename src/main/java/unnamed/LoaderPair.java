package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A waterfall's pick (AdLoaderChain.getTracker): the best loaded loader so far, and the loader that backs it up when
 * the first cannot be shown.
 */
public class LoaderPair {

    public AdLoader primary;

    public AdLoader secondary;
}
