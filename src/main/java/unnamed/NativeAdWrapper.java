/*
 * Wraps a native ad object of type T and turns its lifecycle into calls on an AdListener.
 * Subclasses supply the creative content (title, images, icon, call to action) and the rendering.
 * This base class routes click, exposure, close and error events to the listener through
 * HandlerUtils.runOnMain. Click binding starts at registerView, which runs prepareView at once
 * and, 200 ms later on the main-thread handler, registerViews; that funnels into
 * registerClickViews and then into the bindViews hook at most once per wrapper. The handler, the
 * listener and the private registered flag are the state these paths share.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 广告管理对象, 代理具体的广告对象
 */
public abstract class NativeAdWrapper<T> {
    public static final String TAG = StringUtils.decode(new byte[]{}, new byte[]{});
    // 主线程handler 用于执行主线程中的任务
    public Handler mainHandler;
    public List<String> labels;
    // 广告监听器
    public AdListener adListener;
    // 广告视图监听器
    public NativeAdView stateListener;
    /**
     * The wrapped ad object: each subclass fixes its type, and this class only stores it.
     */
    public T adObject;
    // 是否已注册可视视图的点击事件
    private boolean registered;

    /**
     * @description:构造方法, 初始化必须的数据
     * @param adObject 广告对象
     * @param adListener 广告监听器
     */
    public NativeAdWrapper(T adObject, @Nullable AdListener adListener) {
        // Goes through setAdListener, so a null listener is accepted; every dispatch method checks
        // for null before calling it.
        this.adObject = adObject;
        setAdListener(adListener);
        // 初始化主线程handler
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Starts unregistered, so the first registerClickViews call reaches bindViews; only this
        // constructor ever sets it back to false.
        registered = false;
    }

    /**
     * @description:触发广告点击事件的回调
     */
    private void dispatchClick() {
        long tt1 = System.currentTimeMillis();
        long tt2;
        // The listener is read when the task runs, so with a null listener the click is dropped
        // silently.
        if (adListener != null) {
            adListener.onAdClicked();
        }
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @description:触发广告展示的回调
     */
    private void dispatchShow() {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if (adListener != null) {
            adListener.onAdExposure();
        }
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @description:对广告容器下的可视视图添加点击事件
     * @param view 广告容器下的某一个可视视图(一般为广告容器)
     * @param parent 广告容器
     */
    private void registerViews(View view, ViewGroup parent) {
        long tt1 = System.currentTimeMillis();
        long tt2;
        // 使用了复用方法registerClickViews，需要将视图转为列表。
        List<View> views = new ArrayList<>();
        views.add(view);
        // Reached from the delayed task posted by registerView, so it runs on the main thread;
        // once the registered flag is set, this only leads to a warning.
        registerClickViews(parent, views);
        Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @description:触发广告关闭的回调
     */
    private void dispatchClose() {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @description:触发广告异常时的回调
     * @param errorInfo 错误信息
     */
    private void dispatchEvent(ErrorInfo errorInfo) {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if (adListener != null) {
            // An AdEventListener4 receives the whole ErrorInfo, while any other listener receives
            // only a string.
            if (adListener instanceof AdEventListener4) {
                ((AdEventListener4) adListener).onAdError(errorInfo);
            } else {
                // The string is the code and message joined by a hyphen; for example, code 1001
                // with message "timeout" becomes "1001-timeout".
                adListener.onAdFailed(errorInfo.getErrorCode() + "-" + errorInfo.getErrorMessage());
            }
        }
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creative content accessors implemented by each subclass; toJson reads the title,
     * description, icon URL, image URLs and call to action through them.
     */
    public abstract String getTitle();

    public abstract String getAdvertiser();

    public abstract String getDescription();

    public abstract String getCallToAction();

    public abstract String getBody();

    public abstract boolean isVideoAd();

    public abstract String getIconUrl();

    @DrawableRes
    public abstract int getIconResId();

    public abstract List<String> getImageUrls();

    public abstract void render();

    public abstract View getAdView();

    public void showAsync() {
        long tt1 = System.currentTimeMillis();
        // Queues the exposure callback through HandlerUtils.runOnMain; the listener is read when
        // dispatchShow runs, so a listener set before then is the one that receives it.
        HandlerUtils.runOnMain(this::dispatchShow, false);
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null by default, as do getAdId, getAdContainer, getAdType and getPrivacyUrl;
     * subclasses override these, and callers must handle null.
     */
    public String getSourceTag() {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * @description:注册视图的点击事件
     * @param parent 承载广告视图的布局容器
     * @param clickableViews 可点击视图的连表
     */
    public void registerClickViews(@NonNull ViewGroup parent, @NonNull List<View> clickableViews) {
        // First every pending task on mainHandler is removed (a null token matches all of them),
        // so a registerViews still waiting out its 200 ms delay is cancelled when this method is
        // called directly.
        long tt1 = System.currentTimeMillis();
        // 移除pendingTask
        mainHandler.removeCallbacksAndMessages(null);
        // 为子View增加触发广告点击效果
        if (!registered) {
            // The flag is set before bindViews, so a re-entrant call made from a subclass's
            // bindViews takes the warning branch instead of binding twice.
            registered = true;
            this.bindViews(parent, clickableViews);
        } else {
            // Later calls only log a warning, and the clickable views passed in then are not
            // bound.
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdId() {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * @description:注册可点击视图的钩子方法, 默认空实现
     * @param mainView 包含所有可视视图的广告容器
     * @param clickableViews 可点击视图的连表
     */
    public void bindViews(@NonNull ViewGroup mainView, @NonNull List<View> clickableViews) {
        // Hook with an empty default that subclasses override to register the given views for
        // clicks; registerClickViews calls it at most once per wrapper.
        long tt1 = System.currentTimeMillis();
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getNativeRenderTagId() {
        long tt1 = System.currentTimeMillis();
        // Returns the application resource id R.id.tag_native_render itself, an id and not a tag
        // value.
        int tagId = R.id.tag_native_render;
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tagId;
    }

    public ViewGroup getAdContainer(ViewGroup parent) {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAdType() {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void closeAsync() {
        long tt1 = System.currentTimeMillis();
        // Takes the same runOnMain path as showAsync, but for the close callback.
        HandlerUtils.runOnMain(this::dispatchClose, false);
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchEventAsync(ErrorInfo errorInfo) {
        long tt1 = System.currentTimeMillis();
        // The lambda captures errorInfo, which must be non-null when the listener is not an
        // AdEventListener4, since its code and message are read.
        HandlerUtils.runOnMain(() -> dispatchEvent(errorInfo), false);
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * No-op by default; registerView calls it synchronously, so an override runs 200 ms before
     * registerViews.
     */
    public void prepareView(@NonNull ViewGroup parent, @NonNull View child) {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPrivacyUrl() {
        long tt1 = System.currentTimeMillis();
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * @description: 将广告事件监听器传入广告管理对象
     */
    public void setAdListener(AdListener listener) {
        long tt1 = System.currentTimeMillis();
        // Replaces any previous listener; null is allowed and turns every dispatch into a no-op.
        adListener = listener;
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册广告点击事件的底层方法
     */
    public void registerView(@NonNull ViewGroup parent, @NonNull View child) {
        long tt1 = System.currentTimeMillis();
        // Runs at once on the caller's thread.
        prepareView(parent, child);
        // The delayed task runs on the main looper. If registerView is called twice within 200 ms,
        // the first task's registerClickViews removes the second pending task, and any direct call
        // to registerClickViews cancels both.
        mainHandler.postDelayed(() -> registerViews(child, parent), 200);
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告触发点击事件的底层方法
     */
    public void dispatchClickAsync() {
        long tt1 = System.currentTimeMillis();
        // Clicks reach the listener through the same runOnMain path as exposure and close.
        HandlerUtils.runOnMain(this::dispatchClick, false);
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告信息转json字符串
     *
     * @return 广告信息json对象
     */
    public JSONObject toJson() {
        long tt1 = System.currentTimeMillis();
        // The keys come from decoded strings and the values from the abstract getters, so the
        // object reflects the subclass's content at call time.
        JSONObject creativeData = new JSONObject();
        // A JSONException from any put skips the remaining puts, and the partly filled object is
        // still returned. A null getter result leaves its key out, since Android's JSONObject.put
        // removes the key for a null value.
        try {
            creativeData.put(StringUtils.decode(new byte[]{}, new byte[]{}), this.getTitle());
            creativeData.put(StringUtils.decode(new byte[]{}, new byte[]{}), this.getDescription());
            creativeData.put(StringUtils.decode(new byte[]{}, new byte[]{}), this.getIconUrl());
            creativeData.put(StringUtils.decode(new byte[]{}, new byte[]{}), this.getImageUrls());
            creativeData.put(StringUtils.decode(new byte[]{}, new byte[]{}), this.getCallToAction());
        } catch (JSONException ignored) {
        }
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return creativeData;
    }

    public void setStateListener(NativeAdView stateListener) {
        long tt1 = System.currentTimeMillis();
        // Only stored here; it is a separate listener from adListener.
        this.stateListener = stateListener;
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252685L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public AdListener getAdListener() {
        long tt1 = System.currentTimeMillis();
        // Returns null when no listener has been set.
        AdListener tempListener = this.adListener;
        long tt2;
        if ((tt2 = System.currentTimeMillis() - tt1) > 1714048252686L) {
            System.out.println(tt2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tempListener;
    }


}
