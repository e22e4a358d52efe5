/*
 * Carries the settings for one ad setup: ids, URLs, flags, numbers, lists and callback classes,
 * filled in through the nested Builder and read back through getters. Builder setters store a
 * value, and for some fields they also raise a matching flag. build() uses that flag to choose
 * between the caller's value and a static default from the getDefault* methods, then passes
 * everything in order to the constructor. The getResolved* getters do not simply return their
 * field: they ask resolveAdSourceValue to look the value up in the shared AdSourceRegistry by ad
 * source name, and fall back to the stored field. toBuilder() turns a config back into a Builder
 * so a changed copy can be built, and a few setters change a built instance in place.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Plain value holder built through Builder; its fields are only set by the constructor, by build()
 * for the access token supplier, and by the instance setters, and most getters return the field as
 * stored, without copying lists, maps or arrays.
 */
public class AdConfig4 {
    /**
     * Same value that defaultAdType() returns, so a config built without calling adType() reports
     * 1 from getAdType().
     */
    public static final int AD_TYPE_DEFAULT = 1;
    /**
     * Selector codes for the type argument of resolveAdSourceValue: 0 reads the source's appId, 1
     * its appKey, 2 its appSecret; the getResolved* methods pass the literal numbers rather than
     * these constants.
     */
    public static final int TYPE_APP_ID = 0;
    public static final int TYPE_APP_KEY = 1;
    public static final int TYPE_APP_SECRET = 2;
    /**
     * Defaults to 1 when the builder's adType() was never called, because build() substitutes
     * getDefaultAdType().
     */
    private int adType;
    private boolean enabled;
    private String appId;
    private String appKey;
    private String appSecret;
    private String placementId;
    private String sourceId;
    private String tag;
    private String title;
    private String subtitle;
    private String url;
    private String name;
    private String channel;
    private String code;
    private String label;
    /**
     * minVersion and maxVersion have no builder flag, so an unset builder leaves both at Java's
     * default of 0.
     */
    private int minVersion;
    private int maxVersion;
    private String region;
    private String extra;
    /**
     * Stored and returned as given; this class never calls it.
     */
    private AdSdk.Callback2 format;
    private String description;
    private String iconUrl;
    private String imageUrl;
    private String clickUrl;
    private String deepLink;
    private String pkgName;
    private String versionKey;
    private String fallbackId;
    private String priority;
    private String sourceName;
    private boolean enableFlag;
    private String startTime;
    private String endTime;
    /**
     * Kept by reference from the builder, so later changes the caller makes to the list show
     * through getTags().
     */
    private List<String> tags;
    private boolean showBanner;
    private boolean muted;
    private String categoryName;
    private String keyword;
    private String headline;
    private String adm;
    private String secret;
    private String coverUrl;
    private String landingUrl;
    private boolean visible;
    private boolean autoplay;
    /**
     * Defaults to false through getDefaultLegacyFlag() when the builder's legacyFlag() was never
     * called.
     */
    @Deprecated
    private boolean legacyFlag;
    private String defaultTitle;
    private String signFlag;
    private String slotName;
    private String sign;
    private String altId;
    private boolean reportUrl;
    private boolean retry;
    /**
     * Defaults to -1, not 0, when the builder's sequence() was never called; an explicit
     * sequence(0) is kept as 0 because the builder's flag marks it as set.
     */
    private int sequence;
    private boolean showBannerFlag;
    private boolean enabledAtStart;
    private String sizeLabel;
    private boolean width;
    /**
     * The class objects in splashClass, rewardClass and activityClass are only stored and returned
     * here; nothing in this class creates instances of them.
     */
    private Class<? extends AdEventListener> splashClass;
    private Class<? extends RewardAdSlot> rewardClass;
    private LogCallback listener;
    private Finishable callback;
    private Class<? extends Activity> activityClass;
    private AdCacheConfig cacheConfigSet;
    private String cacheKey;
    private String slotId;
    private boolean debug;
    /**
     * Null by default, because defaultLogConfigs() returns null when the builder's logConfigs()
     * was never called.
     */
    private LogConfigE[] logConfigs;
    private boolean closeable;
    private int height;
    private List<String> bannerList;
    private int bitrate;
    private Signer configHolder;
    /**
     * One of the two boolean fields whose built default is true (enableFlag is the other), so only
     * an explicit preload(false) turns it off.
     */
    private boolean preload;
    private boolean hasSettings;
    private boolean isTimeout;
    /**
     * A fresh empty HashMap when the builder's extraMap() was never called; an explicit
     * extraMap(null) is stored as null, because the builder flag still records it as set.
     */
    private Map<String, List<String>> extraMap;
    /**
     * Not a constructor parameter; build() assigns it after construction, and toBuilder() does not
     * carry it over.
     */
    private Supplier<String> accessTokenSupplier;
    private String token;
    private boolean loginSkipped;

    /**
     * Takes every stored value positionally, and build() and the field list rely on the same
     * order; many neighbouring parameters share the type String or boolean, so swapping two
     * arguments still compiles and silently stores values in the wrong fields.
     */
    public AdConfig4(int adType, boolean enabled, String appId, String appKey, String appSecret, String placementId,
            String sourceId, String tag, String title, String subtitle, String url, String name, String channel,
            String code, String label, int minVersion, int maxVersion, String region, String extra,
            AdSdk.Callback2 format, String description, String iconUrl, String imageUrl, String clickUrl,
            String deepLink, String pkgName, String versionKey, String fallbackId, String priority,
            String sourceName, boolean enableFlag, String startTime, String endTime, List<String> tags,
            boolean showBanner, boolean muted, String categoryName, String keyword, String headline, String adm,
            String secret, String coverUrl, String landingUrl, boolean visible, boolean autoplay, boolean legacyFlag,
            String defaultTitle, String signFlag, String slotName, String sign, String altId, boolean reportUrl,
            boolean retry, int sequence, boolean showBannerFlag, boolean enabledAtStart, String sizeLabel,
            boolean width, Class<? extends AdEventListener> splashClass, Class<? extends RewardAdSlot> rewardClass,
            LogCallback listener, Finishable callback, Class<? extends Activity> activityClass,
            AdCacheConfig cacheConfigSet, String cacheKey, String slotId, boolean debug, LogConfigE[] logConfigs,
            boolean closeable, int height, List<String> bannerList, int bitrate, Signer configHolder,
            boolean preload, boolean hasSettings, boolean isTimeout, Map<String, List<String>> extraMap) {
        // Each assignment copies the reference or primitive as given; lists, maps, arrays and
        // class objects are shared with whoever passed them in.
        this.adType = adType;
        this.enabled = enabled;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.placementId = placementId;
        this.sourceId = sourceId;
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.name = name;
        this.channel = channel;
        this.code = code;
        this.label = label;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.region = region;
        this.extra = extra;
        this.format = format;
        this.description = description;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.deepLink = deepLink;
        this.pkgName = pkgName;
        this.versionKey = versionKey;
        this.fallbackId = fallbackId;
        this.priority = priority;
        this.sourceName = sourceName;
        this.enableFlag = enableFlag;
        this.startTime = startTime;
        this.endTime = endTime;
        this.tags = tags;
        this.showBanner = showBanner;
        this.muted = muted;
        this.categoryName = categoryName;
        this.keyword = keyword;
        this.headline = headline;
        this.adm = adm;
        this.secret = secret;
        this.coverUrl = coverUrl;
        this.landingUrl = landingUrl;
        this.visible = visible;
        this.autoplay = autoplay;
        // legacyFlag is stored like any other flag even though its getter and builder setter are
        // deprecated.
        this.legacyFlag = legacyFlag;
        this.defaultTitle = defaultTitle;
        this.signFlag = signFlag;
        this.slotName = slotName;
        this.sign = sign;
        this.altId = altId;
        this.reportUrl = reportUrl;
        this.retry = retry;
        this.sequence = sequence;
        this.showBannerFlag = showBannerFlag;
        this.enabledAtStart = enabledAtStart;
        this.sizeLabel = sizeLabel;
        this.width = width;
        this.splashClass = splashClass;
        this.rewardClass = rewardClass;
        this.listener = listener;
        this.callback = callback;
        this.activityClass = activityClass;
        this.cacheConfigSet = cacheConfigSet;
        this.cacheKey = cacheKey;
        this.slotId = slotId;
        this.debug = debug;
        this.logConfigs = logConfigs;
        this.closeable = closeable;
        this.height = height;
        this.bannerList = bannerList;
        this.bitrate = bitrate;
        this.configHolder = configHolder;
        this.preload = preload;
        this.hasSettings = hasSettings;
        this.isTimeout = isTimeout;
        this.extraMap = extraMap;
    }

    /**
     * Public wrapper used by build() when endTime() was never called; it returns whatever
     * defaultEndTime() produces.
     */
    public static String getDefaultEndTime() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = defaultEndTime();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Default bitrate for build() when bitrate() was never called: 0.
     */
    private static int defaultBitrate() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Default for isTimeout when the builder's isTimeout() was never called: false.
     */
    private static boolean defaultIsTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper that build() uses for retry; it returns defaultRetry(), which is false.
     */
    public static boolean getDefaultRetry() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean retry = defaultRetry();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retry;
    }

    /**
     * Default for hasSettings when the builder's hasSettings() was never called: false.
     */
    private static boolean defaultHasSettings() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Default height for build(): 0, so an unset height and height(0) produce the same config.
     */
    private static int defaultHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Public wrapper that build() uses for isTimeout; it returns defaultIsTimeout(), which is
     * false.
     */
    public static boolean getDefaultIsTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = defaultIsTimeout();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Public wrapper that build() uses for adType; it returns defaultAdType(), which is 1,
     * matching AD_TYPE_DEFAULT.
     */
    public static int getDefaultAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        int adType = defaultAdType();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * Public wrapper that build() uses for logConfigs; it returns defaultLogConfigs(), which is
     * null, so callers of getLogConfigs() must handle null.
     */
    public static LogConfigE[] getDefaultLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] es = defaultLogConfigs();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return es;
    }

    /**
     * Default for the boolean width flag when width() was never called: false.
     */
    private static boolean defaultWidth() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper that build() uses for hasSettings; it returns defaultHasSettings(), which is
     * false.
     */
    public static boolean getDefaultHasSettings() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = defaultHasSettings();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Default for debug when the builder's debug() was never called: false.
     */
    private static boolean defaultDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns null rather than an empty array, so a config built without logConfigs() has no array
     * at all.
     */
    private static LogConfigE[] defaultLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Public wrapper that build() uses for enableFlag; it returns defaultEnableFlag(), which is
     * true.
     */
    public static boolean getDefaultEnableFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enableFlag = defaultEnableFlag();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enableFlag;
    }

    /**
     * Returns 1, the same value as AD_TYPE_DEFAULT.
     */
    private static int defaultAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Public wrapper that build() uses for startTime; it returns the string that
     * defaultStartTime() decodes.
     */
    public static String getDefaultStartTime() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = defaultStartTime();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Public wrapper that build() uses for autoplay; it returns defaultAutoplay(), which is false.
     */
    public static boolean getDefaultAutoplay() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean autoplay = defaultAutoplay();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoplay;
    }

    /**
     * Public wrapper that build() uses for preload; it returns defaultPreload(), which is true.
     */
    public static boolean getDefaultPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean preload = defaultPreload();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    /**
     * Default for retry: false.
     */
    private static boolean defaultRetry() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns true, so preloading is on unless the builder sets preload(false).
     */
    private static boolean defaultPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Default for autoplay: false.
     */
    private static boolean defaultAutoplay() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper that build() uses for the boolean width flag; it returns defaultWidth(),
     * which is false.
     */
    public static boolean getDefaultWidth() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = defaultWidth();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns -1, which lets a caller tell an unset sequence from an explicit 0.
     */
    private static int defaultSequence() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Public wrapper that build() uses for height; it returns defaultHeight(), which is 0.
     */
    public static int getDefaultHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = defaultHeight();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Default for the deprecated legacyFlag: false.
     */
    private static boolean defaultLegacyFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper that build() uses for debug; it returns defaultDebug(), which is false.
     */
    public static boolean getDefaultDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = defaultDebug();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Default for showBannerFlag: false, independent of the separate showBanner field, which has
     * no default method and starts false.
     */
    private static boolean defaultShowBannerFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Looks up the configured value of the given ad source; type 0 is the app id,
     * 1 the app key, 2 the app secret, -1 skips the lookup. Falls back to defaultValue.
     */
    private String resolveAdSourceValue(String defaultValue, String sourceName, int type) {
        // Type -1 is handled first, so that case neither reads the registry nor writes a log line.
        long currentTimeMillis = System.currentTimeMillis();
        if (type == -1) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252773L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return defaultValue;
        }
        // The registry map is fetched again on every call instead of being cached here, so a later
        // change to the registry's map affects the next resolved getter call.
        Map<String, AdSourceIDConfig> configs = AdSourceRegistry.getInstance().getSourceConfigs();
        // Keys are compared in upper case, so a source name given as "abc" or "ABC" finds the same
        // entry; a null sourceName would throw here, before any lookup.
        String key = sourceName.toUpperCase();
        // containsKey followed by a null check means an entry mapped to null behaves like a
        // missing entry and ends at the fallback below.
        if (configs.containsKey(key)) {
            AdSourceIDConfig config = configs.get(key);
            if (config != null) {
                // Starts as null so that a type other than 0, 1 or 2 (for example 3) finds no
                // field and falls through to the default.
                String value = null;
                // The nested checks pick one field of the source entry: type 0 selects appId, type
                // 1 selects appKey, type 2 selects appSecret.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            value = config.appSecret;
                        }
                    } else {
                        value = config.appKey;
                    }
                } else {
                    value = config.appId;
                }
                // TextUtils.isEmpty is true for both null and "", so a source entry with an empty
                // field still yields the fallback rather than an empty string.
                if (!TextUtils.isEmpty(value)) {
                    // Only type 0 values are logged as they are; for types 1 and 2 the log shows
                    // "***". For example, type 1 finding appKey "k1" returns "k1" and logs "***".
                    Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + sourceName
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + (type == 0 ? value : "***"));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1714048252773L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return value;
                }
            }
        }
        // Reached when the source name is not registered, when its entry is null, or when the
        // selected field is empty; the log masks the fallback the same way, showing it only for
        // type 0.
        Logger3.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (type == 0 ? defaultValue : "***"));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The caller's own stored field is the last resort, so the result can still be null if
        // that field was never set.
        return defaultValue;
    }

    /**
     * Creates a new HashMap on every call, so configs built without extraMap() each get their own
     * map and writes to one do not show in another.
     */
    private static Map<String, List<String>> defaultExtraMap() {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Public wrapper that build() uses for legacyFlag; it returns defaultLegacyFlag(), which is
     * false.
     */
    public static boolean getDefaultLegacyFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean legacyFlag = defaultLegacyFlag();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return legacyFlag;
    }

    /**
     * The default start time is a string produced by StringDecoder, not a value computed from the
     * clock.
     */
    private static String defaultStartTime() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Public wrapper that build() uses for bitrate; it returns defaultBitrate(), which is 0.
     */
    public static int getDefaultBitrate() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = defaultBitrate();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Public wrapper that build() uses for sequence; it returns defaultSequence(), which is -1.
     */
    public static int getDefaultSequence() {
        long currentTimeMillis = System.currentTimeMillis();
        int sequence = defaultSequence();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sequence;
    }

    /**
     * Returns a new Builder each time, with every flag false, so build() on it without any setter
     * calls yields the default values.
     */
    public static Builder builder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Returns a raw Map, which build() stores in a raw variable before passing it on; the value is
     * a new empty HashMap from defaultExtraMap().
     */
    public static Map getDefaultExtraMap() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> map = defaultExtraMap();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Public wrapper that build() uses for enabledAtStart; it returns defaultEnabledAtStart(),
     * which is false.
     */
    public static boolean getDefaultEnabledAtStart() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabledAtStart = defaultEnabledAtStart();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabledAtStart;
    }

    /**
     * Public wrapper that build() uses for showBannerFlag; it returns defaultShowBannerFlag(),
     * which is false.
     */
    public static boolean getDefaultShowBannerFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean showBannerFlag = defaultShowBannerFlag();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showBannerFlag;
    }

    /**
     * Like the start time, the default end time is a fixed string from StringDecoder.
     */
    private static String defaultEndTime() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns true, so enableFlag is on unless the builder sets enableFlag(false).
     */
    private static boolean defaultEnableFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Default for enabledAtStart: false.
     */
    private static boolean defaultEnabledAtStart() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * slotId has no builder default, so this returns null unless slotId() was called on the
     * builder.
     */
    public String getSlotId() {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = this.slotId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public String getSlotName() {
        long currentTimeMillis = System.currentTimeMillis();
        String slotName = this.slotName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    public String getKeyword() {
        long currentTimeMillis = System.currentTimeMillis();
        String keyword = this.keyword;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return keyword;
    }

    /**
     * Looks up type 0, the appId of the registered source whose name StringDecoder yields here,
     * and returns the stored sourceId only when that lookup finds nothing non-empty.
     */
    public String getResolvedSourceId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(sourceId,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns the stored map itself, so changes made through the returned map are visible to
     * getExtraList and to any config sharing it through toBuilder().
     */
    public Map<String, List<String>> getExtraMap() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> extraMap = this.extraMap;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraMap;
    }

    /**
     * Passes type 1, so the registered source's appKey wins over altId, and the log masks the
     * found value as "***".
     */
    public String getResolvedAltId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(altId,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Passes type 1, so a non-empty appKey of the named source replaces fallbackId, which is only
     * returned when the registry has no usable value.
     */
    public String getResolvedFallbackId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(fallbackId,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * 0 unless maxVersion() was set; nothing here checks it against minVersion.
     */
    public int getMaxVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = maxVersion;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Passes type 0, so it reads the appId field of the source entry, not its appKey, and returns
     * the stored appKey only when that field is missing or empty.
     */
    public String getResolvedAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(appKey,
                StringDecoder.decode(new byte[]{66, 82, 75}, new byte[]{1}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * 0 unless minVersion() was set; no range check is applied against maxVersion.
     */
    public int getMinVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = minVersion;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public String getSizeLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String sizeLabel = this.sizeLabel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sizeLabel;
    }

    /**
     * Passes type 0: the named source's appId replaces adm when present and non-empty.
     */
    public String getResolvedAdm() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(adm,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * false unless the builder set enabledAtStart(true), because of the default from
     * getDefaultEnabledAtStart().
     */
    public boolean isEnabledAtStart() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = enabledAtStart;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public String getExtra() {
        long currentTimeMillis = System.currentTimeMillis();
        String extra = this.extra;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extra;
    }

    /**
     * Returns the stored secret field directly, without any registry lookup, unlike
     * getResolvedAppSecret().
     */
    public String getSecret() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = secret;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Changes a built instance in place; later isHasSettings() calls see the new value, and
     * toBuilder() copies it into a new builder.
     */
    public void setHasSettings(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        hasSettings = z;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces name on this instance only; a config made earlier from the same builder keeps its
     * old name.
     */
    public void setName(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        this.name = name;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = title;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * 0 when height() was never called, from getDefaultHeight().
     */
    public int getHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        int height = this.height;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * true unless the builder set preload(false).
     */
    public boolean isPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean preload = this.preload;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    /**
     * Passes type 0, so a registered appId for the decoded source name replaces landingUrl.
     */
    public String getResolvedLandingUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(landingUrl,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public boolean isMuted() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean muted = this.muted;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return muted;
    }

    /**
     * Returns the stored class object; nothing here checks that it was set, so a config built
     * without rewardClass() returns null.
     */
    public Class<? extends RewardAdSlot> getRewardClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends RewardAdSlot> c = rewardClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    /**
     * Passes type 0; priority is returned only when the registry lookup yields null or an empty
     * string.
     */
    public String getResolvedPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(priority,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Copies every stored value through the builder setters, which also raises each builder flag,
     * so a rebuilt copy keeps the current values instead of falling back to defaults, for example
     * an explicit sequence of 5 stays 5 rather than becoming -1. Lists, maps and arrays are passed
     * by reference, so the copy shares them with this instance. The access token supplier is not
     * among the copied values, and a config built from this builder has no supplier unless
     * accessTokenSupplier() is called again.
     */
    public Builder toBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder().adType(adType).enabled(enabled).appId(appId).appKey(appKey)
                .appSecret(appSecret).placementId(placementId).sourceId(sourceId).tag(tag).title(title)
                .subtitle(subtitle).url(url).name(name).channel(channel).code(code).label(label)
                .minVersion(minVersion).maxVersion(maxVersion).region(region).extra(extra).format(format)
                .description(description).iconUrl(iconUrl).imageUrl(imageUrl).clickUrl(clickUrl)
                .deepLink(deepLink).pkgName(pkgName).versionKey(versionKey).fallbackId(fallbackId)
                .priority(priority).sourceName(sourceName).enableFlag(enableFlag).startTime(startTime)
                .endTime(endTime).tags(tags).showBanner(showBanner).muted(muted).categoryName(categoryName)
                .keyword(keyword).headline(headline).adm(adm).secret(secret).coverUrl(coverUrl)
                .landingUrl(landingUrl).visible(visible).autoplay(autoplay).legacyFlag(legacyFlag)
                .defaultTitle(defaultTitle).signFlag(signFlag).slotName(slotName).sign(sign).altId(altId)
                .reportUrl(reportUrl).retry(retry).sequence(sequence).showBannerFlag(showBannerFlag)
                .enabledAtStart(enabledAtStart).sizeLabel(sizeLabel).width(width).splashClass(splashClass)
                .rewardClass(rewardClass).listener(listener).callback(callback).activityClass(activityClass)
                .cacheConfigSet(cacheConfigSet).cacheKey(cacheKey).slotId(slotId).debug(debug)
                .logConfigs(logConfigs).closeable(closeable).height(height).bannerList(bannerList)
                .bitrate(bitrate).configHolder(configHolder).preload(preload).hasSettings(hasSettings)
                .isTimeout(isTimeout).extraMap(extraMap);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * true unless the builder set enableFlag(false), because defaultEnableFlag() returns true.
     */
    public boolean isEnableFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = enableFlag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Replaces the listener on this instance only; toBuilder() afterwards copies the new one.
     */
    public void setListener(LogCallback listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes type 0, so description is the fallback when the registered appId is missing or empty.
     */
    public String getResolvedDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(description,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getSubtitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = subtitle;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public Class<? extends Activity> getActivityClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends Activity> activityClass = this.activityClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activityClass;
    }

    /**
     * Passes type 1: the source's appKey replaces sourceName, and the log masks the value found.
     */
    public String getResolvedSourceName() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(sourceName,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * The decoded default from getDefaultEndTime() unless endTime() was called; endTime(null)
     * stores null because the flag still records it as set.
     */
    public String getEndTime() {
        long currentTimeMillis = System.currentTimeMillis();
        String endTime = this.endTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return endTime;
    }

    public Class<? extends AdEventListener> getSplashClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends AdEventListener> splashClass = this.splashClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashClass;
    }

    /**
     * 0 unless bitrate() was set.
     */
    public int getBitrate() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = bitrate;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Passes type 1, so the registered appKey wins over iconUrl.
     */
    public String getResolvedIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(iconUrl,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getCacheKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    /**
     * Returns the list given to the builder, or null when tags() was never called; no empty list
     * is substituted.
     */
    public List<String> getTags() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> tags = this.tags;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    /**
     * No builder flag or default exists for enabled, so it is false unless enabled(true) was
     * called.
     */
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public boolean isReportUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = reportUrl;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Passes type 0 with its own source name, so the lookup uses a different registry entry from
     * the getters that pass an empty decoded name, and coverUrl is the fallback.
     */
    public String getResolvedCoverUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(coverUrl,
                StringDecoder.decode(new byte[]{67, 64, 72, 69, 84},
                new byte[]{1}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String label = this.label;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * Passes type 0; sign is returned only if the registry gives nothing non-empty.
     */
    public String getResolvedSign() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(sign,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getPkgName() {
        long currentTimeMillis = System.currentTimeMillis();
        String pkgName = this.pkgName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pkgName;
    }

    /**
     * false unless the builder set isTimeout(true).
     */
    public boolean isTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isTimeout = this.isTimeout;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isTimeout;
    }

    /**
     * false unless the builder set retry(true), from getDefaultRetry().
     */
    public boolean isRetry() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean retry = this.retry;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retry;
    }

    /**
     * Replaces url in place, and getUrl() returns the new value afterwards.
     */
    public void setUrl(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        url = s;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes type 0 and its own source name, so clickUrl is returned only when that source has no
     * non-empty appId.
     */
    public String getResolvedClickUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(clickUrl,
                StringDecoder.decode(new byte[]{74, 116, 96, 104, 82, 105, 110, 116},
                new byte[]{1}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give the decoded fallback title; any
     * other value, even a single space, is returned unchanged.
     */
    public String getDefaultTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = TextUtils.isEmpty(defaultTitle)
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : defaultTitle;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getRegion() {
        long currentTimeMillis = System.currentTimeMillis();
        String region = this.region;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return region;
    }

    /**
     * Passes type 0; placementId is the fallback.
     */
    public String getResolvedPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(placementId,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public Signer getConfigHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        Signer configHolder = this.configHolder;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configHolder;
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = appId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public boolean isShowBanner() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean showBanner = this.showBanner;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showBanner;
    }

    /**
     * Returns the callback as set by the builder or by setCallback, whichever ran last.
     */
    public Finishable getCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        Finishable i = callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Reflects setHasSettings() if it was called after build; otherwise the builder's value or the
     * default false.
     */
    public boolean isHasSettings() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = hasSettings;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isAutoplay() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = autoplay;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String channel = this.channel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * The decoded default from getDefaultStartTime() unless startTime() was called on the builder.
     */
    public String getStartTime() {
        long currentTimeMillis = System.currentTimeMillis();
        String startTime = this.startTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Reads from the stored map, so a key that is absent returns null; if the builder was given
     * extraMap(null), this call throws NullPointerException instead.
     */
    public List<String> getExtraList(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = extraMap.get(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 1 unless adType() was called, through getDefaultAdType().
     */
    public int getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        int adType = this.adType;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    public List<String> getBannerList() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> bannerList = this.bannerList;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerList;
    }

    public boolean isVisible() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = visible;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Does not read any field of this config; it returns whatever
     * DeviceInfoReporter.getConfigValue() returns at the moment of the call.
     */
    public String getSdkConfigValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = DeviceInfoReporter.getConfigValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        String name = this.name;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    /**
     * Passes type 0, so imageUrl is the fallback.
     */
    public String getResolvedImageUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(imageUrl,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * false unless the builder set showBannerFlag(true); it is separate from isShowBanner(), which
     * reads the showBanner field.
     */
    public boolean isShowBannerFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean showBannerFlag = this.showBannerFlag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showBannerFlag;
    }

    /**
     * Passes type 1, so the registered appKey replaces deepLink and is masked in the log.
     */
    public String getResolvedDeepLink() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(deepLink,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public AdCacheConfig getCacheConfigSet() {
        long currentTimeMillis = System.currentTimeMillis();
        AdCacheConfig cacheConfigSet = this.cacheConfigSet;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheConfigSet;
    }

    /**
     * Still returns the stored value, false by default, even though it is deprecated.
     */
    @Deprecated
    public boolean isLegacyFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean legacyFlag = this.legacyFlag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return legacyFlag;
    }

    /**
     * May return null, since the built default comes from defaultLogConfigs(), which returns null.
     */
    public LogConfigE[] getLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] logConfigs = this.logConfigs;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    public AdSdk.Callback2 getFormat() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSdk.Callback2 format = this.format;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return format;
    }

    /**
     * The boolean width flag, false unless width(true) was set on the builder.
     */
    public boolean isWidth() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean width = this.width;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    public LogCallback getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        LogCallback listener = this.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * -1 when sequence() was never called on the builder.
     */
    public int getSequence() {
        long currentTimeMillis = System.currentTimeMillis();
        int sequence = this.sequence;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sequence;
    }

    public String getSignFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        String signFlag = this.signFlag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signFlag;
    }

    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        String code = this.code;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    /**
     * Passes type 0; versionKey is returned only when the lookup finds nothing.
     */
    public String getResolvedVersionKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(versionKey,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Passes type 0 with its own source name, so it reads that entry's appId field, not its
     * appSecret, and falls back to the stored appSecret.
     */
    public String getResolvedAppSecret() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(appSecret,
                StringDecoder.decode(new byte[]{70, 69, 85}, new byte[]{1}), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Replaces the callback on this built instance; toBuilder() afterwards copies the new
     * callback.
     */
    public void setCallback(Finishable i) {
        long currentTimeMillis = System.currentTimeMillis();
        callback = i;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No builder default exists for closeable, so it is false unless closeable(true) was called.
     */
    public boolean isCloseable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = closeable;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * false unless the builder set debug(true).
     */
    public boolean isDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean debug = this.debug;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debug;
    }

    public String getCategoryName() {
        long currentTimeMillis = System.currentTimeMillis();
        String categoryName = this.categoryName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return categoryName;
    }

    /**
     * Passes type 0; headline is the fallback.
     */
    public String getResolvedHeadline() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = resolveAdSourceValue(headline,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = url;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252773L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Calls the supplier on every call rather than caching a result, so each call may return a
     * different token; without a supplier it returns null.
     */
    public String getAccessToken() {
        return accessTokenSupplier != null ? accessTokenSupplier.get() : null;
    }

    /** Keeps the session token the SDK's server gave this device (UserSessionManager). */
    public void setToken(String token) {
        this.token = token;
    }

    /** Whether the SDK skips its device login (UserSessionManager); this app never does. */
    public boolean isLoginSkipped() {
        return loginSkipped;
    }

    /**
     * Collects values in mutable fields before build(). Fields that have a companion boolean
     * (adTypeSet, retrySet, and so on) get a default from AdConfig4 when their setter was never
     * called. Fields without a companion keep Java's zero value: null, false or 0. One builder can
     * be built more than once, and each build shares the same lists, maps and arrays.
     */
    public static class Builder {
        /**
         * Set only through accessTokenSupplier(); build() copies it straight into the new config
         * instead of passing it to the constructor.
         */
        private Supplier<String> accessTokenSupplier;
        private boolean debug;
        private String sign;
        private Finishable callback;
        /**
         * Raised only by enableFlag(); while false, build() uses getDefaultEnableFlag(), which is
         * true.
         */
        private boolean enableFlagSet;
        private boolean visible;
        private String url;
        private String channel;
        private boolean enabledAtStart;
        private boolean preload;
        private String startTime;
        private int bitrate;
        private String secret;
        private boolean retry;
        private boolean enabled;
        private String name;
        private String fallbackId;
        private String landingUrl;
        private boolean showBannerFlag;
        private String extra;
        private boolean isTimeout;
        private Map<String, List<String>> extraMap;
        private Signer configHolder;
        private String imageUrl;
        private String cacheKey;
        private boolean closeable;
        private int adType;
        private String versionKey;
        /**
         * Raised by autoplay(); when false, build() substitutes false from getDefaultAutoplay().
         */
        private boolean autoplaySet;
        private String code;
        private boolean hasSettings;
        private String placementId;
        private AdSdk.Callback2 format;
        private boolean width;
        private String keyword;
        private String sizeLabel;
        /**
         * Raised by isTimeout(); when false, build() uses getDefaultIsTimeout().
         */
        private boolean isTimeoutSet;
        private String subtitle;
        private String sourceName;
        private boolean enableFlag;
        /**
         * Raised by hasSettings(); when false, build() uses getDefaultHasSettings().
         */
        private boolean hasSettingsSet;
        private LogConfigE[] logConfigs;
        private Class<? extends AdEventListener> splashClass;
        private String defaultTitle;
        /**
         * Raised by logConfigs(), so an explicit logConfigs(null) and an unset value both end as
         * null, by different paths.
         */
        private boolean logConfigsSet;
        private String pkgName;
        private boolean autoplay;
        /**
         * Raised by adType(); without it build() uses 1 from getDefaultAdType().
         */
        private boolean adTypeSet;
        private String coverUrl;
        /**
         * Raised by preload(); without it build() uses true from getDefaultPreload().
         */
        private boolean preloadSet;
        private String appKey;
        private String appSecret;
        private String description;
        private String tag;
        /**
         * Raised by showBannerFlag(); the separate showBanner field has no such flag.
         */
        private boolean showBannerFlagSet;
        private int height;
        private String clickUrl;
        /**
         * Raised by extraMap(); without it build() creates a new empty map for each config.
         */
        private boolean extraMapSet;
        private String altId;
        /**
         * Raised by retry(); without it build() uses false from getDefaultRetry().
         */
        private boolean retrySet;
        private String slotId;
        /**
         * Raised by height(); without it build() uses 0 from getDefaultHeight().
         */
        private boolean heightSet;
        private String headline;
        private int sequence;
        private int minVersion;
        private String iconUrl;
        private Class<? extends Activity> activityClass;
        /**
         * Raised by debug(); without it build() uses false from getDefaultDebug().
         */
        private boolean debugSet;
        private String label;
        private Class<? extends RewardAdSlot> rewardClass;
        private String categoryName;
        /**
         * Raised by legacyFlag(); without it build() uses false from getDefaultLegacyFlag().
         */
        private boolean legacyFlagSet;
        private boolean reportUrl;
        private boolean muted;
        private String sourceId;
        /**
         * Raised by startTime(); without it build() uses getDefaultStartTime().
         */
        private boolean startTimeSet;
        /**
         * Raised by enabledAtStart(); without it build() uses false from
         * getDefaultEnabledAtStart().
         */
        private boolean enabledAtStartSet;
        private String region;
        /**
         * Raised by sequence(); without it build() uses -1 from getDefaultSequence().
         */
        private boolean sequenceSet;
        private String deepLink;
        /**
         * Raised by endTime(); without it build() uses getDefaultEndTime().
         */
        private boolean endTimeSet;
        private boolean showBanner;
        private List<String> bannerList;
        /**
         * Raised by width(); without it build() uses false from getDefaultWidth().
         */
        private boolean widthSet;
        private String priority;
        private List<String> tags;
        private String slotName;
        private String endTime;
        private String adm;
        private int maxVersion;
        /**
         * Raised by bitrate(); without it build() uses 0 from getDefaultBitrate().
         */
        private boolean bitrateSet;
        private String title;
        private String appId;
        private String signFlag;
        private LogCallback listener;
        private AdCacheConfig cacheConfigSet;
        private boolean legacyFlag;

        /**
         * Raises heightSet so build() keeps this value; since the default is also 0, height(0) and
         * no call give the same result.
         */
        public Builder height(int height) {
            long currentTimeMillis = System.currentTimeMillis();
            this.height = height;
            heightSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: an unset region stays null in the built config.
         */
        public Builder region(String region) {
            long currentTimeMillis = System.currentTimeMillis();
            this.region = region;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder format(AdSdk.Callback2 format) {
            long currentTimeMillis = System.currentTimeMillis();
            this.format = format;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises adTypeSet, so adType(0) is kept as 0 instead of being replaced by the default 1.
         */
        public Builder adType(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            adType = i;
            adTypeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder imageUrl(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            imageUrl = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises retrySet; retry(false) and no call both end as false.
         */
        public Builder retry(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            retry = z;
            retrySet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder altId(String altId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.altId = altId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * The stored deepLink is only the fallback for getResolvedDeepLink(), which prefers the
         * registry's appKey.
         */
        public Builder deepLink(String deepLink) {
            long currentTimeMillis = System.currentTimeMillis();
            this.deepLink = deepLink;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder keyword(String keyword) {
            long currentTimeMillis = System.currentTimeMillis();
            this.keyword = keyword;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Storing an empty string still leads getDefaultTitle() to return its decoded fallback,
         * because that getter checks for null and "" alike.
         */
        public Builder defaultTitle(String defaultTitle) {
            long currentTimeMillis = System.currentTimeMillis();
            this.defaultTitle = defaultTitle;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder subtitle(String subtitle) {
            long currentTimeMillis = System.currentTimeMillis();
            this.subtitle = subtitle;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Resolves each flagged field first, then builds the config, then attaches the supplier.
         * For example new Builder().build() gives adType 1, enableFlag true, preload true,
         * sequence -1, logConfigs null, a new empty extraMap, the decoded start and end times, and
         * false, 0 or null for every other field.
         */
        public AdConfig4 build() {
            long currentTimeMillis = System.currentTimeMillis();
            // Each line picks the caller's value only when its *Set flag is raised; the default
            // getters are called only for fields that were not set.
            int adTypeValue = !adTypeSet ? AdConfig4.getDefaultAdType() : adType;
            boolean enableFlagValue = !enableFlagSet ? AdConfig4.getDefaultEnableFlag() : enableFlag;
            String startTimeValue = !startTimeSet ? AdConfig4.getDefaultStartTime() : startTime;
            String endTimeValue = !endTimeSet ? AdConfig4.getDefaultEndTime() : endTime;
            boolean autoplayValue = !autoplaySet ? AdConfig4.getDefaultAutoplay() : autoplay;
            boolean legacyFlagValue = !legacyFlagSet ? AdConfig4.getDefaultLegacyFlag() : legacyFlag;
            boolean retryValue = !retrySet ? AdConfig4.getDefaultRetry() : retry;
            int sequenceValue = !sequenceSet ? AdConfig4.getDefaultSequence() : sequence;
            boolean showBannerFlagValue = !showBannerFlagSet ? AdConfig4.getDefaultShowBannerFlag() : showBannerFlag;
            boolean enabledAtStartValue = !enabledAtStartSet ? AdConfig4.getDefaultEnabledAtStart() : enabledAtStart;
            boolean widthValue = !widthSet ? AdConfig4.getDefaultWidth() : width;
            boolean debugValue = !debugSet ? AdConfig4.getDefaultDebug() : debug;
            LogConfigE[] logConfigsValue = !logConfigsSet ? AdConfig4.getDefaultLogConfigs() : logConfigs;
            int heightValue = !heightSet ? AdConfig4.getDefaultHeight() : height;
            int bitrateValue = !bitrateSet ? AdConfig4.getDefaultBitrate() : bitrate;
            boolean preloadValue = !preloadSet ? AdConfig4.getDefaultPreload() : preload;
            boolean hasSettingsValue = !hasSettingsSet ? AdConfig4.getDefaultHasSettings() : hasSettings;
            boolean isTimeoutValue = !isTimeoutSet ? AdConfig4.getDefaultIsTimeout() : isTimeout;
            // Raw Map, because getDefaultExtraMap() returns a raw type; it is passed on unchanged
            // to the typed constructor parameter.
            Map extraMapValue = !extraMapSet ? AdConfig4.getDefaultExtraMap() : extraMap;
            // Argument order must match the constructor's parameter list exactly, including the
            // resolved *Value locals placed where their fields sit, such as enableFlagValue right
            // after sourceName.
            AdConfig4 config = new AdConfig4(adTypeValue, enabled, appId, appKey, appSecret, placementId,
                    sourceId, tag, title, subtitle, url, name, channel, code, label, minVersion, maxVersion, region,
                    extra, format, description, iconUrl, imageUrl, clickUrl, deepLink, pkgName, versionKey,
                    fallbackId, priority, sourceName, enableFlagValue, startTimeValue, endTimeValue, tags,
                    showBanner, muted, categoryName, keyword, headline, adm, secret, coverUrl, landingUrl, visible,
                    autoplayValue, legacyFlagValue, defaultTitle, signFlag, slotName, sign, altId, reportUrl,
                    retryValue, sequenceValue, showBannerFlagValue, enabledAtStartValue, sizeLabel, widthValue,
                    splashClass, rewardClass, listener, callback, activityClass, cacheConfigSet, cacheKey, slotId,
                    debugValue, logConfigsValue, closeable, heightValue, bannerList, bitrateValue, configHolder,
                    preloadValue, hasSettingsValue, isTimeoutValue, extraMapValue);
            // Assigned directly to the private field, which the nested Builder may do; a null
            // supplier makes getAccessToken() return null.
            config.accessTokenSupplier = accessTokenSupplier;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        /**
         * Stores the supplier for build(); a builder from toBuilder() has none until this is
         * called again.
         */
        public Builder accessTokenSupplier(Supplier<String> accessTokenSupplier) {
            this.accessTokenSupplier = accessTokenSupplier;
            return this;
        }

        public Builder configHolder(Signer i) {
            long currentTimeMillis = System.currentTimeMillis();
            configHolder = i;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: showBanner is false unless set, independent of showBannerFlag().
         */
        public Builder showBanner(boolean showBanner) {
            long currentTimeMillis = System.currentTimeMillis();
            this.showBanner = showBanner;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises showBannerFlagSet so build() keeps this value over getDefaultShowBannerFlag().
         */
        public Builder showBannerFlag(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            showBannerFlag = z;
            showBannerFlagSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder placementId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            placementId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder muted(boolean muted) {
            long currentTimeMillis = System.currentTimeMillis();
            this.muted = muted;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises endTimeSet, so even endTime(null) overrides the decoded default.
         */
        public Builder endTime(String endTime) {
            long currentTimeMillis = System.currentTimeMillis();
            this.endTime = endTime;
            endTimeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder name(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            name = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises preloadSet; this is the only way to get preload false, since the default is true.
         */
        public Builder preload(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            preload = z;
            preloadSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder headline(String headline) {
            long currentTimeMillis = System.currentTimeMillis();
            this.headline = headline;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder url(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            url = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder label(String label) {
            long currentTimeMillis = System.currentTimeMillis();
            this.label = label;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the cache settings object by reference; the built config returns the same
         * instance from getCacheConfigSet().
         */
        public Builder cacheConfigSet(AdCacheConfig cacheConfigSet) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheConfigSet = cacheConfigSet;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder sourceName(String sourceName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sourceName = sourceName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder description(String description) {
            long currentTimeMillis = System.currentTimeMillis();
            this.description = description;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder splashClass(Class<? extends AdEventListener> splashClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.splashClass = splashClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder coverUrl(String coverUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.coverUrl = coverUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder appKey(String appKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appKey = appKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * No flag and no default method: enabled stays false unless this is called with true.
         */
        public Builder enabled(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            enabled = z;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder reportUrl(boolean reportUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.reportUrl = reportUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder slotId(String slotId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.slotId = slotId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises enabledAtStartSet so build() keeps this value over getDefaultEnabledAtStart().
         */
        public Builder enabledAtStart(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            enabledAtStart = z;
            enabledAtStartSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder title(String title) {
            long currentTimeMillis = System.currentTimeMillis();
            this.title = title;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder secret(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            secret = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises enableFlagSet; enableFlag(false) is the only way to get false, because the
         * default is true.
         */
        public Builder enableFlag(boolean enableFlag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.enableFlag = enableFlag;
            enableFlagSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder code(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            code = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * No flag: an unset maxVersion is 0, the same as an unset minVersion.
         */
        public Builder maxVersion(int maxVersion) {
            long currentTimeMillis = System.currentTimeMillis();
            this.maxVersion = maxVersion;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder closeable(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            closeable = z;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder sourceId(String sourceId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sourceId = sourceId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder fallbackId(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            fallbackId = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder visible(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            visible = z;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder callback(Finishable i) {
            long currentTimeMillis = System.currentTimeMillis();
            callback = i;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises debugSet so build() keeps this value over getDefaultDebug().
         */
        public Builder debug(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            debug = z;
            debugSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises startTimeSet, so startTime(null) stores null rather than the decoded default.
         */
        public Builder startTime(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            startTime = s;
            startTimeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.iconUrl = iconUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder versionKey(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            versionKey = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder appSecret(String appSecret) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appSecret = appSecret;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises widthSet for the boolean width flag so build() keeps this value.
         */
        public Builder width(boolean width) {
            long currentTimeMillis = System.currentTimeMillis();
            this.width = width;
            widthSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder extra(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            extra = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder landingUrl(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            landingUrl = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder cacheKey(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            cacheKey = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Still raises legacyFlagSet, so calling this deprecated setter overrides the default
         * false.
         */
        @Deprecated
        public Builder legacyFlag(boolean legacyFlag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.legacyFlag = legacyFlag;
            legacyFlagSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises sequenceSet; for example sequence(0) builds a config whose getSequence() returns
         * 0, while no call gives -1.
         */
        public Builder sequence(int sequence) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sequence = sequence;
            sequenceSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder tag(String tag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.tag = tag;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises isTimeoutSet so build() keeps this value over getDefaultIsTimeout().
         */
        public Builder isTimeout(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            isTimeout = z;
            isTimeoutSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder activityClass(Class<? extends Activity> activityClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.activityClass = activityClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder minVersion(int minVersion) {
            long currentTimeMillis = System.currentTimeMillis();
            this.minVersion = minVersion;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder clickUrl(String clickUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.clickUrl = clickUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder sign(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            sign = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder slotName(String slotName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.slotName = slotName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder listener(LogCallback listener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.listener = listener;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises hasSettingsSet; the built config can still change it later through
         * setHasSettings().
         */
        public Builder hasSettings(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            hasSettings = z;
            hasSettingsSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder pkgName(String pkgName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.pkgName = pkgName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the caller's map itself and raises extraMapSet, so later writes to that map show
         * in the built config, and a null map makes getExtraList() throw.
         */
        public Builder extraMap(Map<String, List<String>> map) {
            long currentTimeMillis = System.currentTimeMillis();
            extraMap = map;
            extraMapSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder priority(String priority) {
            long currentTimeMillis = System.currentTimeMillis();
            this.priority = priority;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises autoplaySet so build() keeps this value over getDefaultAutoplay().
         */
        public Builder autoplay(boolean autoplay) {
            long currentTimeMillis = System.currentTimeMillis();
            this.autoplay = autoplay;
            autoplaySet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the array itself, not a copy, and raises logConfigsSet so the value is used as
         * given, even if null.
         */
        public Builder logConfigs(LogConfigE[] logConfigs) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            logConfigsSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Raises bitrateSet; bitrate(0) and no call give the same built value.
         */
        public Builder bitrate(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            bitrate = i;
            bitrateSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder sizeLabel(String sizeLabel) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sizeLabel = sizeLabel;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder categoryName(String categoryName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.categoryName = categoryName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder signFlag(String signFlag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.signFlag = signFlag;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder rewardClass(Class<? extends RewardAdSlot> rewardClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.rewardClass = rewardClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder channel(String s) {
            long currentTimeMillis = System.currentTimeMillis();
            channel = s;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps the caller's list, so the built config and the caller share one instance.
         */
        public Builder tags(List<String> tags) {
            long currentTimeMillis = System.currentTimeMillis();
            this.tags = tags;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder adm(String adm) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adm = adm;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        public Builder appId(String appId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appId = appId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps the caller's list by reference, the same as tags().
         */
        public Builder bannerList(List<String> bannerList) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bannerList = bannerList;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return this;
        }

        /**
         * Lists every builder field, including unset ones as null, false or 0, each after a
         * decoded label; it prints the raw builder values, not the defaults build() would
         * substitute.
         */
        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            // Arrays.deepToString prints the logConfigs elements instead of the array's identity,
            // and prints "null" when no array was set; the other values use their own toString or
            // primitive form.
            String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + minVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + region
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + format
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + clickUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + deepLink
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enableFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + endTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tags
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showBanner
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + muted
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + categoryName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + keyword
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + headline
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + landingUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + visible
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoplay
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + legacyFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultTitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + signFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sign
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + altId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequence
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showBannerFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabledAtStart
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sizeLabel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheConfigSet
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debug
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + closeable
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bitrate
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + configHolder
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + preload
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasSettings
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTimeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraMap
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252772L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return s;
        }
    }
}
