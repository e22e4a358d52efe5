/*
 * Builds the ad loaders for one request on an ad position and links them into a chain of
 * containers that the caller drives. loadBatch reads everything from LoadParams and first turns
 * the bidding item configs into loaders. These are gathered under one lazily created
 * AdFallbackLoader: bidRoot when useBidding is set, root otherwise. It then walks the regular item
 * configs, building each loader through loadItem, and opens a new AdWaterfall2 layer whenever the
 * priority changes. Both paths obtain loaders from loadFromPlatform, which resolves the platform's
 * AdUnit and calls createLoader; createLoader's final CachedAdLoader fallback is treated as a
 * failure. One Session.Tracker and one ImpressionRecorder are shared across a batch, and the
 * chosen root, when present, is returned with the head layer attached through setParent2.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载调度器。
 */
public class AdLoadDispatcher {

    /**
     * 广告筛选结果
     */
    public static final class LoadResult {
        /**
         * Reason text for the caller, set on every early-return path of loadItem; it stays null
         * only when a loader is returned.
         */
        public String message;
        /**
         * True only when the PositionFilter passed to loadItem accepted the item; loadBatch ORs
         * this over all items to decide whether to show a toast.
         */
        public boolean filtered;
        /**
         * Assigned only on loadItem's final success path, so null means the item was rejected and
         * loadBatch skips it without opening a container layer.
         */
        public AdLoader loader;
    }

    /**
     * 一轮广告加载的参数
     */
    public static final class LoadParams {
        public Context context;
        /**
         * Used by loadBatch as the Session summary; loadItem ignores it and hands the position key
         * to loadFromPlatform instead.
         */
        public String requestTag;
        /**
         * Installed as each loader's load listener and as the handler of the batch's shared
         * Session.Tracker.
         */
        public AdSlotConfig2 listener;
        /**
         * Copied onto every loader as its request id and config session key, and onto every
         * Session as its description, so all parts of one round share it.
         */
        public String requestId;
        /**
         * Selects bidRoot and the bid-capable container classes in loadBatch; in loadItem it
         * causes loaders that don't support bidding to be disabled and dropped.
         */
        public boolean useBidding;
        /**
         * Source of the bid and regular item lists, the strategy flags, the ecpm limit and the
         * target fill count; each created loader also receives it through setPositionConfig.
         */
        public PositionConfigBean positionConfig;
        /**
         * Passed to every loader's setTimeoutMillis and used as the timestamp of the shared
         * tracker in loadBatch.
         */
        public long timeoutMillis;
        /**
         * Must be non-null, since both loadItem and loadBatch read the position key, slot session
         * and callback from it; loadItem also compares its closed state and price against each
         * item's ecpm.
         */
        public AdRequestController positionState;
    }

    /**
     * 广告屏蔽判断。
     */
    public static final class AdFilter {

        /**
         * Private, so only code inside AdLoadDispatcher creates instances; loadItem and loadBatch
         * make a new one for each item they check.
         */
        private AdFilter() {

        }

        /**
         * 判断是否不通过的配置条件
         */
        public boolean isItemFiltered(PositionConfigBean.PositionConfigItem itemConfig) {
            // Start of an elapsed-time measurement that is printed only when it exceeds the fixed
            // threshold; the same pattern precedes every return in this class.
            long startTime = System.currentTimeMillis();
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 判断是否不通过的广告平台
         */
        public boolean isPlatformFiltered(PositionConfigBean.PositionConfigItem itemConfig) {
            long startTime = System.currentTimeMillis();
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (itemConfig.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long acquiredTime = System.currentTimeMillis() - startTime;
                if (acquiredTime > 1714048252712L) {
                    System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 判断是否不通过的广告类型
         */
        public boolean isTypeFiltered(PositionConfigBean.PositionConfigItem itemConfig) {
            long startTime = System.currentTimeMillis();
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String adPlatform = itemConfig.getAdPlatform();
            itemConfig.getAdPositionType();
            if (adPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long acquiredTime = System.currentTimeMillis() - startTime;
                if (acquiredTime > 1714048252712L) {
                    System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 为单个广告配置创建 Loader。
     */
    public static LoadResult loadItem(LoadParams loadParams,
                                      PositionConfigBean.PositionConfigItem itemConfig,
                                      AdConfig5.PositionAdTypeConfig adTypeConfig,
                                      @Nullable PositionFilter filter) {
        // Measured from entry so the elapsed-time print before each return covers the whole
        // selection.
        long startTime = System.currentTimeMillis();
        // Filled in step by step; which fields end up set tells the caller why the item was
        // rejected or which loader was built.
        LoadResult loadResult = new LoadResult();

        // 一轮广告加载需求的唯一识别码.
        String requestId = loadParams.requestId;
        boolean useBidding = loadParams.useBidding;
        Context context = loadParams.context;
        PositionConfigBean positionConfig = loadParams.positionConfig; // 广告位配置
        AdRequestController positionState = loadParams.positionState;
        String positionKey = positionState.getPositionKey(); // 广告位 key
        // The tag handed to loadFromPlatform below is the position key, matching what loadBatch
        // passes for bidding items.
        String requestTag = positionKey;
        AdEventListener4 adListener = positionState.getSlotSession();
        ImageLoadState callback = positionState.getCallback();
        AdSlotConfig2 listener = loadParams.listener;
        long timeoutMillis = loadParams.timeoutMillis; // 加载超时

        // Passed on as the loader type through loadFromPlatform.
        int adTypeId = adTypeConfig.adType;
        // Applied at the end as the timeout of the loader's own config.
        int typePriority = adTypeConfig.overTime;

        // 过滤广告配置对象，避免发起不必要的广告请求
        if (filter != null && filter.accept(itemConfig)) {
            loadResult.filtered = true;
            loadResult.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        // May be null; each comparison with it below is guarded so a missing ecpm never rejects an
        // item on price alone.
        Double adEcpm = itemConfig.getThirdEcpm();// 当前配置的广告平台的 ecpm 价格.

        // 全局判断是否有更高价格的广告
        if (positionState.isClosed() &&
                positionState.getPrice() != null &&
                adEcpm != null &&
                positionState.getPrice() >= adEcpm) {
            loadResult.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + itemConfig.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionState.getPrice()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        // 创建 Loader
        AdLoader loader = loadFromPlatform(requestId, context, itemConfig, adListener, callback, listener, timeoutMillis, requestTag, positionState, adTypeId);
        if (loader == null) {
            loadResult.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + itemConfig.getAdPlatform();
            Logger.error(null, loadResult.message);
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        // 传入广告位配置
        loader.setPositionConfig(positionConfig);

        // In a bidding round a loader without bidding support is disabled, reported with event 508
        // and not returned.
        if (useBidding && !loader.isSupportBidding()) {
            loader.setLoadEnabled(false);
            EventReporter4.reportEvent(loader.getPositionConfig(), positionKey, 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadResult.message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    itemConfig.getAdPlatform();
            Logger.error(null, loadResult.message);
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), itemConfig.getAdId());
        // The three checks run in a fixed order, platform then type then item, each reporting its
        // own code (1, 2, 3) before returning with a message.
        AdFilter adFilter = new AdFilter();
        if (adFilter.isPlatformFiltered(itemConfig)) {
            EventReporter4.reportWithCode(loader.getPositionConfig(), 1);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadResult.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        if (adFilter.isTypeFiltered(itemConfig)) {
            EventReporter4.reportWithCode(loader.getPositionConfig(), 2);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadResult.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        if (adFilter.isItemFiltered(itemConfig)) {
            EventReporter4.reportWithCode(loader.getPositionConfig(), 3);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadResult.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        // Reset here so only the high-ecpm branch below can mark the loader as show-count limited.
        loader.setShowCountLimited(false);

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The show-count cap applies only when the item has a record key, the position's ecpm
        // limit is not Integer.MAX_VALUE, and the item's ecpm is known and at least that limit.
        String recordAdKey = itemConfig.getRecordShowCountKey();
        if (recordAdKey == null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + recordAdKey);
            int highPriceEcpm = positionConfig.getEcpmLimit();
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + highPriceEcpm);
            // Integer.MAX_VALUE means the position has no ecpm limit, so no item is capped.
            if (highPriceEcpm == Integer.MAX_VALUE) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adEcpm);
                if (adEcpm != null) {
                    // Example: limit 50 and ecpm 60 with max count 3 and 3 shows so far is
                    // rejected with code 4; with 2 shows the loader is kept but marked limited; an
                    // ecpm of 40 is never capped.
                    if (adEcpm >= highPriceEcpm) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int adMaxCount = itemConfig.getMaxShowCount();
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adMaxCount);
                        // The count is read from AdStats under the item's record key, so items
                        // that share a key share one count.
                        int adShowCount = AdStats.getInstance().getNameCount(recordAdKey);
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
                        // Set before the comparison; on the rejection path the loader is discarded
                        // anyway, so only returned loaders carry this flag.
                        loader.setShowCountLimited(true);
                        if (adShowCount >= adMaxCount) {
                            EventReporter4.reportWithCode(loader.getPositionConfig(), 4);
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loadResult.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long acquiredTime = System.currentTimeMillis() - startTime;
                            if (acquiredTime > 1714048252712L) {
                                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return loadResult;
                        }
                    } else {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The loader's own config timeout comes from the ad type's overTime value. loadBatch sets
        // it again for bidding loaders from their root's start time.
        loader.getPositionConfig().setTimeout(typePriority);

        // Only this path sets loader, so a non-null loader always means every check above passed.
        loadResult.loader = loader;
        long acquiredTime = System.currentTimeMillis() - startTime;
        if (acquiredTime > 1714048252712L) {
            System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadResult;
    }

    /**
     * 批量创建广告 Loader 并构建瀑布流
     *
     * @return 返回瀑布流根节点
     */
    public static AdWaterfall2 loadBatch(LoadParams loadParams) {
        // The whole batch reads LoadParams once; unlike loadItem, requestTag here comes from the
        // params.
        long startTime = System.currentTimeMillis();
        // 一轮广告加载需求的唯一识别码.
        String requestId = loadParams.requestId;
        boolean useBidding = loadParams.useBidding;
        Context context = loadParams.context;
        PositionConfigBean positionConfig = loadParams.positionConfig; // 广告位配置
        AdRequestController positionState = loadParams.positionState;
        String positionKey = positionState.getPositionKey(); // 广告位 key
        String requestTag = loadParams.requestTag; // 一轮广告加载需求的标签
        AdEventListener4 adListener = positionState.getSlotSession();
        ImageLoadState callback = positionState.getCallback();
        AdSlotConfig2 listener = loadParams.listener;
        long timeoutMillis = loadParams.timeoutMillis; // 加载超时
        // The three strategy values are copied onto every Session built below.
        int priorityS = positionConfig.getAutoStrategyType();
        boolean visibleStrategy = positionConfig.isAutoStrategy();
        boolean strategyEnabled = positionConfig.isBidStrategy();
        // Bidding needs the strategy flag, a non-empty bid list and a config not loaded from
        // cache. Example: strategy on with 2 bid configs from cache gives false and triggers the
        // warning below.
        boolean bidEnabled = strategyEnabled && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0 && !positionConfig.isConfigFromCache();
        // Warns only when logging is enabled, with separate messages for a cached config and a
        // missing or empty bid list.
        if (Logger.isEnabled() && strategyEnabled && !bidEnabled) {
            // 竞价模式开启，但是却获取不到竞价广告配置时警告
            if (positionConfig.isConfigFromCache()) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String autoStrategyInfo = positionConfig.getAutoStrategyId();
        // Records each regular loader as it is built, and the chosen root at the end unless auto
        // strategy is on.
        ImpressionRecorder recorder = new ImpressionRecorder(positionKey);

        // 获取广告位对应的广告媒体类型
        int adTypeId = positionConfig.getAdPositionType();
        // Looked up by the position type and dereferenced without a null check, so a source must
        // exist for that type. Its adType goes to the loaders, while the Sessions get the position
        // type as their version.
        AdConfig5.PositionAdTypeConfig adTypeConfig = AdConfigManager2.getInstance().getAdSource(adTypeId);
        int adType = adTypeConfig.adType;
        int typePriority = adTypeConfig.overTime;

        AdLoader tempLoader;
        List<PositionConfigBean.PositionConfigItem> strategyConfigs = positionConfig.getBidConfigs();
        // A null bid list is treated as empty, so the bidding loop simply runs zero times.
        if (strategyConfigs == null) strategyConfigs = new ArrayList<>();
        List<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig();
        // In bidding mode the regular list is replaced by one empty placeholder item. Because
        // dynamical is then true, it opens exactly one container layer and builds no loader.
        if (bidEnabled) {
            adConfigs = new ArrayList<>();
            // 占位
            adConfigs.add(new PositionConfigBean.PositionConfigItem());
        }

        // 构建过滤器（仅 Debug 模式）
        PositionFilter filter = null;
        // Outside debug builds filter stays null, so no item is dropped by it and no toast is
        // shown.
        if (AppBootstrap.isDebug()) {
            // 广告位过滤器，过滤不通过的广告位
            filter = new AdPlatformFilter();
        }

        // One tracker for the whole batch: every Session below gets this same instance, with the
        // listener as handler and timeoutMillis as timestamp.
        Session.Tracker timeoutWindow = new Session.Tracker();
        timeoutWindow.setHandler(listener);
        timeoutWindow.setTimestamp(timeoutMillis);

        // Both roots are created on the first accepted bidding loader; if none is accepted they
        // stay null, and loadBatch then returns the head layer.
        AdFallbackLoader root = null;
        AdFallbackLoader bidRoot = null;
        boolean filtered = false;

        // 竞价配置的广告单元
        for (PositionConfigBean.PositionConfigItem item : strategyConfigs) {
            // 过滤广告配置对象，避免发起不必要的广告请求
            if (filter != null&& filter.accept(item)) {
                filtered = true;
                continue;
            }

            // 创建 Loader
            tempLoader = loadFromPlatform(requestId, context, item, adListener, callback, listener, timeoutMillis, positionKey, positionState, adType);
            // A failed creation is logged with the platform name and the item skipped;
            // loadFromPlatform has already reported the cause.
            if (tempLoader == null) {
                String adPlatform = item.getAdPlatform();
                Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
                Logger.error(null, adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // 传入广告位配置
            tempLoader.setPositionConfig(positionConfig);

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getAdId());
            AdFilter adFilter = new AdFilter();
            if (adFilter.isPlatformFiltered(item)) {
                EventReporter4.reportWithCode(tempLoader.getPositionConfig(), 1);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (adFilter.isTypeFiltered(item)) {
                EventReporter4.reportWithCode(tempLoader.getPositionConfig(), 2);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (adFilter.isItemFiltered(item)) {
                EventReporter4.reportWithCode(tempLoader.getPositionConfig(), 3);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Loaders without bidding support are dropped from the bidding list in both modes.
            if (!tempLoader.isSupportBidding()) {
                continue;
            }

            // Rank 0 marks this Session as the bidding root; only the first accepted item's
            // Session is used, when the root is created.
            Session slotConfig = new Session();
            slotConfig.setOptions(positionState);
            slotConfig.setRank(0);
            slotConfig.setOwner(positionKey);
            slotConfig.setSummary(requestTag);
            slotConfig.setToken(adListener);
            slotConfig.setContext(context);
            slotConfig.setCallback(callback);
            slotConfig.setTitle(positionConfig.getStgId());
            slotConfig.setVersion(adTypeId);
            slotConfig.setDescription(requestId);
            // Target number of ads to fill, taken from the position config.
            slotConfig.setRetries(positionConfig.getFillAdTargetNum());// 期望填充的个数
            slotConfig.setTracker(timeoutWindow);
            slotConfig.setVisible(visibleStrategy);
            slotConfig.setPriority(priorityS);
            slotConfig.setLabel(autoStrategyInfo);
            slotConfig.setEnabled(strategyEnabled);
            // useBidding decides which root collects the loaders, and loadBatch later returns that
            // same root.
            if (useBidding) {
                // 只收集支持竞价的 Loader
                if (tempLoader.isSupportBidding()) {
                    // The first loader creates the root with typePriority as its start time and a
                    // strategy chosen by createStrategy; later loaders are only added.
                    if (bidRoot == null) {
                        bidRoot = new AdFallbackLoader(slotConfig);
                        bidRoot.setStartTime(typePriority);
                        // 创建策略并绑定
                        AdLifecycleListener strategy = createStrategy(bidRoot, visibleStrategy, bidEnabled);
                        bidRoot.setStrategy(strategy);
                    }
                    bidRoot.addLoader(tempLoader);
                    // Each bidding loader's config timeout follows the root's start time.
                    tempLoader.getPositionConfig().setTimeout(bidRoot.getStartTime());
                } else {
                    tempLoader.setLoadEnabled(false);
                    EventReporter4.reportEvent(tempLoader.getPositionConfig(), positionKey, 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
                }
            } else {
                if (root == null) {
                    root = new AdFallbackLoader(slotConfig);
                    root.setStartTime(typePriority);
                    // 创建策略并绑定
                    AdLifecycleListener strategy = createStrategy(root, visibleStrategy, bidEnabled);
                    root.setStrategy(strategy);
                }
                root.addLoader(tempLoader);
                tempLoader.getPositionConfig().setTimeout(root.getStartTime());
            }
        }

        // 普通配置的广告单元
        int lastPriority = -1;
        AdWaterfall2 head = null;
        AdWaterfall2 current = null;
        int priority;

        for (PositionConfigBean.PositionConfigItem i : adConfigs) {
            // Under auto strategy or bidding the layers are built without loaders, so loadItem is
            // not called.
            boolean dynamical = visibleStrategy || bidEnabled;
            if (!dynamical) {
                // A rejected item leaves no loader and is skipped before any layer is opened, so
                // in normal mode layers exist only for priorities that produced a loader.
                LoadResult loadResult = loadItem(loadParams, i, adTypeConfig, filter);
                filtered = filtered || loadResult.filtered;
                tempLoader = loadResult.loader;
                if (tempLoader == null) {
                    continue;
                }
                recorder.record(tempLoader);
            } else {
                // 自动策略或竞价模式下的瀑布流无需填充 Loader
                tempLoader = null;
            }

            // In dynamic mode every item is forced to priority 1, which yields a single layer.
            priority = i.getPriorityS();
            if (visibleStrategy || bidEnabled) {
                priority = 1;
            }
            // 优先级变化时创建新的容器层
            if (lastPriority != priority) {

                Session slotConfig = new Session();
                slotConfig.setOptions(positionState);
                slotConfig.setRank(priority);
                slotConfig.setOwner(positionKey);
                slotConfig.setSummary(requestTag);
                slotConfig.setToken(adListener);
                slotConfig.setContext(context);
                slotConfig.setCallback(callback);
                slotConfig.setTitle(positionConfig.getStgId());
                slotConfig.setDescription(requestId);
                slotConfig.setTracker(timeoutWindow);
                slotConfig.setVersion(adTypeId);
                slotConfig.setRetries(positionConfig.getFillAdTargetNum());// 期望填充的个数
                slotConfig.setTracker(timeoutWindow);
                slotConfig.setVisible(visibleStrategy);
                slotConfig.setPriority(priorityS);
                slotConfig.setLabel(autoStrategyInfo);
                slotConfig.setEnabled(strategyEnabled);

                // Kept so the new layer can be linked as the parent of the previous one.
                AdWaterfall2 previous = current;
                // The container class depends on the mode: auto strategy uses AdLoadTracker or
                // PositionAdSlot, bidding uses BidAdLoadingController or AdLoadingController,
                // otherwise BidAdWaterfall or AdWaterfall, with useBidding picking the first of
                // each pair.
                if (visibleStrategy) {
                    if (useBidding) {
                        current = new AdLoadTracker(slotConfig, positionConfig);
                    } else {
                        current = new PositionAdSlot(slotConfig, positionConfig);
                    }
                } else if (bidEnabled) {
                    if (useBidding) {
                        current = new BidAdLoadingController(slotConfig, positionConfig);
                    } else {
                        current = new AdLoadingController(slotConfig, positionConfig);
                    }
                } else {
                    if (useBidding) {
                        current = new BidAdWaterfall(slotConfig);
                    } else {
                        current = new AdWaterfall(slotConfig);
                    }
                }
                AbstractAdManager observer;
                // Each layer observes the root matching useBidding; when that root was never
                // created the layer gets no observer.
                if (useBidding) {
                    observer = bidRoot;
                } else {
                    observer = root;
                }
                if (observer != null) {
                    current.addObserver(observer);
                }
                current.setStartTime(typePriority);
                // The first layer becomes the head and each earlier layer's parent is the newer
                // one, so the chain runs from head in list order.
                if (head == null) {
                    head = current;
                } else {
                    previous.setParent(current);
                }
                lastPriority = priority;
            }
            // Loaders are added only in normal mode; dynamic-mode layers stay empty here.
            if (!dynamical && tempLoader != null) {
                current.addLoader(tempLoader);
            }
        }

        // Shown once per batch when the debug filter dropped any item, bidding or regular.
        if (filtered) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The root matching useBidding becomes the entry point; it is null when no bidding loader
        // was accepted.
        AbstractAdManager root2 = null;
        if (useBidding) {
            root2 = bidRoot;// 瀑布流容器最先从 root 开始
        } else {
            root2 = root;// 瀑布流容器最先从 root 开始
        }
        // Skipped under auto strategy; otherwise the recorder receives the root, which may be
        // null.
        if (!visibleStrategy) {
            recorder.recordBatch(root2, positionKey);
        }

        // With a root, the head layer is attached below it and the root is returned. Without one,
        // head is returned, which is null when no layer was built.
        if (root2 != null) {
            // 挂接瀑布流链表头
            if (head != null) {
                root2.setParent2(head);
            }
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return root2;
        }
        long acquiredTime = System.currentTimeMillis() - startTime;
        if (acquiredTime > 1714048252712L) {
            System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return head;
    }

    // ==================== 核心创建逻辑 ====================

    /**
     * 创建 AdLoader：依次尝试两个工厂，都失败时使用默认 Loader
     */
    public static AdLoader createLoader(Context context, AdUnit adConfig, PositionConfigBean.PositionConfigItem itemConfig,
                                        AdListener listener, ImageLoadState callback, String adId) {
        long startTime = System.currentTimeMillis();
        // The two factories are tried in order and the first non-null loader wins.
        AdLoader loader = AdLoaderFactory6.createAdLoader(context, adConfig, itemConfig, listener, callback, adId);
        if (loader != null) {
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        loader = AdLoaderFactory2.createAdLoader(context, adConfig, itemConfig, listener, callback, adId);
        if (loader != null) {
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        // 兜底
        loader = new CachedAdLoader(context, adConfig, itemConfig, listener, callback, adId);
        long acquiredTime = System.currentTimeMillis() - startTime;
        if (acquiredTime > 1714048252712L) {
            System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 创建策略并绑定到聚合器
     */
    private static AdLifecycleListener createStrategy(AbstractAdManager adLoadManager, boolean visibleStrategy, boolean strategyEnabled) {
        long startTime = System.currentTimeMillis();
        // Holds the strategy despite its name. visibleStrategy is checked before strategyEnabled,
        // so auto strategy wins when both are set; loadBatch passes its bidEnabled value as
        // strategyEnabled.
        AdLifecycleListener acquiredTime = null;
        if (visibleStrategy) {
            acquiredTime = new AdLoadManager(adLoadManager);
            long acquiredTime2 = System.currentTimeMillis() - startTime;
            if (acquiredTime2 > 1714048252712L) {
                System.out.println(acquiredTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return acquiredTime;
        } else if (strategyEnabled) {
            acquiredTime = new AdTimeoutController(adLoadManager);
            long acquiredTime2 = System.currentTimeMillis() - startTime;
            if (acquiredTime2 > 1714048252712L) {
                System.out.println(acquiredTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return acquiredTime;
        } else {
            acquiredTime = new AdLoadTaskHandler(adLoadManager);
            long acquiredTime2 = System.currentTimeMillis() - startTime;
            if (acquiredTime2 > 1714048252712L) {
                System.out.println(acquiredTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return acquiredTime;
        }
    }

    /**
     * 从 AdSourceManager 获取平台并创建 Loader
     *
     * @return null 表示未找到或无效
     */
    private static AdLoader loadFromPlatform(String requestId, Context context, PositionConfigBean.PositionConfigItem item,
                                             AdEventListener4 adListener, ImageLoadState callback,
                                             AdSlotConfig2 globalHandler, long globalTimeout,
                                             String positionKey, AdRequestController positionState, int adType) {
        long startTime = System.currentTimeMillis();
        String adPlatform = item.getAdPlatform();
        // Looked up by the item's platform name; the result decides whether a real loader can be
        // built at all.
        AdUnit mediationInterface = AdSourceManager.getInstance().getSource(adPlatform);
        if (mediationInterface == null) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
            // With no source, a stub-based loader is built only to report event 501 for the item,
            // then discarded.
            AdProviderStub placeholder = new AdProviderStub();
            CachedAdLoader tmpLoader = new CachedAdLoader(context, placeholder, item, adListener, callback, positionKey);
            EventReporter4.reportEvent(tmpLoader.getPositionConfig(), positionKey, 501, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 创建 Loader
        AdLoader loader = createLoader(context, mediationInterface, item, adListener, callback, positionKey);
        // Configured before the fallback check below, so the 502 report already carries the
        // request id and session key.
        loader.setLoadListener(globalHandler);
        loader.setTimeoutMillis(globalTimeout);
        loader.bindRequest(positionState, requestId);

        loader.setRequestId(requestId);
        loader.setLoaderType(adType);
        loader.getPositionConfig().setSessionKey(requestId);

        // 得到的是默认 Loader 时视为创建失败
        if (loader instanceof CachedAdLoader) {
            EventReporter4.reportEvent(loader.getPositionConfig(), positionKey, 502, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long acquiredTime = System.currentTimeMillis() - startTime;
            if (acquiredTime > 1714048252712L) {
                System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long acquiredTime = System.currentTimeMillis() - startTime;
        if (acquiredTime > 1714048252712L) {
            System.out.println(acquiredTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }


}
