// Stand-in for DSBridge's DWebView (wendu.dsbridge, not served by Maven Central): a WebView with a two-way JS bridge.
// The page calls  window._dsbridge.call("namespace.method", JSON.stringify({data: arg, callback: "fnName"})):
// the @JavascriptInterface method of that name on the object added under the namespace runs with the argument
// (converted to its parameter type). Without a callback its return value comes back as {"code":0,"data":value};
// with one, the method also gets a CompletionHandler whose setProgressData/complete call window[fnName](value) in the
// page (complete then deletes it). callHandler calls a page function and hands back what it returns.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** Adds an object whose @JavascriptInterface methods the page may call as "namespace.method" (or "method" for ""). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            synchronized (javaScriptNamespaceInterfaces) {
                javaScriptNamespaceInterfaces.put(namespace, object);
            }
        }
    }

    /** Runs the script in the page, on the main thread. */
    public void evaluateJavascript(final String script) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DWebView.super.evaluateJavascript(script, null);
            }
        });
    }

    /** Calls the page function named method with the arguments and hands what it returns to handler. */
    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        StringBuilder script = new StringBuilder(method).append('(');
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                script.append(i == 0 ? "" : ",").append(toJsValue(args[i]));
            }
        }
        final String js = script.append(')').toString();
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DWebView.super.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onReceiveValue(String value) {
                        if (handler == null) {
                            return;
                        }
                        Object parsed = null;
                        try {
                            parsed = value == null ? null : new JSONTokener(value).nextValue();
                        } catch (JSONException e) {
                            parsed = value;
                        }
                        handler.onValue((T) (parsed == JSONObject.NULL ? null : parsed));
                    }
                });
            }
        });
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot > 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object target;
            synchronized (javaScriptNamespaceInterfaces) {
                target = javaScriptNamespaceInterfaces.get(namespace);
            }
            JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object data = args.opt("data");
            final String callback = args.optString("callback", null);
            Method method = target == null ? null : findMethod(target.getClass(), methodName, callback != null);
            if (method == null) {
                Log.w(TAG, "no @JavascriptInterface method " + methodName + " in namespace \"" + namespace + "\"");
                return ret.toString();
            }
            Object arg = convert(data, method.getParameterTypes()[0]);
            Object value;
            if (callback != null) {
                value = method.invoke(target, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        evaluateJavascript("try{window[" + JSONObject.quote(callback) + "](" + toJsValue(retValue)
                                + ");delete window[" + JSONObject.quote(callback) + "];}catch(e){}");
                    }

                    @Override
                    public void complete() {
                        complete(null);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        evaluateJavascript("try{window[" + JSONObject.quote(callback) + "](" + toJsValue(value) + ");}catch(e){}");
                    }
                });
            } else {
                value = method.invoke(target, arg);
            }
            ret.put("code", 0);
            ret.put("data", value == null ? JSONObject.NULL : JSONObject.wrap(value));
        } catch (Exception e) {
            Log.e(TAG, "bridge call " + methodName + " failed", e);
        }
        return ret.toString();
    }

    private static Method findMethod(Class<?> cls, String name, boolean async) {
        for (Method m : cls.getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                    && types.length == (async ? 2 : 1) && (!async || types[1] == CompletionHandler.class)) {
                return m;
            }
        }
        return null;
    }

    private static Object convert(Object data, Class<?> type) throws JSONException {
        if (data == null || data == JSONObject.NULL) {
            return type == JSONObject.class ? new JSONObject() : null;
        }
        if (type == JSONObject.class && !(data instanceof JSONObject)) {
            String s = data.toString();
            return s.isEmpty() ? new JSONObject() : new JSONObject(s);
        }
        if (type == JSONArray.class && !(data instanceof JSONArray)) {
            return new JSONArray(data.toString());
        }
        if (type == String.class) {
            return data.toString();
        }
        return data;
    }

    private static String toJsValue(Object value) {
        if (value == null) {
            return "null";
        }
        Object wrapped = JSONObject.wrap(value);
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
    }

    private void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
