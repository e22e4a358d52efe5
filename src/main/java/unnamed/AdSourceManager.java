/*
 * Keeps one process-wide registry of ad sources (AdUnit objects), built from a configuration
 * provider when the manager is first created. The constructor runs initSources, which calls
 * registerSource once per source with the provider values that source needs. Each call skips the
 * source when any value is empty, asks AdLoaderFactory2 for a unit, stores that unit or an
 * AdProviderStub, and adds the upper-cased key to enabledKeys only for a real unit.
 * registerFromConfig later adds sources from AdSourceRegistry, and requestSource and refreshSource
 * load a stored unit on demand. initialize must run before getInstance, which otherwise throws.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {

    /**
     * Read by registerSourceClass and registerFromConfig; a key missing here makes
     * registerSourceClass throw IllegalArgumentException.
     */
    private static final Map<String, Class<? extends AdUnit>> sourceClasses;
    /**
     * ReflectTarget entries keyed by methodName, written by putConfig and read by getCachedConfig;
     * a second put with the same methodName replaces the first.
     */
    private static final Map<String, ReflectTarget> configs;

    static {
        sourceClasses = new HashMap<>();
        configs = new HashMap<>();
    }

    private AdConfig4 configProvider;

    /**
     * 启用的广告源 key（大写）。
     */
    private Set<String> enabledKeys;
    /**
     * Keyed by the mark passed to loadSource, or by fetchAdUnitId() for class-based registration;
     * a key whose factory lookup failed still maps to an AdProviderStub here.
     */
    private Map<String, AdUnit> sources;
    private static AdSourceManager instance = null;

    private final String[] autoInitKeys = new String[]{};

    private boolean initialized = false;

    /**
     * enabledKeys has to exist before initSources runs, because registerSource adds to it.
     */
    private AdSourceManager(AdConfig4 configProvider) {
        this.configProvider = configProvider;
        this.enabledKeys = new HashSet<>();
        initSources();
    }

    private void notifyCallback(ResultCallback4 callback, boolean success, String msg) {
        if (callback == null) return;
        callback.onResult(success, msg);
    }

    /**
     * No lazy creation here: throws until initialize has been called at least once.
     */
    public static AdSourceManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param dataProvider 联盟配置接口对象。
     * @return 管理器；已初始化时返回已有实例（不替换）。
     */
    public static AdSourceManager initialize(AdConfig4 dataProvider) {
        // Double-checked creation; later calls ignore their dataProvider and return the first
        // instance.
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(dataProvider);
                }
            }
        }

        return instance;
    }

    /**
     * 根据名字获得之前缓存的配置文件。
     *
     * @param methodName 方案名。
     * @return 已缓存的配置；不存在时可能为 null。
     */
    @Nullable
    public static ReflectTarget getCachedConfig(String methodName) {
        return configs.get(methodName);
    }

    /**
     * 判断联盟管理器准备完毕。
     *
     * @return 应用配置存在且开关状态未开启时返回 true，否则返回 false。
     */
    private boolean isReady() {
        // initSources uses this to decide whether to call initAll at once: it needs an app config
        // and a session manager that reports not enabled.
        if (AppBootstrap.getAppConfig() == null) return false;
        UserSessionManager advItem =
                UserSessionManager.getInstance();
        return !advItem.isEnabled();
    }

    /**
     * Static bridge that lets the anonymous load callback in requestSource reach the private
     * notifyCallback.
     */
    public static void dispatchCallback(AdSourceManager self, final ResultCallback4 callback, final boolean ok, final String msg) {
        self.notifyCallback(callback, ok, msg);
    }

    private boolean registerSource(String mark, String... args) {
        // With any empty value nothing is stored and false is returned, e.g. registerSource(key,
        // "abc", "") leaves sources untouched; with no values at all registration goes ahead.
        if (anyEmpty(args)) return false;

        boolean result = loadSource(mark);
        // 加载成功且版本校验通过时才计入 enabledKeys
        if (result && checkVersion(mark)) {
            enabledKeys.add(mark.toUpperCase());
        }
        return result;
    }

    public static void putConfig(ReflectTarget reflect) {
        // Null targets or targets without a methodName are ignored rather than stored under an
        // empty key.
        if (null == reflect || TextUtils.isEmpty(reflect.methodName)) return;
        configs.put(reflect.methodName, reflect);
    }

    /**
     * 检查当前版本是否冲突，只针对 debug 包做版本检查。
     *
     * @param platformKey 方案名字。
     * @return 始终返回 true；debug 包中版本冲突时抛出异常。
     */
    private boolean checkVersion(String platformKey) {
        boolean isDebug = AppBootstrap.isDebug();
        // 版本校验（debug 遇到版本冲突会直接抛出异常阻断；release 永远跳过）
        if (!isDebug) {
            return true;
        }
        AdVersionRegistry.TargetInfo userRegistryTargetInfo = AdVersionRegistry.loadTargetInfo(platformKey);
        AdVersionRegistry.TargetInfo buildRegistryTargetInfo = AdVersionRegistry.fromAdVersion(platformKey);

        // Throws only when a stored user-registry entry exists and its code is lower than the
        // build's; e.g. user 3 vs build 5 throws, user 5 vs build 3 or no user entry returns true.
        if (userRegistryTargetInfo != null && userRegistryTargetInfo.getTargetCode() < buildRegistryTargetInfo.getTargetCode()) {
            throw new RuntimeException(StringUtils.decode(new byte[]{}, new byte[]{}) + platformKey + StringUtils.decode(new byte[]{}, new byte[]{}) + buildRegistryTargetInfo.getTargetName());
        }
        return true;
    }

    private boolean loadSource(String mark) {
        AdUnit source = getOrCreateSource(mark);
        // The stub is stored as well, so the key is present in sources either way; only the return
        // value tells a real unit from a placeholder.
        sources.put(mark, source);
        // 返回是否成功找到了对应的广告源
        return !(source instanceof AdProviderStub);
    }

    /**
     * 检查所有参数是否为空
     *
     * @param args 参数。
     * @return 只要有一个为空，就返回true，否则返回false。
     */
    private boolean anyEmpty(String... args) {
        // A null or zero-length array counts as not empty, so callers passing no credentials are
        // not rejected.
        if (null == args || args.length == 0) return false;

        for (String arg : args) {
            if (TextUtils.isEmpty(arg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An instantiation failure is printed and swallowed; then nothing is stored and the key is not
     * enabled.
     */
    private void instantiateSource(String key, Class<? extends AdUnit> source) {
        AdUnit platform = null;
        try {
            platform = source.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (platform != null) {
            sources.put(platform.fetchAdUnitId(), platform);
            // 广告平台
            enabledKeys.add(key.toUpperCase());
        }
    }

    private void initSources() {
        // Clearing an existing map keeps a repeated run from mixing old and new entries.
        if (null == sources) {
            sources = new HashMap<>();
        } else sources.clear();
        // Each call pairs one source key with the provider values it needs; a call whose values
        // include an empty one leaves that source unregistered without affecting the others.
        registerSource(StringUtils.decode(new byte[]{66, 82, 75}, new byte[]{1}), configProvider.getResolvedAppKey());

        registerSource(StringUtils.decode(new byte[]{70, 69, 85}, new byte[]{1}), configProvider.getResolvedAppSecret());

        registerSource(StringUtils.decode(new byte[]{74, 116, 96, 104, 82, 105, 110, 116}, new byte[]{1}), configProvider.getResolvedClickUrl());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedSign(), configProvider.getResolvedSourceName());

        registerSource(StringUtils.decode(new byte[]{67, 64, 72, 69, 84}, new byte[]{1}), configProvider.getResolvedCoverUrl());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedAdm(), configProvider.getResolvedFallbackId());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedSourceId());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedDescription());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedHeadline());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedPriority(), configProvider.getResolvedIconUrl());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedImageUrl());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedLandingUrl());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedDeepLink());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedPlacementId());

        registerSource(StringUtils.decode(new byte[]{}, new byte[]{}), configProvider.getResolvedVersionKey(), configProvider.getResolvedAltId());

        // Loading starts only when isReady holds; otherwise initAll must be called later.
        if (isReady()) {
            initAll();
        }
    }

    // 按已登记的广告源类实例化并注册
    private void registerSourceClass(String key, String... args) {
        // The key must already be present in sourceClasses, while incomplete arguments only log a
        // warning and return.
        Class<? extends AdUnit> source = sourceClasses.get(key);

        if (source == null)
            throw new IllegalArgumentException(StringUtils.decode(new byte[]{}, new byte[]{}));

        if (anyEmpty(args)) {
            // 参数不完整
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}) + source.getSimpleName() + StringUtils.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdUnit platform = null;
        try {
            platform = source.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            // 实例化失败。
            Logger3.warn(null, source.getSimpleName() + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        if (platform != null) {
            // The unit is stored under its own id, but enabledKeys receives the upper-cased lookup
            // key, so the two keys can differ.
            sources.put(platform.fetchAdUnitId(), platform);
            // 广告平台
            enabledKeys.add(key.toUpperCase());
            Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + platform.getClass().getSimpleName());
        }
    }

    public List<AdUnit> getAllSources() {
        // Returns a new list, so callers cannot change the map through it, though the units
        // themselves are shared.
        return new ArrayList<>(sources.values());
    }

    /**
     * 返回已注册的广告源 key 集合（只读视图）。
     */
    public Set<String> getEnabledKeys() {
        // A read-only view: later registrations show through, but callers cannot add or remove
        // keys.
        return Collections.unmodifiableSet(enabledKeys);
    }

    /**
     * 总开关设置。
     *
     * @param status : 是否允许。
     */
    public void setAllEnabled(boolean status) {
        if (sources == null) {
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Forwards the flag to every stored unit, AdProviderStub placeholders included.
        for (AdUnit source : sources.values()) {
            source.reportStatus(status);
        }
    }

    public void initAll() {
        // One-shot: initialized is set after the loop even when units were skipped, so later calls
        // return at once.
        if (initialized) return;
        for (String key : autoInitKeys) {
            AdUnit platform = getSource(key);
            // Missing or already loaded units are skipped; the re-check under the lock also skips
            // expired units and avoids a second load if another thread finished first.
            if (platform == null || platform.isLoaded()) continue;
            synchronized (key) {
                if (platform.isLoaded() || platform.isExpired()) continue;
                platform.doLoadAd(AppBootstrap.getApplication(), AppBootstrap.getAppConfig());
            }
        }

        initialized = true;
    }


    /**
     * 获取广告源
     *
     * @param key 广告源 key
     * @return 广告源
     */
    public AdUnit getSource(String key) {
        // Returns null for keys never registered, and a stub for keys whose factory lookup failed.
        return sources.get(key);
    }


    /**
     * 从配置中注册广告源
     */
    public void registerFromConfig() {
        AdSourceRegistry registry = AdSourceRegistry.getInstance();
        Map<String, AdSourceIDConfig> sourceConfigs = registry.getSourceConfigs();
        for (String platformKey : sourceConfigs.keySet()) {
            AdSourceIDConfig platformNativeConfig = sourceConfigs.get(platformKey);
            // Already enabled keys and null configs are logged and skipped, so a source registered
            // during construction is not registered twice.
            if (enabledKeys.contains(platformKey) || platformNativeConfig == null) {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + platformKey + StringUtils.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            // Collects appId, appKey and appSecret in that order and drops empty ones; e.g. appId
            // "a", appKey "", appSecret "s" gives ["a", "s"], so the later anyEmpty check always
            // passes.
            List<String> args = new ArrayList<>();
            if (!TextUtils.isEmpty(platformNativeConfig.appId)) args.add(platformNativeConfig.appId);
            if (!TextUtils.isEmpty(platformNativeConfig.appKey))
                args.add(platformNativeConfig.appKey);
            if (!TextUtils.isEmpty(platformNativeConfig.appSecret))
                args.add(platformNativeConfig.appSecret);
            String[] params = args.toArray(new String[0]);
            if (AppBootstrap.isDebug()) {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + platformKey + " " + platformNativeConfig.toString());
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + platformKey + " " + Arrays.toString(params));
            }
            // Keys with a registered class take the reflection path; all others go through the
            // factory lookup in registerSource.
            if (sourceClasses.containsKey(platformKey)) {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                registerSourceClass(platformNativeConfig.platform, params);
                continue;
            }
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            registerSource(platformNativeConfig.platform, params);
        }
    }

    /**
     * 请求广告源
     */
    public void requestSource(final String key, final ResultCallback4 callback) {
        // The callback always fires once: failure for an unknown key, success with "" when already
        // loaded, otherwise whatever loadAd reports.
        AdUnit platform = getSource(key);
        if (platform == null) {
            notifyCallback(callback, false, StringUtils.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 如果没有加载成功，则尝试加载
        if (!platform.isLoaded()) {
            synchronized (key) {
                // Re-checked under the lock so a load finished by another thread reports success
                // instead of starting a second load.
                if (!platform.isLoaded()) {
                    platform.loadAd(AppBootstrap.getApplication(), AppBootstrap.getAppConfig(), new AdUnit.LoadCallback() {
                        @Override
                        public void onResult(boolean status, String despStr) {
                            dispatchCallback(AdSourceManager.this, callback, status, despStr);
                        }
                    });
                } else {
                    notifyCallback(callback, true, "");
                }
            }
            return;
        }

        // 已加载，直接回调成功。
        notifyCallback(callback, true, "");
    }

    /**
     * 刷新广告源
     */
    public void refreshSource(String key) {
        // Unlike requestSource this reports nothing back and uses doLoadAd; missing or already
        // loaded units are left alone.
        AdUnit platform = getSource(key);

        if (platform == null || platform.isLoaded()) {
            return;
        }
        synchronized (key) {
            if (!platform.isLoaded()) {
                platform.doLoadAd(AppBootstrap.getApplication(), AppBootstrap.getAppConfig());
            }
        }
    }

    public AdUnit getOrCreateSource(String mark) {
        // Never returns null: a failed factory lookup yields a fresh AdProviderStub, which
        // loadSource then reports as failure.
        AdUnit platform = AdLoaderFactory2.getPlatform(mark);
        if (platform != null) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + mark);
        } else {
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + mark + StringUtils.decode(new byte[]{}, new byte[]{}) + mark + StringUtils.decode(new byte[]{}, new byte[]{}) + mark + StringUtils.decode(new byte[]{}, new byte[]{}));
            platform = new AdProviderStub();
        }
        return platform;
    }

}
