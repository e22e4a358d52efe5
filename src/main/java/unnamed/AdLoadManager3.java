/*
 * Picks, for each ad type, one pooled ad loader worth reusing and hands it either to a one-shot
 * load request or to a refresh listener. A CompositeFetcher asks two fetchers, each reading a
 * different group of sorted sets from AdPool, to take the first loader per set that passes a chain
 * of three filters and to key it by ad type. It then merges their maps, keeping the higher eCPM
 * per type. The filters read configuration from AdPositionCache on each check and reject a loader
 * that is expired, priced below the high-price floor for its type, ready to show, or held for less
 * than the cache time. In refresh mode, loaders already marked shown are carried through the merge
 * and then dropped from the merged result.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Holds one filter chain and one composite fetcher, both built in the constructor and reused
 * unchanged by every loadAd and refreshAds call.
 */
public class AdLoadManager3 {
    private static final String TAG = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Same value TimeoutFilter falls back to when no config is present.
     */
    public static final int DEFAULT_TIMEOUT_MINUTES = 10;
    public static final int MILLIS_PER_MINUTE = 60000;
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * Merges both fetchers' results; shared by loadAd and refreshAds.
     */
    private final Fetcher loader;
    /**
     * May be null, in which case refreshAds still fetches but reports nothing.
     */
    private final MapCallback callback;
    /**
     * Head of the filter chain passed into every fetch: the ValidityFilter that wraps
     * PriorityFilter, which wraps TimeoutFilter.
     */
    private final Filter AdLoadManagerFetcherHolder;

    public AdLoadManager3(MapCallback callback) {
        this.callback = callback;
        // Filter chain: validity -> priority -> timeout
        TimeoutFilter timeoutFilter = new TimeoutFilter(null);
        PriorityFilter priorityFilter = new PriorityFilter(timeoutFilter);
        this.AdLoadManagerFetcherHolder = new ValidityFilter(priorityFilter);
        // Secondary is listed first, so its entries enter the merge first. On an equal eCPM
        // outside refresh the later load time wins; otherwise the earlier entry stays.
        Fetcher fetcher = new SecondaryFetcher();
        Fetcher fetcher2 = new PrimaryFetcher();
        this.loader = new CompositeFetcher(fetcher, fetcher2);
    }

    /**
     * Logs the merged map through logEntries. CompositeFetcher calls it after every fetch, so each
     * loadAd and refreshAds leaves one summary in the debug log.
     */
    public static void logSummary(HashMap<Integer, PrioritizedAdLoader> result) {
        // The cost is printed only when it exceeds the fixed threshold; the same timing pattern
        // wraps most methods here.
        long startTime = System.currentTimeMillis();
        logEntries(result);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1714048252572L) {
            System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes one debug line per entry that has a loader, giving its source kind, key, position id,
     * source name and eCPM, or a single line when the map is empty.
     */
    private static void logEntries(HashMap<Integer, PrioritizedAdLoader> result) {
        long startTime = System.currentTimeMillis();
        if (result.size() > 0) {
            for (Integer key : result.keySet()) {
                PrioritizedAdLoader entry = result.get(key);
                // An entry with a null value or null loader is skipped rather than logged.
                AdLoader value = entry != null ? entry.loader : null;
                if (value != null) {
                    // The source kind is chosen in order: bidding first, then cached, then the
                    // remaining kind, so a loader that is both bidding and cached is logged as
                    // bidding.
                    String adSource = value.isBidding() ? StringUtils.decode(new byte[]{}, new byte[]{}) : (value.isCached() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}));
                    Logger3.debugChunked(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + adSource + StringUtils.decode(new byte[]{}, new byte[]{}) + key + StringUtils.decode(new byte[]{}, new byte[]{}) + value.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + value.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + value.getEcpm());
                }
            }
        } else {
            Logger3.debugChunked(TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1714048252572L) {
            System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    public void loadAd(int tag, LoadCallback loadCallback) {
        long startTime = System.currentTimeMillis();
        // Non-refresh mode keeps loaders marked shown in the result and, on an eCPM tie, prefers
        // the more recently loaded one.
        PrioritizedAdLoader loader = this.loader.fetch(this.AdLoadManagerFetcherHolder, false).get(tag);
        // No loader of this type passed the filters, so the callback still fires, with null.
        if (loader == null) {
            Logger3.debugChunked(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{}));
            HandlerUtils.postToMain(() -> {
                long nativeTime = System.currentTimeMillis();
                loadCallback.onLoaded(null);
                long lambdaCost = System.currentTimeMillis() - nativeTime;
                if (lambdaCost > 1714048252572L) {
                    System.out.println(lambdaCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            HandlerUtils.postToMain(() -> {
                long nativeTime = System.currentTimeMillis();
                // The lambda captures the loader, and its ad id, eCPM and remaining time are read
                // when the posted task runs, not at fetch time.
                loadCallback.onLoaded(new AdResult(loader.loader.getAdId(), loader.loader.getEcpm(), loader.getRemainingTime()));
                long lambdaCost = System.currentTimeMillis() - nativeTime;
                if (lambdaCost > 1714048252572L) {
                    System.out.println(lambdaCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1714048252572L) {
            System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    public void refreshAds() {
        long startTime = System.currentTimeMillis();
        HashMap<Integer, PrioritizedAdLoader> result = this.loader.fetch(this.AdLoadManagerFetcherHolder, true);
        if (this.callback != null) {
            // Guards so that onResult receives an empty map instead of null.
            if (result == null) {
                result = new HashMap<>();
            }
            this.callback.onResult(result);
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1714048252572L) {
            System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Merges the maps of its fetchers, in list order, into one map per ad type, keeping the best
     * loader per key through putIfBetter; in refresh mode it then drops the shown entries.
     */
    public static final class CompositeFetcher implements Fetcher {
        private final List<Fetcher> fetchers;

        private CompositeFetcher(Fetcher... fetcherArr) {
            // Arrays.asList gives a fixed-size list backed by the array, so the set of fetchers is
            // fixed after construction.
            this.fetchers = Arrays.asList(fetcherArr);
        }

        @Override
        public HashMap<Integer, PrioritizedAdLoader> fetch(Filter filter, boolean refresh) {
            long startTime = System.currentTimeMillis();
            HashMap<Integer, PrioritizedAdLoader> sets = new HashMap<>();
            for (Fetcher fetcher : this.fetchers) {
                HashMap<Integer, PrioritizedAdLoader> fetch = fetcher.fetch(filter, refresh);
                // A fetcher that returns null contributes nothing instead of failing the merge.
                if (fetch != null) {
                    for (Map.Entry<Integer, PrioritizedAdLoader> entry : fetch.entrySet()) {
                        putIfBetter(sets, entry.getKey(), entry.getValue(), refresh);
                    }
                }
            }
            // Removal runs only after every fetcher has been merged, so that a shown mark copied
            // onto a tied entry by putIfBetter also takes that entry out.
            if (refresh) {
                removeExpired(sets);
            }
            AdLoadManager3.logSummary(sets);
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252570L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return sets;
        }

        /**
         * Decides per key by eCPM: a strictly higher new eCPM replaces the stored loader and a
         * lower one is dropped. Example: stored 5.0 and new 7.5 give Double.compare 1, so the new
         * loader is stored; stored 7.5 and new 5.0 keep the stored one.
         */
        private void putIfBetter(
                HashMap<Integer, PrioritizedAdLoader> hashMap,
                Integer num,
                PrioritizedAdLoader adLoader,
                boolean refresh) {
            long startTime = System.currentTimeMillis();
            if (!hashMap.containsKey(num)) {
                hashMap.put(num, adLoader);
            } else {
                PrioritizedAdLoader loader = hashMap.get(num);
                AdLoader adLoader2 = loader != null ? loader.loader : null;
                // A stored entry without a loader counts as eCPM 0.0, so any positive new eCPM
                // replaces it.
                double compare = adLoader2 != null ? adLoader2.getEcpm() : 0.0;
                double resultDouble = adLoader.loader.getEcpm();
                // Double.compare orders NaN above every other value and -0.0 below 0.0, unlike the
                // == and > operators.
                int i = Double.compare(resultDouble, compare);
                if (i > 0) {
                    hashMap.put(num, adLoader);
                } else if (i == 0) {
                    // On a tie during refresh the stored loader stays but inherits the shown mark
                    // from either side, so removeExpired later drops the key.
                    if (refresh) {
                        if (loader.isShown() || adLoader.isShown()) {
                            loader.setShown(true);
                        }
                    } else if (loader.getLoadTime() < adLoader.getLoadTime()) {
                        hashMap.put(num, adLoader);
                    }
                }
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252570L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The test is isShown(): every entry marked shown is removed, and each removal is logged
         * with its source kind, key, position, source name and eCPM.
         */
        private void removeExpired(HashMap<Integer, PrioritizedAdLoader> hashMap) {
            long startTime = System.currentTimeMillis();
            if (hashMap != null && hashMap.size() > 0) {
                // Keys are gathered first and removed in a second pass, because removing from a
                // HashMap while iterating its entrySet would make the iterator throw
                // ConcurrentModificationException.
                ArrayList arrayList = new ArrayList();
                for (Map.Entry<Integer, PrioritizedAdLoader> entry : hashMap.entrySet()) {
                    if (entry.getValue().isShown()) {
                        arrayList.add(entry.getKey());
                    }
                }
                if (arrayList.size() > 0) {
                    for (Integer num : (List<Integer>) arrayList) {
                        PrioritizedAdLoader remove = hashMap.remove(num);
                        if (remove != null) {
                            AdLoader adLoader = remove.loader;
                            String adSource = adLoader.isBidding() ? StringUtils.decode(new byte[]{}, new byte[]{}) : (adLoader.isCached() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}));
                            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adSource + StringUtils.decode(new byte[]{}, new byte[]{}) + num + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252570L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds a map from ad type to one candidate loader, taken from the sets returned by
     * AdPool.getSettings().
     */
    public static final class PrimaryFetcher implements Fetcher {
        private PrimaryFetcher() {
        }

        @Override
        public HashMap<Integer, PrioritizedAdLoader> fetch(Filter filter, boolean refresh) {
            AdLoader adLoader;
            long startTime = System.currentTimeMillis();
            Collection<? extends SortedSet<PrioritizedAdLoader>> prices = AdPool.getSettings().getAllSets();
            // An empty collection is only logged; the loops then yield an empty map, never null.
            if (prices.size() == 0) {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, PrioritizedAdLoader> hashMap = new HashMap<>();
            Iterator<? extends SortedSet<PrioritizedAdLoader>> it = prices.iterator();
            while (it.hasNext()) {
                Iterator<PrioritizedAdLoader> it2 = it.next().iterator();
                while (it2.hasNext()) {
                    PrioritizedAdLoader next = it2.next();
                    // Only the first accepted loader of each set is considered
                    if (filter.accept(next)) {
                        AdLoader adLoader2 = next.loader;
                        // Keyed by getAdType(), and loadAd's tag is looked up against this value.
                        int adId = adLoader2.getAdType();
                        // In refresh mode a shown loader overwrites whatever an earlier set stored
                        // for this type, so its shown mark reaches the merge, where the type can
                        // be removed.
                        if (refresh && next.isShown()) {
                            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}));
                            hashMap.put(adId, next);
                            break;
                        } else if (hashMap.get(adId) == null) {
                            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getEcpm());
                            hashMap.put(adId, next);
                        }
                        // Both branches end the scan of this set once a loader passes, whether or
                        // not it was stored.
                        break;
                    }
                }
            }
            // This second pass only logs the loader chosen per type.
            if (hashMap.size() > 0) {
                for (Integer num : hashMap.keySet()) {
                    PrioritizedAdLoader prioritizedAdLoader = hashMap.get(num);
                    if (prioritizedAdLoader != null) {
                        adLoader = prioritizedAdLoader.loader;
                    } else {
                        adLoader = null;
                    }
                    if (adLoader != null) {
                        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + num + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252571L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return hashMap;
        }
    }

    /**
     * Same selection as PrimaryFetcher, run over the sets from AdPool.getSpec(); its map enters
     * the merge before PrimaryFetcher's.
     */
    public static final class SecondaryFetcher implements Fetcher {
        private SecondaryFetcher() {
        }

        @Override
        public HashMap<Integer, PrioritizedAdLoader> fetch(Filter filter, boolean refresh) {
            AdLoader adLoader;
            long startTime = System.currentTimeMillis();
            Collection<? extends SortedSet<PrioritizedAdLoader>> prices = AdPool.getSpec().getAllSets();
            // An empty collection is only logged, and the method still returns an empty map.
            if (prices.size() == 0) {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, PrioritizedAdLoader> hashMap = new HashMap<>();
            Iterator<? extends SortedSet<PrioritizedAdLoader>> it = prices.iterator();
            while (it.hasNext()) {
                Iterator<PrioritizedAdLoader> it2 = it.next().iterator();
                while (it2.hasNext()) {
                    PrioritizedAdLoader next = it2.next();
                    // Only the first accepted loader of each set is considered
                    if (filter.accept(next)) {
                        AdLoader adLoader2 = next.loader;
                        int adId = adLoader2.getAdType();
                        // During refresh a shown loader replaces an earlier set's candidate for
                        // this type, so the merge can see the mark and remove the type.
                        if (refresh && next.isShown()) {
                            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}));
                            hashMap.put(adId, next);
                            break;
                        } else if (hashMap.get(adId) == null) {
                            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getEcpm());
                            hashMap.put(adId, next);
                        }
                        break;
                    }
                }
            }
            if (hashMap.size() > 0) {
                for (Integer num : hashMap.keySet()) {
                    PrioritizedAdLoader prioritizedAdLoader = hashMap.get(num);
                    if (prioritizedAdLoader != null) {
                        adLoader = prioritizedAdLoader.loader;
                    } else {
                        adLoader = null;
                    }
                    if (adLoader != null) {
                        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + num + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252571L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return hashMap;
        }
    }

    /**
     * Returns a map from ad type to the loader chosen under the given filter; refresh changes how
     * loaders marked shown are treated.
     */
    public interface Fetcher {
        HashMap<Integer, PrioritizedAdLoader> fetch(Filter filter, boolean refresh);
    }

    /**
     * Accepts a loader only if its type has an entry in highPriceUnShowRecycleFields and its eCPM
     * is at least that entry's floor.
     */
    public static final class PriorityFilter extends FilterBase {
        public PriorityFilter(Filter filter) {
            super(filter);
        }

        @Override
        public boolean accept(PrioritizedAdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            // The next filter is asked first, and its rejection skips this check entirely.
            boolean accepted = this.next == null || this.next.accept(adLoader);
            if (accepted) {
                AdLoader adLoader2 = adLoader.loader;
                int adId = adLoader2.getAdType();
                double resultDouble = adLoader2.getEcpm();
                // Read on every call, so a config change affects the next check. A null config or
                // list leaves flagFound false, which rejects the loader.
                List<AdConfig5.HighPriceRecycleField> highPricePositions = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                boolean flagFound = false;
                if (highPricePositions != null) {
                    Iterator<AdConfig5.HighPriceRecycleField> it = highPricePositions.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            AdConfig5.HighPriceRecycleField hightPriceField = it.next();
                            // Only the first field whose positionType equals the ad type is used;
                            // later fields for the same type are ignored.
                            if (adId == hightPriceField.positionType) {
                                double highPriceMoney = hightPriceField.ecpm;
                                // The floor is inclusive. Example: a floor of 3.0 accepts an eCPM
                                // of 3.0 and rejects 2.99.
                                if (resultDouble >= highPriceMoney) {
                                    accepted = true;
                                } else {
                                    accepted = false;
                                }
                                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringUtils.decode(new byte[]{}, new byte[]{})).append(adId).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(adLoader2.getSourceName()).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(resultDouble).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(hightPriceField.ecpm).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(accepted ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{})).toString());
                                flagFound = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Loaders without a matching high-price entry are rejected
                if (!flagFound) {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adId + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + resultDouble + StringUtils.decode(new byte[]{}, new byte[]{}));
                    accepted = false;
                }
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252569L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }

    /**
     * Accepts a loader that is not ready to show and has been held for at least highPriceCacheTime
     * minutes.
     */
    public static final class TimeoutFilter extends FilterBase {
        public TimeoutFilter(Filter filter) {
            super(filter);
        }

        @Override
        public boolean accept(PrioritizedAdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            boolean accepted = this.next == null || this.next.accept(adLoader);
            if (accepted) {
                // Falls back to 10 minutes when no config is loaded.
                int timeoutMinutes = getConfig() != null ? getConfig().highPriceCacheTime : 10;
                long loadTime = adLoader.getLoadTime();
                // Age in ms on the SystemClock.elapsedRealtime clock, which keeps counting through
                // deep sleep; getLoadTime must come from that same clock for the age to be right.
                long timeLimit = SystemClock.elapsedRealtime() - loadTime;
                int adId = adLoader.loader.getAdType();
                String adSource = adLoader.loader.getSourceName();
                // A loader that is ready to show is rejected whatever its age.
                if (adLoader.isReadyToShow()) {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adId + StringUtils.decode(new byte[]{}, new byte[]{}) + adSource + StringUtils.decode(new byte[]{}, new byte[]{}) + (timeLimit / 1000) + StringUtils.decode(new byte[]{}, new byte[]{}));
                    accepted = false;
                } else {
                    // Accepted once the configured number of minutes has passed since loading
                    long timeoutMilliseconds = timeoutMinutes * 60000L;
                    // Example: with 10 minutes the bound is 600000 ms, so an age of 540000 ms (9
                    // min) is rejected and one of 720000 ms (12 min) is accepted. Multiplying by
                    // the long 60000L keeps the product in long arithmetic.
                    accepted = timeLimit >= timeoutMilliseconds;
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(adId);
                    sb.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(adSource);
                    // The age is logged in whole seconds, since integer division truncates 59999
                    // ms to 59.
                    sb.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(timeLimit / 1000);
                    sb.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(timeoutMinutes);
                    sb.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(accepted ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}));
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), sb.toString());
                }
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252571L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }

    /**
     * Rejects a loader whose AdLoader reports isExpired(). As the outermost filter, it applies its
     * own test last.
     */
    public static final class ValidityFilter extends FilterBase {
        public ValidityFilter(Filter filter) {
            super(filter);
        }

        @Override
        public boolean accept(PrioritizedAdLoader adLoader) {
            boolean result;
            String str;
            long startTime = System.currentTimeMillis();
            boolean accepted = this.next == null || this.next.accept(adLoader);
            if (accepted) {
                AdLoader adLoader2 = adLoader.loader;
                // isExpired is called again for the log line; the decision uses this first result.
                accepted = !adLoader2.isExpired();
                StringBuilder sbAppend = new StringBuilder().append(StringUtils.decode(new byte[]{}, new byte[]{}));
                int i = adLoader2.getAdType();
                StringBuilder sbAppend2 = sbAppend.append(i).append(StringUtils.decode(new byte[]{}, new byte[]{}));
                String sourceName = adLoader2.getSourceName();
                StringBuilder sbAppend3 = sbAppend2.append(sourceName).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(adLoader2.isExpired()).append(StringUtils.decode(new byte[]{}, new byte[]{}));
                // Both branches leave accepted unchanged and only pick the log suffix.
                if (accepted) {
                    result = accepted;
                    str = StringUtils.decode(new byte[]{}, new byte[]{});
                } else {
                    str = StringUtils.decode(new byte[]{}, new byte[]{});
                    result = accepted;
                }
                StringBuilder sbAppend4 = sbAppend3.append(str);
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), sbAppend4.toString());
                accepted = result;
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252570L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }

    /** Hears {@link #loadAd}: the best recyclable pooled ad of the asked type, or null when there is none. */
    public interface LoadCallback {
        void onLoaded(AdResult result);
    }

    /** A pooled ad found by {@link #loadAd}: its ad id, its eCPM and how long it can still be shown (ms). */
    public static final class AdResult {
        public final String adId;
        public final double ecpm;
        public final long remainingTime;

        public AdResult(String adId, double ecpm, long remainingTime) {
            this.adId = adId;
            this.ecpm = ecpm;
            this.remainingTime = remainingTime;
        }
    }

    /**
     * One test in the chain. Returning false skips the loader, and the fetcher moves on to the
     * next loader in the same set.
     */
    public interface Filter {
        boolean accept(PrioritizedAdLoader adLoader);
    }

    /**
     * Holds the filter to call before this one's own test; a null next ends the chain and counts
     * as acceptance.
     */
    public abstract static class FilterBase implements Filter {
        public Filter next;

        public FilterBase(Filter filter) {
            this.next = filter;
        }

        /**
         * Returns adReqFreqConfig from the plan returned by AdPositionCache.loadAdPlan(), or null
         * when no plan is loaded. loadAdPlan is called twice per call, once for the null check and
         * once for the read.
         */
        public AdConfig5.AdReqFreqConfig getConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig5.AdReqFreqConfig adReqFreqConfig = AdPositionCache.loadAdPlan() != null ? AdPositionCache.loadAdPlan().adReqFreqConfig : null;
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1714048252570L) {
                System.out.println(timeCost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return adReqFreqConfig;
        }
    }
}
