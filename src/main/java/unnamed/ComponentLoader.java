/*
 * Keeps a registry of ad handlers per target name, built from JSON configs, and passes each
 * handler's callbacks to a string listener as a JSON payload holding the target and a numeric
 * event code. createComponent builds a handler or reuses one and resets its ready flag. The
 * handler's onClick callback marks it ready, and showIfReady needs that flag before it posts
 * performAction to the main thread. hideComponent stores a Runnable per target, which onEvent runs
 * when the event priority equals the configured continue code and which onSave discards. A static
 * busy flag and timestamp are shared by every instance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** 广告组件管理类 */
public class ComponentLoader {
    /** 任务是否正在执行中 */
    private static boolean busy;
    private static final String tag = StringUtils.decode(new byte[] {},
            new byte[] {});
    /**
     * Shared across all loaders: the onSave callback sets it to true, and onStop or a non-continue
     * onEvent clears it.
     */
    public static boolean isBusy() {
        return busy;
    }

    /**
     * Returns the value just assigned, so a call can be used as an expression.
     */
    public static boolean setBusy(boolean busy) {
        return ComponentLoader.busy = busy;
    }

    /**
     * Milliseconds since the epoch, recorded when onStop ends a busy period; 0 until that first
     * happens.
     */
    public static long getLastEventTime() {
        return lastEventTime;
    }

    /** target 名称对应的广告组件 */
    private HashMap<String, BaseHandler> components = new HashMap<>();
    /** target 名称对应的准备就绪标志 */
    private HashMap<String, Boolean> readyFlags = new HashMap<>();
    /** target 名称对应的可执行延后任务 */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();

    /**
     * Context for new ad slots, and the fallback in performAction when ActivityUtils reports no
     * top activity.
     */
    private Activity activity;
    /**
     * Checked only inside the main-thread tasks queueAction and performAction, so the public
     * methods still read and write the maps after destroy.
     */
    private boolean destroyed;
    private static long lastEventTime = 0;

    public ComponentLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建广告
     * @param json json格式的广告配置
     * @param listener 接收广告事件的回调
     */
    public BaseHandler createComponent(JSONObject json, final StringCallback listener) throws JSONException {
        // Returns null for a null config; components is assigned at construction and never
        // reassigned in this class.
        if (json == null || components == null) {
            return null;
        }
        // optString yields an empty string when the key is absent, so that empty string then acts
        // as a target key in every map.
        final String target = json.optString(StringUtils.decode(new byte[] {117, 96, 115, 102, 100, 117},
                new byte[] {1}));
        // One payload object per call, shared by every callback below; each callback overwrites
        // the code under the same key before sending toString, so the listener sees the latest
        // code.
        final JSONObject actionIntent = new JSONObject();
        actionIntent.put(StringUtils.decode(new byte[] {117, 96, 115, 102, 100, 117},
                new byte[] {1}), target);

        BaseHandler component = components.get(target);
        // The flag is reset even when an existing handler is reused, so showIfReady stays blocked
        // until that handler fires onClick again.
        readyFlags.put(target, false);
        // Only a new target gets a slot and callback; a reused handler keeps the callback, and so
        // the listener, from its first creation, and the listener passed now is not used.
        if (component == null) {
            AdSlot2 slot = new AdSlot2();
            slot.setContext(activity);
            slot.setPlacementId(target);
            StreakCallbacks callback = new StreakCallbacks() {
                @Override
                public void onCreate() {
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    // Event codes sent: onCreate 7, onLoad 8, onClick 1, onPause 3, onStop 6,
                    // onSave 4, onDestroy 9, onClear 10, onMessage 2, and a non-continue onEvent
                    // 5; a JSONException is printed and the listener is not called.
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                7);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoad() {
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                8);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClick() {
                    // Marked ready before notifying, so a listener that calls showIfReady from
                    // inside onResult already passes the ready check.
                    readyFlags.put(target, true);
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                1);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onPause() {
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                3);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStop() {
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                6);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Clears busy and records the time only if busy was set, so lastEventTime
                    // marks the end of a busy period and not every stop.
                    if (ComponentLoader.isBusy()) {
                        ComponentLoader.setBusy(false);
                        lastEventTime = System.currentTimeMillis();
                    }
                }

                @Override
                public void onSave() {
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    // Drops any hideCallback queued for this target, so it can no longer be run by
                    // a later continue-code onEvent.
                    if (pendingActions.get(target) != null) {
                        pendingActions.remove(target);
                    }
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                4);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Set after the listener is notified, so the listener still sees the previous
                    // busy state during onResult.
                    ComponentLoader.setBusy(true);

                    // Reporting happens only when the channel starts with the decoded prefix; each
                    // report looks the handler up again in components by target.
                    if (AppConstants4.channel.startsWith(StringUtils.decode(new byte[] {},
                            new byte[] {}))) {
                        SensorsMustangAD.Companion.getInstance().reportShow(components.get(target));
                        SensorsMustangAD.Companion.getInstance().reportExposure(components.get(target));
                        SensorsMustangAD.Companion.getInstance().reportShowWithPosition(components.get(target), target);
                    }
                }

                @Override
                public void onDestroy() {
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                9);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClear() {
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                10);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                /**
                 * 带状态码的事件
                 * @param event 事件信息，状态码匹配时执行延后任务
                 */
                @Override
                public void onEvent(PriorityItem event) {
                    // The base handling runs before this override decides between running the
                    // pending action and reporting an error-style event.
                    super.onEvent(event);
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    // A match runs and removes the pending action without notifying the listener
                    // and leaves busy unchanged. Any other priority sends code 5 with the event
                    // label and clears busy.
                    if (event.getPriority() == ComponentManager.Companion.getInstance().getCodeConfig().getContinueCode()) {
                        Runnable runnable = pendingActions.get(target);
                        if (runnable != null) {
                            runnable.run();
                            pendingActions.remove(target);
                        }
                    } else {
                        try {
                            actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                    new byte[] {1}),
                                    5);
                            // The label key stays in the shared payload, so later callbacks for
                            // this target also carry the last label.
                            actionIntent.put(StringUtils.decode(new byte[] {108, 114, 102},
                                    new byte[] {1}), event.getLabel());
                            listener.onResult(actionIntent.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ComponentLoader.setBusy(false);
                    }
                }

                @Override
                public void onMessage(String message) {
                    StringUtils.decode(new byte[] {},
                            new byte[] {});
                    String msg = StringUtils.decode(new byte[] {},
                            new byte[] {}) + message;
                    try {
                        actionIntent.put(StringUtils.decode(new byte[] {117, 120, 113, 100},
                                new byte[] {1}),
                                2);
                        listener.onResult(actionIntent.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };


            // Defaults to -1, so only an explicit value of 1 selects the sized-container branch.
            int viewStyle = json.optInt(StringUtils.decode(new byte[] {},
                    new byte[] {}), -1);
            if (viewStyle == 1) {
                double widthPercent = json.optDouble(StringUtils.decode(new byte[] {},
                        new byte[] {}), -1);
                double heightPercent = json.optDouble(StringUtils.decode(new byte[] {},
                        new byte[] {}), -1);
                // Both fractions must be present; if either is missing, creation falls through to
                // loadAd.
                if (widthPercent != -1 && heightPercent != -1) {
                    FrameLayout decorView = new FrameLayout(activity);
                    decorView.setLeft(0);
                    // Bounds are screen fractions truncated by the cast; for example, a 1080-pixel
                    // width with widthPercent 0.5 gives right = 540.
                    decorView.setRight((int) (ScreenUtils.getScreenWidth() * widthPercent));
                    decorView.setTop(0);
                    decorView.setBottom((int) (ScreenUtils.getScreenHeight() * heightPercent));
                    slot.setAdContainer(decorView);
                    // createAd receives the config and callback, not the slot, and this branch
                    // returns before initialize() is called.
                    component = ComponentManager.Companion.getInstance().getAdService().createAd(activity, json, callback);
                    String taskMsg = StringUtils.decode(new byte[] {},
                            new byte[] {}) + target;
                    components.put(target, component);
                    return component;
                }
            }

            // Default path: the slot carries the context and placement target to the ad service.
            component = ComponentManager.Companion.getInstance().getAdService().loadAd(slot, callback);
            String crateMsg = StringUtils.decode(new byte[] {},
                    new byte[] {}) + target;
            components.put(target, component);
        }
        // Runs for handlers just made by loadAd and for every reused handler, including ones first
        // built by createAd.
        component.initialize();
        return component;
    }

    /**
     * 启动延迟执行任务
     * @param hideCallback 注册广告在关闭之后的后续事件
     */
    public void hideComponent(JSONObject json, final Runnable hideCallback) {
        if (json == null) {
            return;
        }
        if (components == null) {
            return;
        }
        final String target = json.optString(StringUtils.decode(new byte[] {117, 96, 115, 102, 100, 117},
                new byte[] {1}));
        final BaseHandler component = components.get(target);
        if (component != null) {
            // Only a known target queues work; queueing itself is deferred to the main thread.
            ThreadHelper.runOnMain(() -> queueAction(target, hideCallback, component), false);
        }
    }

    /**
     * 执行操作任务
     * @param hideCallback 操作任务
     * @param component 业务接口
     */
    private void queueAction(String target, Runnable hideCallback, BaseHandler component) {
        // Checked when the task runs, so a destroy between posting and running still stops it.
        if (destroyed) {
            return;
        }
        // A later hide for the same target replaces the earlier callback, so only the newest one
        // can run.
        pendingActions.put(target, hideCallback);
        component.bindActivity(activity);
    }

    /**
     * 广告就绪后执行操作
     *
     * @param json json格式数据
     */
    public void showIfReady(JSONObject json) throws JSONException {
        if (this.components == null) {
            return;
        }
        String target = json.optString(StringUtils.decode(new byte[] {117, 96, 115, 102, 100, 117},
                new byte[] {1}));
        // optInt gives 0 when the key is absent, which selects the non-show branch in
        // performAction.
        int type = json.optInt(StringUtils.decode(new byte[] {117, 120, 113, 100},
                new byte[] {1}));
        BaseHandler component = components.get(target);
        // Boolean.TRUE.equals treats a target with no flag entry as not ready.
        if (component != null && Boolean.TRUE.equals(this.readyFlags.get(target))) {
            ThreadHelper.runOnMain(() -> performAction(type, json, component), false);
        }
    }

    /** 执行广告，type= 1 展示广告，type为其他，设置广告加载状态 */
    private void performAction(int type, JSONObject json, BaseHandler component) {
        if (destroyed) {
            return;
        }
        // The current top activity is preferred over the constructor activity, so an ad can appear
        // over a screen opened later.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            activity = this.activity;
        }
        // Code 1 shows the ad. Any other code copies a boolean from the config (false if absent)
        // into the delegate's showing state and rebinds the handler to the chosen activity.
        if (type == 1) {
            ComponentManager.Companion.getInstance().getAdService().showAd(activity, json, component);
        } else {
            boolean loading = json.optBoolean(StringUtils.decode(new byte[] {109, 110, 96, 101, 104, 111, 102},
                    new byte[] {1}), false);
            component.getDelegate().setShowing(loading);
            component.bindActivity(activity);
        }
    }

    /**
     * Only sets the flag; the handler maps and their callbacks stay in place.
     */
    public void destroy() {
        this.destroyed = true;
    }

    /** 恢复广告资源 */
    public boolean resumeComponent(JSONObject json) {
        if (json == null) {
            return false;
        }
        // The target is read under the key decoded here, which is not the one createComponent
        // uses.
        String target = json.optString(StringUtils.decode(new byte[] {},
                new byte[] {}));
        // Returns true only when a non-empty target maps to a stored handler, after calling that
        // handler's onStop.
        if (!TextUtils.isEmpty(target)) {
            BaseHandler component = components.get(target);
            if (component != null) {
                component.onStop();
                StringUtils.decode(new byte[] {},
                        new byte[] {});
                return true;
            }
        }
        return false;
    }

    /** 挂起广告资源 */
    public boolean pauseComponent(JSONObject json) {
        if (json == null) {
            return false;
        }
        String target = json.optString(StringUtils.decode(new byte[] {},
                new byte[] {}));
        // Same lookup as resumeComponent, but calls the handler's onStart before returning true.
        if (!TextUtils.isEmpty(target)) {
            BaseHandler component = components.get(target);
            if (component != null) {
                component.onStart();
                StringUtils.decode(new byte[] {},
                        new byte[] {});
                return true;
            }
        }
        return false;
    }

}
