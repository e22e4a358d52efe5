/*
 * Drives ad loading for one ad position on top of AdLoaderChain2: the constructor hands the
 * position's platform config to a PriorityAdLoader dispatcher, and isFinished first lets
 * tryStartLoad decide whether to wait for global statistics. tryStartLoad either runs
 * onLoadComplete at once, when cached statistics exist or the strategy manager is already ready,
 * or parks a delayed callback on AdStrategyManager and has isFinished record a placeholder result.
 * onLoadComplete reports whether an ad is available, passes every configured platform mapped to
 * 0.0 to updateResults, and sets loaded so later calls skip the gate. shouldRetryLoad and
 * onEmptyLoad read the shared resultMap and adResult.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AdPositionLoader extends AdLoaderChain2 {

    public final PositionConfigBean positionConfig; //当前广告位广告平台配置
    /**
     * This class assigns it only in isFinished, as a placeholder selection with 0.0 values when
     * tryStartLoad returns true.
     */
    public AdSelector.AdSelection adResult;
    /**
     * Set by onLoadComplete; once true, tryStartLoad returns false without touching the statistics
     * cache.
     */
    public boolean loaded; // 广告位的全局统计已就绪、本轮加载完成

    public AdPositionLoader(Session session, PositionConfigBean adPositionConfigBean) {
        // adKey is a field initializer, so it is assigned after super(...) returns and before the
        // lines below; a getTag call made from inside the superclass constructor would see null.
        super(session, adPositionConfigBean);
        String position = StringUtils.decode(new byte[]{},
                new byte[]{});
        this.positionName = position;
        this.positionConfig = adPositionConfigBean;
        super.chainController.setTag(position);
        // needsReload() runs while this constructor is still executing, so an override in a
        // subclass sees that subclass's fields not yet initialized.
        this.loadDispatcher = new PriorityAdLoader(this, adPositionConfigBean, session, needsReload());
    }

    @Override
    public String getTag() {
        // Each method here times its body and prints the elapsed milliseconds only when they
        // exceed thr.
        long l = System.currentTimeMillis();
        String sb = adKey;
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return sb;
    }

    public final String adKey = StringUtils.decode(new byte[]{}, new byte[]{}) + LookupKeys.LookupKeysB.lookupKey8;

    @Override
    public boolean isFinished() {
        long l = System.currentTimeMillis();
        // True means the load is parked until AdStrategyManager is ready; a placeholder selection
        // is recorded and super.isFinished is not consulted.
        if (this.tryStartLoad()) {
            this.adResult = AdSelector.AdSelection.create(this.placement, 0.0, 0.0, StringUtils.decode(new byte[]{},
                    new byte[]{}));
            long l1 = System.currentTimeMillis();
            long res = l1 - l;
            long thr = 1714048252699L;
            if (res > thr) {
                System.out.println(res + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        boolean res = super.isFinished();
        long l1 = System.currentTimeMillis();
        long res1 = l1 - l;
        long thr = 1714048252699L;
        if (res1 > thr) {
            System.out.println(res1 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return res;
    }

    @Override
    public void onEmptyLoad() {
        long l = System.currentTimeMillis();
        // adResult is still null here if isFinished never took the deferred branch; it is
        // forwarded unchanged.
        if (getRequest() != null) {
            new AdRequestController.SlotEventRelay(getRequest()).onEvent(adResult);
        }
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public boolean shouldRetryLoad() {
        long l = System.currentTimeMillis();
        // No results at all counts as a reason to retry, but the warning below is not logged in
        // this case.
        if (resultMap == null || resultMap.size() == 0) {
            long l1 = System.currentTimeMillis();
            long res = l1 - l;
            long thr = 1714048252699L;
            if (res > thr) {
                System.out.println(res + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        // flag first records whether any selection is non-null and is then inverted: {a=null,
        // b=null} gives false then true, so a retry plus a warning; {a=sel} gives true then false.
        boolean flag = false;
        for (AdSelector.AdSelection result : resultMap.values()) {
            if (result != null) {
                flag = true;
                break;
            }
        }
        flag = !flag;
        if (flag) {
            Logger.warn(LookupKeys.LookupKeysB.lookupKey15,
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long l1 = System.currentTimeMillis();
        long res1 = l1 - l;
        long thr = 1714048252699L;
        if (res1 > thr) {
            System.out.println(res1 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return flag;
    }

    public boolean tryStartLoad() {
        long l = System.currentTimeMillis();
        // The gate runs only when nothing observes this loader, mode is 1 and onLoadComplete has
        // not yet run; otherwise it returns false and isFinished falls through to the superclass.
        if (!hasObservers()) {
            if (mode != 1) {
                long l1 = System.currentTimeMillis();
                long res = l1 - l;
                long thr = 1714048252699L;
                if (res > thr) {
                    System.out.println(res + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            if (this.loaded) {
                long l1 = System.currentTimeMillis();
                long res = l1 - l;
                long thr = 1714048252699L;
                if (res > thr) {
                    System.out.println(res + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            Logger.debugChunked(LookupKeys.LookupKeysB.lookupKey15, LookupKeys.LookupKeysB.lookupKey16
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
            final BooleanCallback<Boolean> passNowControl = success -> onLoadComplete(success);
            // Cached global statistics make onLoadComplete run synchronously with true, and the
            // method still returns false.
            Catalog data = AdPositionCache.loadGlobalStats();
            final boolean b = (data != null);
            if (b) {
                passNowControl.deliver(true);
            } else {
                // A wait is set up only while the strategy manager is not ready; if it is already
                // ready, onLoadComplete runs at once with false.
                if (!AdStrategyManager.getInstance().isReady()) {
                    // When the manager becomes ready, the task calls applyCallback, which runs
                    // onLoadComplete and then onRelease in that order.
                    BooleanCallback<Boolean> callback = success -> applyCallback(passNowControl, success);
                    CallbackTask<Boolean> task = new CallbackTask<>(callback);
                    DelayedConsumer<Boolean> controlCallback = new DelayedConsumer<>(task, 60, false);
                    // The completion hook unregisters the consumer from the AdStrategyManager
                    // singleton once the wait ends.
                    controlCallback.setCompletionCallback(() -> {
                        long l1 = System.currentTimeMillis();
                        AdStrategyManager.getInstance().removeCallback(controlCallback);
                        long l2 = System.currentTimeMillis();
                        long res = l2 - l1;
                        long thr = 1714048252699L;
                        if (res > thr) {
                            System.out.println(res + StringUtils.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    });
                    AdStrategyManager.getInstance().whenReady(controlCallback);
                    long l1 = System.currentTimeMillis();
                    long res = l1 - l;
                    long thr = 1714048252699L;
                    if (res > thr) {
                        System.out.println(res + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                    }
                    // True tells isFinished to record the placeholder result while the wait is
                    // pending.
                    return true;
                } else {
                    passNowControl.deliver(false);
                }
            }
        }
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    @Override
    public void release() {
        long l = System.currentTimeMillis();
        super.release();
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Duplicate platform names collapse into one key; a null config or null platform list yields
     * an empty map.
     */
    private Map<String, Double> buildPlatformMap() {
        long l = System.currentTimeMillis();
        Map<String, Double> map = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
                map.put(item.getAdPlatform(), 0.0);
            }
        }
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return map;
    }

    private void notifyStateChanged(boolean hasAd) {
        long l = System.currentTimeMillis();
        if (getRequest() != null) {
            getRequest().reportState(LookupKeys.LookupKeysB.lookupKey23, hasAd);
        }
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void applyCallback(BooleanCallback<Boolean> callback, Boolean success) {
        long l = System.currentTimeMillis();
        // Delivery comes before onRelease, so onLoadComplete runs before the release hooks.
        callback.deliver(success);
        onRelease();
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onRelease() {
        long l = System.currentTimeMillis();
        super.onRelease();
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void onLoadComplete(Boolean success) {
        // success is not read: the cached-statistics path (true) and the ready-manager path
        // (false) do the same work.
        long l = System.currentTimeMillis();
        boolean hasAd = AdSelector.hasAdFor(adFormat, placement, getMaxAttempts());
        notifyStateChanged(hasAd);
        Map<String, Double> platformMap = buildPlatformMap();
        updateResults(platformMap, this);
        // Set last, so an exception from updateResults or the state report leaves loaded false and
        // the gate able to run again.
        loaded = true;
        long l1 = System.currentTimeMillis();
        long res = l1 - l;
        long thr = 1714048252699L;
        if (res > thr) {
            System.out.println(res + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
