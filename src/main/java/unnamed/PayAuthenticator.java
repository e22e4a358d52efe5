/*
 * Drives Alipay payment and Alipay account authorization and reports their steps as tracking
 * events. Payment enters through loadInterstitial, which runs the blocking PayTask.payV2 on a
 * background thread and posts the outcome to the main thread. There the listener hears onReady or
 * onError, and a non-success result is passed to handleServerResponse, which may submit it through
 * AuthManager. Authorization enters through showSplashAd: a synced session answers at once;
 * otherwise requestAuthInfo fetches auth info, handleAuthResponse adjusts it, performAuth runs
 * AuthTask.authV2 in the background, and the main thread exchanges the returned values via
 * AuthManager.requestAuth. setApplication must run first, because it creates the shared
 * AuthManager.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝支付验证
 */
public class PayAuthenticator extends ApplicationBase implements AdApi {

    /**
     * Log tag used only by the throttle message in requestAuthInfo.
     */
    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Shared client for the auth-info fetch, the auth exchange and payment-result submission; it
     * stays null until setApplication runs, so any path that reaches it earlier fails with a
     * NullPointerException.
     */
    private AuthManager authManager;

    /**
     * Wall-clock millisecond time of the last auth-info fetch; 0 means no fetch has happened yet,
     * which lets the first call through the throttle.
     */
    private long lastRequestTime;

    /**
     * Runs on the background thread started by loadInterstitial, because payV2 blocks until the
     * payment UI returns; only the result handling is moved to the main thread.
     */
    private void runPayment(final Activity activity, final String payInfo, final AdListener2 splashAdListener, final String adId) {
        long startTime = System.currentTimeMillis();
        try {
            // Confirms that the named class can be loaded before touching the SDK; if it cannot,
            // the catch below reports code 501 instead.
            Class.forName(StringUtils.decode(new byte[]{98,110,108,47,96,109,104,113,96,120,47,114,101,106,47,96,113,113,47,81,96,120,85,96,114,106}, new byte[]{1}));
            PayTask alipay = new PayTask(activity);
            // Blocks until the payment flow ends and returns a string map; the map is captured as
            // final so the Runnable below can read it on the main thread.
            final Map<String, String> result = alipay.payV2(payInfo, true);

            // Posts to the main thread so every listener call from a completed payment happens
            // there.
            HandlerUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    if (result != null) {
                        String resultStatus = result.get(StringUtils.decode(new byte[]{115,100,114,116,109,117,82,117,96,117,116,114}, new byte[]{1}));
                        String memo = result.get(StringUtils.decode(new byte[]{108,100,108,110}, new byte[]{1}));
                        // Only a status equal to this constant counts as success; any other
                        // status, including a missing one, goes to the error branch.
                        if (StringUtils.decode(new byte[]{56,49,49,49}, new byte[]{1}).equals(resultStatus)) {
                            // 成功
                            splashAdListener.onReady();
                        } else {
                            try {
                                // The status doubles as the error code when it is numeric; for
                                // example, a status of "6001" reaches onError as 6001 together
                                // with the memo text.
                                int code = Integer.parseInt(resultStatus);
                                splashAdListener.onError(code, memo);
                            } catch (Exception e) {
                                // parseInt throws on null or non-numeric text, so a status such as
                                // "abc" or a missing status is reported as 500.
                                splashAdListener.onError(500, StringUtils.decode(new byte[]{}, new byte[]{}));
                            }

                            // Runs after onError for every non-success status, handing another
                            // entry of the result map on for server-side checking; any exception
                            // there is swallowed so it cannot disturb the already-delivered error.
                            try {
                                String dataResult = result.get(StringUtils.decode(new byte[]{115,100,114,116,109,117}, new byte[]{1}));
                                dispatchParsedResult(PayAuthenticator.this, dataResult, adId);
                            } catch (Exception ee) {
                            }
                        }
                    } else {
                        // 第三方支付宝服务错误 返回NULL
                        splashAdListener.onError(502, StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252312l) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // Unlike the outcomes above, this one is reported directly on the thread that ran
            // runPayment, not through postToMain.
            splashAdListener.onError(501, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The VolleyError is not inspected; every fetch failure is turned into the same fixed message
     * through failWithMessage, which also records a step-3 event.
     */
    private void reportAuthError(AdListener3 splashAdListener, VolleyError error) {
        long startTime = System.currentTimeMillis();
        failWithMessage(StringUtils.decode(new byte[]{}, new byte[]{}), splashAdListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步授权校验
     */
    private void authInBackground(final Activity activity, final String authInfo, final AdListener3 splashAdListener) {
        long startTime = System.currentTimeMillis();
        // Moves performAuth off the caller's thread because authV2 blocks; this method returns
        // before authorization finishes.
        TaskExecutor2.executeInBackground(() -> performAuth(activity, authInfo, splashAdListener));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 实际执行授权操作
     */
    private void performAuth(final Activity activity, final String authInfo, AdListener3 splashAdListener) {
        // Runs on a background thread, records step 1, runs the SDK authorization, then finishes
        // on the main thread either with the AuthManager exchange or with a failure.
        long startTime = System.currentTimeMillis();
        try {
            // If this class cannot be loaded, control jumps to the catch, which posts a failure
            // and a step-3 event to the main thread.
            Class.forName(StringUtils.decode(new byte[]{}, new byte[]{}));
            // Both branches record step 1; they differ only in the decoded script text, which
            // depends on whether canResolveUri succeeds for the application context.
            if (PackageUtils.canResolveUri(activity.getApplicationContext())) {
                trackEvent(1, StringUtils.decode(new byte[]{}, new byte[]{}), null, null);
            } else {
                trackEvent(1, StringUtils.decode(new byte[]{}, new byte[]{}), null, null);
            }
            AuthTask authTask = new AuthTask(activity);
            // Blocks until the authorization UI returns its result map.
            final Map<String, String> authResult = authTask.authV2(authInfo, true);

            HandlerUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    // Wraps the raw SDK map so its result code, user id, auth code and memo can be
                    // read by getter.
                    AuthResult authResp = new AuthResult(authResult, true);
                    String resultStatus = authResp.getResultCode();
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + resultStatus);
                    // A result code equal to this constant is the only success; every other code
                    // ends in onFailure.
                    if (TextUtils.equals(StringUtils.decode(new byte[]{}, new byte[]{}), resultStatus)) {
                        String alipayOpenId = authResp.getUserId();
                        // The value named nickName is the auth code from the result, and
                        // alipayOpenId is the user id; both are passed on under these names.
                        String nickName = authResp.getAuthCode();
                        sendTrackEvent(PayAuthenticator.this, 2, StringUtils.decode(new byte[]{}, new byte[]{}), nickName, alipayOpenId);
                        // Reads the field through the static accessor; it is null if
                        // setApplication never ran.
                        AuthManager authManager = getAuthManager(PayAuthenticator.this);
                        // Exchanges the user id and auth code through AuthManager; the listener
                        // hears nothing until one of the two callbacks fires.
                        authManager.requestAuth(alipayOpenId, nickName, response -> onAuthSuccess(nickName, splashAdListener, alipayOpenId, response),
                                errorInfo -> onAuthError(splashAdListener, nickName, alipayOpenId, errorInfo));
                    } else {
                        // 其他状态值则为授权失败
                        String resultContent = String.format(StringUtils.decode(new byte[]{}, new byte[]{}), resultStatus, authResp.getMemo());
                        // The failure message carries the raw result code, while the step-3 event
                        // carries the formatted code and memo.
                        splashAdListener.onFailure(StringUtils.decode(new byte[]{}, new byte[]{}) + resultStatus);
                        sendTrackEvent(PayAuthenticator.this, 3, resultContent, null, null);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252312l) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Called with the auth code as info and the user id as result; it stores the auth
                // code as the session token and delivers it as the AuthResult2 value before
                // recording a successful auth track. The response object is not read.
                private void onAuthSuccess(String info, AdListener3 splashAdListener, String result, JSONObject responseObj) {
                    long startTime = System.currentTimeMillis();
                    UserSessionApi userSessionApi = ComponentRegistry.get(UserSessionApi.class);
                    userSessionApi.saveToken(info);
                    AuthResult2 authResult = new AuthResult2();
                    authResult.setValue(info);
                    splashAdListener.onSuccess(authResult);
                    String responseCode = StringUtils.decode(new byte[]{}, new byte[]{});
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), responseCode);
                    reportAuthTrack(PayAuthenticator.this, true, responseCode, info, result);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252312l) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Builds a message from a fixed prefix and the VolleyError text, sends it to the
                // listener and records it as a failed auth track with the same auth code and user
                // id.
                private void onAuthError(AdListener3 splashAdListener, String info, String result, VolleyError error) {
                    long startTime = System.currentTimeMillis();
                    String responseCode = StringUtils.decode(new byte[]{}, new byte[]{}) + error.toString();
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), responseCode);
                    splashAdListener.onFailure(responseCode);
                    reportAuthTrack(PayAuthenticator.this, false, responseCode, info, result);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252312l) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // Posts so this failure, like the others from performAuth, reaches the listener on the
            // main thread.
            HandlerUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    String responseCode = StringUtils.decode(new byte[]{}, new byte[]{});
                    splashAdListener.onFailure(responseCode);
                    sendTrackEvent(PayAuthenticator.this, 3, responseCode, null, null);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252313l) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求授权信息
     */
    private void requestAuthInfo(final Activity activity, final boolean isSplashAd, final AdListener3 splashAdListener) {
        // Fetches the auth info needed by performAuth, with a one-second throttle against repeated
        // calls.
        long startTime = System.currentTimeMillis();
        // A second call within 1000 ms is dropped after logging, and the listener gets no callback
        // at all; for example, a previous fetch at 10,000 ms and a call at 10,500 ms gives 500 <
        // 1000, so the call is ignored.
        if (lastRequestTime != 0 && System.currentTimeMillis() - lastRequestTime < 1000) {
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252314l) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Stamped before the fetch starts, so a fetch that later fails still blocks calls for the
        // next second.
        lastRequestTime = System.currentTimeMillis();
        authManager.fetchAuthInfo(
                response -> handleAuthResponse(isSplashAd, activity, splashAdListener, response),
                error -> reportAuthError(splashAdListener, error)
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Turns the fetched JSON into the auth string for authInBackground; a null response, a missing
     * key or a JSON error all end in failWithMessage.
     */
    private void handleAuthResponse(boolean isSplashAd, Activity activity, AdListener3 splashAdListener, JSONObject responseObj) {
        long startTime = System.currentTimeMillis();
        try {
            if (responseObj != null && responseObj.has(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                String payInfo = responseObj.getString(StringUtils.decode(new byte[]{}, new byte[]{}));
                // The value is URL-decoded before the contains check, so the check sees the
                // decoded text.
                payInfo = UrlDecoder.decodeUrl(payInfo);
                if (!payInfo.contains(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                    // Adds one of two suffixes, chosen by isSplashAd, only when the decoded text
                    // lacks the marker, so a string that already has it is left unchanged.
                    payInfo += isSplashAd ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
                }
                authInBackground(activity, payInfo, splashAdListener);
            } else {
                failWithMessage(StringUtils.decode(new byte[]{}, new byte[]{}), splashAdListener);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            failWithMessage(StringUtils.decode(new byte[]{}, new byte[]{}), splashAdListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for authorization: a synced session succeeds right away with the stored Ali user
     * id and no network call; otherwise the request flow starts.
     */
    @Override
    public void showSplashAd(final Activity activity, final boolean isSplashAd, final AdListener3 splashAdListener) {
        long startTime = System.currentTimeMillis();
        UserSessionApi userSessionApi = ComponentRegistry.get(UserSessionApi.class);
        if (userSessionApi.isSyncEnabled()) {
            // 登录
            trackAuthResult(true, StringUtils.decode(new byte[]{}, new byte[]{}), userSessionApi.getUserInfo().getAliUserId(), null);
            AuthResult2 authResult = new AuthResult2();
            authResult.setValue(userSessionApi.getUserInfo().getAliUserId());
            splashAdListener.onSuccess(authResult);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252313l) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            requestAuthInfo(activity, isSplashAd, splashAdListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252313l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls super first so this.application is read after super.setApplication has run, then
     * creates the AuthManager that the other flows depend on.
     */
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        authManager = new AuthManager(this.application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252313l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void loadInterstitial(final Activity activity, final String payInfo, final String adId, final AdListener2 splashAdListener) {
        long startTime = System.currentTimeMillis();
        // Runs the payment on a background thread because payV2 blocks; note that adId and the
        // listener swap places in the runPayment argument list.
        TaskExecutor2.executeInBackground(() -> runPayment(activity, payInfo, splashAdListener, adId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252313l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an activity for the parsed URI with a decoded action string.
     */
    @Override
    public void openUri(Context context, String uri) {
        long startTime = System.currentTimeMillis();
        Uri uriBase = Uri.parse(uri);
        Intent intent = new Intent(StringUtils.decode(new byte[]{}, new byte[]{}), uriBase);
        // NEW_TASK is needed when the context is not an Activity, such as the application context;
        // startActivity throws ActivityNotFoundException if no activity handles the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets callers holding only a PayAuthenticator reach the private
     * trackEvent; it adds nothing of its own.
     */
    public static void sendTrackEvent(PayAuthenticator payAuthenticator, int step, String script, String nickName, String alipayOpenId) {
        long startTime = System.currentTimeMillis();
        payAuthenticator.trackEvent(step, script, nickName, alipayOpenId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建并上报授权追踪事件
     *
     * @param success  是否成功
     */
    private void trackAuthResult(boolean success, String script, String nickName, String alipayOpenId) {
        // Builds the auth-result event: success and script are always set, while nickName and
        // alipayOpenId are added only when they are non-null and non-empty.
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), success);
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), script);
            if (!TextUtils.isEmpty(nickName)) {
                params.put(StringUtils.decode(new byte[]{}, new byte[]{}), nickName);
            }
            if (!TextUtils.isEmpty(alipayOpenId)) {
                params.put(StringUtils.decode(new byte[]{}, new byte[]{}), alipayOpenId);
            }
        } catch (JSONException e) {
            // A JSON error is only printed; the report below still goes out with whatever entries
            // were added before the error.
            e.printStackTrace();
        }

        // 上报追踪事件
        AppBootstrap.reportEventData(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理失败情况
     *
     * @param message   失败信息
     * @param callback  回调
     */
    private void failWithMessage(String message, AdListener3 callback) {
        // The listener is told first and then step 3 is recorded with the same message, so every
        // use of this method pairs a failure callback with a failure event.
        long startTime = System.currentTimeMillis();
        // 通知回调
        callback.onFailure(message);
        // 上报错误信息
        trackEvent(3, message, null, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理支付返回结果
     */
    private void handleServerResponse(String body, String adId) {
        // Checks a payment result body and submits it through AuthManager only when its nested
        // code is not the success constant; an empty or null body does nothing.
        long startTime = System.currentTimeMillis();
        // 处理响应结果
        if (!TextUtils.isEmpty(body)) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                // getJSONObject and getString throw JSONException when the key is missing or the
                // body is not valid JSON, and then nothing is submitted.
                JSONObject lczfObject = jsonObject.getJSONObject(StringUtils.decode(new byte[]{}, new byte[]{}));
                String code = lczfObject.getString(StringUtils.decode(new byte[]{}, new byte[]{}));
                boolean isSuccess = StringUtils.decode(new byte[]{}, new byte[]{}).equals(code);

                if (!isSuccess) {
                    // The whole original body is submitted, not just the nested object, together
                    // with the ad id from the payment request.
                    authManager.submitPayResult(body, adId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252313l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records a numbered step event; in this file step 1 marks the start of authorization, step 2
     * an SDK success and step 3 a failure. Three entries are always set and the nickName and
     * alipayOpenId entries only when non-empty.
     */
    private void trackEvent(int step, String script, String nickName, String alipayOpenId) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), step);
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), script);
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(nickName)) {
                params.put(StringUtils.decode(new byte[]{}, new byte[]{}), nickName);
            }
            if (!TextUtils.isEmpty(alipayOpenId)) {
                params.put(StringUtils.decode(new byte[]{}, new byte[]{}), alipayOpenId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 上报
        AppBootstrap.reportEventData(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to trackAuthResult; the value called token lands in its nickName slot and adId in
     * its alipayOpenId slot.
     */
    public static void reportAuthTrack(PayAuthenticator payAuthenticator, boolean success, String s, String token, String adId) {
        long startTime = System.currentTimeMillis();
        payAuthenticator.trackAuthResult(success, s, token, adId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared AuthManager as it stands, which is null before setApplication.
     */
    public static AuthManager getAuthManager(PayAuthenticator payAuthenticator) {
        long startTime = System.currentTimeMillis();
        AuthManager manager = payAuthenticator.authManager;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Static bridge from the payment Runnable to the private handleServerResponse.
     */
    public static void dispatchParsedResult(PayAuthenticator payAuthenticator, String dataResult, String adId) {
        long startTime = System.currentTimeMillis();
        payAuthenticator.handleServerResponse(dataResult, adId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252314l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
