/*
 * Asks a server for a list of per-platform rules. When the caller's eCPM reaches a configured
 * floor, it walks the four ad pools reached through AdPool, picks the cached loaders that match a
 * rule, and starts a new load for each picked loader whose position is idle. loadAds is the entry
 * point: it uses the shared static flag to block overlapping runs, checks the floor and calls
 * fetchAbnormalParams, whose observer receives the parsed list or null. That observer builds a
 * lower-cased platform map, fills one selection map from each pool through filterCandidates, and
 * passes it to loadMap. loadMap checks isLoaderIdle before each startLoad. All state is static, so
 * every caller shares the same flag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AbnormalParamLoader {

    /**
     * Marks a run in progress. loadAds sets it before the floor check and clears it on the floor
     * rejection and on both branches of the fetch callback. While it is set, further loadAds calls
     * only log and return.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Builds and sends one request through JsonRequestBuilder, with the URL taken from
     * DeviceParamsHelper.buildUniqueToken. The success listener hands the observer the
     * risk-platform list, which is null when the body is null, fails to parse, or parses to null.
     * The error listener hands it null. The caller therefore has a single path for every kind of
     * failure.
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        final long methodStart = System.currentTimeMillis();
        String urlStr;
        int retryCount = ComponentRegistry.get(SdkConfig2.class).getRetryCount();
        if (retryCount == 0) {
            urlStr = DeviceParamsHelper.buildUniqueToken(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            urlStr = DeviceParamsHelper.buildUniqueToken(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        JsonRequestBuilder.newBuilder(AppBootstrap.getApplication())
                .url(urlStr)
                .successListener(res -> {
                    final long successStart = System.currentTimeMillis();
                    List<AbnormalParamResp.AbnormalParam> list = null;
                    if (res != null) {
                        if (AppBootstrap.isDebug()) {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + res.toString());
                        }
                        try {
                            // Parses the body's toString() text, so it is that text form that must
                            // match AbnormalParamResp. getRiskPlatforms may itself give null,
                            // which the caller treats as no list.
                            AbnormalParamResp obj = JSON.parseObject(res.toString(), AbnormalParamResp.class);
                            if (obj != null) {
                                list = obj.getRiskPlatforms();
                            }
                        } catch (Exception e) {
                            // an answer of another shape gives no list
                        }
                    }
                    // The observer is reached whether or not parsing worked. This is what lets
                    // loadAds clear its flag after a bad body.
                    if (observer != null) {
                        observer.onChanged(list);
                    }
                    final long successEnd = System.currentTimeMillis();
                    final long successUsed = successEnd - successStart;
                    if (successUsed > 1714048252729L) {
                        System.out.println(successUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .errorListener(err -> {
                    final long errorStart = System.currentTimeMillis();
                    if (observer != null) {
                        // A failed request is reported exactly like an unusable answer, so the
                        // observer needs no separate error path.
                        observer.onChanged(null);
                    }
                    final long errorEnd = System.currentTimeMillis();
                    final long errorUsed = errorEnd - errorStart;
                    if (errorUsed > 1714048252729L) {
                        System.out.println(errorUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .method(1)
                .retryPolicy(new RetryPolicy(15000, 3, 1.0f))
                .build()
                .send();
        final long methodEnd = System.currentTimeMillis();
        final long methodUsed = methodEnd - methodStart;
        if (methodUsed > 1714048252729L) {
            System.out.println(methodUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns without any request when a run is already in progress or when currentEcpm is below
     * the floor. The floor starts at 500 and is replaced by riskEcpm whenever ConfigManager
     * returns a source config. For example, with no config, 420 stops here while 600 goes on to
     * the fetch. On the fetch path the flag stays set until the observer runs.
     */
    public static void loadAds(Context context, double currentEcpm) {
        final long loadAdsStart = System.currentTimeMillis();
        // A run in progress only logs and returns here, leaving the flag as it found it.
        if (loading.get()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long loadAdsEnd = System.currentTimeMillis();
            final long loadAdsUsed = loadAdsEnd - loadAdsStart;
            if (loadAdsUsed > 1714048252729L) {
                System.out.println(loadAdsUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before the floor check, so the floor rejection below has to clear it again.
        loading.set(true);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Default floor, used only when ConfigManager returns no source config.
        double threshold = 500;
        AdConfig5.RiskShow sourceConfig = ConfigManager.getInstance().getSourceConfig();
        if (sourceConfig != null) {
            threshold = sourceConfig.riskEcpm;
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold);
        }
        // Strict less-than: an eCPM equal to the floor still goes on to the fetch.
        if (currentEcpm < threshold) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold);
            // Cleared here because this path never reaches the fetch callback that clears the flag
            // otherwise.
            loading.set(false);
            final long loadAdsEnd = System.currentTimeMillis();
            final long loadAdsUsed = loadAdsEnd - loadAdsStart;
            if (loadAdsUsed > 1714048252729L) {
                System.out.println(loadAdsUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // All work that needs the server list runs inside this observer, including clearing the
        // flag, so the flag covers both the fetch and the selection.
        fetchAbnormalParams(list -> {
            final long cbStart = System.currentTimeMillis();
            // Null covers a failed request, an unparsable body and a missing field. An empty list
            // ends the run the same way.
            if (list == null || list.size() < 1) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loading.set(false);
                final long cbEnd = System.currentTimeMillis();
                final long cbUsed = cbEnd - cbStart;
                if (cbUsed > 1714048252729L) {
                    System.out.println(cbUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Keys are lower-cased platform names, which matches the lower-casing applied to each
            // loader's source name in filterCandidates.
            ArrayMap<String, AbnormalParamResp.AbnormalParam> riskPlatformMap = buildPlatformMap(list);
            if (AppBootstrap.isDebug()) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(riskPlatformMap));
            }
            // One map is shared by all four pool scans. Because entries are keyed by ad id or
            // position id, a loader found in a later pool under the same key replaces the earlier
            // one.
            ArrayMap<String, AdLoader> selectedMap = new ArrayMap<>();
            // The last argument serves only as a label that filterCandidates puts into its log
            // lines.
            filterCandidates(AdPool.getFactory().getAllSets(), riskPlatformMap, selectedMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterCandidates(AdPool.getSpec().getAllSets(), riskPlatformMap, selectedMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterCandidates(AdPool.getSettings().getAllSets(), riskPlatformMap, selectedMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterCandidates(AdPool.getLogSink().getAllSets(), riskPlatformMap, selectedMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Even a selected loader gets a load only if loadMap's idle check passes.
            loadMap(context, selectedMap);
            // Cleared only after loadMap returns, so a loadAds call that checks the flag while
            // loads from this run are being issued returns early.
            loading.set(false);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long cbEnd = System.currentTimeMillis();
            final long cbUsed = cbEnd - cbStart;
            if (cbUsed > 1714048252729L) {
                System.out.println(cbUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        final long loadAdsEnd = System.currentTimeMillis();
        final long loadAdsUsed = loadAdsEnd - loadAdsStart;
        if (loadAdsUsed > 1714048252729L) {
            System.out.println(loadAdsUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads every loader in every sorted set of one pool and adds to selectedMap those that pass
     * all rules of their platform's entry. A loader is dropped, in this order, when its platform
     * has no entry, when its ad id is not accepted, when its type is not accepted, when the
     * entry's eCPM is not below the loader's, or when bidding is excluded and the loader bids. The
     * sets themselves are only read; each kept loader is marked with setSelected(true).
     */
    private static void filterCandidates(Collection<? extends SortedSet<PrioritizedAdLoader>> allCacheSets, ArrayMap<String, AbnormalParamResp.AbnormalParam> riskPlatformMap, ArrayMap<String, AdLoader> selectedMap, String cacheType) {
        final long filterStart = System.currentTimeMillis();
        // A null or empty collection only logs and leaves selectedMap unchanged.
        if (allCacheSets == null || allCacheSets.isEmpty()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long filterEnd = System.currentTimeMillis();
            final long filterUsed = filterEnd - filterStart;
            if (filterUsed > 1714048252729L) {
                System.out.println(filterUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (SortedSet<PrioritizedAdLoader> cacheSet : allCacheSets) {
            if (cacheSet == null) {
                continue;
            }
            for (PrioritizedAdLoader wrapper : cacheSet) {
                // Wrappers without a loader are skipped instead of ending the whole scan.
                if (wrapper == null || wrapper.loader == null) {
                    continue;
                }
                AdLoader loader = wrapper.loader;
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder.decode(new byte[]{}, new byte[]{}) + wrapper.toString());
                String platform = null;
                // getSourceName supplies the platform only when getAdSource is non-null. Otherwise
                // a fixed fallback name is matched against the map.
                if (loader.getAdSource() != null) {
                    platform = loader.getSourceName();
                } else {
                    platform = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // Lower-cased to match buildPlatformMap's keys, so a source named "Foo" matches a
                // server entry "FOO".
                if (!riskPlatformMap.containsKey(platform.toLowerCase())) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + riskPlatformMap.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam accurate = riskPlatformMap.get(platform.toLowerCase());
                if (accurate == null) {
                    continue;
                }
                // Ad id rule: the entry's id list must hold either this fixed string, which
                // accepts every id, or this loader's exact ad id.
                if (!accurate.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !accurate.getAdIds().contains(loader.getAdId())) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
                    continue;
                }
                // Type rule: a list holding -99 accepts every ad type; otherwise the loader's own
                // type must be listed. For example, types [1, 3] keep a type-3 loader and drop a
                // type-2 one.
                if (!accurate.getAdPosTypes().contains(-99) && !accurate.getAdPosTypes().contains(loader.getAdType())) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType());
                    continue;
                }
                // The loader must beat the entry strictly. An entry eCPM of 80 drops loaders at 80
                // or below and keeps one at 81.
                if (accurate.getEcpm() >= loader.getEcpm()) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + accurate.getEcpm());
                    continue;
                }
                // With includeBid false, loaders that bid or merely support bidding are dropped.
                // With it true, this rule lets every loader through.
                if (!accurate.isIncludeBid() && (loader.isBidding() || loader.isSupportBidding())) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                // Falls back to the position id when the ad id is null or empty, since
                // TextUtils.isEmpty covers both. When two loaders share a key, only the last one
                // put stays.
                String key = TextUtils.isEmpty(loader.getAdId()) ? loader.getPositionId() : loader.getAdId();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                // Marks the loader object held in the pool itself, so the mark is seen wherever
                // that loader is referenced.
                loader.setSelected(true);
                selectedMap.put(key, loader);
            }
        }
        final long filterEnd = System.currentTimeMillis();
        final long filterUsed = filterEnd - filterStart;
        if (filterUsed > 1714048252729L) {
            System.out.println(filterUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true only when the loader and its request controller exist and none of the blocking
     * conditions hold. Those conditions are: the controller is expired, isFlag1024 is set, or it
     * is waiting for a load. The position key must also not already be held by the factory,
     * settings or log-sink pools, or in certain cases by the spec pool. Each failing check logs
     * and returns false at once, so the checks after it never run.
     */
    private static boolean isLoaderIdle(AdLoader loader) {
        final long idleStart = System.currentTimeMillis();
        if (loader == null || loader.getRequestController() == null) {
            final long idleEnd = System.currentTimeMillis();
            final long idleUsed = idleEnd - idleStart;
            if (idleUsed > 1714048252729L) {
                System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdRequestController controller = loader.getRequestController();
        if (controller.isExpired()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long idleEnd = System.currentTimeMillis();
            final long idleUsed = idleEnd - idleStart;
            if (idleUsed > 1714048252729L) {
                System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (controller.isFlag1024()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long idleEnd = System.currentTimeMillis();
            final long idleUsed = idleEnd - idleStart;
            if (idleUsed > 1714048252729L) {
                System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (controller.isWaitingForLoad()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long idleEnd = System.currentTimeMillis();
            final long idleUsed = idleEnd - idleStart;
            if (idleUsed > 1714048252729L) {
                System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The factory pool blocks the load whenever it already has a loader for this position key.
        if (AdPool.getFactory().getLoader(controller.getPositionKey()) != null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long idleEnd = System.currentTimeMillis();
            final long idleUsed = idleEnd - idleStart;
            if (idleUsed > 1714048252729L) {
                System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The spec pool is consulted only when the controller has no callback or its callback is
        // not ready. With a ready callback, an ad sitting there does not block the load.
        if (controller.getCallback() == null || !controller.getCallback().getReady()) {
            if (AdPool.getSpec().peekAd(controller.getPositionKey()) != null) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                final long idleEnd = System.currentTimeMillis();
                final long idleUsed = idleEnd - idleStart;
                if (idleUsed > 1714048252729L) {
                    System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        // containsAd receives the position key for all three of its arguments.
        if (AdPool.getSettings().containsAd(controller.getPositionKey(), controller.getPositionKey(), controller.getPositionKey())) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long idleEnd = System.currentTimeMillis();
            final long idleUsed = idleEnd - idleStart;
            if (idleUsed > 1714048252729L) {
                System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (AdPool.getLogSink().peekLoader(controller.getPositionKey()) != null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long idleEnd = System.currentTimeMillis();
            final long idleUsed = idleEnd - idleStart;
            if (idleUsed > 1714048252729L) {
                System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final long idleEnd = System.currentTimeMillis();
        final long idleUsed = idleEnd - idleStart;
        if (idleUsed > 1714048252729L) {
            System.out.println(idleUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Starts the load through a new AdLoaderProxy built on a fresh AdSlotConfig2 for the loader's
     * position id, not through the loader object itself. A null context or loader makes the call
     * do nothing.
     */
    private static void startLoad(Context context, AdLoader loader) {
        final long startLoadStart = System.currentTimeMillis();
        if (context == null || loader == null) {
            final long startLoadEnd = System.currentTimeMillis();
            final long startLoadUsed = startLoadEnd - startLoadStart;
            if (startLoadUsed > 1714048252729L) {
                System.out.println(startLoadUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSlotConfig2 builder = new AdSlotConfig2(loader.getPositionId());
        AdLoaderProxy obtainer = new AdLoaderProxy(context, builder);
        obtainer.loadAd();
        final long startLoadEnd = System.currentTimeMillis();
        final long startLoadUsed = startLoadEnd - startLoadStart;
        if (startLoadUsed > 1714048252729L) {
            System.out.println(startLoadUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Visits the map in key order and starts a load for each non-null entry that passes
     * isLoaderIdle. Keys are used only to fetch their values, and a null or empty map returns at
     * once.
     */
    private static void loadMap(Context context, ArrayMap<String, AdLoader> map) {
        final long loadMapStart = System.currentTimeMillis();
        if (map == null || map.isEmpty()) {
            final long loadMapEnd = System.currentTimeMillis();
            final long loadMapUsed = loadMapEnd - loadMapStart;
            if (loadMapUsed > 1714048252729L) {
                System.out.println(loadMapUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (String key : map.keySet()) {
            AdLoader item = map.get(key);
            if (item != null) {
                if (!isLoaderIdle(item)) {
                    continue;
                }
                startLoad(context, item);
            }
        }
        final long loadMapEnd = System.currentTimeMillis();
        final long loadMapUsed = loadMapEnd - loadMapStart;
        if (loadMapUsed > 1714048252729L) {
            System.out.println(loadMapUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps each entry by its lower-cased platform name, so entries whose names differ only in case
     * collapse into one. For example, "Ab" followed by "AB" leaves a single key "ab" holding the
     * second entry. loadAds calls this only after its null and empty check.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(List<AbnormalParamResp.AbnormalParam> riskPlatforms) {
        final long buildMapStart = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam item : riskPlatforms) {
            String platform = item.getPlatform();
            map.put(platform.toLowerCase(), item);
        }
        final long buildMapEnd = System.currentTimeMillis();
        final long buildMapUsed = buildMapEnd - buildMapStart;
        if (buildMapUsed > 1714048252729L) {
            System.out.println(buildMapUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

}
