/*
 * Wraps ARouter so callers navigate by URI or path without touching the router directly. The two
 * URI methods ignore empty input, parse the string into a Uri and navigate with a callback whose
 * onLost goes through reportLostPostcard to trackLostRoute, which sends a SensorsData event only
 * outside debug mode. If building or navigating throws, the stack trace is printed and a toast is
 * posted through postToMain: the exception message in debug mode, a fixed decoded text otherwise.
 * getFragmentByPath and navigateWithParams navigate with no callback and no error handling, so
 * lost routes there are not reported and exceptions reach the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import static unnamed.DebugSwitch.isDebug;
import static unnamed.StringDecoder.decode;
import static unnamed.ThreadHelper.postToMain;
import static unnamed.ToastUtils2.showCommonToast;

/**
 * 路由导航
 *
 * 对第三方框架进行封装隔离
 */
public class AdNavigator {

    /**
     * 导航路由发生未匹配错误，上报一个神策埋点
     *
     * @param uri 路由的uri
     * @param context 展示界面是的上下文
     */
    public static void navigateToUri(String uri, Context context) {
        // Both branches return, so a null or empty uri is ignored the same way in debug and
        // release; TextUtils.isEmpty counts null as empty.
        if (isDebug() && TextUtils.isEmpty(uri)){
            return;
        }else if(TextUtils.isEmpty(uri)){
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(uri))
                    .navigation(context, new NavCallback(){
                        // A route that resolves needs no extra handling here.
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        // On a missing route the default NavCallback handling runs first, then the
                        // postcard is passed on for reporting.
                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            reportLostPostcard(postcard);
                        }
                    });
        }catch (Exception e){
            // Exceptions from parsing or routing are not rethrown; the user only sees a toast,
            // built inside a Runnable handed to postToMain.
            e.printStackTrace();
            if (isDebug()){
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        showCommonToast(context, e.getMessage());
                    }
                });
            }else{
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        showCommonToast(context, decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 导航路由发生未匹配错误，上报一个神策埋点
     *
     * @param uri 路由的uri
     * @param activity 展示界面是的上下文
     * @param enterAnim 系统原始动画文件(activity a切换到activity b(跟随系统动画))
     * @param exitAnim 系统原始动画文件
     */
    public static void navigateToUriWithTransition(String uri,
                                                   Activity activity,
                                                   int enterAnim,
                                                   int exitAnim) {
        if (isDebug() && TextUtils.isEmpty(uri)){
            return;
        }else if(TextUtils.isEmpty(uri)){
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(uri))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(activity, new NavCallback(){
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        // Same lost-route reporting as in navigateToUri.
                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            reportLostPostcard(postcard);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            // The application context is taken from the activity, so the posted toast does not
            // keep a reference to the activity itself.
            final Context context = activity.getApplicationContext();
            if (isDebug()) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        showCommonToast(context, e.getMessage());
                    }
                });
            }else {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        showCommonToast(context, decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 导航路由发生未匹配错误，上报一个神策埋点
     *
     * @param postcard 路由未匹配Callback
     */
    public static void reportLostPostcard(Postcard postcard){
        // Public entry point for lost-route reporting; the debug check and the tracking happen in
        // trackLostRoute.
        trackLostRoute(postcard);
    }

    /**
     * 获得一个Fragment实例
     *
     * @param path fragment对应的路由地址
     * @return 一个Fragment的实例
     */
    public static Fragment getFragmentByPath(String path) {
        // navigation() returns Object; a non-Fragment result fails this cast with
        // ClassCastException, while null passes through unchanged.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    /**
     * 上报无法找到路由的日志
     *
     * @param postcard 路由实例
     */
    private static void trackLostRoute(final Postcard postcard) {
        Uri uri = postcard.getUri();
        // Postcards without a Uri, and every debug run, send nothing.
        if (!isDebug() && uri != null) {
            // The event carries the unmatched URI string plus one fixed property; a JSONException
            // from put is printed and the event is not tracked.
            JSONObject properties = new JSONObject();
            try {
                properties.put(decode(new byte[]{}, new byte[]{}), uri.toString());
                properties.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
                SensorsDataAPI.sharedInstance().track(
                        decode(new byte[]{}, new byte[]{}), properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens one fixed route, passing url, a boolean flag set to true and subPath as extras under
     * fixed keys; with no context or callback, a lost route is neither reported nor toasted.
     */
    public static void navigateWithParams(String subPath, String url) {
        ARouter
                .getInstance()
                .build(decode(new byte[]{}, new byte[]{}))
                .withString(decode(new byte[]{}, new byte[]{}), url)
                .withBoolean(decode(new byte[]{}, new byte[]{}), true)
                .withString(decode(new byte[]{}, new byte[]{}), subPath)
                .navigation();
    }
}
