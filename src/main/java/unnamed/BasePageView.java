/*
 * Contract a page screen implements so controlling code can reach its activity and ad containers,
 * drive pull-to-refresh, reloads and loading indicators or dialogs, close the page, and switch
 * back-key, resume/pause and login-reload handling on or off.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface BasePageView {

    Activity getActivity();

    ViewGroup getNativeAdGroup();

    ViewGroup getBannerContainer();

    void onRefreshComplete();

    /**
     * 主动下拉更新
     */
    void pullToRefresh();

    void reload();

    /**
     * 显示加载控件
     */
    void showLoadingPage();

    /**
     * 关闭加载控件
     */
    void hideLoadingPage();


    /**
     * 显示加载提示弹窗
     */
    void showLoadingDialog();

    /**
     * 关闭加载提示弹窗
     */
    void hideLoadingDialog();

    /**
     * 更新加载样式
     */
    void updateTipStatus(int imageId);

    /**
     * 关闭页面
     */
    void close();

    /**
     * 启用下拉刷新
     */
    void enablePullToRefresh(boolean enable);

    /**
     * 启用返回键
     */
    void enableOnBackPressed(boolean enable);

    void enableOnResumeOnPause(boolean enableOnResumeOnPause);

    void enableReloadWhenLogin(boolean enableReloadWhenLogin);

}
