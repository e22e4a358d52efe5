package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频广告实现
 */
public class RewardVideoAdapter2 extends RewardVideoAdBase {


    // 展示时登记、出错时注销所用的键
    private String adKey;
    // 展示时随 adKey 一起登记的键
    private ArrayList<String> reportKeys;

    /**
     * 广告是否已加载
     */
    private boolean adLoaded = false;
    /**
     * 是否已展示
     */
    private boolean adShown = false;

    /**
     * 广点通激励视频对象
     */
    private RewardVideoAD rewardVideoAd;


    public RewardVideoAdapter2(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem,
                               AdListener listener, ImageLoadState imageLoadState, String posId) {
        super(context, adUnit, positionConfigItem, listener, imageLoadState, posId);
        adKey = AdSdk.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        reportKeys = new ArrayList<>();
        reportKeys.add(AdSdk.decode(new byte[]{}, new byte[]{}));
        reportKeys.add(AdSdk.decode(new byte[]{}, new byte[]{}));
        reportKeys.add(AdSdk.decode(new byte[]{}, new byte[]{}));
        reportKeys.add(AdSdk.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void loadAd() {
        long nowTime = System.currentTimeMillis();
        RewardVideoADListener mRewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADClick() {// 广告被点击
                long now = System.currentTimeMillis();
                Logger3.debugChunked(logTag, AdSdk.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    positionConfig.setFlag(ActivityAdInjector.getInstance().isStill());
                    adListener.onAdClicked();
                }
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频播放页关闭回调
             */
            @Override
            public void onADClose() {
                long now = System.currentTimeMillis();
                Logger3.debugChunked(logTag,
                        RewardVideoAdapter2.this.toString() + AdSdk.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdExpired();
                    positionConfig.setFlag(ActivityAdInjector.getInstance().isStill());
                    adListener.onAdClosed();
                }
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADShow() {
                long now = System.currentTimeMillis();
                Logger3.debugChunked(logTag, RewardVideoAdapter2.this.toString() + AdSdk.decode(new byte[]{},
                        new byte[]{}) + adSource
                        + AdSdk.decode(new byte[]{}, new byte[]{})
                        + posId);
                boolean forgetActivity = ActivityAdInjector.getInstance().forgetActivity(adKey);
                positionConfig.setDebugFlag(forgetActivity);
                boolean duplicate = ActivityAdInjector.getInstance()
                        .isDuplicate(AdSdk.decode(new byte[]{}, new byte[]{}),
                                positionConfig.getDescription3());
                positionConfig.setOptOut(duplicate);
                if (adListener != null) {
                    adListener.onAdExposure();
                }
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExpose() {
                long now = System.currentTimeMillis();
                Logger3.debugChunked(logTag,
                        RewardVideoAdapter2.this.toString() + AdSdk.decode(new byte[]{}, new byte[]{})
                                + adSource + AdSdk.decode(new byte[]{}, new byte[]{})
                                + posId);
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                long now = System.currentTimeMillis();
                Logger3.debugChunked(logTag,
                        RewardVideoAdapter2.this.toString() + AdSdk.decode(new byte[]{}, new byte[]{}));
                String key = AdSdk.decode(new byte[]{}, new byte[]{});
                Object o = map.get(key);
                Logger3.debugChunked(logTag, RewardVideoAdapter2.this.toString() + o);
                if (adListener != null) {
                    adListener.getPosId();
                }
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long now = System.currentTimeMillis();
                Logger3.debugChunked(logTag,
                        RewardVideoAdapter2.this.toString() + AdSdk.decode(new byte[]{}, new byte[]{}));
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            // 广告加载成功，可在此回调后进行广告展示
            public void onADLoad() {
                long now = System.currentTimeMillis();
                Logger3.debugChunked(logTag,
                        RewardVideoAdapter2.this.toString() + AdSdk.decode(new byte[]{}, new byte[]{}) + adSource + AdSdk.decode(new byte[]{}, new byte[]{}) + posId);
                if (adLoaded) { // 避免重复回调
                    long time = System.currentTimeMillis() - now;
                    if (time > 1714048252982L) {
                        System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                adLoaded = true;
                reportPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                handleExtras(rewardVideoAd.getExtraInfo());
                finishLoad();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(AdError adError) { // 广告加载失败 / 缓存失败 / 显示失败
                long now = System.currentTimeMillis();
                int code = 500;// 未知错误
                String msg = "";
                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }
                Logger3.debugChunked(logTag,
                        RewardVideoAdapter2.this.toString() + AdSdk.decode(new byte[]{}, new byte[]{})
                                + adSource
                                + AdSdk.decode(new byte[]{}, new byte[]{})
                                + posId + AdSdk.decode(new byte[]{}, new byte[]{})
                                + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    if (adLoaded) {
                        ActivityAdInjector.getInstance().forgetActivity(adKey);
                        positionConfig.setErrorMessage(adError.getErrorCode() + AdSdk.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        notifyLoadFailed(code, msg);
                    } else {
                        loadUrl("", 0, 3);
                        notifyLoadFailed(adError.getErrorCode() + AdSdk.decode(new byte[]{}, new byte[]{})
                                + adError.getErrorMsg());
                        finishLoad();
                    }
                }
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoComplete() {
                long now = System.currentTimeMillis();
                Logger3.debugChunked(logTag,
                        RewardVideoAdapter2.this.toString() + AdSdk.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdReport();
                }
                long time = System.currentTimeMillis() - now;
                if (time > 1714048252982L) {
                    System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        rewardVideoAd = createRewardVideoAD(context, posId, mRewardVideoADListener, bidToken);
        rewardVideoAd.loadAD();
        long time = System.currentTimeMillis() - nowTime;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject fetchAdJson() throws Throwable {
        long now = System.currentTimeMillis();
        Object adDescriptor = ReflectUtils2.getFieldValue(rewardVideoAd,
                rewardVideoAd.getClass().getSuperclass().getSuperclass(),
                AdSdk.decode(new byte[]{}, new byte[]{}));
        Object mNetworkAdaptee = ReflectUtils2.getFieldValue(adDescriptor, adDescriptor.getClass(),
                AdSdk.decode(new byte[]{}, new byte[]{}));
        Object adResponse = ReflectUtils2.getFieldValue(mNetworkAdaptee, mNetworkAdaptee.getClass(),
                AdSdk.decode(new byte[]{}, new byte[]{}));
        JSONObject adJson = (JSONObject) ReflectUtils2.getFieldValue(adResponse,
                adResponse.getClass().getSuperclass(),
                AdSdk.decode(new byte[]{}, new byte[]{}));
        long time = System.currentTimeMillis() - now;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }


    @Override
    public void notifyReady() {
        long now = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            rewardVideoAd.sendWinNotification(rewardVideoAd.getECPM()); // 通知第三方广告平台胜出。
        }
        long time = System.currentTimeMillis() - now;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isShown() {
        long now = System.currentTimeMillis();
        boolean result = adShown || (rewardVideoAd != null && rewardVideoAd.hasShown());
        long time = System.currentTimeMillis() - now;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long now = System.currentTimeMillis();
        JSONObject adJson = fetchAdJson();
        long time = System.currentTimeMillis() - now;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    /**
     * 展示广告，只展示一次
     */
    @Override
    public void showAd(Activity activity) {
        long nowTime = System.currentTimeMillis();
        if (adShown) {
            Logger3.warn(null, AdSdk.decode(new byte[]{}, new byte[]{}));
            long time = System.currentTimeMillis() - nowTime;
            if (time > 1714048252982L) {
                System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                adShown = true;
                ActivityAdInjector.getInstance().registerPatterns(adKey, reportKeys);
                rewardVideoAd.showAD();
            } else {
                Logger3.warn(null, AdSdk.decode(new byte[]{}, new byte[]{}));
            }
        }
        long time = System.currentTimeMillis() - nowTime;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivityContext() {
        long nowTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - nowTime;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isReportable() {
        long nowTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - nowTime;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isAvailable() {
        long nowTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - nowTime;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void doLoad(String extra, int priceFace) {
        long nowTime = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            Logger3.debugChunked(logTag,
                    AdSdk.decode(new byte[]{}, new byte[]{}) + getAdSource().fetchAdUnitId()
                            + AdSdk.decode(new byte[]{}, new byte[]{})
                            + posId + AdSdk.decode(new byte[]{}, new byte[]{})
                            + extra + AdSdk.decode(new byte[]{}, new byte[]{}) + priceFace);
            rewardVideoAd.sendLossNotification(priceFace, 1, extra);
        }
        long time = System.currentTimeMillis() - nowTime;
        if (time > 1714048252982L) {
            System.out.println(time + AdSdk.decode(new byte[]{}, new byte[]{}));
        }
    }

}
