/*
 * Wraps an AdRequestController behind a public ad API and fans its events out to listeners. The
 * constructor builds one internal listener and hands it to the controller. That listener forwards
 * most events first to the main listener, if set, then to every added listener; error-ignored,
 * video-play and empty events are dropped. Load requests go through the AdPreloader singleton, and
 * when it answers false the controller is restarted on the main thread. The other methods delegate
 * straight to the controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoaderProxy {

    /**
     * A copy-on-write list lets addListener run while an event loop iterates, since each loop
     * walks a snapshot. Listeners are never removed here, and adding the same one twice delivers
     * each event to it twice.
     */
    private final List<AdEventListener4> listeners = new CopyOnWriteArrayList<>();

    /**
     * Notified before the added listeners; may be null and is replaced by setListener.
     */
    private AdEventListener4 listener; // 主监听器

    /**
     * Does all loading and showing; assigned once, as the last step of the constructor.
     */
    private final AdRequestController adLoaderCore;

    /**
     * Set to true by loadAdForced and false by loadAd; read by isPreloading.
     */
    private boolean preloading = false; // 是否是预加载的广告

    /**
     * 构造函数：初始化广告加载器代理
     *
     * @param context 应用上下文
     * @param bean    广告配置
     */
    public AdLoaderProxy(Context context, @NonNull AdSlotConfig2 bean) {
        // Uses a fresh ImageLoadState and no main listener; one can be set later with setListener.
        this(context, bean, new ImageLoadState(), null);
    }

    /**
     * 构造函数：初始化广告加载器代理
     *
     * @param context     应用上下文
     * @param bean        广告配置
     * @param requestBean 广告请求参数
     */
    public AdLoaderProxy(Context context, @NonNull AdSlotConfig2 bean, ImageLoadState requestBean) {
        this(context, bean, requestBean, null);
    }

    /**
     * 构造函数：初始化广告加载器代理，并可以指定事件监听器
     *
     * @param context     应用上下文
     * @param bean        广告配置
     * @param requestBean 广告请求参数
     * @param listener    广告事件监听器，用于接收广告事件回调
     */
    public AdLoaderProxy(Context context, @NonNull AdSlotConfig2 bean, ImageLoadState requestBean, AdEventListener4 listener) {
        this.listener = listener;

        // Each handler reads AdLoaderProxy.this.listener at event time instead of capturing the
        // constructor argument, so a later setListener call redirects events to the new listener.
        AdEventListener4 proxyListener = new AdEventListener4() {
            @Override
            public void getPosId() {
                if (AdLoaderProxy.this.listener != null) {
                    AdLoaderProxy.this.listener.getPosId();
                }
                for (AdListener adListener : listeners) {
                    adListener.getPosId();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdLoaderProxy.this.listener != null) AdLoaderProxy.this.listener.onAdClosed();
                for (AdListener adListener : listeners) {
                    adListener.onAdClosed();
                }
            }

            // Ignored errors reach no listener; only onAdError and onAdFailed carry failures
            // outward.
            @Override
            public void onAdErrorIgnored(ErrorInfo info) {
                // do nothing
            }

            @Override
            public void onVideoPlay() {
                // do nothing
            }

            @Override
            public void onAdLoaded() {
                StringUtils.decode(new byte[]{}, new byte[]{});
                String adKey = AdLoaderProxy.this.adLoaderCore.getPositionKey() +
                        StringUtils.decode(new byte[]{}, new byte[]{});
                if (AdLoaderProxy.this.listener != null) {
                    AdLoaderProxy.this.listener.onAdLoaded();
                }
                for (AdListener adListener : listeners) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdExposure() {
                if (AdLoaderProxy.this.listener != null) AdLoaderProxy.this.listener.onAdExposure();
                for (AdListener adListener : listeners) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onAdError(ErrorInfo errorInfo) {
                if (AdLoaderProxy.this.listener != null) AdLoaderProxy.this.listener.onAdError(errorInfo);
                for (AdEventListener4 listener : listeners) {
                    listener.onAdError(errorInfo);
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                StringUtils.decode(new byte[]{}, new byte[]{});
                String adKey = AdLoaderProxy.this.adLoaderCore.getPositionKey() +
                        StringUtils.decode(new byte[]{}, new byte[]{});

                if (AdLoaderProxy.this.listener != null) AdLoaderProxy.this.listener.onAdFailed(errorMsg);
                for (AdListener adListener : listeners) {
                    adListener.onAdFailed(errorMsg);
                }
            }

            @Override
            public void onAdReport() {
                if (AdLoaderProxy.this.listener != null) AdLoaderProxy.this.listener.onAdReport();
                for (AdListener adListener : listeners) {
                    adListener.onAdReport();
                }
            }

            // Empty results are not forwarded, so listeners of this proxy learn of a failure only
            // through onAdError or onAdFailed.
            @Override
            public void onAdEmpty(EmptyMarker emptyMarker) {
                // do nothing
            }

            @Override
            public void onAdClicked() {
                if (AdLoaderProxy.this.listener != null) AdLoaderProxy.this.listener.onAdClicked();
                for (AdListener adListener : listeners) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdExpired() {
                if (AdLoaderProxy.this.listener != null) AdLoaderProxy.this.listener.onAdExpired();
                for (AdListener adListener : listeners) {
                    adListener.onAdExpired();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (AdLoaderProxy.this.listener != null) AdLoaderProxy.this.listener.onSkippedVideo();
                for (AdListener adListener : listeners) {
                    adListener.onSkippedVideo();
                }
            }
        };


        // Created only after proxyListener exists. onAdLoaded and onAdFailed read adLoaderCore, so
        // they rely on this field being set before the controller reports those events.
        adLoaderCore = new AdRequestController(context, bean, requestBean, proxyListener);
    }

    public void loadAd() {
        // The flag is set before the preloader is asked, so isPreloading already reads false while
        // the load is pending.
        preloading = false;
        StringUtils.decode(new byte[]{}, new byte[]{});
        String adKey = adLoaderCore.getPositionKey() +
                StringUtils.decode(new byte[]{}, new byte[]{});
        // The preloader receives this proxy and answers true or false. On true nothing further
        // happens here; on false the controller's restart is posted to the main thread.
        AdPreloader.getInstance().load(this, new Callback2<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                if (value) {
                    StringUtils.decode(new byte[]{}, new byte[]{});
                    String adKey = adLoaderCore.getPositionKey() +
                            StringUtils.decode(new byte[]{}, new byte[]{});
                } else {
                    StringUtils.decode(new byte[]{}, new byte[]{});
                    String adKey = adLoaderCore.getPositionKey() +
                            StringUtils.decode(new byte[]{}, new byte[]{});
                    // Runs restart on the main thread, whatever thread delivered the result.
                    ThreadHelper.postToMain(adLoaderCore::restart);
                }
            }
        });
    }

    /**
     * Same flow as loadAd, except that the preloading flag is set to true first.
     */
    public void loadAdForced() {
        preloading = true;
        StringUtils.decode(new byte[]{}, new byte[]{});
        String adKey = adLoaderCore.getPositionKey() +
                StringUtils.decode(new byte[]{}, new byte[]{});
        AdPreloader.getInstance().load(this, new Callback2<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                if (value) {
                    StringUtils.decode(new byte[]{}, new byte[]{});
                    String adKey = adLoaderCore.getPositionKey() +
                            StringUtils.decode(new byte[]{}, new byte[]{});
                } else {
                    StringUtils.decode(new byte[]{}, new byte[]{});
                    String adKey = adLoaderCore.getPositionKey() +
                            StringUtils.decode(new byte[]{}, new byte[]{});
                    ThreadHelper.postToMain(adLoaderCore::restart);
                }
            }
        });
    }

    public void pause() {
        // Pausing uses the same controller restart that loadAd posts when the preloader declines.
        adLoaderCore.restart();
    }

    public void resume() {
        adLoaderCore.showDebugToast();
    }

    /**
     * 设置主监听器
     *
     * @param listener 事件监听器，用于接收广告事件回调
     */
    public void setListener(AdEventListener4 listener) {
        this.listener = listener;
    }

    /**
     * 添加监听器
     *
     * @param listener 事件监听器，用于接收广告事件回调
     */
    public void addListener(AdEventListener4 listener) {
        listeners.add(listener);
    }

    public AdCacheInfo getAdCacheInfo() {
        return adLoaderCore.getLoaderInfo();
    }

    /**
     * 是否是预加载的广告
     */
    public boolean isPreloading() {
        return preloading;
    }


    /**
     * 销毁广告
     */
    public void destroy() {
        adLoaderCore.onLoaderClosed();
    }

    /**
     * 显示广告
     */
    public void show() {
        // Passes a null activity, unlike showWithActivity and bindActivity, which pass one to the
        // same loadAd call.
        adLoaderCore.loadAd(null);
    }

    /**
     * 获取广告请求配置参数
     *
     * @return 广告请求配置参数对象
     */
    public ImageLoadState getRequestConfig() {
        return adLoaderCore.getCallback();
    }

    /**
     * 使用指定的Activity加载广告
     *
     * @param activity    用于广告加载的Activity
     * @param requestBean 广告请求配置参数
     */
    public void loadWithActivity(Activity activity, ImageLoadState requestBean) {
        adLoaderCore.load(activity, requestBean);
    }

    /**
     * Behaves the same as showWithActivity: both call loadAd with the given activity.
     */
    public void bindActivity(Activity activity) {
        adLoaderCore.loadAd(activity);
    }

    /**
     * 获取当前广告单元ID
     *
     * @return 广告单元ID
     */
    public String getAdUnitId() {
        // The controller's position key, the same value the event handlers read.
        return adLoaderCore.getPositionKey();
    }

    /**
     * 释放当前广告加载器资源
     */
    public void release() {
        adLoaderCore.applyCurrentLoader();
    }

    /**
     * 使用指定Activity显示广告
     *
     * @param mActivity 用于显示广告的Activity容器
     */
    public void showWithActivity(Activity mActivity) {
        adLoaderCore.loadAd(mActivity);
    }

    /**
     * 获取当前正在使用的广告加载器实例
     *
     * @return 底层广告加载器实例
     */
    public AdLoader getAdLoader() {
        return adLoaderCore.getCurrentLoader();
    }
}
