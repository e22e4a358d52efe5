package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {

    public static final int DEFAULT_STATE = 1;
    public boolean adShown;
    public boolean biddingEnabled;
    public AdWaterfall2 adGroup;
    private boolean isReleased;
    public boolean disabled;
    private boolean hasFallback;
    public AdLoaderChain adConfig3;
    private AdLifecycleListener adConfig2;
    private final Map<AdLoader, Boolean> loadStates = new HashMap<>();


    @Override
    public void refillChain() {
        long startTime = System.currentTimeMillis();
        if (logEnabled) {
            refillChainDirectly();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252695L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdWaterfall2 chain = this.adConfig3;
        if (chain != null) {
            if (!biddingEnabled) {
                Logger3.debug(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252695L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!chain.cancelled && !chain.validateChain()) {
                Logger3.debug(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252695L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!biddingEnabled && !disabled) {
            Logger3.debug(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252695L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isReleased) {
            if (adShown && getTopLoader() != null) {
                Logger3.debug(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                getRequest().requestAd(slotId);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252695L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!hasFallback) {
                Logger3.debug(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252695L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (!disabled && !validateChain()) {
            Logger3.debug(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252695L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger3.debug(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        getRequest().requestAd(slotId);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252695L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void startLoading() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnMain(this::dispatchLoad, false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setParent2(AdWaterfall2 adGroup) {
        long startTime = System.currentTimeMillis();
        this.adGroup = adGroup;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252695L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void load() {
        long startTime = System.currentTimeMillis();
        refillChain();
        tryFillLoader(null);

        AdLoader topLoader = getTopLoader();
        if (topLoader != null) {
            closed = true;
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            HandlerUtils.postToMain(() -> onTopLoaderReady(topLoader));
        } else {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceId, flagged);

            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);

            HandlerUtils.postToMain(this::onNoLoaderAvailable);
        }
        adShown = true;
        if (this.request != null) {
            this.request.reportRecord(cacheKey);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasAd() {
        long startTime = System.currentTimeMillis();
        boolean hasAd = findBestLoader() != null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return hasAd;
    }

    @Override
    public void notifyEmpty() {
        long startTime = System.currentTimeMillis();
        adConfig2.onClose();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader selectBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader current = headLoader;
        AdLoader bestLoader = null;
        if (current == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252694L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // walk at most 25 loaders of the chain, keeping the highest priced ready one
        int tries;
        for (tries = 25; current != null && tries > 0; tries--, current = current.getNext()) {
            if (isReady(current) && current.loadFinished && current.loadSucceeded) {
                if (bestLoader != null || current.price == null) {
                    Double price = current.price;
                    if (price == null || !(price > bestLoader.price)) {
                        continue;
                    }
                }
                bestLoader = current;
            }
        }
        if (tries == 0 && Logger3.isEnabled()) {
            Logger3.debugWithThrowable(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    public AdLoader getNextLoader() {
        long startTime = System.currentTimeMillis();
        if (filled) {
            AdLoader head = headLoader;
            if (head != null) {
                AdLoader result = head.findNextLoader();
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdWaterfall2 getParent2() {
        long startTime = System.currentTimeMillis();
        AdWaterfall2 parent = adGroup;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252695L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return parent;
    }

    public void setStrategy(AdLifecycleListener adConfig2) {
        long startTime = System.currentTimeMillis();
        this.adConfig2 = adConfig2;
        initialized = adConfig2 instanceof AdLoadManager || adConfig2 instanceof AdTimeoutController;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleLoader2(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (disabled) {
            adLoader.setBidPrice(0.0);
        }
        adLoader.resetState();
        prepareLoader(adLoader);
        if (logEnabled) {
            handleLoader(adLoader);
        } else {
            handleLoaderDefault(adLoader);
        }
        if (disabled) {
            adLoader.setStatus(2);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader pickLoader(boolean flag) {
        long startTime = System.currentTimeMillis();
        if (filled) {
            AdLoader head = headLoader;
            if (head != null) {
                AdLoader result = head.findReadyLoader();
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            if (!flag) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader cached = getCachedLoader(false);
            if (cached != null) {
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + cached.getSourceInfo(), flagged);
                moveToHead(cached);
                AdLoader result = getTopLoader();
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public boolean checkLoaders() {
        long startTime = System.currentTimeMillis();
        AdLoader current = headLoader;
        int tries = 25;
        while ((current != null && tries > 0)) {
            boolean ready = current.isActive()
                    && Boolean.TRUE.equals(loadStates.get(current));
            if (!(current.loadFinished || ready)) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            tries--;
            current = current.getNext();
        }
        if (tries == 0 && Logger3.isEnabled()) {
            Logger3.debugWithThrowable(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader.hasCache()
                && adLoader.isActive()
                && adLoader.isCacheValid()
                && !adLoader.expired) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252694L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = adLoader.loadFinished && adLoader.loadSucceeded;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
