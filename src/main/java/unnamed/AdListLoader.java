/*
 * Builds one slot per configured ad item for a position, ranks the slots by third-party eCPM,
 * resolves and binds a loader for each slot, and hands the survivors to a callback. requestAds
 * passes loadAdsAsync to HandlerUtils.dispatchOnUi. That method then runs buildItems, sortItems,
 * assignRanks and loadAll in that order and posts the result to the main thread. positionConfig,
 * the waterfall context and the log tag and prefix are shared state read along the way. setLogTags
 * should run before requestAds, because otherwise every log line begins with "null". Most methods
 * time their body and print only when the elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdListLoader implements AdLoadDispatcher2 {

    /**
     * Waterfall that supplies the slot id, Android context, request and ad config for the load
     * params, and that receives each successfully bound loader through addLoader.
     */
    public AdWaterfall2 context;
    public Session sourceProvider;
    /**
     * Passed on as LoadParams.useBidding in buildResolveParams.
     */
    public boolean reportEnabled;
    /**
     * Read by buildItems and buildResolveParams at call time, so replacing it through
     * setPositionConfig affects only later loads.
     */
    public PositionConfigBean positionConfig;
    public String logTag;
    public String logPrefix;

    // 构造函数
    public AdListLoader(AdWaterfall2 waterfall, PositionConfigBean config, Session session, boolean enabled) {
        this.reportEnabled = enabled;
        this.positionConfig = config;
        this.context = waterfall;
        this.sourceProvider = session;
    }

    // 构建、排序、评级并加载广告列表，结果在主线程回调
    private void loadAdsAsync(Callback6<List<AdSlotState>> callback) {

        // Only the synchronous part is timed here; the posted callback is timed separately inside
        // the lambda.
        long start = System.currentTimeMillis();

        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        // Ranking must follow sorting, because assignRanks compares each slot only with the one
        // before it; equal-eCPM slots share a rank only when they are adjacent.
        List rankedItems = assignRanks(sortItems(buildItems(), new EcpmComparator()));
        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + rankedItems.size());
        // loadAll drops slots whose loader could not be resolved, so the ranks can have gaps:
        // ranks 1, 2, 3 with the rank-2 slot dropped leave 1 and 3.
        List loadedItems = loadAll(rankedItems);
        // The callback is delivered through postToMain, which matches the @MainThread annotation
        // on the callback that requestAds receives.
        HandlerUtils.postToMain(() -> {

            long start2 = System.currentTimeMillis();

            callback.onResult(loadedItems);

            long end2 = System.currentTimeMillis();
            long diff2 = end2 - start2;
            if (diff2 > 1714048252725L) {
                System.out.println(diff2 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        });

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Called by loadAll with the final unmodifiable list; it only logs.
     */
    public void onItemsReady(List<AdSlotState> results) {

        long start = System.currentTimeMillis();

        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void requestAds(@MainThread Callback6<List<AdSlotState>> callback) {

        long start = System.currentTimeMillis();

        // The pipeline is not run inline but handed to dispatchOnUi; the result reaches the
        // callback later through loadAdsAsync's postToMain.
        HandlerUtils.dispatchOnUi(() -> loadAdsAsync(callback));

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Copies the slot's rank into the loader's index and links the loader back to the slot.
     * loadAll's logging relies on every returned slot having a non-null adLoader.
     */
    public void bindLoader(AdSlotState slot, AdLoader loader) {

        long start = System.currentTimeMillis();

        loader.setIndex(slot.retryCount);
        slot.adLoader = loader;

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public List<AdSlotState> buildItems() {
        long start = System.currentTimeMillis();

        List<AdSlotState> items = new ArrayList<>();
        // positionConfig must be non-null here. A null or empty item list yields an empty slot
        // list, and the later steps then simply do nothing.
        List<PositionConfigBean.PositionConfigItem> adConfig = this.positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adConfig) {
                AdSlotState slot = new AdSlotState(); // 每次创建一个新的实例
                slot.configItem = configItem;
                items.add(slot);
            }
        }

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return items;
    }



    // 始终按 ecpm 降序排序，传入的 comparator 不使用
    @Override
    public List<AdSlotState> sortItems(List<AdSlotState> items, Comparator<AdSlotState> comparator) {
        long start = System.currentTimeMillis();

        // Sorts in place and returns the same list. Collections.sort is stable, so items with
        // equal eCPM keep their config order.
        Collections.sort(items, new EcpmComparator());

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return items;
    }

    @Override
    public List<AdSlotState> loadAll(List<AdSlotState> items) {
        long start = System.currentTimeMillis();

        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));

        List<AdSlotState> result = new ArrayList<>();
        // The source config is looked up once, by the waterfall's max attempts, and shared by
        // every item.
        AdConfig5.PositionAdTypeConfig posConfig = AdConfigManager2.getInstance().getAdSource(context.getMaxAttempts());
        // Platform filtering applies only in debug builds; otherwise null is passed through to
        // loadItem.
        PositionFilter filter = AppBootstrap.isDebug() ? new AdPlatformFilter() : null;
        ImpressionRecorder recorder = new ImpressionRecorder(context.getRequest().getPositionKey());
        // Set by OR-ing each result's filtered flag, so a single toast is shown no matter how many
        // items were filtered.
        boolean foundFilterFlag = false;

        // Built once and reused for every item in this pass.
        AdLoadDispatcher.LoadParams loadParams = buildResolveParams();

        for (AdSlotState slot : items) {
            AdLoadDispatcher.LoadResult loadResult =
                    resolveLoader(slot.configItem, posConfig, loadParams, filter);

            foundFilterFlag |= loadResult.filtered;
            AdLoader loader = loadResult.loader;
            // A slot without a loader is skipped entirely: it is not bound, not recorded and not
            // added to the waterfall.
            if (loader == null) {
                continue;
            }

            bindLoader(slot, loader);
            result.add(slot);

            // The recorder and the waterfall receive the loaders in sorted rank order.
            recorder.record(loader);
            context.addLoader(loader);
        }

        if (foundFilterFlag) {
            ToastUtils3.showToast(
                    AppBootstrap.getApplication(),
                    StringUtils.decode(new byte[]{}, new byte[]{})
            );
        }

        if (Logger3.isEnabled() && result.size() > 0) {
            for (AdSlotState s : result) {
                Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{})
                        + s.configItem.getAdId()
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                        + s.adLoader.getSourceName()
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                        + s.adLoader.getIndex()
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                );
            }
        }

        // Callers cannot add or remove entries, but the slots themselves stay mutable.
        List finalResult = Collections.unmodifiableList(result);
        onItemsReady(finalResult);

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return finalResult;
    }

    // 按排序后的顺序分配排名，ecpm 相同的相邻项共享同一排名
    @Override
    public List<AdSlotState> assignRanks(List<AdSlotState> slots) {
        long start = System.currentTimeMillis();

        // rank starts at 0 and lastEcpm at a sentinel, so the first slot always gets rank 1 unless
        // its eCPM equals the sentinel. For eCPMs 5.0, 5.0, 3.0 and 1.5 the ranks come out as 1,
        // 1, 2 and 3.
        int rank = 0;
        double lastEcpm = -999.0;

        for (AdSlotState slot : slots) {
            double ecpm = slot.configItem.getThirdEcpm();
            if (lastEcpm != ecpm) {
                rank++;
            }
            // The rank is stored in retryCount, and bindLoader later copies it into the loader's
            // index.
            slot.retryCount = rank;

            if (Logger3.isEnabled()) {
                Logger3.debugChunked(logTag,
                        logPrefix +
                                StringUtils.decode(new byte[]{}, new byte[]{}) +
                                slot.configItem.getAdId() +
                                StringUtils.decode(new byte[]{}, new byte[]{}) +
                                ecpm +
                                StringUtils.decode(new byte[]{}, new byte[]{}) +
                                rank);
            }

            lastEcpm = ecpm;
        }

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return slots;
    }

    @Override
    public void setPositionConfig(PositionConfigBean config) {

        long start = System.currentTimeMillis();

        // Slots that were already built keep their own configItem references and are not affected.
        this.positionConfig = config;

        long end = System.currentTimeMillis();
        long diff = end - start;

        if (diff > 1714048252724L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public AdLoadDispatcher.LoadResult resolveLoader(
            PositionConfigBean.PositionConfigItem item,
            AdConfig5.PositionAdTypeConfig posConfig,
            AdLoadDispatcher.LoadParams params,
            @Nullable PositionFilter filter
    ) {

        long start = System.currentTimeMillis();

        // On failure the dispatcher's message, if it is non-empty, is logged. Both branches return
        // the same result object, so the caller checks loader for null.
        AdLoadDispatcher.LoadResult result = AdLoadDispatcher.loadItem(params, item, posConfig, filter);
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.message)) {
                Logger3.debugChunked(logTag, logPrefix + result.message);
            }

            long end = System.currentTimeMillis();
            long diff = end - start;
            if (diff > 1714048252725L) {
                System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public AdLoadDispatcher.LoadParams buildResolveParams() {

        long start = System.currentTimeMillis();

        AdLoadDispatcher.LoadParams params = new AdLoadDispatcher.LoadParams();
        // The request id comes from the waterfall's slotId; the tag and state both come from its
        // request, and the listener and timeout from its adConfig.
        params.requestId = this.context.slotId;
        params.useBidding = this.reportEnabled;
        params.context = this.context.context;
        params.positionConfig = positionConfig;
        params.requestTag = this.context.request.getPositionKey();
        params.positionState = this.context.request;
        params.listener = this.context.adConfig.getHandler();
        params.timeoutMillis = this.context.adConfig.getTimestamp();

        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1714048252725L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return params;
    }

    @Override
    public void setLogTags(String tag, String prefix) {
        long start = System.currentTimeMillis();

        this.logPrefix = prefix;
        this.logTag = tag;

        long end = System.currentTimeMillis();
        long diff = end - start;

        if (diff > 1714048252724L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * A raw Comparator: each argument is cast to AdSlotState, so any other element type throws
     * ClassCastException.
     */
    public static final class EcpmComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            long start = System.currentTimeMillis();

            int result = compareByEcpm((AdSlotState) o1, (AdSlotState) o2);

            long end = System.currentTimeMillis();
            long diff = end - start;
            if (diff > 1714048252724L) {
                System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        // ecpm 高的排在前面
        public int compareByEcpm(AdSlotState a, AdSlotState b) {

            long start = System.currentTimeMillis();

            // Both eCPMs are read before the identity check, so configItem must be non-null even
            // when a and b are the same slot.
            double ecpmA = a.configItem.getThirdEcpm();
            double ecpmB = b.configItem.getThirdEcpm();

            if (a == b) {
                long end = System.currentTimeMillis();
                long diff = end - start;
                if (diff > 1714048252724L) {
                    System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

                return 0;
            }

            // The arguments are swapped to get a descending order. With a at 2.0 and b at 5.0 the
            // result is positive, so b sorts first.
            int result = Double.compare(ecpmB, ecpmA);

            long end = System.currentTimeMillis();
            long diff = end - start;
            if (diff > 1714048252724L) {
                System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }
}
