/*
 * Wraps an AdLoader together with the moment it was loaded, so loaders can be sorted by priority
 * and tested against an expiry window. Instances come only from create or createNow, and building
 * one also writes the load time back into the loader. compareTo hands off to comparePriority,
 * which ranks loaders of the same kind by priority and then load time, and all others by load
 * state, index and hash. isReadyToShow, which the static canShow also reaches, measures the time
 * since loadTime against a minute count taken from the ad plan or from the loader.
 * getRemainingTime reports what is left of the loader's own expiry.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * Implements the raw Comparable, so sorting a mix of this type and other types fails with a
 * ClassCastException in compareTo.
 */
public class PrioritizedAdLoader implements Comparable {
    /**
     * The wrapped loader, read directly by comparePriority on both operands.
     */
    public final AdLoader loader;
    /**
     * Milliseconds on the SystemClock.elapsedRealtime clock, because isReadyToShow and
     * getRemainingTime subtract it from that clock; a value taken from System.currentTimeMillis
     * would give nonsense elapsed times.
     */
    private final long loadTime;
    /**
     * Tag for every debug log line from this instance, ending in the loader's position id.
     */
    private final String logTag;
    /**
     * Starts false and changes only through setShown; comparison and expiry checks never read it.
     */
    private boolean shown;

    private PrioritizedAdLoader(AdLoader adLoader, long loadTime) {
        this.loader = adLoader;
        this.loadTime = loadTime;
        // Side effect on the loader: even the throwaway wrapper built in canShow stores its load
        // time back into the loader.
        adLoader.setLoadTime(loadTime);
        this.shown = false;
        this.logTag = StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId();
    }

    /**
     * A null loader, or one whose cached load time is 0, yields false. Otherwise a temporary
     * wrapper is built from the cached load time and the result of isReadyToShow is returned.
     */
    public static boolean canShow(AdLoader adLoader) {
        long rITMill = System.currentTimeMillis();
        if (adLoader == null || adLoader.getCachedLoadTime() == 0) {
            long rITMill5 = System.currentTimeMillis() - rITMill;
            if (rITMill5 > 1714048252736L) {
                System.out.println(rITMill5 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean canShow = create(adLoader, adLoader.getCachedLoadTime()).isReadyToShow();
        long rITMill6 = System.currentTimeMillis() - rITMill;
        if (rITMill6 > 1714048252736L) {
            System.out.println(rITMill6 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return canShow;
    }

    private boolean isLoaderIdle(AdLoader adLoader) {
        long rITMill = System.currentTimeMillis();
        // A null loader counts as not idle. Only load state 0 counts as idle, and that choice
        // decides both which expiry source isReadyToShow uses and which branch comparePriority
        // takes.
        boolean isIdle = adLoader != null && adLoader.getLoadState() == 0;
        long rITMill3 = System.currentTimeMillis() - rITMill;
        if (rITMill3 > 1714048252736L) {
            System.out.println(rITMill3 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return isIdle;
    }

    public static PrioritizedAdLoader create(AdLoader adLoader, long loadTime) {
        long rITMill = System.currentTimeMillis();
        PrioritizedAdLoader prioritizedAdLoader = new PrioritizedAdLoader(adLoader, loadTime);
        long rITMill3 = System.currentTimeMillis() - rITMill;
        if (rITMill3 > 1714048252736L) {
            System.out.println(rITMill3 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return prioritizedAdLoader;
    }

    /**
     * Stamps the wrapper with the current elapsedRealtime, which puts it on the same clock that
     * the expiry checks use.
     */
    public static PrioritizedAdLoader createNow(AdLoader adLoader) {
        long rITMill = System.currentTimeMillis();
        PrioritizedAdLoader create = create(adLoader, SystemClock.elapsedRealtime());
        long rITMill4 = System.currentTimeMillis() - rITMill;
        if (rITMill4 > 1714048252736L) {
            System.out.println(rITMill4 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return create;
    }

    public long getLoadTime() {
        long rITMill = System.currentTimeMillis();
        long time = this.loadTime;
        long rITMill2 = System.currentTimeMillis() - rITMill;
        if (rITMill2 > 1714048252736L) {
            System.out.println(rITMill2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * Returns a negative value when this loader should come first. The result is 0 only when both
     * wrap the very same loader, so distinct loaders are never treated as equal. A null argument
     * throws a NullPointerException when its loader field is read.
     */
    public int comparePriority(PrioritizedAdLoader prioritizedAdLoader) {
        long rITMill = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        AdLoader adLoader2 = prioritizedAdLoader.loader;
        if (adLoader == adLoader2) {
            long rITMill2 = System.currentTimeMillis() - rITMill;
            if (rITMill2 > 1714048252736L) {
                System.out.println(rITMill2 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // First tier: both bidding, both cached or both fallback. For example, two cached loaders
        // with priorities 5 and 3 give -1 for the priority-5 side, since a higher priority sorts
        // first.
        if ((adLoader.isBidding() && adLoader2.isBidding()) || ((adLoader.isCached() && adLoader2.isCached()) || (adLoader.isFallbackLoader() && adLoader2.isFallbackLoader()))) {
            if (adLoader.getPriority() > adLoader2.getPriority()) {
                long rITMill3 = System.currentTimeMillis() - rITMill;
                if (rITMill3 > 1714048252736L) {
                    System.out.println(rITMill3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (adLoader.getPriority() < adLoader2.getPriority()) {
                long rITMill4 = System.currentTimeMillis() - rITMill;
                if (rITMill4 > 1714048252736L) {
                    System.out.println(rITMill4 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // Equal priority: the earlier (or same) load time sorts first
            int compareLong = this.loadTime <= prioritizedAdLoader.getLoadTime() ? -1 : 1;
            long rITMill5 = System.currentTimeMillis() - rITMill;
            if (rITMill5 > 1714048252736L) {
                System.out.println(rITMill5 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return compareLong;
        }
        // Second tier: applies only when neither loader is idle. The lower load state sorts first,
        // then the lower index, and the hash codes break the last tie.
        if (!isLoaderIdle(adLoader) && !isLoaderIdle(adLoader2)) {
            if (adLoader.getLoadState() < adLoader2.getLoadState()) {
                long rITMill8 = System.currentTimeMillis() - rITMill;
                if (rITMill8 > 1714048252736L) {
                    System.out.println(rITMill8 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (adLoader.getLoadState() > adLoader2.getLoadState()) {
                long rITMill9 = System.currentTimeMillis() - rITMill;
                if (rITMill9 > 1714048252736L) {
                    System.out.println(rITMill9 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            if (adLoader.getIndex() < adLoader2.getIndex()) {
                long rITMill10 = System.currentTimeMillis() - rITMill;
                if (rITMill10 > 1714048252736L) {
                    System.out.println(rITMill10 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (adLoader.getIndex() > adLoader2.getIndex()) {
                long rITMill11 = System.currentTimeMillis() - rITMill;
                if (rITMill11 > 1714048252736L) {
                    System.out.println(rITMill11 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // Hash codes make the order total for distinct loaders, but that order is arbitrary
            // from run to run.
            int compareInt = Integer.compare(adLoader.hashCode(), adLoader2.hashCode());
            long rITMill12 = System.currentTimeMillis() - rITMill;
            if (rITMill12 > 1714048252736L) {
                System.out.println(rITMill12 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return compareInt;
        }
        // Last tier: at least one loader is idle and the kinds differ. The higher priority wins,
        // and on equal priority this loader comes first, so swapping the operands gives -1 both
        // ways.
        if (adLoader.getPriority() >= adLoader2.getPriority()) {
            long rITMill13 = System.currentTimeMillis() - rITMill;
            if (rITMill13 > 1714048252736L) {
                System.out.println(rITMill13 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        long rITMill14 = System.currentTimeMillis() - rITMill;
        if (rITMill14 > 1714048252736L) {
            System.out.println(rITMill14 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    public boolean isShown() {
        long rITMill = System.currentTimeMillis();
        boolean result = this.shown;
        long rITMill2 = System.currentTimeMillis() - rITMill;
        if (rITMill2 > 1714048252736L) {
            System.out.println(rITMill2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compareTo(Object obj) {
        long rITMill = System.currentTimeMillis();
        // The cast throws when obj is of another type.
        int comparePriority = comparePriority((PrioritizedAdLoader) obj);
        long rITMill2 = System.currentTimeMillis() - rITMill;
        if (rITMill2 > 1714048252736L) {
            System.out.println(rITMill2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return comparePriority;
    }

    /**
     * Returns the expired flag, true once enough time has passed since loadTime. An idle loader
     * that is still registered with its request controller is judged again against its own expiry
     * minutes.
     */
    public boolean isReadyToShow() {
        long rITMill = System.currentTimeMillis();
        boolean isLoaderIdle = isLoaderIdle(this.loader);
        // The ad plan's bidCacheTime is used only when the loader is idle, the config is enabled
        // and loadAdPlan returns non-null. Every other case falls back to getExpireMinutes.
        // loadAdPlan is called twice here.
        int positionIdStringStrategy2Today = (isLoaderIdle && AdConfigManager2.getInstance().isEnabled()) ? AdPositionCache.loadAdPlan() != null ? AdPositionCache.loadAdPlan().bidCacheTime : this.loader.getExpireMinutes() : this.loader.getExpireMinutes();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.loadTime;
        // For example, 30 minutes gives 1,800,000 ms. A loader loaded 31 minutes ago has 1,860,000
        // ms elapsed and counts as expired, and the boundary itself counts as expired because the
        // test is >=.
        boolean expired = elapsedRealtime >= TimeUnit.MINUTES.toMillis((long) positionIdStringStrategy2Today);
        Logger3.debugChunked(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringUtils.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(hashCode()) + StringUtils.decode(new byte[]{}, new byte[]{}) + isLoaderIdle + StringUtils.decode(new byte[]{}, new byte[]{}) + (elapsedRealtime / 1000) + StringUtils.decode(new byte[]{}, new byte[]{}) + positionIdStringStrategy2Today + StringUtils.decode(new byte[]{}, new byte[]{}));
        AdRequestController requestController = this.loader.getRequestController();
        // Only an idle, expired loader goes on to the registration check. A busy expired loader
        // just logs, and an unexpired one returns false untouched.
        if (expired && isLoaderIdle) {
            boolean matched = false;
            // With no live own controller, only the parent controller can confirm that the loader
            // is still registered. If there is no parent either, matched ends up false.
            if (requestController == null || requestController.isDestroyed()) {
                matched = true;
            }
            if (matched) {
                matched = this.loader.getParentRequestController() != null && this.loader.getParentRequestController().containsLoader(this.loader);
                Logger3.debugChunked(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + matched);
            } else {
                // The parent controller takes precedence when present. Otherwise the loader's own,
                // live controller is checked.
                if (this.loader.getParentRequestController() != null) {
                    requestController = this.loader.getParentRequestController();
                } else {
                    requestController = this.loader.getRequestController();
                }
                matched = requestController != null && requestController.containsLoader(this.loader);
                Logger3.debugChunked(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + matched);
            }
            // A registered loader replaces the plan-based verdict with its own expiry. For
            // example, with bidCacheTime 10, expire minutes 30 and 15 minutes elapsed, the first
            // test says expired but this one returns false.
            if (matched) {
                int positionIdStringStrategy2Today2 = this.loader.getExpireMinutes();
                boolean expiredByDefault = elapsedRealtime >= TimeUnit.MINUTES.toMillis((long) positionIdStringStrategy2Today2);
                Logger3.debugChunked(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringUtils.decode(new byte[]{}, new byte[]{}) + positionIdStringStrategy2Today2 + StringUtils.decode(new byte[]{}, new byte[]{}) + expiredByDefault);
                expired = expiredByDefault;
            } else {
                Logger3.debugChunked(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringUtils.decode(new byte[]{}, new byte[]{}) + positionIdStringStrategy2Today + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else if (expired) {
            // An expired loader that is not idle is only logged, and the earlier verdict stands.
            Logger3.debugChunked(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringUtils.decode(new byte[]{}, new byte[]{}) + positionIdStringStrategy2Today + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long rITMill2 = System.currentTimeMillis() - rITMill;
        if (rITMill2 > 1714048252736L) {
            System.out.println(rITMill2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public void setShown(boolean shown) {
        long rITMill = System.currentTimeMillis();
        this.shown = shown;
        long rITMill2 = System.currentTimeMillis() - rITMill;
        if (rITMill2 > 1714048252736L) {
            System.out.println(rITMill2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses only the loader's own expiry minutes, never the ad plan's, so it can disagree with
     * isReadyToShow.
     */
    public long getRemainingTime() {
        long rITMill = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.loadTime;
        // Multiplying by 60L widens to long before the product grows. For example, 30 minutes with
        // 10 minutes elapsed gives 1,800,000 - 600,000 = 1,200,000 ms, and an overdue loader
        // clamps to 0 rather than going negative.
        long max = Math.max(0L, this.loader.getExpireMinutes() * 60L * 1000L - elapsedRealtime);
        long rITMill4 = System.currentTimeMillis() - rITMill;
        if (rITMill4 > 1714048252736L) {
            System.out.println(rITMill4 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    @Override
    public String toString() {
        long rITMill = System.currentTimeMillis();
        // The request id is added only when the loader has a request controller; otherwise an
        // empty string stands in its place.
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getLoadState() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getIndex() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getAdType() + StringUtils.decode(new byte[]{}, new byte[]{}) + getLoadTime() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.loader.getPriority() + '}' + StringUtils.decode(new byte[]{}, new byte[]{}) + (this.loader.getRequestController() == null ? "" : this.loader.getRequestId()) + StringUtils.decode(new byte[]{}, new byte[]{});
        long rITMill2 = System.currentTimeMillis() - rITMill;
        if (rITMill2 > 1714048252736L) {
            System.out.println(rITMill2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
