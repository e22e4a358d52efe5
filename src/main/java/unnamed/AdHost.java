package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * 广告单元承载接口
 * 广告承载接口
 */
public interface AdHost {
    void init(Application app);

    String getAdId();

    /**
     * 获取广告配置
     *
     * @return {@link SimpleCallback}
     */
    SimpleCallback getAdConfig();

    String getPlacementId();

    /**
     * @return 广告单元类型
     */
    int getAdType();

    /**
     * 广告是否被关闭
     * @return true代表关闭
     */
    boolean isClosed();

    boolean isLoaded();

    boolean isReady();

    void setAdSetting(Callback4 adSetting);

    void setDebug(boolean debug);

    /**
     * 广告是否可见
     *
     * @param adVisible true代表可见
     */
    void setVisible(boolean adVisible);

    /**
     * 设置广告是否可以被点击
     * @param clickable 可以点击返回true
     */
    void setClickable(boolean clickable);

    /**
     * 设置静音状态
     * @param muted true代表静音
     */
    void setMuted(boolean muted);

    /**
     * 设置广告是否加载中
     * @param isLoading 正在加载返回true
     */
    void setLoading(boolean isLoading);

    String getToken();

    /**
     * @return 获取承载广告单元的当前Activity
     */
    Activity getCurrentActivity();

    /**
     * 设置广告的事件监听回调的接口
     *
     * @param simpleCallback 简单回调
     */
    void setAdListener(SimpleCallback simpleCallback);

    boolean canShow(LoginCallback2 loginCallback);


}
