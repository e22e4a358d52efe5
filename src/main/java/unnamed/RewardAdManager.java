/*
 * Decides whether a reward is available, waits for a placement id, loads an ad for it and uploads
 * the clicked ad's details, reporting each outcome to listeners. loadReward and setPendingReward
 * meet through pendingValue and loading: whichever runs first leaves state for the other, and a
 * five-second timer ends the wait if no id comes. requestAd creates a loader through the ad
 * provider, and its click callback feeds uploadAdInfo, whose success and error paths end in
 * notifyResult. In debug mode a locally entered price replaces the remote request. Results go out
 * both as a sticky EnableFlag event and to the reward provider.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 请求广告并上传广告信息
 */
public class RewardAdManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RewardAdManager instance;
    /**
     * Placement id stored by setPendingReward when no load is waiting; 0 means none has arrived
     * yet and NO_VALUE means there is none to use.
     */
    private final AtomicLong pendingValue = new AtomicLong(0);
    /**
     * True while loadReward is waiting for setPendingReward to supply a placement id; cleared by
     * that call or by the timeout.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    public static RewardAdManager getInstance() {

        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Result of isRewardAvailable, computed on the first call and reused for the life of the
     * singleton; null means not yet computed.
     */
    private Boolean cachedAvailable;

    /**
     * Current ad loader, replaced on each remote request and set to null by cancelRequest, so
     * callbacks check it before use.
     */
    public BaseHandler adRequest;
    /**
     * Handle of the pending five-second timeout from scheduleTimeout, disposed by cancelTimer.
     */
    private Disposable timerDisposable;

    //无上传价格
    public static final long NO_VALUE = -1;

    private RewardAdManager() {
    }

    /**
     * Ends a wait that produced no ad: posts a false EnableFlag and tells the reward provider the
     * flow is over.
     */
    private void finishLoading() {
        notifyResult(false);
        ComponentManager.Companion.getInstance().getRewardProvider().onRewardFinished();
    }

    /**
     * Example: notifyResult(true, false) posts EnableFlag(false) but reports paySuccess true to
     * the reward provider.
     */
    private void notifyResult(boolean paySuccess, boolean showToast) {
        // 发送的状态取第二个参数
        notifyResult(showToast);
        ComponentManager.Companion.getInstance().getRewardProvider().onRewardResult(paySuccess, showToast);
    }

    /**
     * 调试模式下使用本地填写的价格
     */
    private boolean skipRemote() {
        // A local ad replaces the remote request only in debug mode, with a non-empty price that
        // differs from the decoded reference string.
        if (DebugSwitch.isEnabled()) {
            String priceText = InformationEdit.getPrice();
            if (!TextUtils.isEmpty(priceText) && !StringUtils.decode(new byte[]{},
                    new byte[]{}).equals(priceText)) {
                AdInfo3 adInfo = new AdInfo3();
                adInfo.setDescription(StringUtils.decode(new byte[]{},
                        new byte[]{}));
                adInfo.setIconUrl(StringUtils.decode(new byte[]{},
                        new byte[]{}));
                adInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo.setClickUrl(StringUtils.decode(new byte[]{},
                        new byte[]{}));
                // A price such as "2.5" becomes 2.5; non-numeric text returns false, so requestAd
                // falls back to loading a real ad.
                try {
                    double s = Double.parseDouble(priceText);
                    adInfo.setPrice(s);
                } catch (NumberFormatException e) {
                    StringUtils.decode(new byte[]{}, new byte[]{});
                    StringUtils.decode(new byte[]{},
                            new byte[]{});
                    return false;
                }
                // Returning true after starting the upload tells requestAd not to create a loader.
                uploadAdInfo(adInfo);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    private void notifyResult(boolean paySuccess) {
        String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
        String LOG_MSG = StringUtils.decode(new byte[]{}, new byte[]{}) + paySuccess;
        // Refreshes the main provider before posting; the event is sticky, so subscribers
        // registered later still receive the latest value.
        ComponentManager.Companion.getInstance().getMainProvider().refresh();
        EventBus.getDefault().postSticky(new EnableFlag(paySuccess));
    }


    /**
     * 超时情况，不进行上传服务器
     */
    private void onTimeout(Long aLong) throws Exception {
        String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
        String LOG_MSG = StringUtils.decode(new byte[]{},
                new byte[]{});
        // Runs on an io scheduler thread after five seconds; clearing loading first makes a later
        // setPendingReward store its id instead of requesting an ad.
        loading.set(false);
        finishLoading();
    }

    /**
     * 上传广告信息
     */
    private void uploadAdInfo(AdInfo3 adInfo) {
        try {
            // The JSON carries description, price, source type and click URL under decoded keys.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), adInfo.getDescription());
            jsonObject.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), adInfo.getPrice());
            jsonObject.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), adInfo.getSourceType());
            jsonObject.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), adInfo.getClickUrl());
            String LOG_TAG = StringUtils.decode(new byte[]{},
                    new byte[]{});
            String LOG_MSG = StringUtils.decode(new byte[]{},
                    new byte[]{}) + jsonObject.toString();
            // 上传
            ApiClient.getInstance().uploadAdInfo(jsonObject, jsonObject1 -> {
                onUploadSuccess(adInfo, jsonObject1);
            }, volleyError -> {
                onUploadError(volleyError);
            });
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    private void onUploadError(VolleyError volleyError) {
        String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
        // Upload failure is reported the same way as an exception in uploadAdInfo: paySuccess
        // true, showToast false.
        notifyResult(true, false);
    }

    private void onUploadSuccess(AdInfo3 adInfo, JSONObject jsonObject) {
        String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
        String LOG_MSG = StringUtils.decode(new byte[]{},
                new byte[]{});
        // Persists the flag and then the price as text, so 3.0 is stored as "3.0", before
        // reporting success with showToast true.
        AppPrefs.getInstance().persistFlag(true);
        // 存储价格
        AppPrefs.getInstance().saveStringPref(String.valueOf(adInfo.getPrice()));
        notifyResult(true, true);
    }

    /**
     * 请求广告，成功后上传广告信息
     */
    private void requestAd(long placementId) {
        String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
        String LOG_MSG = StringUtils.decode(new byte[]{},
                new byte[]{});
        // The debug short-circuit runs before cancelRequest, so in that case any earlier loader
        // stays in adRequest.
        if (skipRemote()) {
            return;
        }
        // Cancels any previous loader so the new one replaces it in adRequest and only one request
        // is live.
        cancelRequest();
        AdSlot2 adSlot = new AdSlot2();
        adSlot.setContext(AppUtils2.getApp());
        // The loader takes the placement id as a string, so 12345 becomes "12345".
        adSlot.setPlacementId(String.valueOf(placementId));
        adRequest = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(adSlot);
        adRequest.submit(new StreakCallbacks() {

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
                String LOG_MSG = StringUtils.decode(new byte[]{}, new byte[]{});
                // A message from the loader ends the flow without uploading, reporting paySuccess
                // true with showToast false.
                notifyResult(true, false);
            }

            @Override
            public void onClick() {
                super.onClick();
                String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
                String LOG_MSG = StringUtils.decode(new byte[]{}, new byte[]{});
                // adRequest may have been cleared by cancelRequest before the click arrives; both
                // null cases report without uploading.
                if (adRequest == null) {
                    notifyResult(true, false);
                    return;
                }
                AdInfo3 adInfo = adRequest.getAdapter();
                if (adInfo == null) {
                    notifyResult(true, false);
                    return;
                }
                /**
                 * 上传服务器
                 */
                uploadAdInfo(adInfo);
            }
        });
        //发送请求
        adRequest.initialize();
    }

    private void cancelRequest() {
        if (adRequest != null) {
            String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
            String LOG_MSG = StringUtils.decode(new byte[]{},
                    new byte[]{});
            adRequest.sendPending();
            adRequest = null;
        }
    }

    public void loadReward() {
        // An unavailable reward ends at once with a false result; otherwise the stored placement
        // id picks the branch.
        if (isRewardAvailable()) {
            String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
            String LOG_MSG = StringUtils.decode(new byte[]{}, new byte[]{}) + pendingValue.get();
            long placementId = pendingValue.get();
            // 0 means setPendingReward has not run yet, so mark loading and wait up to five
            // seconds for it.
            if (placementId == 0) {
                String LOG_TAG1 = StringUtils.decode(new byte[]{}, new byte[]{});
                String LOG_MSG1 = StringUtils.decode(new byte[]{}, new byte[]{});
                loading.set(true);
                scheduleTimeout();
            } else if (placementId == NO_VALUE) {
                String LOG_TAG1 = StringUtils.decode(new byte[]{}, new byte[]{});
                String LOG_MSG1 = StringUtils.decode(new byte[]{}, new byte[]{});
                loading.set(false);
                notifyResult(false, false);
            } else {
                // Any other value is a ready id; for example 42 leads straight to requestAd(42).
                loading.set(false);
                requestAd(placementId);
            }
        } else {
            loading.set(false);
            notifyResult(false, false);
        }
    }


    public boolean isRewardAvailable() {
        // Checks run in order and the first decisive one is cached: prompt disabled gives false, a
        // due refresh gives true, then a non-empty upload id or stored flag gives false, else
        // true.
        if (cachedAvailable == null) {
            if (!AppPrefs.getInstance().shouldShowPrompt()) {
                String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
                String LOG_MSG = StringUtils.decode(new byte[]{},
                        new byte[]{});
                cachedAvailable = false;
                return false;
            }

            if (AppPrefs.getInstance().isRefreshDue()) {
                String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
                String LOG_MSG = StringUtils.decode(new byte[]{},
                        new byte[]{});
                cachedAvailable = true;
                return true;
            }

            String uploadId = ComponentManager.Companion.getInstance().getUserService().getUploadId();
            if (!TextUtils.isEmpty(uploadId) || AppPrefs.getInstance().readBooleanDefaultFalse()) {
                String LOG_TAG1 = StringUtils.decode(new byte[]{}, new byte[]{});
                String LOG_MSG1 = StringUtils.decode(new byte[]{},
                        new byte[]{});
                cachedAvailable = false;
                return false;
            }
            cachedAvailable = true;
        }
        return cachedAvailable;
    }


    public void setPendingReward(long placementId) {
        // If loadReward is waiting, stop its timer and act on the id now; otherwise keep the id
        // for the next loadReward.
        if (loading.get()) {
            loading.set(false);
            cancelTimer();
            // NO_VALUE ends the wait with a failure result instead of a request.
            if (placementId != NO_VALUE) {
                requestAd(placementId);
            } else {
                notifyResult(false, false);
            }
        } else {
            pendingValue.set(placementId);
        }
    }

    public void cancelTimer() {
        // Disposing leaves the field set; calling dispose again on an RxJava disposable has no
        // further effect.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }


    private void scheduleTimeout() {
        // Fires once after 5000 ms on an io thread and calls onTimeout; the new handle overwrites
        // the previous one.
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((aLong) -> {
                    onTimeout(aLong);
                });
    }

}
