/*
 * Maps ad position identifiers to a numeric position type and decides whether a preset cached
 * configuration should be handed out for them. init installs a new AdConfig3 at once, then posts
 * loadConfig through HandlerUtils, which replaces it with the loaded config and sets
 * AdCacheHelper.cacheInitialized. Type lookups try AdPositionCache first and otherwise scan the
 * sessionIds of each configured position item. Type 5 is tied to a stored boolean flag: preload
 * sets it, and obtainAd returns a preset holder for type 5 only while that flag is still unset.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdConfigManager implements AdProvider {

    public static final String TAG = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final boolean ENABLED = true;
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static AdProvider instance;
    private static final String SHOWN_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Marked volatile because loadConfig replaces it from a posted task while other methods read
     * it; every reader checks it for null and checks loopEnabled before touching positions.
     */
    private volatile AdConfig3 positionConfig;
    private final PresetStrategyLoader configLoader = new PresetStrategyLoader();

    /**
     * Runs from the task posted by init. The logged duration is measured from init's start, so it
     * includes the time the task waited in the queue as well as the load itself.
     */
    private void loadConfig(Context context, long startTime) {
        long __ts = System.currentTimeMillis();
        positionConfig = configLoader.load(context);
        // shouldShowGuide reads this flag, so it returns false until this line has run.
        AdCacheHelper.cacheInitialized = true;
        Logger3.debugChunked(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - startTime));
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the AdPositionCache type when that cache has a config for the position. Otherwise it
     * returns the adPositionType of the first item, in list order, whose sessionIds contains the
     * position. If nothing matches, or the config is null or not loopEnabled, it returns 0. For
     * example, a position listed under an item of type 5 yields 5.
     */
    private int getPositionType(String position) {
        long __ts = System.currentTimeMillis();
        PositionConfigBean cfg = AdPositionCache.loadPositionConfig(position);
        if (cfg != null) {
            int __r = cfg.getAdPositionType();
            long __te = System.currentTimeMillis() - __ts;
            if (__te > 1714048252586L)
                System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
            return __r;
        }
        if (positionConfig != null && positionConfig.loopEnabled) {
            for (AdConfig3.AdPositionItem position1 : positionConfig.positions) {
                List<String> sessionIds = position1.sessionIds;
                // Items whose sessionIds is null are skipped rather than matched.
                if (sessionIds != null) {
                    for (String sessionId : sessionIds) {
                        if (sessionId.equals(position)) {
                            int __r = position1.adPositionType;
                            long __te = System.currentTimeMillis() - __ts;
                            if (__te > 1714048252586L)
                                System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
                            return __r;
                        }
                    }
                }
            }
        }
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    /**
     * The position argument is unused: the result depends only on the config having loaded and on
     * the stored shown flag that preload sets for type 5.
     */
    private boolean shouldShowGuide(String position) {
        long __ts = System.currentTimeMillis();
        boolean shown = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{})).getBoolean(SHOWN_KEY, false);
        boolean __r = AdCacheHelper.cacheInitialized && !shown;
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return __r;
    }

    /**
     * Returns the first item with the given type, or a new default AdPositionItem when none
     * matches or the config is unavailable, so callers never receive null.
     */
    private AdConfig3.AdPositionItem findPositionInfo(int type) {
        long __ts = System.currentTimeMillis();
        AdConfig3.AdPositionItem target = null;
        if (positionConfig != null && positionConfig.loopEnabled) {
            for (AdConfig3.AdPositionItem item : positionConfig.positions) {
                if (type != item.adPositionType) continue;
                target = item;
                break;
            }
        }
        AdConfig3.AdPositionItem __r = target != null ? target : new AdConfig3.AdPositionItem();
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return __r;
    }

    private boolean isPositionEnabled(int type) {
        long __ts = System.currentTimeMillis();
        // The null and loopEnabled checks repeat those inside containsPosition, so this is true
        // exactly when some item has the given type.
        boolean __r = positionConfig != null && positionConfig.loopEnabled && containsPosition(type);
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return __r;
    }

    public static AdProvider getInstance() {
        long __ts = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdConfigManager();
        }
        AdProvider __r = instance;
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return __r;
    }

    private boolean containsPosition(int type) {
        long __ts = System.currentTimeMillis();
        if (positionConfig != null && positionConfig.loopEnabled) {
            for (AdConfig3.AdPositionItem position : positionConfig.positions) {
                if (type == position.adPositionType) {
                    long __te = System.currentTimeMillis() - __ts;
                    if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        }
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public void init(Context context) {
        long __ts = System.currentTimeMillis();
        long startTime = System.currentTimeMillis();
        // Installs a non-null config synchronously, so readers never see null while the posted
        // loadConfig is still pending.
        positionConfig = new AdConfig3();
        HandlerUtils.dispatchOnUi(() -> {
            loadConfig(context, startTime);
        });
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void preload(String sessionId, int type) {
        long __ts = System.currentTimeMillis();
        // Only type 5 has an effect. It records the flag, after which shouldShowGuide returns
        // false and obtainAd stops returning the preset holder for type 5. The sessionId is
        // ignored.
        if (type == 5) {
            MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{})).putBoolean(SHOWN_KEY, true);
        }
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isReady(String position) {
        long __ts = System.currentTimeMillis();
        // An unknown position maps to type 0, so it reports ready only if some config item has
        // type 0.
        boolean __r = isPositionEnabled(getPositionType(position));
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return __r;
    }

    @NonNull
    @Override
    public PositionConfigHolder obtainAd(String position, boolean forceRefresh) {
        long __ts = System.currentTimeMillis();
        PositionConfigHolder holder = new PositionConfigHolder();
        holder.usePresetCache = false;
        // Without forceRefresh, the method returns the default holder with usePresetCache false
        // and never consults the config.
        if (!forceRefresh) {
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + position + StringUtils.decode(new byte[]{}, new byte[]{}));
            long __te = System.currentTimeMillis() - __ts;
            if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
            return holder;
        }
        int type = getPositionType(position);
        boolean goodCache = type == 5;
        boolean cacheAvailable = shouldShowGuide(position);
        boolean enabled = isPositionEnabled(type);
        // All three conditions must hold: the type is 5, the config has loaded while the flag is
        // unset, and an item of that type exists. Otherwise the default holder built above is
        // returned.
        boolean usePresetCache = goodCache && cacheAvailable && enabled;
        if (usePresetCache) {
            holder = findPositionInfo(type).buildRequest(true);
        }
        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}) + goodCache + StringUtils.decode(new byte[]{}, new byte[]{}) + cacheAvailable + StringUtils.decode(new byte[]{}, new byte[]{}) + enabled);
        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}),
                (usePresetCache ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{})) + StringUtils.decode(new byte[]{}, new byte[]{}));
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return holder;
    }

    @NonNull
    @Override
    public PositionConfigHolder obtainAdWithLimit(String position, int type) {
        long __ts = System.currentTimeMillis();
        PositionConfigHolder holder;
        int positionType;
        // A type of 0 triggers a lookup from the position string; any other value is used as
        // given.
        if (type == 0) {
            positionType = getPositionType(position);
        } else {
            positionType = type;
        }
        // Unlike obtainAd, this path ignores the type 5 shown flag and returns the preset holder
        // whenever the config has an item of that type.
        if (containsPosition(positionType)) {
            holder = findPositionInfo(positionType).buildRequest(true);
        } else {
            holder = new PositionConfigHolder();
            holder.usePresetCache = false;
        }
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048252586L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return holder;
    }
}
