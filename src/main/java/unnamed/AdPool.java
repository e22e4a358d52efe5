/*
 * Keeps, for each string key, an ordered concurrent set of ad loaders and decides which loaded
 * loader a request is handed. addLoader2 and mergeLoaders insert entries, then trim each set to a
 * configured size by eCPM and renumber priorities. takeLoader, takeTwoLoaders and the has/count
 * queries first run cleanupExpired. That pass removes entries whose isReadyToShow() is true or
 * whose loader is shown, and reports each removal. The take methods then walk the remaining
 * entries in set order and let chooseBestEntry pick among same-priority entries by slot id, ad
 * unit id and load time. ServiceLocator holds shared provider instances, and most methods wrap
 * their body in the same elapsed-time print check.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告池, 管理各个位置的广告加载器
 *
 */
public abstract class AdPool {

    /**
     * Holds four provider instances created once, when this nested class is first initialised.
     * Each getter returns that same instance on every call, so all pools share them. The outer
     * factory methods newSpec, createLogSpec and newNamedSpec build a fresh instance per call
     * instead. The private constructor means the class is used only through its static getters.
     */
    public static class ServiceLocator {
        /**
         * Each field is typed by the interface callers see, while the object behind it is a
         * specific implementation chosen here; swapping an implementation only needs a change on
         * these lines.
         */
        private static final AdCache defaultSpec = new AdLoaderRegistry();
        private static final AdLoaderCache factory = new AdLoaderCache2();
        private static final AdSettings settings = new AdCache3();
        private static final AdLoaderStore logSink = new AdLoaderRepository();

        private ServiceLocator() {
        }

        public static AdSettings getSettingsProvider() {
            long statT = System.currentTimeMillis();
            AdSettings settings = ServiceLocator.settings;
            // The elapsed-time pattern used throughout: the cost in milliseconds since statT is
            // printed to standard output only when it exceeds the fixed threshold, and it never
            // changes the value returned.
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252731L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return settings;
        }

        public static AdCache getSpecProvider() {
            long statT = System.currentTimeMillis();
            AdCache cache = defaultSpec;
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252731L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cache;
        }

        public static AdLoaderCache getFactoryProvider() {
            long statT = System.currentTimeMillis();
            AdLoaderCache factory = ServiceLocator.factory;
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252731L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return factory;
        }

        public static AdLoaderStore getLogSinkProvider() {
            long statT = System.currentTimeMillis();
            AdLoaderStore logSink = ServiceLocator.logSink;
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252731L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return logSink;
        }
    }

    /**
     * Starts as a decoded constant; the one-argument constructor appends a decoded separator and
     * the caller's text, so separate pool instances can tag their log lines differently.
     */
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 是否禁用. 禁用后将不再进行有序集合的操作
    public boolean disabled = false;

    /**
     * Maps a key (the request prefix, or a controller position key) to its loader set.
     * ConcurrentSkipListSet orders entries by PrioritizedAdLoader's natural ordering and finds,
     * adds and removes them by compareTo rather than equals. So first() and iteration follow that
     * order, and two entries that compare equal cannot both be stored. ConcurrentHashMap cannot
     * hold null values, so a null from get after containsKey only happens if the key was removed
     * in between.
     */
    public final Map<String, ConcurrentSkipListSet<PrioritizedAdLoader>> loaderSets = new ConcurrentHashMap<>();

    public AdPool() {
    }

    /**
     * The logTag initialiser has already run when this body executes, so the decoded separator and
     * extraInfo are appended to the default tag rather than replacing it.
     */
    public AdPool(final String extraInfo) {
        this.logTag = this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo;
    }

    /**
     * Returns a new AdLoaderRegistry for each call, built from a decoded prefix followed by
     * serverDomain; unlike getSpec, the result is not shared with other callers.
     */
    public static AdCache newSpec(final String serverDomain) {
        long statT = System.currentTimeMillis();
        AdLoaderRegistry adLoaderRegistry = new AdLoaderRegistry(StringDecoder.decode(new byte[]{}, new byte[]{}) + serverDomain);
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderRegistry;
    }

    /**
     * Same construction as newSpec but for AdLoaderRepository: a decoded prefix is joined to
     * serverDomain and a new, unshared instance is returned.
     */
    public static AdLoaderStore createLogSpec(final String serverDomain) {
        long statT = System.currentTimeMillis();
        AdLoaderRepository adLoaderRepository = new AdLoaderRepository(StringDecoder.decode(new byte[]{}, new byte[]{}) + serverDomain);
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderRepository;
    }

    /**
     * Unlike the other two factories, the domain is passed through unchanged, together with a true
     * flag, to a new AdLoaderCache2.
     */
    public static AdLoaderCache newNamedSpec(final String serverDomain) {
        long statT = System.currentTimeMillis();
        AdLoaderCache2 adLoaderCache2 = new AdLoaderCache2(serverDomain, true);
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderCache2;
    }

    /**
     * The four static getters below delegate to ServiceLocator, so every pool instance and static
     * caller receives the same shared provider objects.
     */
    public static AdSettings getSettings() {
        long statT = System.currentTimeMillis();
        AdSettings settingsProvider = ServiceLocator.getSettingsProvider();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return settingsProvider;
    }

    public static AdLoaderStore getLogSink() {
        long statT = System.currentTimeMillis();
        AdLoaderStore logSinkProvider = ServiceLocator.getLogSinkProvider();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logSinkProvider;
    }

    public static AdLoaderCache getFactory() {
        long statT = System.currentTimeMillis();
        AdLoaderCache factoryProvider = ServiceLocator.getFactoryProvider();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factoryProvider;
    }

    public static AdCache getSpec() {
        long statT = System.currentTimeMillis();
        AdCache specProvider = ServiceLocator.getSpecProvider();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return specProvider;
    }

    /**
     * Reads the global ConfigManager switch on each call, with no caching, so a configuration
     * change affects the next check. hasAvailableLoaders and hasLoaderFor pass its negation as the
     * b flag of hasMatchingLoader. takeLoader and chooseBestEntry use it to decide whether idle
     * loaders are skipped.
     */
    public boolean isSwitchOn() {
        long statT = System.currentTimeMillis();
        boolean enabled = ConfigManager.getInstance().isEnabled();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Passes forceRefresh straight through as b. When it is true and the filtered branch does not
     * apply, any non-empty set left after cleanup answers true, whatever the loaders' load states
     * are.
     */
    public boolean hasLoaders(final String s, final boolean forceRefresh) {
        long statT = System.currentTimeMillis();
        boolean b = this.hasMatchingLoader(s, null, null, forceRefresh);
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * b is true only when the switch is off. With the switch off, a non-empty set after cleanup is
     * enough. With the switch on, the unfiltered branch needs at least one loader whose
     * getLoadState() is above 0.
     */
    public boolean hasAvailableLoaders(final String s) {
        long statT = System.currentTimeMillis();
        boolean b = this.hasMatchingLoader(s, null, null, !this.isSwitchOn());
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Like hasAvailableLoaders but supplies slotId and adUnitId, which only matter in the filtered
     * branch of hasMatchingLoader, where a loader must match one of them.
     */
    public boolean hasLoaderFor(final String s, final String slotId, final String adUnitId) {
        long statT = System.currentTimeMillis();
        boolean b = this.hasMatchingLoader(s, slotId, adUnitId, !this.isSwitchOn());
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Answers whether the set under key s can serve a request after removing ready and shown
     * entries. s2 and s3 are the slot id and ad unit id to match; b relaxes the state checks. A
     * null key, an absent key or a set that cleanup empties answers false. Checking modifies the
     * set through cleanupExpired, so it is not read-only.
     */
    public boolean hasMatchingLoader(final String s, final String s2, final String s3, final boolean b) {
        long statT = System.currentTimeMillis();
        if (s == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Cleanup runs before any test so that entries removed for being ready-to-show or shown
        // cannot make the answer true.
        if (this.loaderSets.containsKey(s)) {
            final ConcurrentSkipListSet<PrioritizedAdLoader> currentSet = this.loaderSets.get(s);
            if (currentSet != null && !currentSet.isEmpty()) {
                this.cleanupExpired(currentSet);
            }
            // Checked again because cleanupExpired may have removed every entry; an emptied set
            // falls through to false.
            if (currentSet != null && !currentSet.isEmpty()) {
                // The filtered branch applies only when the key starts with the decoded prefix and
                // ConfigManager lists s2. An entry then needs its positionId equal to s2 or its
                // adId equal to s3. If no entry qualifies, the result is false, and load state is
                // not consulted as in the other branch.
                if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && ConfigManager.getInstance().isInFilterList(s2)) {
                    for (final PrioritizedAdLoader entry : currentSet) {
                        final AdLoader getLoader = entry.loader;
                        // An entry is skipped if it matches neither id, or if b is false and the
                        // loader is idle (load state 0 and loading enabled). For example, with b
                        // false an idle loader whose positionId equals s2 is skipped; the same
                        // loader with b true answers true.
                        if ((!b && this.isIdleLoader(getLoader))
                                || !((!TextUtils.isEmpty(getLoader.getPositionId()) && getLoader.getPositionId().equals(s2))
                                || (!TextUtils.isEmpty(getLoader.getAdId()) && getLoader.getAdId().equals(s3)))) {
                            continue;
                        }
                        final long statCost = System.currentTimeMillis() - statT;
                        if (statCost > 1714048252732L) {
                            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else {
                    // Outside the filtered branch, a true b makes any non-empty set sufficient;
                    // otherwise an entry whose loader has a load state above 0 is needed.
                    if (b) {
                        final long statCost = System.currentTimeMillis() - statT;
                        if (statCost > 1714048252732L) {
                            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                    for (final PrioritizedAdLoader iter2 : currentSet) {
                        if (iter2.loader.getLoadState() > 0) {
                            final long statCost = System.currentTimeMillis() - statT;
                            if (statCost > 1714048252732L) {
                                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        final long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * True when, after cleanup, some entry holds a non-null loader with getLoadState() above 0.
     * The list is built only to test emptiness. Unlike hasMatchingLoader, it ignores the key
     * prefix, the filter list and the b flag. A null or absent key gives false.
     */
    private boolean hasReadyLoaders(final String s) {
        long statT = System.currentTimeMillis();
        if (s == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.loaderSets.containsKey(s)) {
            final ConcurrentSkipListSet<PrioritizedAdLoader> set = this.loaderSets.get(s);
            if (set != null && !set.isEmpty()) {
                this.cleanupExpired(set);
            }
            final List<PrioritizedAdLoader> list = new ArrayList<>();
            if (set != null) {
                for (final PrioritizedAdLoader e : set) {
                    final AdLoader aLoader = e.loader;
                    if (aLoader != null && aLoader.getLoadState() > 0) {
                        list.add(e);
                    }
                }
            }
            final boolean result = !list.isEmpty();
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns whichever loader has the higher eCPM, or the non-null one when the other is null.
     * With eCPM 2.0 against 3.5, other is returned. On a tie, such as 3.5 against 3.5, the first
     * argument is kept.
     */
    private AdLoader pickHeavier(AdLoader loader, final AdLoader other) {
        long statT = System.currentTimeMillis();
        if (loader == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return other;
        }
        if (other == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        // Written as a negated greater-or-equal, so equality leaves loader in place; only a
        // strictly larger other eCPM replaces it.
        if (!(loader.getEcpm() >= other.getEcpm())) {
            loader = other;
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Empties the set in place, so the key stays mapped to the same, now empty, set object and
     * later inserts reuse it. No removal is reported to EventReporter4, and onSetEmptied is not
     * called here. A null key only returns.
     */
    public void clearEntries(final String extraInfo) {
        long statT = System.currentTimeMillis();
        if (extraInfo == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.loaderSets.containsKey(extraInfo)) {
            final ConcurrentSkipListSet<PrioritizedAdLoader> values = this.loaderSets.get(extraInfo);
            if (values != null) {
                values.clear();
                if (AppBootstrap.isDebug()) {
                    Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + values.toString());
                }
            }
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands out one loader for the request's prefix, or null. It walks the set in order, applying
     * the slot filter when the prefix and filter list require it. Ready entries are reported with
     * state 1 and removed. Shown entries are reported with state 2 and removed. For the first
     * remaining candidate, chooseBestEntry picks the final loader, which stays in the set and is
     * returned. Idle loaders may be skipped, and loaders in cooldown are passed over with a
     * report.
     */
    public AdLoader takeLoader(final AdRequest adRequest) {
        long statT = System.currentTimeMillis();
        final String streamingTag = adRequest.getPrefix();
        final boolean autoPlay = adRequest.isAutoPlay();
        final String slotId = adRequest.getSlotId();
        final String adUnitId = adRequest.getAdUnitId();
        final AdLoader originalLoader = adRequest.getAdLoader();
        final boolean isRecycle = adRequest.isCacheEnabled();
        final boolean forceRefresh = adRequest.isForceRefresh();
        // An absent key returns null without cleanup; a present key mapped to an empty set also
        // ends with null, at the bottom.
        if (!this.loaderSets.containsKey(streamingTag)) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        final ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = this.loaderSets.get(streamingTag);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            // Cleanup can remove everything, in which case null is returned at once and
            // onSetEmptied has already been triggered by cleanupExpired.
            this.cleanupExpired(loaderSet);
            if (loaderSet.isEmpty()) {
                long statCost = System.currentTimeMillis() - statT;
                if (statCost > 1714048252732L) {
                    System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Same test as the filtered branch of hasMatchingLoader: only with the decoded prefix
            // and a listed slotId must loaders match slotId or adUnitId.
            final boolean isStreaming = streamingTag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && ConfigManager.getInstance().isInFilterList(slotId);
            final Iterator<PrioritizedAdLoader> iter = loaderSet.iterator();
            // lastlvl carries the priority of the last visited entry to onSetEmptied. deleted
            // records that this pass removed something. needReport defers the cooldown report for
            // the caller's own loader until some other loader is chosen.
            int lastlvl = -1;
            boolean deleted = false;
            boolean needReport = false;
            while (iter.hasNext()) {
                final PrioritizedAdLoader apLoader = iter.next();
                final AdLoader aLoader = apLoader.loader;
                // Updated for every visited entry, including ones the slot filter rejects, so
                // onSetEmptied receives the last visited entry's priority rather than that of the
                // last removed one.
                lastlvl = aLoader.getPriority();
                if (!isStreaming || (!TextUtils.isEmpty(aLoader.getPositionId()) && aLoader.getPositionId().equals(slotId)
                        || !TextUtils.isEmpty(aLoader.getAdId()) && aLoader.getAdId().equals(adUnitId))) {
                    String positionKey = "";
                    // Entries whose isReadyToShow() is true are never handed out here: they are
                    // reported with state 1, removed through the iterator, and passed to
                    // logLoaderDetails with no partner loader.
                    if (apLoader.isReadyToShow()) {
                        if (AppBootstrap.isDebug()) {
                            if (autoPlay) {
                                final StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(streamingTag)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(aLoader.getLoaderName())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (aLoader.getRequestController() != null) {
                                    positionKey = aLoader.getRequestController().getPositionKey();
                                }
                                Logger.info(this.logTag, builder.append(positionKey)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                final StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(streamingTag)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(aLoader.getLoaderName())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (aLoader.getRequestController() != null) {
                                    positionKey = aLoader.getRequestController().getPositionKey();
                                }
                                Logger.info(this.logTag, builder.append(positionKey)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        // The report is made before the removal. If the loader's position key
                        // names this same set, the detail text that describeEntries builds can
                        // still list the entry.
                        reportLoaderState(aLoader, 1);
                        iter.remove();
                        logLoaderDetails(aLoader, null);
                    } else {
                        // Only loaders not yet shown can be returned; shown loaders go to the else
                        // branch below and are reported with state 2 and dropped.
                        if (!aLoader.isShown()) {
                            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
                            // When the request does not force a refresh and the switch is on, an
                            // idle loader (load state 0, loading enabled) stays in the set, is not
                            // counted as deleted, and the walk moves to the next entry.
                            if (!forceRefresh && this.isSwitchOn() && this.isIdleLoader(aLoader)) {
                                final StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(streamingTag)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(aLoader.getLoaderName())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(aLoader.getPriority())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (aLoader.getRequestController() != null) {
                                    positionKey = aLoader.getRequestController().getPositionKey();
                                }
                                Logger.info(this.logTag, builder.append(positionKey)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                                continue;
                            }
                            // chooseBestEntry may swap this entry for another of the same priority
                            // that better matches slotId or adUnitId. Whichever it returns is not
                            // removed from the set.
                            final AdLoader bestLoader = this.chooseBestEntry(adRequest, apLoader, loaderSet).loader;
                            // A chosen loader in cooldown is passed over and the walk continues
                            // with the next entry. If it is the caller's current loader, its
                            // report is deferred through needReport. Otherwise EventReporter4
                            // receives code 1 for it now.
                            if (isRecycle && AdFrequencyController.isInCooldown(bestLoader)) {
                                Logger.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPriority()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdType()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (originalLoader != null && bestLoader == originalLoader) {
                                    needReport = true;
                                    continue;
                                }
                                EventReporter4.reportWithCode(bestLoader.getPositionConfig(), 1);
                                continue;
                            }
                            // needReport is only set when originalLoader is non-null, so
                            // dereferencing it here is guarded. The deferred code 1 report fires
                            // once a different loader wins.
                            if (needReport && bestLoader != originalLoader) {
                                EventReporter4.reportWithCode(originalLoader.getPositionConfig(), 1);
                            }
                            if (AppBootstrap.isDebug()) {
                                if (autoPlay) {
                                    Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + ((bestLoader.getRequestController() != null) ? bestLoader.getRequestController().getPositionKey() : positionKey)
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + ((bestLoader.getRequestController() != null) ? bestLoader.getRequestController().getPositionKey() : positionKey)
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                            if (AppBootstrap.isDebug()) {
                                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                            }
                            // startShow is called only when the request is not auto-play.
                            // setScale2(-1.0) is applied to every returned loader regardless.
                            if (!autoPlay) {
                                bestLoader.startShow();
                            }
                            bestLoader.getPositionConfig().setScale2(-1.0);
                            long statCost = System.currentTimeMillis() - statT;
                            if (statCost > 1714048252732L) {
                                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return bestLoader;
                        }
                        // Shown loaders are logged in debug builds, reported with state 2 and
                        // removed through the iterator.
                        if (AppBootstrap.isDebug()) {
                            if (autoPlay) {
                                final StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(streamingTag)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(aLoader.getLoaderName())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (aLoader.getRequestController() != null) {
                                    positionKey = aLoader.getRequestController().getPositionKey();
                                }
                                Logger.info(this.logTag, builder.append(positionKey)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                final StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(streamingTag)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(aLoader.getLoaderName())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (aLoader.getRequestController() != null) {
                                    positionKey = aLoader.getRequestController().getPositionKey();
                                }
                                Logger.info(this.logTag, builder.append(positionKey)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        reportLoaderState(aLoader, 2);
                        iter.remove();
                    }
                    // Reached only after one of the two removal branches, since the candidate
                    // branch either continues or returns; it is what allows the empty-set hook
                    // below.
                    deleted = true;
                }
            }
            // The hook fires only when this walk itself removed something and left the set empty;
            // a set that was already empty does not trigger it.
            if (deleted && loaderSet.size() == 0) {
                this.onSetEmptied(lastlvl);
            }
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Collects up to two loaders for the prefix into a two-slot array and may reorder or replace
     * them using chooseBestEntry. Ready and shown entries met on the way are removed without
     * calling reportLoaderState. Entries in cooldown are skipped with a code 1 report, except the
     * caller's current loader. Collected loaders stay in the set.
     */
    public AdLoader[] takeTwoLoaders(final AdRequest adRequest) {
        long statT = System.currentTimeMillis();
        final String streamingTag = adRequest.getPrefix();
        final boolean autoPlay = adRequest.isAutoPlay();
        final String slotId = adRequest.getSlotId();
        final String adUnitId = adRequest.getAdUnitId();
        final AdLoader curLoader = adRequest.getAdLoader();
        final boolean isRecycle = adRequest.isCacheEnabled();
        // The same length-2 array is returned on every path; empty slots hold null, and callers
        // must check each element.
        final AdLoader[] adLoaders = new AdLoader[2];
        if (!this.loaderSets.containsKey(streamingTag)) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoaders;
        }
        final ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = this.loaderSets.get(streamingTag);
        PrioritizedAdLoader lastLoader;
        int count;
        if (loaderSet != null && !loaderSet.isEmpty()) {
            this.cleanupExpired(loaderSet);
            if (loaderSet.isEmpty()) {
                long statCost = System.currentTimeMillis() - statT;
                if (statCost > 1714048252732L) {
                    System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoaders;
            }
            final Iterator<PrioritizedAdLoader> iter = loaderSet.iterator();
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final boolean isStreaming = streamingTag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && ConfigManager.getInstance().isInFilterList(slotId);
            int cnt = 0;
            count = 0;
            lastLoader = null;
            // The walk stops as soon as two loaders are collected, so entries further along are
            // neither cleaned nor examined.
            while (iter.hasNext() && cnt < 2) {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cnt);
                final PrioritizedAdLoader apLoader = iter.next();
                final AdLoader loader = apLoader.loader;
                if (!isStreaming || (!TextUtils.isEmpty(loader.getPositionId()) && loader.getPositionId().equals(slotId)
                        || !TextUtils.isEmpty(loader.getAdId()) && loader.getAdId().equals(adUnitId))) {
                    // Unlike takeLoader, ready entries here are removed and passed to
                    // logLoaderDetails, but no reportLoaderState event is sent.
                    if (apLoader.isReadyToShow()) {
                        if (AppBootstrap.isDebug()) {
                            if (autoPlay) {
                                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + ((loader.getRequestController() == null) ? "" : loader.getRequestController().getPositionKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + ((loader.getRequestController() == null) ? "" : loader.getRequestController().getPositionKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        iter.remove();
                        logLoaderDetails(loader, null);
                    } else if (loader.isShown()) {
                        if (AppBootstrap.isDebug()) {
                            if (autoPlay) {
                                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + ((loader.getRequestController() == null) ? "" : loader.getRequestController().getPositionKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + ((loader.getRequestController() == null) ? "" : loader.getRequestController().getPositionKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        iter.remove();
                    } else if (isRecycle && AdFrequencyController.isInCooldown(loader)) {
                        Logger.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (curLoader != null && loader == curLoader) {
                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter4.reportWithCode(loader.getPositionConfig(), 1);
                        }
                    } else {
                        if (AppBootstrap.isDebug()) {
                            if (autoPlay) {
                                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + ((loader.getRequestController() == null) ? "" : loader.getRequestController().getPositionKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + ((loader.getRequestController() == null) ? "" : loader.getRequestController().getPositionKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (AppBootstrap.isDebug()) {
                            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                        }
                        loader.getPositionConfig().setScale2(-1.0);
                        // count always equals cnt after the increment; it survives the block so
                        // the reordering below knows how many slots are filled.
                        count = cnt + 1;
                        adLoaders[cnt] = loader;
                        cnt = count;
                        lastLoader = apLoader;
                    }
                }
            }
        } else {
            count = 0;
            lastLoader = null;
        }
        // Reordering applies only when at least one loader was collected and a slot id or ad unit
        // id is given. chooseBestEntry is anchored on lastLoader, the last collected entry, so its
        // priority tier is that entry's priority.
        if (count > 0 && (!TextUtils.isEmpty(slotId) || !TextUtils.isEmpty(adUnitId))) {
            AdLoader bestLoader = this.chooseBestEntry(adRequest, lastLoader, loaderSet).loader;
            if (count == 2) {
                final AdLoader lder1 = adLoaders[0];
                final AdLoader lder2 = adLoaders[1];
                // When the best loader was not collected: with equal priorities, [A, B] becomes
                // [best, A] and B is dropped; with different priorities, [A, B] becomes [A, best].
                if (bestLoader != lder1 && bestLoader != lder2) {
                    if (lder1.getPriority() == lder2.getPriority()) {
                        adLoaders[0] = bestLoader;
                        adLoaders[1] = lder1;
                    } else {
                        adLoaders[1] = bestLoader;
                    }
                } else if (lder1.getPriority() == lder2.getPriority() && lder2 == bestLoader) {
                    AdLoader tmp = adLoaders[0];
                    adLoaders[0] = adLoaders[1];
                    adLoaders[1] = tmp;
                }
            } else {
                // With a single collected loader, the first slot is overwritten by the chosen
                // best, which may be that same loader.
                adLoaders[0] = bestLoader;
            }
        }
        // Runs after any substitution, so a substituted best loader is started too, unless the
        // request is auto-play.
        if (!autoPlay) {
            for (int i = 0; i < 2; ++i) {
                if (adLoaders[i] != null) {
                    adLoaders[i].startShow();
                }
            }
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    /**
     * Returns the first entry, in set order, whose loader exists, is not shown, is not
     * ready-to-show, has ad type s4 and passes matchesType for n. It neither removes nor cleans up
     * entries. A null s4, an absent key or no match gives null.
     */
    public AdLoader findLoader(final String s, final String s4, final int n) {
        long statT = System.currentTimeMillis();
        if (s4 == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!this.loaderSets.containsKey(s)) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            final ConcurrentSkipListSet<PrioritizedAdLoader> set = this.loaderSets.get(s);
            if (set == null) {
                long statCost = System.currentTimeMillis() - statT;
                if (statCost > 1714048252732L) {
                    System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            for (final PrioritizedAdLoader prioritizedAdLoader : set) {
                if (prioritizedAdLoader.isReadyToShow()) {
                    continue;
                }
                final AdLoader aLoader = prioritizedAdLoader.loader;
                if (aLoader == null || aLoader.isShown()) {
                    continue;
                }
                // matchesType with n equal to 1 accepts loaders that are loading or failed; any
                // other n accepts only loaders that are neither.
                if (!s4.equals(aLoader.getAdType()) || !this.matchesType(aLoader, n)) {
                    continue;
                }
                long statCost = System.currentTimeMillis() - statT;
                if (statCost > 1714048252732L) {
                    System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return aLoader;
            }
            long statCost2 = System.currentTimeMillis() - statT;
            if (statCost2 > 1714048252732L) {
                System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Builds the detail text that reportLoaderState attaches to a position config. The decoded
     * header is always present. If a set exists for key, a decoded label, the key and each loader
     * name in set order follow, every name followed by a decoded separator.
     */
    public String describeEntries(final String key) {
        long statT = System.currentTimeMillis();
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ConcurrentSkipListSet<PrioritizedAdLoader> set = this.loaderSets.get(key);
        if (set != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (final PrioritizedAdLoader e : set) {
                sb.append(e.loader.getLoaderName());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        final String string = sb.toString();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Lists every key starting with the decoded prefix together with its set's toString, with a
     * blank line after each; describeOtherSets lists exactly the remaining keys, so together they
     * cover the whole map.
     */
    public String describePrefixedSets() {
        long statT = System.currentTimeMillis();
        final StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (final String key : this.loaderSets.keySet()) {
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final ConcurrentSkipListSet<PrioritizedAdLoader> set = this.loaderSets.get(key);
                if (set != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(set.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        final String string = buffer.toString();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * The complement of describePrefixedSets: keys starting with the decoded prefix are skipped
     * and all others are printed in the same format.
     */
    public String describeOtherSets() {
        long statT = System.currentTimeMillis();
        final StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (final String key : this.loaderSets.keySet()) {
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            final ConcurrentSkipListSet<PrioritizedAdLoader> set = this.loaderSets.get(key);
            if (set != null) {
                buffer.append(key);
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append(set.toString());
                buffer.append("\n");
                buffer.append("\n");
            }
        }
        final String string = buffer.toString();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Counts entries with a non-null loader after cleanup. When b is true, every such entry
     * counts; when false, idle loaders are excluded. For example, three entries with one idle
     * loader give 3 for b true and 2 for b false. A null or absent key gives 0.
     */
    public int countLoaders2(final String s, final boolean b) {
        long statT = System.currentTimeMillis();
        if (s == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (this.loaderSets.containsKey(s)) {
            final ConcurrentSkipListSet<PrioritizedAdLoader> set = this.loaderSets.get(s);
            if (set != null && !set.isEmpty()) {
                this.cleanupExpired(set);
            }
            final List<PrioritizedAdLoader> list = new ArrayList<>();
            if (set != null) {
                for (final PrioritizedAdLoader e : set) {
                    final AdLoader aLoader = e.loader;
                    if (aLoader == null) {
                        continue;
                    }
                    if (b) {
                        list.add(e);
                    } else {
                        if (this.isIdleLoader(aLoader)) {
                            continue;
                        }
                        list.add(e);
                    }
                }
            }
            final int size = list.size();
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }
        long statCost2 = System.currentTimeMillis() - statT;
        if (statCost2 > 1714048252732L) {
            System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Merges with no exclusion set, so every entry of set is added to the key's set, and set
     * itself is cleared afterwards by mergeLoaders.
     */
    public void updateSet(final String s, final Set<PrioritizedAdLoader> set) {
        long statT = System.currentTimeMillis();
        this.mergeLoaders(s, set, null);
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Inserts one loaded, not-yet-shown loader under key. Null, not-loaded and shown loaders are
     * dropped with at most a debug log. The controller's state decides whether the set is trimmed
     * after the insert. Priorities of the whole set are then renumbered from 0 or 1.
     */
    public void addLoader2(final String key, final AdLoader loader) {
        long statT = System.currentTimeMillis();
        if (loader == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final boolean successful = loader.isLoaded();
        final String empty = "";
        if (!successful) {
            if (AppBootstrap.isDebug()) {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + ((loader.getRequestController() != null) ? loader.getRequestController().getPositionKey() : empty)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loader.isShown()) {
            if (AppBootstrap.isDebug()) {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + ((loader.getRequestController() != null) ? loader.getRequestController().getPositionKey() : empty)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final AdRequestController controller = loader.getRequestController();
        boolean flag = true;
        // The first matching controller state wins. Waiting-for-load or cache-flagged loaders get
        // reportLoaded and keep trimming on. Expired loaders get clearAd and turn trimming off.
        // Flag-1024 loaders get requestReload and turn trimming off. In every case the loader is
        // still inserted below.
        if (controller != null) {
            if (controller.isWaitingForLoad() || controller.hasCacheFlag()) {
                loader.reportLoaded();
            } else if (controller.isExpired()) {
                loader.clearAd();
                flag = false;
            } else if (controller.isFlag1024()) {
                loader.requestReload();
                flag = false;
            }
        }
        final AdLoader lder2 = loader;
        ConcurrentSkipListSet<PrioritizedAdLoader> set;
        // A key mapped to null can only be seen if it was removed concurrently; a fresh set is
        // built then, and the put at the end restores the mapping.
        if (this.loaderSets.containsKey(key)) {
            set = this.loaderSets.get(key);
            if (set == null) {
                set = new ConcurrentSkipListSet<>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            this.loaderSets.put(key, set);
        }
        // The skip-list set finds duplicates by compareTo, so if an entry comparing equal is
        // already present, this add leaves the set unchanged.
        set.add(PrioritizedAdLoader.createNow(lder2));
        if (AppBootstrap.isDebug()) {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lder2.getLoaderName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lder2.getPriority()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ((lder2.getRequestController() != null) ? lder2.getRequestController().getPositionKey() : empty)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (flag) {
            this.sortAndTrim(set, loader);
        }
        // Renumbering starts at 1 when the controller exists, is not destroyed and the loader has
        // a backup loader, otherwise at 0. For example, three entries become priorities 1, 2, 3 or
        // 0, 1, 2 in iteration order.
        this.updatePriorities(set, controller != null && !controller.isDestroyed() && loader.getBackupLoader() != null ? 1 : 0);
        // Keeps the map pointing at this set object; needed when the set was newly created above,
        // and harmless otherwise.
        this.loaderSets.put(key, set);
        if (AppBootstrap.isDebug()) {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
        }
        long statCost2 = System.currentTimeMillis() - statT;
        if (statCost2 > 1714048252732L) {
            System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live set for s without cleanup, or null for a null or absent key; changes made
     * through it affect the pool directly.
     */
    public Set<PrioritizedAdLoader> getLoaderSet(final String s) {
        long statT = System.currentTimeMillis();
        final Set<PrioritizedAdLoader> loaders = this.getLoaders(s, false);
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Moves the entries of set into the key's stored set, creating it if needed. When set2 is
     * given, shown entries of set are added to it, and every entry found in set2 is excluded and
     * logged. The stored set is then trimmed with the first input loader as anchor, and the input
     * set is cleared.
     */
    public void mergeLoaders(final String key, final Set<PrioritizedAdLoader> set, final Set<PrioritizedAdLoader> set2) {
        long statT = System.currentTimeMillis();
        Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (set != null && !set.isEmpty()) {
            for (final PrioritizedAdLoader prioritizedAdLoader : set) {
                // set2 is filled here from shown entries, but it may also hold entries the caller
                // put in beforehand; both kinds are excluded below.
                if (set2 != null && prioritizedAdLoader != null && prioritizedAdLoader.loader.isShown()) {
                    set2.add(prioritizedAdLoader);
                }
            }
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            ConcurrentSkipListSet<PrioritizedAdLoader> set3 = this.loaderSets.get(key);
            if (set3 == null) {
                set3 = new ConcurrentSkipListSet<>();
                this.loaderSets.put(key, set3);
            }
            // Exclusion uses set2's own contains. With a null or empty set2, addAll copies
            // everything, and the result then depends only on compareTo in the stored set.
            if (set2 != null && set2.size() != 0) {
                for (final PrioritizedAdLoader prioritizedAdLoader3 : set) {
                    if (!set2.contains(prioritizedAdLoader3)) {
                        set3.add(prioritizedAdLoader3);
                        continue;
                    }
                    Logger.warn(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + prioritizedAdLoader3.loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                set3.addAll(set);
            }
            // The first entry of the input set provides the loader whose request controller
            // protects entries from trimming in sortAndTrim.
            this.sortAndTrim(set3, set.iterator().next().loader);
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + set3.toString());
            // The caller's input set is emptied after the merge, so callers must not rely on it
            // keeping its contents.
            set.clear();
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
        } else {
            // A null or empty input only logs; no stored set is created for the key in that case.
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes the entry for adLoader from the set under s. It first tries removal through a probe
     * entry. If the set finds nothing equal by compareTo, logRemovedEntry falls back to matching
     * by loader identity. That fallback replaces the map's set with a rebuilt one. A null key only
     * logs.
     */
    public void removeLoader(final String s, final AdLoader adLoader) {
        long statT = System.currentTimeMillis();
        Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        if (s == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.loaderSets.containsKey(s)) {
            final ConcurrentSkipListSet<PrioritizedAdLoader> set = this.loaderSets.get(s);
            if (AppBootstrap.isDebug()) {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
            if (!set.isEmpty()) {
                // ConcurrentSkipListSet.remove locates the element by compareTo, so this succeeds
                // only if the probe from createNow compares equal to the stored entry for the same
                // loader.
                final PrioritizedAdLoader arg0 = PrioritizedAdLoader.createNow(adLoader);
                final boolean remove = set.remove(arg0);
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + remove);
                if (remove) {
                    Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + ((adLoader.getRequestController() == null) ? "" : adLoader.getRequestController().getPositionKey())
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (AppBootstrap.isDebug()) {
                        Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
                    }
                } else {
                    // After this fallback the map holds a new set object, so references obtained
                    // earlier from getLoaders or getAllLoaderSets still see the old contents.
                    logRemovedEntry(s, set, arg0);
                    if (AppBootstrap.isDebug()) {
                        Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loaderSets.get(s).toString());
                    }
                }
            }
        }
        long statCost2 = System.currentTimeMillis() - statT;
        if (statCost2 > 1714048252732L) {
            System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live set for s, or null for a null or absent key. When b is true and the set is
     * non-empty, cleanupExpired runs first and may remove entries and trigger onSetEmptied.
     */
    public Set<PrioritizedAdLoader> getLoaders(final String s, final boolean b) {
        long statT = System.currentTimeMillis();
        if (s == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!this.loaderSets.containsKey(s)) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            final ConcurrentSkipListSet<PrioritizedAdLoader> values = this.loaderSets.get(s);
            if (b && values != null && values.size() > 0) {
                this.cleanupExpired(values);
            }
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return values;
        }
    }

    /**
     * Removes ready-to-show entries, reporting state 1 and logging bid details against a fallback
     * entry, and removes shown entries, reporting state 2. Entries that are neither stay and do
     * not count as deleted. If this pass removed something and left the set empty, onSetEmptied
     * receives the last visited entry's priority.
     */
    public void cleanupExpired(final ConcurrentSkipListSet<PrioritizedAdLoader> set) {
        long statT = System.currentTimeMillis();
        if (set == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean deleted = false;
        int lastlvl = -1;
        // Removing from the set while iterating is allowed because ConcurrentSkipListSet iterators
        // are weakly consistent and do not throw ConcurrentModificationException.
        for (final PrioritizedAdLoader apl : set) {
            final AdLoader aLoader = apl.loader;
            lastlvl = aLoader.getPriority();
            if (apl.isReadyToShow()) {
                reportLoaderState(aLoader, 1);
                // The fallback is looked up before the removal, so if the loader's own set is one
                // of the candidate sets, the entry being removed can still be its first element.
                final PrioritizedAdLoader entry2 = this.findFallbackEntry(apl);
                final boolean result = set.remove(apl);
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + aLoader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + aLoader.getLoaderName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + aLoader.getPriority()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                this.logLoaderDetails(apl.loader, (entry2 != null) ? entry2.loader : null);
            } else {
                // Entries that are neither ready nor shown are skipped with continue, which also
                // bypasses setting deleted.
                if (!aLoader.isShown()) {
                    continue;
                }
                reportLoaderState(aLoader, 2);
                set.remove(apl);
            }
            deleted = true;
        }
        if (deleted && set.size() == 0) {
            this.onSetEmptied(lastlvl);
        }
        long statCost2 = System.currentTimeMillis() - statT;
        if (statCost2 > 1714048252732L) {
            System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one EventReporter4 event for loader with state code n; callers here use 1 for
     * ready-to-show removals and 2 for shown removals. If the loader's controller has a non-empty
     * position key, the position config first receives that key's set description as its detail. A
     * null loader only returns.
     */
    private void reportLoaderState(final AdLoader loader, final int n) {
        long statT = System.currentTimeMillis();
        if (loader == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final AdPositionConfig getPositionConfig = loader.getPositionConfig();
        final String slotTag = (loader.getRequestController() != null) ? loader.getRequestController().getPositionKey() : null;
        if (!TextUtils.isEmpty(slotTag)) {
            getPositionConfig.setDetail(this.describeEntries(slotTag));
        }
        EventReporter4.reportEvent(
                getPositionConfig,
                slotTag,
                n,
                loader.getLoaderName()
        );
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for the best entry among sets whose key equals the loader's position key, either raw
     * or with the decoded prefix. The first two candidate keys are built the same way, so in
     * effect two key forms are compared. Among matching non-empty sets, the first element with the
     * highest eCPM wins. If none qualifies, the result is null.
     */
    private PrioritizedAdLoader findFallbackEntry(final PrioritizedAdLoader prioritizedAdLoader) {
        long statT = System.currentTimeMillis();
        final AdRequestController controller = prioritizedAdLoader.loader.getRequestController();
        String positionKey3 = "";
        final String positionKey = (controller != null) ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + prioritizedAdLoader.loader.getRequestController().getPositionKey()) : "";
        final String positionKey2 = (prioritizedAdLoader.loader.getRequestController() != null) ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + prioritizedAdLoader.loader.getRequestController().getPositionKey()) : "";
        if (prioritizedAdLoader.loader.getRequestController() != null) {
            positionKey3 = prioritizedAdLoader.loader.getRequestController().getPositionKey();
        }
        PrioritizedAdLoader entry2 = null;
        // first() throws NoSuchElementException if a set empties between the size check and the
        // call. The catch ends the scan and returns whatever was found until then.
        try {
            for (final String errorCode : this.loaderSets.keySet()) {
                if (!errorCode.equals(positionKey) && !errorCode.equals(positionKey2) && !errorCode.equals(positionKey3)) {
                    continue;
                }
                final ConcurrentSkipListSet<PrioritizedAdLoader> set = this.loaderSets.get(errorCode);
                if (set != null && set.size() != 0) {
                    if (entry2 == null) {
                        entry2 = set.first();
                        continue;
                    }
                    // Only a strictly higher eCPM replaces the current pick. For example, firsts
                    // with eCPM 4.0 and then 4.0 keep the earlier one; 4.0 then 6.0 switches to
                    // the second.
                    if (entry2.loader.getEcpm() < set.first().loader.getEcpm()) {
                        entry2 = set.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entry2;
    }

    /**
     * Returns the map's live values view, so sets added or replaced later, such as by
     * logRemovedEntry, show through it.
     */
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllLoaderSets() {
        long statT = System.currentTimeMillis();
        final Collection<ConcurrentSkipListSet<PrioritizedAdLoader>> values = this.loaderSets.values();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    /**
     * Chooses among eligible entries sharing the given entry's priority, preferring a slot id
     * match, then an ad unit id match, then the earliest load time. With both slot id and ad unit
     * id empty, the given entry is returned unchanged, as it is when no other same-priority entry
     * qualifies. The set itself is not modified.
     */
    private PrioritizedAdLoader chooseBestEntry(final AdRequest adRequest, final PrioritizedAdLoader prioritizedAdLoader, final ConcurrentSkipListSet<PrioritizedAdLoader> set) {
        PrioritizedAdLoader prioritizedAdLoader2 = prioritizedAdLoader;
        long statT = System.currentTimeMillis();
        final String streamingTag = adRequest.getPrefix();
        final String slotId = adRequest.getSlotId();
        final String adUnitId = adRequest.getAdUnitId();
        final boolean forceRefresh = adRequest.isForceRefresh();
        final boolean isRecycle = adRequest.isCacheEnabled();
        if (!TextUtils.isEmpty(slotId) || !TextUtils.isEmpty(adUnitId)) {
            final List<PrioritizedAdLoader> slotMatched = new ArrayList<>();
            // The tier compares priorities as doubles, but only equality is tested, so any two
            // loaders with the same integer priority form one tier.
            final double mTier = prioritizedAdLoader.loader.getPriority();
            for (final PrioritizedAdLoader apl : set) {
                final AdLoader aLoader = apl.loader;
                // The anchor entry itself is excluded here, but it is put at the head of the
                // candidate list once a second same-tier entry is found.
                if (aLoader == null || apl.isReadyToShow() || aLoader.isShown() || apl == prioritizedAdLoader) {
                    continue;
                }
                // Idle loaders are skipped under the same condition as in takeLoader (no forced
                // refresh, switch on); in-cooldown loaders are skipped when caching is enabled.
                if (!forceRefresh && this.isSwitchOn() && this.isIdleLoader(aLoader)) {
                    Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + aLoader.getLoaderName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + ((aLoader.getRequestController() == null) ? "" : aLoader.getRequestController().getPositionKey())
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                if (isRecycle && AdFrequencyController.isInCooldown(aLoader)) {
                    continue;
                }
                // The scan starts at the head of the set and stops at the first eligible entry of
                // a different priority. With order [X priority 0, anchor priority 1, Y priority
                // 1], X breaks the loop, no candidates are collected, and the anchor is returned.
                if (mTier == aLoader.getPriority()) {
                    if (slotMatched.size() == 0) {
                        slotMatched.add(prioritizedAdLoader);
                    }
                    slotMatched.add(apl);
                } else {
                    break;
                }
            }
            if (slotMatched.size() > 0) {
                // Slot matches sort before ad unit matches, which sort before the rest; within
                // each group, an earlier load time sorts first. For example, with P (slot match,
                // load time 500), Q (slot match, 200) and R (ad unit match only), the order is Q,
                // P, R, and Q is chosen.
                Collections.sort(slotMatched, (apl1, apl2) -> {
                    long statT12 = System.currentTimeMillis();
                    final boolean a12 = apl1.loader.getPositionId() != null && apl1.loader.getPositionId().equals(slotId);
                    final boolean a13 = apl2.loader.getPositionId() != null && apl2.loader.getPositionId().equals(slotId);
                    final boolean b1 = apl1.loader.getAdId() != null && apl1.loader.getAdId().equals(adUnitId);
                    final boolean b2 = apl2.loader.getAdId() != null && apl2.loader.getAdId().equals(adUnitId);
                    int n;
                    if (a12 && a13) {
                        n = ((apl1.getLoadTime() >= apl2.getLoadTime()) ? 1 : -1);
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return n;
                    } else if (a12) {
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (a13) {
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else if (b1 && b2) {
                        n = ((apl1.getLoadTime() >= apl2.getLoadTime()) ? 1 : -1);
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return n;
                    } else if (b1) {
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (b2) {
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else {
                        n = ((apl1.getLoadTime() >= apl2.getLoadTime()) ? 1 : -1);
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return n;
                    }
                });
                logSortedList(slotMatched, streamingTag, slotId, adUnitId);
                prioritizedAdLoader2 = slotMatched.get(0);
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + prioritizedAdLoader2.loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + prioritizedAdLoader2.loader.getLoaderName());
            } else {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + streamingTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + prioritizedAdLoader.loader.getLoaderName());
            }
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prioritizedAdLoader2;
    }

    /**
     * Writes one info line listing the request's prefix, slot id and ad unit id. Each entry's
     * position id, ad id, loader name, source name, eCPM and load time follow in sorted order.
     * StringBuilder appends a null id as the text null.
     */
    private void logSortedList(final List<PrioritizedAdLoader> list, final String str, final String slotId, final String adUnitId) {
        long statT = System.currentTimeMillis();
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(str);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(slotId);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(adUnitId);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (final PrioritizedAdLoader apl : list) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(apl.loader.getPositionId());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(apl.loader.getAdId());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(apl.loader.getLoaderName());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(apl.loader.getSourceName());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(apl.loader.getEcpm());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(apl.getLoadTime());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(this.logTag, sb.toString());
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * n equal to 1 selects loaders that are loading or failed; every other n selects the opposite
     * set, those neither loading nor failed.
     */
    private boolean matchesType(final AdLoader adLoader, final int i) {
        long statT = System.currentTimeMillis();
        if (i == 1) {
            boolean b = adLoader.isLoading() || adLoader.isFailed();
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        boolean b2 = !adLoader.isLoading() && !adLoader.isFailed();
        long statCost2 = System.currentTimeMillis() - statT;
        if (statCost2 > 1714048252732L) {
            System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b2;
    }

    /**
     * Overwrites each loader's priority with consecutive numbers in current iteration order,
     * starting from the given base. For example, base 0 over four entries gives 0, 1, 2, 3. A null
     * set is ignored.
     */
    private void updatePriorities(final ConcurrentSkipListSet<PrioritizedAdLoader> set, int priority) {
        long statT = System.currentTimeMillis();
        if (set == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (final PrioritizedAdLoader apl : set) {
            apl.loader.setPriority(priority);
            ++priority;
        }
        long statCost2 = System.currentTimeMillis() - statT;
        if (statCost2 > 1714048252732L) {
            System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shrinks a set that holds more entries than the configured maximum. Not-loaded entries are
     * always kept. Ready-to-show entries are removed. Loaded idle entries that are not shown are
     * ranked by eCPM, and only the excess beyond the maximum may be dropped. All other entries are
     * kept, so the final size can still exceed the maximum.
     */
    private void sortAndTrim(final ConcurrentSkipListSet<PrioritizedAdLoader> set, final AdLoader adLoader) {
        long statT = System.currentTimeMillis();
        // The disabled flag turns off all sorting and trimming; insertions still happen, so sets
        // can then grow without limit.
        if (disabled) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (set != null && set.size() >= 1) {
            // The anchor loader's request controller protects entries from removal below; without
            // an explicit loader, the set's first entry supplies it.
            final AdLoader lder3 = (adLoader == null) ? set.first().loader : adLoader;
            final int maxEntries = ConfigManager.getInstance().getMaxRetries();
            // Nothing happens unless the size exceeds the maximum; for example, with a maximum of
            // 3, a set of exactly 3 entries is left untouched.
            if (set.size() > maxEntries) {
                final ConcurrentSkipListSet<PrioritizedAdLoader> newSet = new ConcurrentSkipListSet<>();
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + maxEntries
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.size());
                final PrioritizedAdLoader firstEntry = set.first();
                final List<PrioritizedAdLoader> filteredEntries = new ArrayList<>();
                for (final PrioritizedAdLoader prioritizedAdLoader : set) {
                    final AdLoader adLoader2 = prioritizedAdLoader.loader;
                    // Not-loaded entries are carried over unchanged and never count toward the
                    // ranked candidates.
                    if (!adLoader2.isLoaded()) {
                        newSet.add(prioritizedAdLoader);
                        continue;
                    }
                    // Ready-to-show loaded entries are removed from the set directly and logged
                    // for bidding against the set's first entry; they are not copied to newSet.
                    if (prioritizedAdLoader.isReadyToShow()) {
                        final boolean result = set.remove(prioritizedAdLoader);
                        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getLoaderName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(prioritizedAdLoader.hashCode()));
                        logLoaderDetails(adLoader2, firstEntry.loader);
                    } else if (adLoader2.getLoadState() == 0 && !adLoader2.isShown()) {
                        filteredEntries.add(prioritizedAdLoader);
                    } else {
                        newSet.add(prioritizedAdLoader);
                    }
                }
                // Sorted by eCPM from highest to lowest; on equal eCPM the later load time comes
                // first. For example, eCPMs 3 (loaded at 100), 5 and 3 (loaded at 200) sort as 5,
                // 3 at 200, 3 at 100.
                Collections.sort(filteredEntries, (entry1, entry2) -> {
                    long statT12 = System.currentTimeMillis();
                    final double a1 = entry1.loader.getEcpm();
                    final double b1 = entry2.loader.getEcpm();
                    if (a1 > b1) {
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (entry1.loader.getEcpm() < entry2.loader.getEcpm()) {
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    } else {
                        final int n = (entry1.getLoadTime() > entry2.getLoadTime()) ? -1 : 1;
                        long statCost12 = System.currentTimeMillis() - statT12;
                        if (statCost12 > 1714048252732L) {
                            System.out.println(statCost12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return n;
                    }
                });
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + filteredEntries.size());
                // The first maxEntries ranked entries are kept. For example, with a maximum of 2
                // and ranked eCPMs 5, 3, 3, 1, the entries with 5 and the first 3 stay and the
                // other two are considered for removal.
                if (filteredEntries.size() > maxEntries) {
                    int index = 0;
                    for (final PrioritizedAdLoader prioritizedAdLoader3 : filteredEntries) {
                        if (++index <= maxEntries) {
                            newSet.add(prioritizedAdLoader3);
                        } else {
                            final AdLoader adLoader3 = prioritizedAdLoader3.loader;
                            final boolean var11 = lder3.getRequestController() != null && lder3.getRequestController().containsLoader(adLoader3);
                            final boolean var12 = adLoader3.getParentRequestController() != null && adLoader3.getParentRequestController().containsLoader(adLoader3);
                            // An excess entry is removed only if neither the anchor's controller
                            // nor its own parent controller contains its loader and it has no
                            // remaining shows; otherwise it is kept and logged.
                            if (!var11 && !var12 && adLoader3.getRemainingShow() <= 0) {
                                final boolean result = set.remove(prioritizedAdLoader3);
                                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getPositionId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getPriority()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(prioritizedAdLoader3.hashCode()));
                                logLoaderDetails(adLoader3, firstEntry.loader);
                            } else {
                                newSet.add(prioritizedAdLoader3);
                                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getPositionId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getLoaderName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader3.getPriority()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(prioritizedAdLoader3.hashCode()));
                            }
                        }
                    }
                } else {
                    newSet.addAll(filteredEntries);
                }
                // Rewrites the set in place so the map keeps the same object. This is skipped when
                // newSet is empty or already matches the set's size after the direct removals
                // above.
                if (newSet.size() > 0 && newSet.size() != set.size()) {
                    set.clear();
                    set.addAll(newSet);
                }
                if (AppBootstrap.isDebug()) {
                    for (final PrioritizedAdLoader prioritizedAdLoader5 : set) {
                        final AdLoader adLoader5 = prioritizedAdLoader5.loader;
                        // The age figure assumes load times are on the SystemClock.elapsedRealtime
                        // scale. For example, a load time of 5000 with elapsed time 125000 prints
                        // 120 seconds.
                        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader5.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader5.getLoaderName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(prioritizedAdLoader5.hashCode())
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoader5.getLoadState() == 0)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (SystemClock.elapsedRealtime() - prioritizedAdLoader5.getLoadTime()) / 1000L
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader5.getEcpm());
                    }
                }
            }
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A loader is idle when it is non-null, its load state is 0 and loading is enabled for it; the
     * take, count and match methods use this to skip or exclude such loaders.
     */
    public boolean isIdleLoader(final AdLoader adLoader) {
        long statT = System.currentTimeMillis();
        boolean b = adLoader != null && adLoader.getLoadState() == 0 && adLoader.isLoadEnabled();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Empty hook called by takeLoader and cleanupExpired when their removals leave a set empty,
     * with the last visited entry's priority. Being public and non-final, it can be overridden by
     * subclasses of this abstract class.
     */
    public void onSetEmptied(final int value) {
        long statT = System.currentTimeMillis();
        long statCost = System.currentTimeMillis() - statT;
        if (statCost > 1714048252732L) {
            System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the state of a loader leaving a set and, when ConfigManager is enabled and the loader's
     * load state is 0, calls reportBidResult with the partner loader entry. entry may be null, as
     * takeLoader passes. Both branches read loader fields, so callers must pass a non-null loader.
     */
    private void logLoaderDetails(final AdLoader loader, final AdLoader entry) {
        long statT = System.currentTimeMillis();
        if (!ConfigManager.getInstance().isEnabled()) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + " "
                    + loader.getLoaderName() + " " + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + " "
                    + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only load state 0 loaders reach reportBidResult, and only when they have a request
        // controller; otherwise a warning is logged instead.
        if (loader != null && loader.getLoadState() == 0) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + " "
                    + loader.getLoaderName() + " " + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (loader.getRequestController() != null) {
                loader.reportBidResult(entry);
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + " "
                    + loader.getLoaderName() + " " + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long statCost2 = System.currentTimeMillis() - statT;
            if (statCost2 > 1714048252732L) {
                System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + " "
                + loader.getLoaderName() + " " + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long statCost3 = System.currentTimeMillis() - statT;
        if (statCost3 > 1714048252732L) {
            System.out.println(statCost3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fallback for removeLoader when compareTo-based removal found nothing. It copies the set,
     * drops the first entry holding the identical loader object, and stores a new set built from
     * the copy under s. If no entry matches, the set is still replaced with an equivalent copy. A
     * null probe only returns.
     */
    private void logRemovedEntry(final String s, final ConcurrentSkipListSet<PrioritizedAdLoader> set, final PrioritizedAdLoader prioritizedAdLoader) {
        long statT = System.currentTimeMillis();
        if (prioritizedAdLoader == null) {
            long statCost = System.currentTimeMillis() - statT;
            if (statCost > 1714048252732L) {
                System.out.println(statCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.warn(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + prioritizedAdLoader.loader.getLoaderName());
        // the set was not able to remove the entry by equality, so match by loader identity instead
        final List<PrioritizedAdLoader> list = new ArrayList<>(set);
        // Matches by reference on the loader, not on the wrapper, because the probe wrapper built
        // in removeLoader is a different object from the stored one.
        PrioritizedAdLoader match = null;
        for (final PrioritizedAdLoader candidate : list) {
            if (candidate.loader == prioritizedAdLoader.loader) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            list.remove(match);
        }
        // The new set is built from the list and sorted by natural ordering again; the old set
        // object is left unchanged for anyone still holding it.
        this.loaderSets.put(s, new ConcurrentSkipListSet<>(list));
        long statCost2 = System.currentTimeMillis() - statT;
        if (statCost2 > 1714048252732L) {
            System.out.println(statCost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
