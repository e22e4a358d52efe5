package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {

    public static final int DEFAULT_STATE = 1;

    private boolean isWaiting = false;

    private boolean hasFallback;

    private void onLoadFinished(AdLoader loader) {
        long a = System.currentTimeMillis();
        isExpired = true;

        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}), flagged);
        finishLoad(loader);
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void markFinished(AdLoader loader) {
        long a = System.currentTimeMillis();
        loader.markFinished(true);
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252694L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void notifyFailed() {
        long a = System.currentTimeMillis();
        if (request != null) {
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}));
        }

        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}), flagged);

        if (listener != null) {
            listener.onAdFailed(StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void notifyLoaded() {
        long a = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        if (request != null && loader != null) {
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getConfig().getPosId());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getSourceName());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getUnitId());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + request.isLoaded());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getKey());
        }

        String key = (loader != null) ? loader.getKey() : "";
        Logger3.infoOrFile(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + key + StringUtils.decode(new byte[] {}, new byte[] {}),
                flagged);

        if (listener != null) {
            listener.onAdLoaded();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void tryRequest() {
        long a = System.currentTimeMillis();
        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));

        boolean loaded = disabled || checkLoaders();
        boolean groupEmpty = adGroup == null;
        boolean biddingNull = biddingEnabled && adConfig3 == null;
        boolean chainInvalid = adConfig3 != null && (adConfig3.validateChain() || adConfig3.cancelled);
        boolean dirty = groupEmpty || biddingNull || chainInvalid;

        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + loaded + StringUtils.decode(new byte[] {}, new byte[] {}) + dirty);

        if (loaded) {
            if (dirty) {
                getRequestCoordinator().notifySlotDone(slotId);
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void finishLoad(AdLoader loader) {
        long a = System.currentTimeMillis();
        if (loader != null) {
            debugLog.append(StringUtils.decode(new byte[] {}, new byte[] {}));
            removeLoader(loader);
        }
        adShown = false;
        filled = false;
        hasFallback = true;
        if (logEnabled) {
            startLoading();
        } else {
            postShowNext();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252694L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private boolean isChainValid() {
        long a = System.currentTimeMillis();
        AdLoader loader = headLoader;
        // Walks at most 25 loaders of the chain
        int forgetLogC = 25;

        while (loader != null && forgetLogC > 0) {
            if (loader.loaded) {
                if (loader.failed) {
                    long b = System.currentTimeMillis() - a;
                    if (b > 1714048252694L) {
                        System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
                    }
                    return false;
                } else {
                    forgetLogC--;
                    loader = loader.getNext();
                }
            } else {
                long b = System.currentTimeMillis() - a;
                if (b > 1714048252694L) {
                    System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
        }

        if (forgetLogC == 0) {
            if (Logger3.isEnabled()) {
                Logger3.debugWithThrowable(logTag,
                        logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}),
                        new Throwable());
            }
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252694L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    private void notifyAdLoaded(AdLoader loader) {
        long a = System.currentTimeMillis();
        Logger3.infoOrFile(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getKey() + StringUtils.decode(new byte[] {}, new byte[] {}),
                flagged);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void onPriceEvent(AdEvent event) {
        long a = System.currentTimeMillis();
        setPriceFloor(event.priceFloor);
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void dispatchLoaded() {
        long a = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        if (request != null && loader != null) {
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getConfig().getPosId());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getSourceName());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getUnitId());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + request.isLoaded());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getKey());
        }

        String key = (loader != null) ? loader.getKey() : "";
        Logger3.infoOrFile(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + key + StringUtils.decode(new byte[] {}, new byte[] {}),
                flagged);

        if (listener != null) {
            listener.onAdLoaded();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void startLoadNext() {
        long a = System.currentTimeMillis();
        if (isWaiting) {
            long b = System.currentTimeMillis() - a;
            if (b > 1714048252695L) {
                System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
        if (headLoader == null) {
            long b = System.currentTimeMillis() - a;
            if (b > 1714048252695L) {
                System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        AdLoader bestLoader = getNextLoader();
        if (bestLoader == null) {
            long b = System.currentTimeMillis() - a;
            if (b > 1714048252695L) {
                System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        AdLoader loader = headLoader;
        while (loader != null) {
            if (loader != bestLoader) {
                if (loader.isAvailable()) {
                    if (loader.isStarted()) {
                        loader.cancelWith(bestLoader);
                    } else {
                        if (loader.loaded) {
                            if (loader.failed) {
                                loader.cancelWith(bestLoader);
                            }
                        }
                    }
                }
            }
            loader = loader.getNext();
        }
        clearLoaders(false);
        moveToHead(bestLoader);
        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
        isWaiting = true;
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public AdWaterfall2 adGroup;
    public AdLoaderChain adConfig3;
    public boolean adShown;
    public boolean biddingEnabled;
    public boolean disabled;
    public boolean isExpired;

}
