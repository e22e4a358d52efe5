package unnamed;

import android.webkit.WebView;

import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONObject;

/** What a web tab's page ({@link com.syvetor.web.view.QuanWebView}) asks of the fragment that holds it. */
public interface ContainerCallbacks {

    interface Listener extends BackPressHandler {
        void enablePullToRefresh(boolean enable);

        void enableUploadAdSdkStatistic(boolean enable);

        void enableOnResumeOnPause(boolean callback);

        void enableReloadWhenLogin(boolean open);

        FeedAdContainerView getFeedAdContainer();

        int[] getWebViewLocationOnScreen();

        String getPathId();

        String getPushArriveId();

        String getWebviewTitle();

        String getContainerSize();

        WebView getWebView();

        void reload();

        void updateCoveredActionBar(JSONObject params);
    }
}
