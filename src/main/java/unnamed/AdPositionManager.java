/*
 * Loads the ad-position configuration for a Config, fills in shared fields on each item and hands
 * the result to the Config's parent callback. loadPosition is the entry point: it either takes a
 * preset config from AdConfigManager at once or asks AdConfigRequestClient for it over the
 * network. A success goes through requestConfig, which may swap in a locally saved config, decides
 * how to store it and then calls deliverConfig. A request error goes through onRequestError, which
 * tries local fallbacks before reporting a code and message built by toErrorPair. The preload,
 * product-id and high-eCPM requests parse their JSON with fastjson and report through
 * ResultCallback6.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.NetworkCallbacks.ErrorListener;
import unnamed.NetworkCallbacks.SuccessListener;

/**
 * 广告位配置的请求、缓存与分发
 */
public class AdPositionManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    private static volatile AdPositionManager instance;
    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * The application context, so the process-wide singleton does not keep an Activity alive.
     */
    private final Context appContext;
    /**
     * Issues every network request this class makes; each request method passes it a success
     * lambda and an error lambda.
     */
    private final AdConfigRequestClient configLoader;
    private final BottomAdPoolConfigLoader strategyCache;

    /**
     * Private so instances come only from getInstance; the loader is built on the application
     * context, not on the caller's context.
     */
    private AdPositionManager(Context context) {
        appContext = context.getApplicationContext();
        configLoader = new AdConfigRequestClient(appContext);
        strategyCache = new BottomAdPoolConfigLoader();
    }

    /**
     * Handles a config that arrived from the network or from a preset. If it asks for the local
     * pre-strategy, the saved copy is delivered in its place. The wrapping callback then stores
     * the delivered bean before passing it on to the parent.
     */
    private void requestConfig(Config config, PositionConfigBean presetCache) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean cachedConfig = null;
        AdPositionCache.recordPosition(config.getDescription());
        // A null presetCache reaches deliverConfig as null, which reports onFailed(-1, ...) to the
        // wrapping callback and so to the parent.
        if (presetCache != null) {
            // Cleared here because onRequestError sets this flag to true on its fallback copies; a
            // bean passing through this path is marked as not coming from cache.
            presetCache.setConfigFromCache(false);
            boolean needLocalCache = presetCache.isUsePreStg();
            if (needLocalCache) {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + config.getDescription());
                cachedConfig = AdPositionCache.loadPositionConfig(config.getDescription());
                if (cachedConfig != null) {
                    if (AppBootstrap.isDebug()) {
                        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(cachedConfig));
                    }
                    cachedConfig.setUseLocalStgReason(StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Example: isUsePreStg is true and AdPositionCache has an entry, so the cached bean is
        // delivered and the response is dropped. If the lookup finds nothing, the response itself
        // is delivered.
        PositionConfigBean configToDeliver = cachedConfig != null ? cachedConfig : presetCache;
        deliverConfig(config, new PositionConfigCallback() {
            @Override
            public void onPositionConfig(PositionConfigBean bean) {
                long callbackStart = System.currentTimeMillis();
                if (bean != null) {
                    // True only for a bean that is not pre-strategy, not a preset, and not a bid
                    // strategy still waiting for scores. Only such a bean is saved through
                    // savePositionConfigWithLog.
                    boolean checkRst = checkStrategy(AdPositionManager.this, config, bean);
                    if (checkRst) {
                        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + config.getDescription() + StringUtils.decode(new byte[]{}, new byte[]{}));
                        AdPositionCache.savePositionConfigWithLog(config.getDescription(), bean);
                    } else {
                        // Beans that shouldRequestNetwork rejects are stored through
                        // cachePositionConfig instead.
                        AdPositionCache.cachePositionConfig(config.getDescription(), bean);
                    }
                }
                // With no parent the result is stored above but reaches no caller.
                if (config.getParent() != null) {
                    config.getParent().onPositionConfig(bean);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1714048252582L) {
                    System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                long callbackStart = System.currentTimeMillis();
                if (config.getParent() != null) {
                    config.getParent().onFailed(code, msg);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1714048252582L) {
                    System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, configToDeliver);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the position-level fields of configBean onto every item, so each item carries its own
     * ids, names, limits and strategy data. accId becomes the item's product id and adPosId its
     * position id. A null list is a no-op, and values already on an item are overwritten.
     */
    private void fillItems(String accId, String adPosId, PositionConfigBean configBean, List<PositionConfigBean.PositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        if (items == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252582L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(configBean.getVAdPosId());
            item.setVadPosName(configBean.getVadPosName());
            item.setAdProductID(accId);
            item.setAdPositionID(adPosId);
            item.setStgId(configBean.getStgId());
            item.setStgName(configBean.getStgName());
            item.setCrowdId(configBean.getCrowdId());
            item.setModuleId(configBean.getModuleId());
            item.setModuleName(configBean.getModuleName());
            item.setCpAdPosId(configBean.getCpAdPosId());
            item.setAdPosName(configBean.getAdPosName());
            item.setAdPositionType(configBean.getAdPositionType());
            item.setAdPositionTypeName(configBean.getAdPositionTypeName());
            // The bean's showLimit is stored as the item's maxShowCount.
            item.setMaxShowCount(configBean.getShowLimit());
            item.setEcpmLimit(configBean.getEcpmLimit());
            item.setMuted(configBean.getMuted());
            item.setIp(configBean.getIp());
            item.setAutoStrategyId(configBean.getAutoStrategyId());
            item.setAutoStrategyType(configBean.getAutoStrategyType());
            item.setBidStrategyType(configBean.getBidStrategyType());
            item.setUsePresetCache(configBean.isUsePresetCache());
            item.setUseLocalStgReason(configBean.getUseLocalStgReason());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands a non-empty config to the callback after stamping its items; a null or empty config
     * becomes onFailed(-1, ...).
     */
    private void deliverConfig(Config config, PositionConfigCallback callback, PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        // Runs before the null-callback check, so the algorithm-state sync happens even when
        // nobody receives the result.
        if (configBean != null && configBean.isAlgStrategy()) {
            // 通知同步算法状态
            SyncStateManager.getInstance().sync();
        }

        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252582L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // isEmpty decides failure here, so an empty fallback in onRequestError is reported as code
        // -1 and not as the network error.
        if (configBean == null || configBean.isEmpty()) {
            callback.onFailed(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252582L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Must come before fillItems: items copy the bean's ip, so a report URL filled in later
        // would not reach them.
        if (TextUtils.isEmpty(configBean.getIp())) {
            configBean.setIp(AdConfigManager2.getInstance().getReportUrl());
        }

        // 填充常规广告数据
        fillItems(config.getLabel(), config.getDescription(), configBean, configBean.getAdConfig());

        // 填充bid策略广告数据
        fillItems(config.getLabel(), config.getDescription(), configBean, configBean.getBidConfigs());
        callback.onPositionConfig(configBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps a Volley error to a code and message. YGServerError keeps its own code; TimeoutError
     * gives 500 and a fixed message; NoConnectionError gives a fixed message; ParseError has its
     * stack trace appended. Both keep -500, and any other type gives -1. Checks run in order and
     * the first match wins.
     */
    private Pair<Integer, String> toErrorPair(VolleyError error) {
        long startTime = System.currentTimeMillis();
        String msg = error.getClass().getSimpleName() + StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        int errorCode = -500;
        if (error instanceof YGServerError) {
            msg = StringUtils.decode(new byte[]{}, new byte[]{}) + msg;
            YGServerError serverError = (YGServerError) error;
            errorCode = serverError.getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder stackTraceBuilder = new StringBuilder();
            stackTraceBuilder.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            StackTraceElement[] stackTrace = error.getStackTrace();
            // Each stack frame is appended with the same separator, so the message grows with the
            // depth of the trace.
            for (StackTraceElement line : stackTrace) {
                stackTraceBuilder.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                stackTraceBuilder.append(line.toString());
            }
            msg = msg + stackTraceBuilder.toString();
        } else if (error instanceof TimeoutError) {
            errorCode = 500;
            msg = StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (error instanceof NoConnectionError) {
            msg = StringUtils.decode(new byte[]{}, new byte[]{});
        } else {
            errorCode = -1;
        }
        Pair<Integer, String> pair = new Pair<>(errorCode, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return pair;
    }

    /**
     * Pool entries have no position id of their own. The pool id is copied into the cp and v
     * position ids and the pool name into the position name, and then the items are filled. The
     * setters must run first because fillItems reads these fields from the bean. Items get a null
     * product id, and a null list is skipped.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> poolConfigs) {
        long startTime = System.currentTimeMillis();
        if (poolConfigs != null) {
            for (PositionConfigBean poolConfig : poolConfigs) {
                poolConfig.setCpAdPosId(poolConfig.getAdPoolId());
                poolConfig.setVAdPosId(poolConfig.getAdPoolId());
                poolConfig.setAdPosName(poolConfig.getAdPoolName());
                fillItems(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getAdConfig());
                fillItems(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getBidConfigs());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the response with fastjson and fills all four pool lists. onSuccess is called even
     * when parsing yields null, so the callback receives null in that case.
     */
    private void parseHighEcpmConfig(ResultCallback6<HighEcpmPositionConfigBean> callback, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = JSON.parseObject(jsonObject.toString(), HighEcpmPositionConfigBean.class);
        if (config != null) {
            fillPoolConfigs(config.poolConfigs);
            fillPoolConfigs(config.errorPoolConfigs);
            fillPoolConfigs(config.bottomAdPoolConfigs);
            fillPoolConfigs(config.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge so the anonymous callback in requestConfig can reach the private
     * shouldRequestNetwork through an explicit instance.
     */
    public static boolean checkStrategy(AdPositionManager self, Config config, PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        boolean result = self.shouldRequestNetwork(config, configBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true only when none of three flags holds: local pre-strategy, preset cache, or a bid
     * strategy whose scores are null or empty. Example: a bid strategy with an empty score list
     * gives false, so requestConfig stores it through cachePositionConfig.
     */
    private boolean shouldRequestNetwork(Config config, PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        boolean bidStgLoading = configBean.isBidStrategy() && (config.getScores() == null || config.getScores().size() == 0);
        boolean localStgCache = configBean.isUsePreStg();
        boolean presetCache = configBean.isUsePresetCache();
        boolean allowNetwork = !localStgCache && !bidStgLoading && !presetCache;
        // Logs only when logging is enabled and the result is false; the preset-cache case is not
        // logged.
        if (Logger3.isEnabled() && !allowNetwork) {
            if (localStgCache) {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + config.getDescription() + StringUtils.decode(new byte[]{}, new byte[]{}));
            } else if (bidStgLoading) {
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + config.getDescription() + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return allowNetwork;
    }

    /**
     * Recovers from a failed network request. A NoConnectionError, or a Config with scores, skips
     * the fallback and reports the error. Otherwise it tries the saved position config, then
     * AdConfigManager's limited lookup. A fallback found this way is delivered and stored again,
     * with the error as its reason.
     */
    private void onRequestError(Config config, VolleyError error) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean cached = null;

        // 无网络时不回退到本地配置
        if (!(error instanceof NoConnectionError)) {
            // With scores present there is no fallback; the error is only logged as a warning and
            // then reported.
            if (!config.hasScores()) {
                cached = AdPositionCache.loadPositionConfig(config.getDescription());
                if (cached == null) {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + error.getClass().getSimpleName());
                    // Second fallback, called with a limit of 0, once AdPositionCache has no entry
                    // for this position.
                    cached = AdConfigManager.getInstance().obtainAdWithLimit(config.getDescription(), 0).getConfig();
                    if (cached == null) {
                        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + config.getDescription() + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + error);
            }
        }
        // Computed on both paths: its code and message either go to the parent or become the
        // fallback's local-strategy reason.
        Pair<Integer, String> errorPair = toErrorPair(error);
        if (cached != null) {
            cached.setConfigFromCache(true);
            // The reason is the error code and message joined, e.g. 500 plus the timeout message
            // for a TimeoutError.
            cached.setUseLocalStgReason(errorPair.first + StringUtils.decode(new byte[]{}, new byte[]{}) + errorPair.second);
            // Goes straight to deliverConfig with the parent as callback, so checkStrategy is not
            // consulted; a null parent is caught by deliverConfig's null check.
            deliverConfig(config, config.getParent(), cached);
            // Runs after delivery, whether deliverConfig passed the bean on or reported it as
            // empty.
            AdPositionCache.cachePositionConfig(config.getDescription(), cached);
        } else {
            if (config.getParent() != null) {
                config.getParent().onFailed(errorPair.first, errorPair.second);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lazy singleton with double-checked locking. The first caller's context fixes the instance,
     * and contexts passed later are ignored. Anything thrown during construction is rethrown and
     * leaves instance null, so the next call tries again.
     */
    public static AdPositionManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (AdPositionManager.class) {
                    if (instance == null) {
                        instance = new AdPositionManager(context);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252582L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        AdPositionManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sends the preload request. A body that fastjson parses to null becomes onFailure, and a
     * network error passes its message to onFailure.
     */
    public void requestPreLoad(ResultCallback6<PreLoadBean> callback) {
        long startTime = System.currentTimeMillis();
        configLoader.postEmptyRequest(response -> {
            long callbackStart = System.currentTimeMillis();
            PreLoadBean bean = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (bean != null) {
                callback.onSuccess(bean);
            } else {
                callback.onFailure(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1714048252582L) {
                System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long callbackStart = System.currentTimeMillis();
            callback.onFailure(error.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1714048252582L) {
                System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for one position. If AdConfigManager offers a usable preset, it is marked as a
     * preset and passed to the success handler at once, on the calling thread and before this
     * method returns, with no network request. Otherwise the request goes out with success and
     * error routed to requestConfig and onRequestError.
     */
    public void loadPosition(Config config) {
        long startTime = System.currentTimeMillis();
        SuccessListener<PositionConfigBean> onReq200 = (SuccessListener<PositionConfigBean>) response -> {
            requestConfig(config, response);
        };
        ErrorListener onFailed = error -> onRequestError(config, error);

        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        PositionConfigHolder result = AdConfigManager.getInstance().obtainAd(config.getDescription(), config.isEnabled());
        PositionConfigBean presetCache;
        // The assignment inside the condition keeps the holder's config only when usePresetCache
        // is set and the config is not null; otherwise the network path is taken.
        if (result.usePresetCache && (presetCache = result.getConfig()) != null) {
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + config.getDescription() + StringUtils.decode(new byte[]{}, new byte[]{}));
            presetCache.setUseLocalStgReason(StringUtils.decode(new byte[]{}, new byte[]{}));
            // This flag makes shouldRequestNetwork return false for the bean, so requestConfig
            // stores it through cachePositionConfig and not savePositionConfigWithLog.
            presetCache.setUsePresetCache(true);
            onReq200.onSuccess(presetCache);
        } else {
            configLoader.requestAdConfig(config, onReq200, onFailed);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches the mapping from ad product ids to position ids. A missing array field and a network
     * error both call onFailure(null), so the callback cannot tell them apart.
     */
    public void requestAdProdIds(ResultCallback6<List<AdProdID2PosAdIDBean>> callback) {
        long startTime = System.currentTimeMillis();
        configLoader.postBaseRequest(response -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray jsonArray = response.optJSONArray(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (jsonArray == null) {
                callback.onFailure(null);
            } else {
                // fastjson turns the array into beans; the resulting list goes to onSuccess as it
                // is.
                List<AdProdID2PosAdIDBean> finishedRequest = JSON.parseArray(jsonArray.toString(), AdProdID2PosAdIDBean.class);
                callback.onSuccess(finishedRequest);
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1714048252582L) {
                System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long callbackStart = System.currentTimeMillis();
            callback.onFailure(null);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1714048252582L) {
                System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches the high-eCPM pool configuration. Successes go through parseHighEcpmConfig, which
     * fills each pool's items, and errors pass their message to onFailure.
     */
    public void requestHighEcpmConfig(ResultCallback6<HighEcpmPositionConfigBean> callback) {
        long startTime = System.currentTimeMillis();
        configLoader.postOperationCount(response -> parseHighEcpmConfig(callback, response), error -> {
            long callbackStart = System.currentTimeMillis();
            callback.onFailure(error.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1714048252582L) {
                System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252582L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
