/*
 * Turns a position's ad configuration into a list of ad slots, pairing each configured item with a
 * platform selection and price metrics looked up through the shared AdLoaderChain. Items with no
 * matching platform, no metrics, or a price below the platform's positive minimum are logged and
 * left out. Almost every override delegates to AdListLoader and times the call, printing the
 * elapsed milliseconds only when they exceed a fixed threshold. bindLoader goes further: after the
 * parent binds, it applies the slot's selection and metrics onto the loader.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PriorityAdLoader extends AdListLoader {
    /**
     * Same chain object handed to the parent constructor; findPlatform reads its resultMap on each
     * lookup.
     */
    public AdLoaderChain loaderChain;

    public PriorityAdLoader(AdLoaderChain adLoaderChain, PositionConfigBean positionConfigBean, Session session, boolean z) {
        super(adLoaderChain, positionConfigBean, session, z);
        this.loaderChain = adLoaderChain;
    }

    @Override
    public void onItemsReady(List<AdSlotState> list) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent handles the list before its size is recorded, so the recorded count is the
        // size of the list passed in.
        super.onItemsReady(list);
        PerfMonitor.getInstance().record(PerfMonitor.ITEM_COUNT, list.size());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestAds(@MainThread Callback6 callback6) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestAds(callback6);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindLoader(AdSlotState adSlotState, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.bindLoader(adSlotState, adLoader);
        // Runs after the parent's binding. It applies the selection stored as the slot's listener
        // and the metrics stored as its callback, both set in buildItems.
        adLoader.applySelection(adSlotState.listener, adSlotState.callback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdSlotState> buildItems() {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty ad config skips the loop and returns this empty list.
        ArrayList arrayList = new ArrayList();
        List<PositionConfigBean.PositionConfigItem> adConfig = this.positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfig) {
                double ecpmPrice = positionConfigItem.getThirdEcpm();
                // The platform lookup runs for every item, and pickByRatio runs only when a
                // platform was found, so a missing platform never reaches it.
                AdSelector.AdSelection findPlatform = findPlatform(positionConfigItem.getAdPlatform());
                Catalog.Metrics pickByRatio = findPlatform != null ? AdSelector.pickByRatio(ecpmPrice, findPlatform) : null;
                // There are three outcomes: metrics present, which goes to the price floor check;
                // no platform, which goes to the first warning; or platform found but pickByRatio
                // returned null, which goes to the last warning.
                if (pickByRatio != null) {
                    // A minRate of zero or less disables the floor. For example, with minRate 2.0,
                    // a price of 1.5 is skipped, while 2.0 is kept because the test is strictly
                    // below. With minRate 0.0, any price is kept.
                    double d = findPlatform.minRate;
                    // Items priced below the platform's positive minimum are skipped
                    if (d > 0.0d && ecpmPrice < d) {
                        Logger3.warn(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + findPlatform.weight + StringUtils.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringUtils.decode(new byte[]{}, new byte[]{}) + d + StringUtils.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // Each accepted item gets its own slot carrying its config item, platform
                        // selection and metrics, in config order; sorting is left to the parent's
                        // sortItems.
                        AdSlotState adSlotState = new AdSlotState();
                        adSlotState.listener = findPlatform;
                        adSlotState.configItem = positionConfigItem;
                        adSlotState.callback = pickByRatio;
                        arrayList.add(adSlotState);
                        // The info message is concatenated only when logging is enabled, so a
                        // disabled logger costs no string building per item.
                        if (Logger3.isEnabled()) {
                            Logger3.info(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringUtils.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringUtils.decode(new byte[]{}, new byte[]{}) + findPlatform.weight + StringUtils.decode(new byte[]{}, new byte[]{}) + pickByRatio.getMinimum() + StringUtils.decode(new byte[]{}, new byte[]{}) + pickByRatio.getMaximum() + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else if (findPlatform == null) {
                    if (Logger3.isEnabled()) {
                        Logger3.warn(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringUtils.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringUtils.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (Logger3.isEnabled()) {
                    Logger3.warn(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringUtils.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringUtils.decode(new byte[]{}, new byte[]{}) + findPlatform.weight + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    public AdSelector.AdSelection findPlatform(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the given platform key when the map contains it, and otherwise a fixed fallback
        // key. The result is null when neither key is mapped, which buildItems treats as a missing
        // platform.
        AdSelector.AdSelection adSelection = this.loaderChain.resultMap.get(this.loaderChain.resultMap.containsKey(str) ? str : StringUtils.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adSelection;
    }

    @Override
    public List sortItems(List list, Comparator comparator) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the parent's result unchanged; only the timing wraps the call.
        List sortItems = super.sortItems(list, comparator);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sortItems;
    }

    @Override
    public List loadAll(List list) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns whatever the parent's loadAll produces for the list, unchanged.
        List loadAll = super.loadAll(list);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loadAll;
    }

    @Override
    public List assignRanks(List list) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the parent's ranked list straight back; rank assignment is entirely the parent's.
        List assignRanks = super.assignRanks(list);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return assignRanks;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // buildItems reads this.positionConfig, so items are built from whatever configuration the
        // parent stores here.
        super.setPositionConfig(positionConfigBean);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLogTags(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        // The two strings are forwarded unchanged; buildItems later prefixes its log messages with
        // this.logTag and this.logPrefix.
        super.setLogTags(str, str2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252718L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
