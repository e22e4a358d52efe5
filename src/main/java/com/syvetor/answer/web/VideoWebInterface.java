/*
 * Bridges JavaScript running in a DSBridge web view to a native answer container and a
 * splash-style page overlay. Each bridge method takes a JSONObject message, reads a field from it
 * or parses the whole message with fastjson into a bean, and forwards the result to the
 * AnswerContainer held through a weak reference that setContainer installs. Calls arriving before
 * setContainer, or after the container has been collected, do nothing beyond returning an empty or
 * null answer. Work that touches views is handed to the main thread through ThreadHelper.
 * showSplashInnerA keeps one CPOnSPage2 in a field and streams its lifecycle back to the page as
 * numbered status objects, while hideSplashInnerA dismisses and clears that same instance.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;
import unnamed.BackPressHandler;
import unnamed.ThreadHelper;
import unnamed.AdInfo3;
import unnamed.DebugSwitch;
import unnamed.PriorityItem;
import unnamed.AdLoader2;
import unnamed.WebPlugin;
import unnamed.AnswerContainer;
import unnamed.StoragePropertyCache;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@Keep
public class VideoWebInterface implements WebPlugin {

    /**
     * Weak so the bridge does not keep the container alive; stays null until setContainer runs.
     */
    public WeakReference<AnswerContainer> containerReference;
    /**
     * Created lazily by showSplashInnerA and reused by later shows; hideSplashInnerA dismisses it
     * and sets it to null so the next show builds a fresh page. It is only read and written inside
     * main-thread runnables.
     */
    private CPOnSPage2 cpOnSPage2;

    /**
     * Answers on the calling thread with the container's size string as returned, or an empty
     * string when no container is attached.
     */
    @JavascriptInterface
    public String getContainerSize(JSONObject msg) {
        AnswerContainer container = getContainer();
        if (container != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            sb.append(container.getContainerSize());
            return container.getContainerSize();
        }
        return "";
    }

    @JavascriptInterface
    public void setUserLabel(JSONObject msg) {
    }

    /**
     * Serializes the list from getDisableTouchAreas to a JSON array string on the calling thread;
     * with no container it returns null rather than the empty string getContainerSize uses.
     */
    @JavascriptInterface
    public String getSelectionBoxArea(JSONObject msg) {
        AnswerContainer container = getContainer();
        if (container != null) {
            List<?> result = container.getDisableTouchAreas();
            StringBuilder sb = new StringBuilder();
            sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            sb.append(JSON.toJSONString(result));
            sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            sb.append(ScreenUtils.getScreenHeight());
            return JSON.toJSONString(result);
        }
        return null;
    }

    /**
     * The message is only checked for null; its fields are not read. A hide with no page shown
     * finds the field null and does nothing.
     */
    @JavascriptInterface
    public void hideSplashInnerA(JSONObject msg) {
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        ThreadHelper.runOnMain(() -> {
            if (cpOnSPage2 != null) {
                cpOnSPage2.dismiss();
                cpOnSPage2 = null;
            }
        }, false);
    }

    /**
     * Parses the whole message as a VideoInitBean and hands it to setInitBean on the main thread.
     */
    @JavascriptInterface
    public void setNewChallengeData(JSONObject msg) {
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            VideoInitBean bean = null;
            // A parse failure is printed and swallowed, so the container still receives the call,
            // with a null bean.
            try {
                bean = JSON.parseObject(msg.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The copy is needed because bean is reassigned above, and a lambda may only capture
            // effectively final locals.
            final VideoInitBean infoData = bean;
            ThreadHelper.runOnMain(() -> {
                container.setInitBean(infoData);
            }, false);
        }
    }

    /**
     * optBoolean yields false when the field is missing or not a boolean, so a message without it
     * reports that answering is not allowed. applyVideoPlaying is called directly on the calling
     * thread, not posted.
     */
    @JavascriptInterface
    public void videoCanAnswer(JSONObject msg) {
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        boolean canAnswer = msg.optBoolean(StringUtils.decode(new byte[]{98, 96, 111, 64, 111, 114, 118, 100, 115}, new byte[]{1}));
        AnswerContainer container = getContainer();
        if (container != null) {
            container.applyVideoPlaying(canAnswer);
        }
    }

    /**
     * Reads the same boolean field as videoCanAnswer, but passes it to forwardSoundState on the
     * main thread.
     */
    @JavascriptInterface
    public void videoGuideAnswer(JSONObject msg) {
        if (msg == null) {
            return;
        }
        boolean canAnswer = msg.optBoolean(StringUtils.decode(new byte[]{98, 96, 111, 64, 111, 114, 118, 100, 115}, new byte[]{1}));
        AnswerContainer container = getContainer();
        if (container != null) {
            ThreadHelper.runOnMain(() -> {
                container.forwardSoundState(canAnswer);
            }, false);
        }
    }

    /**
     * Same parse-then-forward pattern as setNewChallengeData, ending in loadVideoBean; a failed
     * parse forwards null.
     */
    @JavascriptInterface
    public void videoInit(JSONObject msg) {
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            VideoInitBean bean = null;
            try {
                bean = JSON.parseObject(msg.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final VideoInitBean infoBean = bean;
            ThreadHelper.runOnMain(() -> {
                container.loadVideoBean(infoBean);
            }, false);
        }
    }

    /**
     * A missing flag reads as false, so setInterceptTouch(false) is posted to the main thread.
     */
    @JavascriptInterface
    public void videoShow(JSONObject msg) {
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        boolean isShow = msg.optBoolean(StringUtils.decode(new byte[]{104, 114, 82, 105, 110, 118}, new byte[]{1}));
        AnswerContainer container = getContainer();
        if (container != null) {
            ThreadHelper.postToMain(() -> {
                container.setInterceptTouch(isShow);
            });
        }
    }

    /**
     * 禁止触摸区域
     *
     * @param msg 含区域数组的json
     */
    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject msg) {
        // The areas arrive as a JSON string inside one field, not as a nested array. Unlike the
        // bean parses elsewhere, parseArray is not wrapped in a try, so malformed text throws out
        // of the bridge call. The list is stored on the calling thread.
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        String jsonData = msg.optString(StringUtils.decode(new byte[]{96, 115, 100, 96, 114}, new byte[]{1}));
        List<DisableTouchAreaBean> disableTouchAreaBeans = JSON.parseArray(jsonData, DisableTouchAreaBean.class);
        AnswerContainer container = getContainer();
        if (container != null) {
            container.setDisableTouchAreas(disableTouchAreaBeans);
        }
    }

    /**
     * 预加载开屏inner A
     */
    @JavascriptInterface
    public void preloadSplashInnerA(JSONObject msg) {
        // On the main thread, and only when the container has an answer view, passes that view and
        // a string field (empty when absent) to PreviewLauncher.preview. Nothing is stored in
        // cpOnSPage2 here.
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        final AnswerContainer container = getContainer();
        if (container != null) {
            ThreadHelper.runOnMain(new Runnable() {
                @Override
                public void run() {
                    ViewGroup parent = container.getAnswerAView();
                    if(parent!=null){
                        String pk = msg.optString(StringUtils.decode(new byte[]{117, 96, 115, 102, 100, 117}, new byte[]{1}));
                        CPOnSPage2.PreviewLauncher.preview(parent, pk);
                    }
                }
            },false);
        }
    }
    /**
     * Everything after the null checks runs on the main thread. If getAnswerAView returns null
     * nothing is shown and completionHandler is never called. The handler is driven only through
     * setProgressData, once per lifecycle event, and never through complete.
     */
    @JavascriptInterface
    public void showSplashInnerA(JSONObject msg, CompletionHandler<String> completionHandler) {
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        final AnswerContainer container = getContainer();
        if (container != null) {
            ThreadHelper.runOnMain(() -> {
                ShowSplashInnerABean bean = null;
                // A failed parse leaves bean null; the page is still shown, with no bound view.
                try {
                    bean = JSON.parseObject(msg.toString(), ShowSplashInnerABean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewGroup parent = container.getAnswerAView();
                if(parent!=null){
                    if(cpOnSPage2==null){
                        cpOnSPage2 = new CPOnSPage2(parent.getContext());
                    }

                    final ShowSplashInnerABean info = bean;
                    // The AnswerAView is built only when the bean parsed; otherwise show receives
                    // a null view.
                    final AnswerAView dislikePageAView = info != null ? new AnswerAView(parent.getContext()) : null;
                    if(info!=null){
                        dislikePageAView.bindData(info);
                    }
                    String pk = msg.optString(StringUtils.decode(new byte[]{117, 96, 115, 102, 100, 117}, new byte[]{1}));
                    // When the field is missing the page gets a 5000 ms value.
                    long errorTimeMilli = msg.optLong(StringUtils.decode(new byte[]{100, 115, 115, 110, 115, 85, 104, 108, 100, 76, 104, 109, 109, 104, 114}, new byte[]{1}), 5000L);

                    // One object is shared by every callback below: each event overwrites the
                    // status code and adds ad fields, and each send is a snapshot through
                    // toString, so fields set by earlier events stay in later messages.
                    final JSONObject statusInfo = new JSONObject();
                    try {
                        statusInfo.put(StringUtils.decode(new byte[]{117, 96, 115, 102, 100, 117}, new byte[]{1}), pk);
                    } catch (JSONException e) {
                        // ignored
                    }
                    // Each callback records its own status code, adds ad details from the loader
                    // returned by getPopup, and pushes the result to JavaScript. Codes run
                    // onResume 1, onSave 2, onCreate 3, onClick 4, onEvent 5, onMessage 6, onReset
                    // 7, onLoad 8, onStop 9, onPause 10.
                    cpOnSPage2.show(parent, dislikePageAView, pk, errorTimeMilli, new CPOnSPage2.PageCallback() {

                        @Override
                        public void onLoad() {
                            super.onLoad();
                            try {
                                // Load reports code 8.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 8);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        @Override
                        public void onStop() {
                            super.onStop();
                            try {
                                // Stop reports code 9.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 9);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        @Override
                        public void onClick() {
                            super.onClick();
                            try {
                                // Click reports code 4.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 4);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        @Override
                        public void onMessage(String message) {
                            super.onMessage(message);
                            try {
                                // Reports code 6; the message text itself is not copied into the
                                // status.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 6);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        @Override
                        public void onPause() {
                            super.onPause();
                            try {
                                // Pause reports code 10.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 10);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        @Override
                        public void onCreate() {
                            super.onCreate();
                            try {
                                // Create reports code 3.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 3);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        @Override
                        public void onEvent(PriorityItem error) {
                            super.onEvent(error);
                            try {
                                // Event reports code 5 and adds the item's label; the label is
                                // never removed, so a later onClick sends code 4 with that label
                                // still present.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 5);
                                statusInfo.put(StringUtils.decode(new byte[]{108, 114, 102}, new byte[]{1}), error.getLabel());
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        @Override
                        public void onSave() {
                            super.onSave();
                            try {
                                // Save reports code 2.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 2);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        // Destroy sends nothing to JavaScript, so the page sees no final status.
                        @Override
                        public void onDestroy() {
                            super.onDestroy();
                        }

                        @Override
                        public void onResume() {
                            super.onResume();
                            try {
                                // Resume reports code 1.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 1);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        @Override
                        public void onReset() {
                            super.onReset();
                            try {
                                // Reset reports code 7.
                                statusInfo.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), 7);
                                makeSourceCallback(getPopup(), statusInfo);
                                completionHandler.setProgressData(statusInfo.toString());
                            } catch (JSONException e) {
                                // ignored
                            }
                        }
                    });
                }
            },false);
        }
    }

    /**
     * 页面选择回调
     */
    @JavascriptInterface
    public void pageSelect(JSONObject msg) {
        // Parses the message as an AnswerWebCallbackBean; on failure null is forwarded.
        // handleWebCallback runs through postToMain, not runOnMain.
        if (msg == null) {
            return;
        }
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(msg.toString());
        AnswerWebCallbackBean bean = null;
        try {
            bean = JSON.parseObject(msg.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final AnswerWebCallbackBean repData = bean;
        AnswerContainer container = getContainer();
        if (container != null) {
            ThreadHelper.postToMain(new Runnable() {
                @Override
                public void run() {
                    container.handleWebCallback(repData);
                }
            });
        }
    }

    /**
     * 重置状态
     */
    @JavascriptInterface
    public void resetVideoAnswer(JSONObject msg) {
        // There is no null check: String.valueOf turns a null message into text before formatting,
        // and the message is otherwise unused. startVideo is posted to the main thread.
        String logText = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(String.valueOf(msg));
        AnswerContainer container = getContainer();
        if (container != null) {
            ThreadHelper.postToMain(new Runnable() {
                @Override
                public void run() {
                    container.startVideo();
                }
            });
        }
    }

    /**
     * Each call replaces the reference; passing null makes getContainer return null and turns
     * later bridge calls into no-ops.
     */
    public void setContainer(AnswerContainer container) {
        this.containerReference = new WeakReference<>(container);
    }

    /**
     * Null both before setContainer and after the container has been collected, so every caller
     * checks before use.
     */
    public AnswerContainer getContainer() {
        return containerReference != null ? containerReference.get() : null;
    }

    /**
     * Copies ad details into the shared status object. It does nothing when the loader is null or
     * its onClear returns null, in which case fields from an earlier event, if any, are sent again
     * unchanged.
     */
    private void makeSourceCallback(AdLoader2 worker, JSONObject statusInfo){
        if(worker!=null){
            AdInfo3 adInfo = worker.onClear();
            if(adInfo!=null){
                String adId = adInfo.getPlacementId();
                String adIconUrl = adInfo.getIconUrl();
                double ecpm = adInfo.getPrice();
                try{
                    statusInfo.put(StringUtils.decode(new byte[]{96, 101, 72, 98, 110, 111, 84, 115, 109}, new byte[]{1}), adIconUrl);
                    statusInfo.put(StringUtils.decode(new byte[]{96, 101, 72, 101}, new byte[]{1}), adId);
                    // The source type is added only when present, so a previous event's value can
                    // linger if a later ad has none.
                    AInfoAdSourceType sourceType = adInfo.getSourceType();
                    if(sourceType!=null){
                        statusInfo.put(StringUtils.decode(new byte[]{114, 110, 116, 115, 98, 100, 85, 120, 113, 100}, new byte[]{1}), sourceType.getType());
                    }

                    // 测试功能
                    if (DebugSwitch.isDebug()){
                        String testEcpm = getTestEcpm();
                        if(!TextUtils.isEmpty(testEcpm)){
                            statusInfo.put(StringUtils.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), testEcpm);
                        }else{
                            // An empty override falls back to the numeric price.
                            statusInfo.put(StringUtils.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), ecpm);
                        }
                    }else{
                        // org.json rejects NaN or infinite doubles with JSONException, which is
                        // caught below; fields put before it remain in the object.
                        statusInfo.put(StringUtils.decode(new byte[]{100, 98, 113, 108}, new byte[]{1}), ecpm);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the stored override, or an empty string when none is set or the lookup throws, so
     * the caller falls back to the real price.
     */
    private String getTestEcpm(){
        String ecpm = "";
        try {
            ecpm = StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{101, 100, 99, 116, 102, 94, 115, 100, 118, 96, 115, 101, 94, 113, 115, 104, 98, 100}, new byte[]{1}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecpm;
    }

    /**
     * The plugin hooks do no work; the container must be supplied separately through setContainer.
     */
    @Override
    public void onCreate(DWebView dWebView, BackPressHandler injectJSContainer) {
    }

    /**
     * Teardown does not clear containerReference or cpOnSPage2; the weak reference alone lets the
     * container be collected.
     */
    @Override
    public void onDestroy(DWebView dWebView) {
    }

}
