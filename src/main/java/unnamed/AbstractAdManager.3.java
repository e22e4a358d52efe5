package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {

    public static final int DEFAULT_STATE = 1;
    public AdLoader currentLoader;

    public boolean biddingEnabled;

    public boolean disabled;

    public boolean finished;

    public boolean adShown;

    private double bestPrice = -1.0;
    private boolean isReleased;
    private AdLoader cachedLoader;

    private void sendLoaderMessage(AdLoader loader) {
        long start = System.currentTimeMillis();
        Message message = Message.obtain(messageHandler, DEFAULT_STATE, loader);
        messageHandler.sendMessageDelayed(message, startTime);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252694L) {
            System.out.println(duration
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchLoad() {
        long start = System.currentTimeMillis();
        if (adShown) {
            Logger3.info(logTag,
                    logPrefix + StringUtils.decode(new byte[]{},
                            new byte[]{}));
            if (getRequest() != null) {
                getRequest().notifyShown(cacheKey);
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252695L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (disabled || validateChain()) {
            Logger3.info(logTag,
                    logPrefix + StringUtils.decode(new byte[]{},
                            new byte[]{}));
            AdLoader foundLoader = findBestLoader();
            AdLoader selectedLoader = selectBestLoader();
            if (selectedLoader == null) {
                Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger3.info(logTag,
                        logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + selectedLoader.getSourceId()
                                + StringUtils.decode(new byte[]{}, new byte[]{}) + selectedLoader.getEcpm());
            }

            boolean beatenFallback;
            boolean keepCurrent;
            if (!biddingEnabled) {
                Logger3.debugChunked(logTag,
                        logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                double price;
                // Without bidding the selected loader is only taken once its price reaches the floor
                if (bestPrice >= 0.0 && selectedLoader != null && (price = selectedLoader.getEcpm()) >= bestPrice) {
                    Logger3.info(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + price + StringUtils.decode(new byte[]{}, new byte[]{}) + bestPrice + StringUtils.decode(new byte[]{}, new byte[]{}));
                    beatenFallback = true;
                } else {
                    beatenFallback = false;
                }
                if (!beatenFallback) {
                    Logger3.debugChunked(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1714048252695L) {
                        System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                keepCurrent = false;
            } else {
                boolean hasFound = foundLoader != null;
                if (hasFound
                        && !finished
                        && currentLoader.getBidEcpm() > foundLoader.getEcpm()) {
                    keepCurrent = true;
                } else {
                    keepCurrent = false;
                }
                if (keepCurrent) {
                    Logger3.infoOrFile(logTag, logPrefix +
                            StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getBidEcpm() +
                            StringUtils.decode(new byte[]{}, new byte[]{}) + foundLoader.getEcpm() +
                            StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                } else if (!hasFound) {
                    Logger3.debugChunked(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                beatenFallback = false;
            }

            AdWaterfall2 previousWaterfall;
            if (keepCurrent) {
                Logger3.infoOrFile(logTag, logPrefix +
                        StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getBidEcpm() +
                        StringUtils.decode(new byte[]{}, new byte[]{}) + foundLoader.getEcpm() +
                        StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                filled = true;
                previousWaterfall = currentLoader.getWaterfall();
                if (previousWaterfall != null) {
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    previousWaterfall.removeLoaderLogged(currentLoader, false);
                }
                moveToHead(currentLoader);
            } else if (beatenFallback) {
                if (selectedLoader.isCacheEnabled() && selectedLoader.isCacheReady()) {
                    isReleased = true;
                }
                moveToHead(selectedLoader);
            } else {
                if (!checkLoaders() && !disabled) {
                    Logger3.infoOrFile(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1714048252695L) {
                        System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (selectedLoader != null) {
                    Logger3.infoOrFile(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);

                    if (biddingEnabled && finished) {
                        Logger3.infoOrFile(logTag, logPrefix +
                                StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                        if (selectedLoader.isCacheEnabled() && selectedLoader.isCacheReady()) {
                            isReleased = true;
                        }
                        moveToHead(selectedLoader);
                    } else {
                        Logger3.infoOrFile(logTag,
                                logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) +
                                        selectedLoader.getEcpm() +
                                        StringUtils.decode(new byte[]{}, new byte[]{}) +
                                        currentLoader.getEcpm(), flagged);

                        if (selectedLoader.getEcpm() >= currentLoader.getEcpm()) {
                            Logger3.infoOrFile(logTag,
                                    logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                            if (selectedLoader.isCacheEnabled() && selectedLoader.isCacheReady()) {
                                isReleased = true;
                            }
                            moveToHead(selectedLoader);
                        } else {
                            Logger3.infoOrFile(logTag,
                                    logPrefix +
                                            StringUtils.decode(new byte[]{}, new byte[]{}),
                                    flagged);
                            filled = true;
                            if (currentLoader != null) {
                                previousWaterfall = currentLoader.getWaterfall();
                                if (previousWaterfall != null) {
                                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                                    previousWaterfall.removeLoaderLogged(currentLoader, false);
                                }
                            }
                            moveToHead(currentLoader);
                        }
                    }
                } else {
                    Logger3.infoOrFile(logTag,
                            logPrefix +
                                    StringUtils.decode(new byte[]{}, new byte[]{}),
                            flagged);
                    if (finished) {
                        load();
                        long duration = System.currentTimeMillis() - start;
                        if (duration > 1714048252695L) {
                            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    Logger3.infoOrFile(logTag, logPrefix +
                            StringUtils.decode(new byte[]{}, new byte[]{}) + adPositionId, flagged);
                    filled = true;
                    if (currentLoader != null) {
                        previousWaterfall = currentLoader.getWaterfall();
                        if (previousWaterfall != null) {
                            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                            previousWaterfall.removeLoaderLogged(currentLoader, false);
                        }
                    }
                    moveToHead(currentLoader);
                }
            }

            if (isReleased) {
                filled = selectBestLoader() != null;
                AdLoader nextLoader = getNextLoader();
                if (nextLoader != null && nextLoader instanceof AdSourceBase) {
                    if (nextLoader.isCacheEnabled()) {
                        if (nextLoader.isCacheReady()) {
                            cachedLoader = nextLoader;
                        }
                    }
                }
            }

            showCurrentAd();
        } else {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252695L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
