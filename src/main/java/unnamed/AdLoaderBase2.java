package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * A network's load channel in one waterfall: how many of the network's loaders may load at once (its priority, the
 * global config's waterfall parallel number). A loader takes a place to start loading and gives it back when its load
 * ends (AdLoadManager2).
 */
public abstract class AdLoaderBase2 implements AdChannel {

    private final Set<String> loading = new HashSet<>();
    private int priority;

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** Takes a place for the loader when the channel has one free; @return whether the loader may load now */
    @Override
    public synchronized boolean isLoaded(AdLoader adLoader) {
        String key = adLoader.getLoaderName();
        if (loading.contains(key)) {
            return true;
        }
        if (loading.size() >= priority) {
            return false;
        }
        loading.add(key);
        return true;
    }

    /** The loader's load ended: its place is free again. */
    @Override
    public synchronized void showAd(AdLoader adLoader, boolean showAll) {
        loading.remove(adLoader.getLoaderName());
    }
}
