package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {
    
    public static final int MSG_LOADER_FIRST = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    public boolean adShown;
    public boolean disabled;
    
    private AdLifecycleListener adConfig2;
    private final Map<AdLoader, Boolean> loadStates = new HashMap<AdLoader, Boolean>();
    
    private void reportAdLoaded() {
        long ts = System.currentTimeMillis();
        if (request != null) {
            AdLoader obj = getTopLoader();
            if (obj != null) {
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + obj.getSource().getSourceType());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + obj.getAdType());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + obj.getAdStyle());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + request.isLoaded());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + obj.getAdId());
            }
        }
        if (listener != null) {
            AdLoader obj = getTopLoader();
            String adId = obj != null ? obj.getAdId() : "";
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adId + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleLoader(AdLoader object) {
        long ts = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1714048252694L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean flag = loadStates.get(object);
        if (object.loadSucceeded) {
            boolean flag2;
            if (object.isBidding() && Boolean.TRUE.equals(flag)) {
                loadStates.remove(object);
                flag2 = true;
            } else {
                flag2 = false;
            }
            boolean flag3 = false;
            if (flag2 || ((object.isHighPriority() || object.isPreferred()) && disabled)) flag3 = true;
            if (flag3) {
                Logger3.warn(logTag, logTag + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getAdId());
                debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                removeLoader(object);
                cacheLoader(cacheKey, object);
                if (adShown) {
                    AdRequestInfo obj2 = request;
                    if (obj2 != null) {
                        obj2.onCached(cacheKey);
                    }
                }
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1714048252694L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (disabled) {
            if (object.isBidding() && object.hasBidResult() && !loadStates.containsKey(object)) {
                long now = SystemClock.uptimeMillis();
                object.getStatInfo().setFinishTime(now);
                if (object.isBidding()) {
                    object.getStatInfo().setBidFinishTime(now);
                }
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                EventReporter4.reportEvent(object.getStatInfo(), 500, StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            }
            finishLoading();
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1714048252694L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Mark loaders priced below the request's floor as failed
        if (request.hasPriceFloor() && object.isHighPriority()) {
            Double limit = request.getPriceFloor();
            if (object.getEcpm() < limit) {
                object.belowPriceFloor = true;
                object.loadSucceeded = false;
                object.loadFailed = true;
            }
        }
        if (validateChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            adConfig2.onPrepare();
        }
        if (loadStates.containsKey(object) || !(object instanceof AdSourceBase) || !object.isHighPriority() || !object.isBidding() || object.loadSucceeded || object.loadFailed) {
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}));
            messageHandler.removeMessages(MSG_LOADER_FIRST, object);
            loadStates.remove(object);
            if (isReady(object)) {
                if (object.loadSucceeded) {
                    releaseRequest(object);
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    removeLoaderLogged(object, false);
                    cacheLoader(cacheKey, object);
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    addLoader(object);
                }
                AdLoader best = selectBestLoader();
                if (best != null) {
                    best.setObserver(this);
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getEcpm(), flagged);
                    if (!adShown) {
                        debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                        removeLoaderLogged(best, false);
                        moveToHead(best);
                    }
                }
                if (checkLoaders()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    if (best != null) {
                        filled = true;
                        Logger3.infoOrFile(logTag, logPrefix + best.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getSource().getSourceType() + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getLoadInfo(), flagged);
                    }
                    startLoading();
                } else {
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                }
            } else {
                if (checkLoaders() && selectBestLoader() != null) {
                    mainHandler.removeCallbacksAndMessages(null);
                    filled = true;
                    startLoading();
                } else {
                    if (isLoadFinished()) {
                        mainHandler.removeCallbacksAndMessages(null);
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                        adConfig2.onRelease();
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1714048252694L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loadStates.put(object, Boolean.FALSE);
        sendLoaderMessage(object);
        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}));
        AdSourceBase obj3 = (AdSourceBase) object;
        obj3.requestBid();
        object.timeRecorder.setRequestTime(SystemClock.uptimeMillis());
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1714048252694L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
