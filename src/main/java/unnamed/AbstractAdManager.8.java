package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {

    public AdLoader topLoader;

    public AdWaterfall2 topGroup;

    // 缓存策略下的缓存加载器
    private AdLoader cacheLoader;

    // 缓存策略下的新加载器
    private AdLoader requestLoader;

    public boolean cacheShown;

    public boolean replaced;

    // 启用了竞价
    public boolean biddingEnabled;

    // 默认状态
    public static final int DEFAULT_STATE = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 已让出展示权限
    public boolean yieldedShow;

    // 加载器与状态的映射
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private double lastPrice = -1.0;

    @SuppressLint("DefaultLocale")
    @Override
    public void onLoaderStarted(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Logger.infoOrFile(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                logPrefix, adLoader.getIndex(), adLoader.sourceId,
                adLoader.getPositionId(), adLoader.getAdSource().getSourceType()), mute);
        handlerFlow.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (desc) {
            handleLoader(adLoader);
        } else {
            dispatchLoader(adLoader);
        }
        if (!replaced || biddingEnabled) {
            refillChain();
        }
        onLoaderHandled(adLoader);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1714048252694L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long starTme = System.currentTimeMillis();
        super.release();
        AdWaterfall2 adTopGroup = this.topGroup;
        if (adTopGroup != null) {
            adTopGroup.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - starTme;
        if (cost > 1714048252695L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderLoading(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
        handlerFlow.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (desc) {
            handleLoader(adLoader);
        } else {
            dispatchLoader(adLoader);
        }
        if (!replaced || biddingEnabled) {
            refillChain();
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1714048252695L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1714048252694L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (null != cacheLoader) {
            // 存在上一个缓存请求
            if (loader == cacheLoader) {
                if (yieldedShow) {
                    // 上一个广告已让出展示
                    Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
                    if (loader.isCacheMode() && loader.isBidding() && loader.loadSucceeded) {
                        loaderList.add(loader);
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1714048252694L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (loader.isCacheMode() && loader.isBidding()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    if (loader.loadSucceeded) {
                        releaseRequest(loader);
                        replaceLoader(loader, topLoader);
                        String msg = "";
                        AdLoader first = getTopLoader();
                        if (first != null) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getAdType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg, mute);
                        Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);

                        tryFillLoader(first);
                        first = getTopLoader();
                        msg = "";
                        if (first != null) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getAdType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg, mute);
                        HandlerUtils.postToMain(() -> notifyLoaded());
                        cacheShown = true;
                        AdRequestController protocol = this.request;
                        if (protocol != null) {
                            protocol.reportRecord(key);
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1714048252694L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        Logger.info(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getPositionId());
                        Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getPositionId(), mute);
                        completeLoader(cacheLoader);
                    }
                }
            }
        }
        if (null != requestLoader) {
            if (loader == requestLoader) {
                if (loader.loadSucceeded) {
                    mainHandler.removeCallbacksAndMessages(null);
                    addToCache(key, loader);
                    requestLoader = null;
                    Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
                } else {
                    Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
                }
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1714048252694L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (replaced) {
            if (loader.isBidding() && loader.hasBidResult() && !loader.lossReported) {
                // 上报竞败结果
                final long lossTime = SystemClock.uptimeMillis();
                loader.getStatistics().setLossTime(lossTime);
                if (loader.isBidding()) {
                    loader.getStatistics().setPriceTime(lossTime);
                }
                Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
                EventReporter4.reportEvent(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
            }
            if (biddingEnabled) {
                refillIfNeeded();
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1714048252694L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isReady(loader)) {
            if (loader.loadSucceeded) {
                releaseRequest(loader);
            }

            boolean hasItem = false;
            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
                handlerFlow.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoaderLogged(bestLoader, false);
                moveToHead(bestLoader);
                hasItem = true;
            }
            if (validateChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (hasItem) {
                    shown = true;
                    Logger.infoOrFile(TAG, logPrefix + bestLoader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdSource().getSourceType(), mute);
                }
                postShowNext();
            } else {
                Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1714048252694L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (validateChain() && hasAd()) {
            mainHandler.removeCallbacksAndMessages(null);
            shown = true;
            postShowNext();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1714048252694L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (canLoadNext()) {
            mainHandler.removeCallbacksAndMessages(null);
            Logger.infoOrFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), mute);
            checkLoaders(true);
            notifyEmpty();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1714048252694L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postShowNext() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnMain(() -> chooseAd(), false);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1714048252694L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
