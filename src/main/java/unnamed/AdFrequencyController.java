/*
 * Caps how often an ad loader can be shown, using static maps shared by every caller. loadConfig
 * rebuilds the limit table from an AdConfig5: each group config is keyed by adPositionType, and
 * inside it each loader config is keyed by limitedPlatform. getLimitSeconds finds a loader's
 * cooldown in seconds by its group type and then its ad unit id, and hasConfig reports whether
 * such a limit exists. recordShowTime stamps a loader's last show under its loader name.
 * isInCooldown compares the time elapsed since that stamp with the limit. Each method also times
 * itself and prints the cost only when it exceeds the fixed constant in its comparison.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class AdFrequencyController {
    /**
     * Tag passed to every Logger3 call in this class, built by StringUtils.decode from byte
     * arrays.
     */
    private static final String logTag = StringUtils.decode(new byte[]{},
              new byte[]{});
    /**
     * Loader name mapped to the SystemClock.elapsedRealtime() value at its last recordShowTime;
     * that clock is monotonic since boot, so wall-clock changes cannot shorten or stretch a
     * cooldown, and entries are never removed, not even by loadConfig.
     */
    private static final Map<String, Long> lastShowTimes = new HashMap<>();
    // group key -> (loader name -> loader config)
    private static final Map<String, Map<String, AdConfig5.AdLoaderConfig>> loaderConfigs = new HashMap<>();

    /**
     * True only when getLimitSeconds, called with logging off, yields a limit; a cached loader
     * whose config has limitedBidding false therefore counts as having no config.
     */
    public static boolean hasConfig(AdLoader loader) {
        // Elapsed time is measured around the lookup, and the print below runs only if it exceeds
        // the constant; the same pattern repeats in every method here.
        long startTime = System.currentTimeMillis();
        boolean result = getLimitSeconds(loader, false) != null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252717L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{},
                      new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves the cooldown in seconds in a fixed order and returns null at the first failing
     * step: nothing loaded at all, no map for the group, no entry for the ad unit id, or a cached
     * loader in a config without limitedBidding. enableLog only switches the debug line that
     * explains which step decided.
     */
    public static Integer getLimitSeconds(AdLoader loader, boolean enableLog) {
        long startTime = System.currentTimeMillis();
        // Checked before any loader lookups so that an unloaded table gets its own log message and
        // an early null.
        if (isConfigEmpty()) {
            if (enableLog) {
                Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                          new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{},
                                                                                                      new byte[]{}) + loader.getLoaderName());
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252717L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{},
                          new byte[]{}));
            }
            return null;
        }

        // loadConfig keys groups by the adPositionType string, so the numeric group type must be
        // turned into text to match; for example, group type 3 finds only the key "3".
        String adPos = String.valueOf(loader.getGroupType());
        // Limits are matched by the ad source's ad unit id against limitedPlatform, not by
        // getLoaderName, which is the key lastShowTimes uses.
        String loaderName = loader.getAdSource().fetchAdUnitId();
        boolean isGlobalOrAliveAd = loader.isCached();

        Map<String, AdConfig5.AdLoaderConfig> configMap = loaderConfigs.get(adPos);
        // A group that was loaded with no loader entries is treated the same as a missing group.
        if (configMap == null || configMap.size() == 0) {
            if (enableLog) {
                Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                          new byte[]{}) + adPos + StringUtils.decode(new byte[]{},
                                                                                                          new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                             new byte[]{}) + loader.getLoaderName());
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252717L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{},
                          new byte[]{}));
            }
            return null;
        }

        // The ad unit id must exactly equal a configured limitedPlatform string; HashMap lookup is
        // case-sensitive.
        AdConfig5.AdLoaderConfig itemConfig = configMap.get(loaderName);
        if (itemConfig == null) {
            if (enableLog) {
                Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                          new byte[]{}) + adPos + StringUtils.decode(new byte[]{},
                                                                                                          new byte[]{}) + loaderName + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                     new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                                                                                                                                                                             new byte[]{}) + loader.getLoaderName());
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252717L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{},
                          new byte[]{}));
            }
            return null;
        }

        // Cached loaders are exempt from the limit unless their config sets limitedBidding;
        // loaders that are not cached always get limitedTime once a config entry is found.
        if (!itemConfig.limitedBidding && isGlobalOrAliveAd) {
            if (enableLog) {
                Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                          new byte[]{}) + adPos + StringUtils.decode(new byte[]{},
                                                                                                          new byte[]{}) + loaderName + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                     new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                                                                                                                                                                             new byte[]{}) + loader.getLoaderName());
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252717L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{},
                          new byte[]{}));
            }
            return null;
        }

        if (enableLog) {
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                      new byte[]{}) + adPos + StringUtils.decode(new byte[]{},
                                                                                                          new byte[]{}) + loaderName + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                     new byte[]{}) + itemConfig.limitedTime + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                                                                                                                                                                   new byte[]{}) + loader.getPositionId());
        }
        // The configured value is returned unchanged, in seconds; converting it to milliseconds is
        // left to isInCooldown.
        Integer result = itemConfig.limitedTime;

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252717L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{},
                      new byte[]{}));
        }
        return result;
    }

    /**
     * True before the first loadConfig, and after any load whose config or impressionLimits was
     * null or had no groups.
     */
    private static boolean isConfigEmpty() {
        long startTime = System.currentTimeMillis();
        boolean result = loaderConfigs.size() == 0;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252717L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{},
                      new byte[]{}));
        }
        return result;
    }

    /**
     * Answers whether the loader was shown too recently; a loader with no recorded show is never
     * in cooldown, whatever its config says.
     */
    public static boolean isInCooldown(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Read with the same loader-name key that recordShowTime writes.
        Long lastTime = lastShowTimes.get(loader.getLoaderName());
        if (lastTime == null) {
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                      new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{},
                                                                                                      new byte[]{}) + loader.getLoaderName() + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                             new byte[]{}) + loader.getGroupType() + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                                                                                                                                                                             new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1714048252717L) {
                System.out.println(costTime + StringUtils.decode(new byte[]{},
                          new byte[]{}));
            }
            return false;
        }

        // Called with logging on, so each cooldown check also logs how the limit was resolved.
        Integer configDuration = getLimitSeconds(loader, true);
        // The 1000L makes the product a long, so a large seconds value cannot overflow int; for
        // example, a 30 second limit gives 30000 ms, and no limit gives 0 ms.
        long cooldownMs = configDuration != null ? configDuration * 1000L : 0L;
        long elapsed = SystemClock.elapsedRealtime() - lastTime;
        // The comparison is inclusive; for example, a show at 100000 ms checked at 120000 ms with
        // a 30 second limit gives elapsed 20000, which is at most 30000, so the result is true.
        // With no limit, only an elapsed time of exactly 0 counts as cooldown.
        boolean result = elapsed <= cooldownMs;
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                  new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{},
                                                                                                  new byte[]{}) + loader.getLoaderName() + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                         new byte[]{}) + loader.getGroupType() + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                                                                                                                                                                                 new byte[]{}) + elapsed + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                 new byte[]{}) + cooldownMs + StringUtils.decode(new byte[]{},
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        new byte[]{}) + result);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252717L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{},
                      new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites any earlier stamp for this loader name; call it when the ad is shown, so later
     * isInCooldown checks measure from that moment.
     */
    public static void recordShowTime(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String key = loader.getLoaderName();
        lastShowTimes.put(key, SystemClock.elapsedRealtime());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252717L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{},
                      new byte[]{}));
        }
    }

    /**
     * Replaces the whole limit table rather than merging it; because the table is cleared first, a
     * null config or null impressionLimits removes every limit, and getLimitSeconds then returns
     * null for all loaders.
     */
    public static void loadConfig(AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                  new byte[]{}));
        loaderConfigs.clear();
        if (config != null && config.impressionLimits != null) {
            for (AdConfig5.AdGroupConfig group : config.impressionLimits) {
                Map<String, AdConfig5.AdLoaderConfig> itemMap = new HashMap<>();
                for (AdConfig5.AdLoaderConfig itemConfig : group.platformLimits) {
                    // If two entries in one group share a limitedPlatform, the later one replaces
                    // the earlier one.
                    itemMap.put(itemConfig.limitedPlatform, itemConfig);
                }
                Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},
                          new byte[]{}) + group.adPositionType);
                // If two groups share an adPositionType, the later group's map replaces the
                // earlier one whole, with no merging of their entries.
                loaderConfigs.put(group.adPositionType, itemMap);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252717L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{},
                      new byte[]{}));
        }
    }
}
