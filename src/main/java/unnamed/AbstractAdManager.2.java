package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {

    public static final int DEFAULT_STATE = 1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdWaterfall2 adGroup;
    public AdLoader currentLoader;
    public boolean finished;
    public boolean adShown;
    public boolean finishedLoading;
    public boolean timeoutReached;
    public boolean biddingEnabled;
    private AdLoader s2sLoader;
    private AdLoader cachedLoader;
    private boolean hasFallback;
    private boolean needBidding;

    private void chooseAd() {
        long startTime = System.currentTimeMillis();
        if (adShown) {
            if (currentLoader != null) {
                AdLoader topLoader = getTopLoader();
                if (topLoader != null && topLoader == currentLoader) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252695L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (currentLoader.getAdWaterfall() != null) {
                    currentLoader.getAdWaterfall().cacheLoader(cacheKey, currentLoader);
                    if (currentLoader.getAdRequest() != null) {
                        currentLoader.getAdRequest().reportRecord(cacheKey);
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252695L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!finishedLoading && !timeoutReached && !isReadyToChoose()) {
            Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252695L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}));
        AdLoader find = hasFallback ? null : findBestLoader();
        if (find == null) {
            Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + find.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + find.getEcpm());
        }
        AdLoader adLoader = null;
        boolean matchedHighEcpm = false;
        if (!biddingEnabled) {
            Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
            if (find != null) {
                AdWaterfall2 adWaterfall2 = this.adGroup;
                if (adWaterfall2 != null) {
                    LoaderPair pair = adWaterfall2.getHighEcpmPair();
                    AdLoader first = pair.first;
                    adLoader = pair.second;
                    double ecpm = find.getBiddingEcpm();
                    if (first != null) {
                        double firstEcpm = first.getBiddingEcpm();
                        Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + first.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + firstEcpm);
                        // the chosen loader has to beat the high-eCPM loader, or its backup when that one has not loaded
                        if (ecpm >= firstEcpm) {
                            Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}));
                            matchedHighEcpm = true;
                        } else if (!first.loadSucceeded && adLoader == null) {
                            Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}));
                            first = null;
                            matchedHighEcpm = true;
                        } else if (!first.loadSucceeded) {
                            double secondEcpm = adLoader.getBiddingEcpm();
                            Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + secondEcpm);
                            if (ecpm >= secondEcpm) {
                                Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}));
                                first = adLoader;
                                matchedHighEcpm = true;
                            } else {
                                first = null;
                            }
                        } else {
                            first = null;
                        }
                        adLoader = first;
                    } else if (adLoader != null) {
                        double secondEcpm = adLoader.getBiddingEcpm();
                        Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + secondEcpm);
                        if (ecpm >= secondEcpm) {
                            Logger3.info(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}));
                            matchedHighEcpm = true;
                        } else {
                            adLoader = null;
                        }
                    }
                }
            }
            if (!matchedHighEcpm) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252695L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (find != null) {
            Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
            boolean z2 = !request.isExpired();
            boolean isExpired = request.isExpired();
            Double bidLimitEcpm = request.getBidLimitEcpm();
            if (isExpired) {
                if (bidLimitEcpm != null && find.getEcpm() < bidLimitEcpm) {
                    Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + find.sourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + request.getBidLimitEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
                    for (AdLoader adLoader2 = find; adLoader2 != null; adLoader2 = adLoader2.getNext()) {
                        if (adLoader2.isBiddingType()) {
                            if (adLoader2.isServerBidding()) {
                                adLoader2.reportBidResult(find);
                            } else if (adLoader2.loadCompleted && adLoader2.loadSucceeded) {
                                adLoader2.reportBidResult(find);
                            }
                        }
                    }
                    clearLoaders(false);
                    failed = true;
                    needBidding = false;
                    AdLoader current = this.currentLoader;
                    if (current != null) {
                        AdWaterfall2 waterfall = current.getAdWaterfall();
                        if (waterfall != null) {
                            sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                            waterfall.removeLoaderLogged(this.currentLoader, false);
                        }
                        moveToHead(this.currentLoader);
                    }
                } else {
                    Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + request.getBidLimitEcpm(), debugMode);
                    z2 = true;
                }
            }
            if (z2) {
                if (!matchedHighEcpm && (!biddingEnabled || !finished)) {
                    Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + find.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), debugMode);
                    if (find.getEcpm() >= currentLoader.getEcpm()) {
                        Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
                        AdLoader fallbackLoader = findFallbackLoader(find);
                        AdLoader current = this.currentLoader;
                        find.setBackupLoader(fallbackLoader == null || !(fallbackLoader.getEcpm() > this.currentLoader.getEcpm()) ? current : fallbackLoader);
                        if (find.isBiddingType() && find.isServerBidding()) {
                            needBidding = true;
                        }
                        moveToHead(find);
                    } else {
                        Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
                        failed = true;
                        if (request.isExpired() && request.getBidLimitEcpm() != null && find.getBiddingEcpm() >= request.getBidLimitEcpm()) {
                            Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + request.getBidLimitEcpm(), debugMode);
                            sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                            removeLoaderLogged(find, false);
                            find.setBackupLoader(null);
                            if (find.isServerBidding()) {
                                if (!find.loadSucceeded) {
                                    adShown = true;
                                    s2sLoader = find;
                                    AdLoader bidLoader = find;
                                    mainHandler.postDelayed(() -> checkBidTimeout(bidLoader), bidTimeout);
                                    ((AdSourceBase) find).startBidding();
                                }
                            } else if (find.loadSucceeded) {
                                Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
                                cacheLoader(cacheKey, find);
                                releaseRequest(find);
                            }
                        }
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AdWaterfall2 waterfall = current.getAdWaterfall();
                            if (waterfall != null) {
                                sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                                waterfall.removeLoaderLogged(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }
                } else {
                    if (matchedHighEcpm) {
                        Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
                    }
                    if (biddingEnabled && finished) {
                        Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
                    }
                    AdLoader fallbackLoader = findFallbackLoader(find);
                    find.setBackupLoader(adLoader == null || !adLoader.loadCompleted || !adLoader.loadSucceeded
                            || fallbackLoader != null && !(adLoader.getEcpm() > fallbackLoader.getEcpm()) ? fallbackLoader : adLoader);
                    if (find.isBiddingType() && find.isServerBidding()) {
                        needBidding = true;
                    }
                    moveToHead(find);
                }
            }
        } else {
            Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
            if (finished) {
                load();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252695L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + adPosition, debugMode);
            failed = true;
            AdLoader current = this.currentLoader;
            if (current != null) {
                AdWaterfall2 waterfall = current.getAdWaterfall();
                if (waterfall != null) {
                    sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    waterfall.removeLoaderLogged(this.currentLoader, false);
                }
            }
            moveToHead(this.currentLoader);
        }
        refreshDisplayState();
        if (needBidding) {
            Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
            AdLoader next = getNextLoader();
            if (next == null) {
                if (!failed) {
                    Logger3.warn(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                next.activate();
            }
            if (next instanceof AdSourceBase && next.isBiddingType() && next.isServerBidding() && !next.loadSucceeded) {
                Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
                this.cachedLoader = next;
                adShown = true;
                mainHandler.postDelayed(() -> checkCachedBidTimeout(), bidTimeout);
                ((AdSourceBase) this.cachedLoader).startBidding();
                this.cachedLoader.statistics.setBidStartTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252695L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        AdLoader topLoader2 = getTopLoader();
        if (topLoader2 != null) {
            if (topLoader2.isBiddingType() || topLoader2.isCachedAd()) {
                replaceLoader(topLoader2, this.currentLoader);
            }
            topLoader2.activate();
        }
        refillChain();
        String str = topLoader2 != null ? StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader2.getSourceType() + StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader2.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader2.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}) : "";
        Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + str, debugMode);
        Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}), debugMode);
        tryFillLoader(topLoader2);
        AdLoader topLoader3 = getTopLoader();
        String str2 = topLoader3 != null ? StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader3.getSourceType() + StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader3.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader3.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}) : "";
        Logger3.debug(TAG, adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + str2, debugMode);
        ThreadUtils.runInUiThread(() -> onAdChosen());
        adShown = true;
        AdRequestController adRequestController = this.request;
        if (adRequestController != null) {
            adRequestController.reportRecord(cacheKey);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
