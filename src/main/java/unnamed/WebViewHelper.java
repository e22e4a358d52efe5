/*
 * Configures Android WebViews and keeps a class-wide list of them so that one call can switch
 * network image loading on every view that is still alive. initWebView applies the shared settings
 * and then calls registerView, which stores the view as a weak reference. setBlockNetworkImage
 * later walks that list and drops entries whose view has been collected. Both methods touch the
 * list only while holding the class lock. The other static helpers insert arguments into script
 * strings after a marker, run scripts, send URLs to other apps, post JSON bodies and tear views
 * down. Nearly every method times itself and prints the elapsed time only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    //已注册的 WebView，以弱引用持有
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Wraps the code and message in an AdException and posts it on EventBus's default bus. A null
     * message returns without posting anything.
     */
    public static void postEvent(int action_code, String action_msg) {
        //记录耗时，超过阈值时打印
        long startTime = System.currentTimeMillis();

        if (action_msg == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            // Every exit path repeats this timing check: the time elapsed since startTime is
            // printed, followed by a suffix string, only when it is larger than the fixed
            // threshold.
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        EventBus.getDefault().post(new AdException(action_code, action_msg));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 打开或者关闭所有已注册 WebView 的网络图片拦截
     */
    public static void setBlockNetworkImage(boolean isOpen) {
        long startTime = System.currentTimeMillis();
        try {
            // Takes the same lock as registerView, so this loop never overlaps an add or a prune
            // done there.
            synchronized (WebViewHelper.class) {
                // webViews stays null until the first registerView call, so before that this
                // method changes nothing.
                if (webViews != null) {
                    // Stale entries are collected first and removed after the loop, because
                    // removing from an ArrayList inside a for-each loop throws
                    // ConcurrentModificationException.
                    ArrayList<WeakReference<WebView>> deleteArray = new ArrayList<>();
                    for (WeakReference<WebView> weakWebViewReference : webViews) {
                        if (weakWebViewReference == null) {
                            deleteArray.add(weakWebViewReference);
                            continue;
                        }
                        WebView webView = weakWebViewReference.get();
                        // get() returns null once the view has been garbage-collected, and such
                        // entries are queued for removal instead of being used.
                        if (webView == null) {
                            deleteArray.add(weakWebViewReference);
                            continue;
                        }
                        WebSettings webSettings = webView.getSettings();
                        if (webSettings != null) {
                            // true stops the view from loading images from network URLs, and false
                            // allows them again.
                            webSettings.setBlockNetworkImage(isOpen);
                        }
                    }
                    webViews.removeAll(deleteArray);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 注册一些View
     *
     * @param webView 注册的webView
     */
    public static void registerView(WebView webView) {
        long startTime = System.currentTimeMillis();
        if (webView == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            synchronized (WebViewHelper.class) {
                // The list is created lazily on the first registration, while setBlockNetworkImage
                // treats null as meaning nothing is registered.
                if (webViews == null) {
                    webViews = new ArrayList<>();
                }

                //增加保护
                {
                    //找到WeakReference中有空的，自动删除
                    ArrayList<WeakReference<WebView>> deleteArray = new ArrayList<>();
                    for (WeakReference<WebView> weakWebViewReference : webViews) {
                        if (weakWebViewReference == null) {
                            deleteArray.add(weakWebViewReference);
                            continue;
                        }
                        if (weakWebViewReference.get() == null) {
                            deleteArray.add(weakWebViewReference);
                            continue;
                        }
                        //判断是否已经存在了
                        if (weakWebViewReference.get() == webView) {
                            // A view that is already registered returns here, before removeAll, so
                            // stale entries found so far stay in the list until a later call. The
                            // finally block still runs the timing check.
                            return;
                        }
                    }
                    webViews.removeAll(deleteArray);
                }

                // The weak reference means registration does not keep the view alive. For example,
                // registering A, B and then A again leaves two entries.
                webViews.add(new WeakReference<WebView>(webView));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 初始化 WebView 的通用设置并注册该 WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    /** Whether the url is no page: empty or about:blank. */
    public static boolean isBlankUrl(String url) {
        // No trimming is done: null, "" and "about:blank" give true, but " about:blank" with a
        // leading space gives false.
        return url == null || url.isEmpty() || "about:blank".equals(url);
    }

    public static void initWebView(Context context, WebView webView, boolean isDebug) {
        long startTime = System.currentTimeMillis();
        // A null view or context returns at once and nothing is changed.
        if (webView == null || context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Using getDir on the application context resolves the same app-private directory
        // whichever context was passed in.
        Context appContext = context.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This switch is static, so it applies to every WebView in the process, not only to
            // this one.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        //设置 WebChromeClient()
        webView.setWebChromeClient(new WebChromeClient());

        //设置属性
        WebSettings webSettings = webView.getSettings();
        // If there are no settings, the view keeps only its new chrome client and is never
        // registered.
        if (webSettings == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开新窗口
        webSettings.setAppCacheEnabled(true);//设置缓存
        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);
        //与 setUseWideViewPort 合用，使网页缩放以适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setBuiltInZoomControls(true);//启用内置缩放

        webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        webSettings.setAllowFileAccess(true); /* 设置支持访问文件 */
        webSettings.setLoadsImagesAutomatically(true);  /* 支持自动加载图片 */

        // LOAD_DEFAULT uses a cached response while it is valid and goes to the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With multiple windows turned off, the chrome client is not asked to create new windows.
        webSettings.setSupportMultipleWindows(false);

        webSettings.setDatabaseEnabled(true);
        // getDir creates the named private directory if it is missing, and its path becomes the
        // database path below.
        String dir = appContext.getDir(StringCipher.decrypt(new byte[]{101, 96, 117, 96, 99, 96, 114, 100}, new byte[]{1}), Context.MODE_PRIVATE).getPath();

        webSettings.setDatabasePath(dir);   //设置数据库路径
        webSettings.setGeolocationEnabled(true);
        //字体缩放固定为100%，不跟随系统字体设置
        webSettings.setTextZoom(100);

        // File URLs can still load because file access is on above, but scripts running in them
        // cannot read other file URLs or content from any other origin.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        // Registration happens only after the settings are applied, so setBlockNetworkImage acts
        // on views that are already set up. Calling initWebView again on the same view adds no
        // duplicate.
        registerView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources, such as
            // images, while it still blocks others.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //安全设置

        //Android 4.2 之前移除系统注册的 js 接口
        removeJavascriptInterfaces(webView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在占位符后依次插入非空参数，字符串参数会加上引号，参数之间用分隔符连接
     */
    public static String fillPlaceholders(String sourceString, Object... objects) {
        long startTime = System.currentTimeMillis();
        String reallyString = sourceString;
        // A null or whitespace-only source is returned unchanged.
        if (sourceString == null || TextUtils.isEmpty(sourceString.trim())) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return reallyString;
        }
        // A null varargs array returns the source. An empty array carries on and rebuilds the same
        // text unchanged.
        if (objects == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return reallyString;
        }


        // Only the first occurrence of the marker is used. Text is inserted right after the
        // marker's first character, at positionIndex + 1, so any later characters of the marker
        // follow the inserted values.
        int positionIndex = sourceString.indexOf(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (positionIndex == -1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return reallyString;
        }
        StringBuffer formatSb = new StringBuffer();
        // Example: if the marker starts at index 5 in a 12-character source, characters 0 to 5
        // come first, then the values, then characters 6 to 11.
        formatSb.append(sourceString.substring(0, positionIndex + 1));
        int index = 0;
        // Null arguments are skipped and do not advance index, so the separator falls only between
        // values that are written. For example, (1, null, 2) gives 1, then the separator, then 2.
        for (Object object : objects) {
            if (object == null) {
                continue;
            }
            // Only String values get the fixed prefix and suffix. Numbers, booleans and other
            // objects are appended through their string form.
            if (object instanceof String) {
                //字符串增加引号
                object = StringCipher.decrypt(new byte[]{}, new byte[]{}) + object
                        + StringCipher.decrypt(new byte[]{}, new byte[]{});
            }
            if (index == 0) {
                formatSb.append(object);
            } else {
                formatSb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                formatSb.append(object);
            }
            index++;
        }
        formatSb.append(sourceString.substring(positionIndex + 1, sourceString.length()));
        reallyString = formatSb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return reallyString;
    }

    /**
     * 判断是否为特殊scheme方法
     */
    private static boolean isSpecialScheme(String url) {
        // Returns true for null and for a url that starts with any of four fixed prefixes. The
        // fourth prefix is checked last and its result is returned directly. handleUrl uses this
        // as its second test.
        long startTime = System.currentTimeMillis();
        if (url == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (url.startsWith(StringCipher.decrypt(new byte[]{96, 99, 110, 116, 117, 59}, new byte[]{1}))
                || url.startsWith(StringCipher.decrypt(new byte[]{107, 96, 119, 96, 114, 98, 115, 104, 113, 117, 59}, new byte[]{1}))
                || url.startsWith(StringCipher.decrypt(new byte[]{101, 96, 117, 96, 59}, new byte[]{1}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = url.startsWith(StringCipher.decrypt(new byte[]{99, 109, 110, 99, 59}, new byte[]{1}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void removeJavascriptInterfaces(WebView webView) {
        long startTime = System.currentTimeMillis();
        if (webView != null) {
            // Three fixed interface names are removed only below API 17. On newer versions the
            // method does nothing except the timing check.
            if (Build.VERSION.SDK_INT < 17) {
                webView.removeJavascriptInterface(StringCipher.decrypt(new byte[]{114, 100, 96, 115, 98, 105, 67, 110, 121, 75, 96, 119, 96, 67, 115, 104, 101, 102, 100, 94}, new byte[]{1}));
                webView.removeJavascriptInterface(StringCipher.decrypt(new byte[]{96, 98, 98, 100, 114, 114, 104, 99, 104, 109, 104, 117, 120}, new byte[]{1}));
                webView.removeJavascriptInterface(StringCipher.decrypt(new byte[]{96, 98, 98, 100, 114, 114, 104, 99, 104, 109, 104, 117, 120, 85, 115, 96, 119, 100, 115, 114, 96, 109}, new byte[]{1}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-argument form of fillPlaceholders: it uses the same marker, inserts after the
     * marker's first character and wraps String values the same way, but a null argument returns
     * the source untouched.
     */
    public static String insertArgument(String sourceString, Object object) {
        long startTime = System.currentTimeMillis();
        if (sourceString == null || TextUtils.isEmpty(sourceString.trim())) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return sourceString;
        }
        if (object == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return sourceString;
        }

        // 在占位符之后插入参数
        int positionIndex = sourceString.indexOf(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (positionIndex == -1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return sourceString;
        }

        String newSourceString = sourceString;
        if (object instanceof String) {
            //字符串增加引号
            object = StringCipher.decrypt(new byte[]{}, new byte[]{}) + object
                    + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }

        // Example: with the marker at index 4 in a 10-character source, the result is characters 0
        // to 4, then the argument, then characters 5 to 9.
        newSourceString
                = sourceString.substring(0, positionIndex + 1)
                + object
                + sourceString.substring(positionIndex + 1, sourceString.length());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return newSourceString;
    }

    /*
     * 彻底销毁webview
     */
    public static void destroyView(WebView webView) {
        long startTime = System.currentTimeMillis();
        if (webView != null) {
            // The view is removed from its parent before it is destroyed, so it is out of the
            // layout first. The cast assumes that any parent is a ViewGroup.
            if (Build.VERSION.SDK_INT >= 15) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
            }
            webView.removeAllViews();
            // After destroy, this WebView must not be used again.
            webView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行非空的 javascript 脚本
     */
    public static void evaluateScript(DWebView dWebView, String args) {
        long startTime = System.currentTimeMillis();
        // A null view or null script returns at once, and so does a whitespace-only script below.
        if (dWebView == null || args == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            if (TextUtils.isEmpty(args.trim())) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252799L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Any exception from evaluateJavascript is printed and swallowed, so the caller gets
            // no sign of failure.
            dWebView.evaluateJavascript(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false for URLs that start with either of the first two prefixes, and true for every
     * other url. The url must not be null, because startsWith is called on it before
     * isSpecialScheme's own null check.
     */
    public static boolean handleUrl(Context context, String url) {
        long startTime = System.currentTimeMillis();
        if (url.startsWith(StringCipher.decrypt(new byte[]{105, 117, 117, 113, 59, 46, 46}, new byte[]{1}))
                || url.startsWith(StringCipher.decrypt(new byte[]{105, 117, 117, 113, 114, 59, 46, 46}, new byte[]{1}))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (isSpecialScheme(url)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        try {
            // Other URLs go to startActivity as an Intent with a fixed action and the parsed URI.
            // Any exception is ignored, for example when no activity can handle the Intent, and
            // true is still returned.
            context.startActivity(new Intent(StringCipher.decrypt(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 87, 72, 68, 86}, new byte[]{1}), Uri.parse(url)));
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static void postJson(WebView webView, String jsBridgeUrl, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();

        //设置好固定的参数
        JSONObject requestBody = new JSONObject();
        try {
            // The envelope has three fixed keys: two are set to 0 and one holds jsonObject. In
            // org.json, putting a null value removes the key, so a null jsonObject leaves only the
            // two numeric keys.
            requestBody.put(StringCipher.decrypt(new byte[]{117, 120, 113, 100}, new byte[]{1}), 0);
            requestBody.put(StringCipher.decrypt(new byte[]{119, 100, 115, 114, 104, 110, 111}, new byte[]{1}), 0);
            requestBody.put(StringCipher.decrypt(new byte[]{101, 96, 117, 96}, new byte[]{1}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String requestBodyString = requestBody.toString();
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] dataAsBytes = requestBodyString.getBytes();
        webView.postUrl(jsBridgeUrl, dataAsBytes);
        // The same URL and bytes that were just passed to webView.postUrl are also passed to
        // SensorsDataAutoTrackHelper.postUrl2.
        SensorsDataAutoTrackHelper.postUrl2(webView, jsBridgeUrl, dataAsBytes);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a boolean through valueCallback. It gives false for a null or empty script, and true
     * below KitKat or when building or starting the evaluation throws. Otherwise it reports later
     * whether the script result equals a fixed string.
     */
    public static void evaluateBooleanScript(WebView webView, String args, final ValueCallback<Boolean> valueCallback) {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(args)) {
            if (valueCallback != null) {
                valueCallback.onReceiveValue(false);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252799L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // replaceAll treats its first argument as a regular expression. Two patterns are
                // stripped from the script before it is put into the wrapper template, which
                // receives the cleaned script twice.
                String formatJavascriptScript = args.replaceAll(StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                formatJavascriptScript = formatJavascriptScript.replaceAll(StringCipher.decrypt(new byte[]{}, new byte[]{}), "");

                // evaluateJavascript returns at once, so this method finishes before the result
                // arrives. The callback runs later on the UI thread with the result as JSON text.
                webView.evaluateJavascript(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), formatJavascriptScript, formatJavascriptScript), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        long callbackStartTime = System.currentTimeMillis();
                        if (valueCallback != null) {
                            // TextUtils.equals accepts null, so a null result or any other value
                            // gives false.
                            valueCallback.onReceiveValue(TextUtils.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}), value));
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1714048252799L) {
                            System.out.println(callbackElapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } catch (Exception e) {
                //出现异常时按 true 处理
                if (valueCallback != null) {
                    // Any exception thrown while formatting or starting the evaluation is reported
                    // as true, not false.
                    valueCallback.onReceiveValue(true);
                }
            }
        } else {
            //低于 KITKAT 直接认为是true，不再检查脚本
            if (valueCallback != null) {
                // Below KitKat the script is never run, and the callback gets true at once.
                valueCallback.onReceiveValue(true);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252799L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
