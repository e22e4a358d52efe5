/*
 * Collects app and ad analytics and routes each event either into an in-memory pending list or to
 * an asynchronous event cache, depending on whether the SDK config reports sandbox mode at the
 * moment of sending. One shared instance is built from the application context through
 * getInstance. Most report methods assemble a JSONObject of parameters and hand it to
 * dispatchEvent, while the ad-slot methods pass their arguments straight to EventTracker and never
 * touch the sandbox queue. Events queued in sandbox mode stay in pendingEvents until
 * flushPendingEvents(false) replays them through dispatchEvent and then asks EventTracker2 to
 * flush. A static value set by setPendingExtra rides along with the next sign-in report and is
 * then cleared.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计上报器
 * 负责广告相关的事件统计上报
 */
public class AdStatsReporter {
    /**
     * 单例实例
     */
    private static AdStatsReporter instance;
    
    /**
     * 应用上下文
     */
    private Context appContext;
    
    /**
     * 待发送的事件列表（沙箱模式下）
     */
    private List<PendingEvent> pendingEvents;
    
    /**
     * 临时额外信息
     */
    private static volatile String pendingExtra;
    
    /**
     * 广告事件缓存管理器
     */
    private AdLogManager eventCache;
    
    /**
     * 构造函数
     * 
     * @param context 上下文
     */
    private AdStatsReporter(Context context) {
        // The application context is kept instead of the caller's context, so the long-lived
        // singleton does not hold on to an Activity or other short-lived context passed into
        // getInstance.
        this.appContext = context.getApplicationContext();
        // This one cache instance is shared by dispatchEvent (saveAsync) and reportUrlEvent
        // (loadData) for the lifetime of the singleton.
        this.eventCache = new AdLogManager(appContext);
    }
    
    /**
     * 设置临时额外信息
     * 
     * @param value 额外信息值
     */
    public static void setPendingExtra(String value) {
        long timestamp = System.currentTimeMillis();
        // The field is static and volatile, so a value written here from any thread is seen by the
        // next reportUserSignIn, which attaches it once and clears it. For example,
        // setPendingExtra("x") followed by two sign-ins sends "x" with the first sign-in only.
        pendingExtra = value;
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1714048252954L) {
            System.out.println(duration
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 添加待发送事件
     * 
     * @param eventName 事件名称
     * @param params 事件参数
     */
    private void addPendingEvent(String eventName, JSONObject params) {
        long timestamp = System.currentTimeMillis();
        // The list is created lazily on the first queued event, so it stays null until sandbox
        // mode queues something; flushPendingEvents checks for that null.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        // Params are stored by reference and may be null (reportLaunch passes null), so later
        // changes to the same JSONObject show up when the event is replayed.
        pendingEvents.add(new PendingEvent(eventName, params));
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1714048252954L) {
            System.out.println(duration
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 判断是否为同一天
     * 
     * @param timestamp 时间戳
     * @return 是否为同一天
     */
    private boolean isSameDay(long timestamp) {
        long startTime = System.currentTimeMillis();
        // The first calendar is moved to the given timestamp, while the second keeps the current
        // time; both use the default time zone.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp);
        Calendar cal2 = Calendar.getInstance();
        // Only the DAY_OF_YEAR field is compared and the year field is not, so the result depends
        // solely on the day number within each timestamp's own year.
        boolean result = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * 向JSON字符串添加字段
     * 
     * @param jsonStr JSON字符串
     * @param key 字段键
     * @param value 字段值
     * @return 更新后的JSON字符串
     */
    public static String appendJsonFields(String jsonStr, String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            // A null or malformed jsonStr throws here and falls to the catch below, so the method
            // then returns the input string unchanged instead of failing.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Fields go into a nested object under a fixed key; if that object already exists its
            // other entries are kept, and only a missing or non-object value leads to a fresh
            // object being put in its place.
            JSONObject authObj = jsonObj.optJSONObject(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (authObj == null) {
                authObj = new JSONObject();
                jsonObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), authObj);
            }
            // Both the key and the value arguments are stored as values under two fixed field
            // names rather than key being used as a field name; with key "a" and value "b" the
            // nested object gains two entries whose values are "a" and "b".
            authObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), key);
            authObj.put(StringUtils.decode(new byte[]{}, new byte[]{}), value);
            // The result is the whole re-serialized document, so field order and spacing may
            // differ from the input even when the content is the same.
            String result = jsonObj.toString();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252954L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return jsonStr;
    }
    
    /**
     * 解析广告平台类型
     * 
     * @param platform 平台名称
     * @return 广告平台枚举值
     */
    private UROIAdEnum.ADN parseAdNetwork(String platform) {
        long startTime = System.currentTimeMillis();
        // Platform names are checked in a fixed order and the first match wins; any string that
        // matches none of the three, including an empty one, maps to ADN.other in the final
        // branch.
        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.bytedance_pangle;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252954L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.gdt;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252954L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.baidu;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252954L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.other;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252954L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
    
    /**
     * 获取实例
     * 
     * @param context 上下文
     * @return AdStatsReporter实例
     */
    public static AdStatsReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // Double-checked creation: the unsynchronized check skips the lock once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // building two reporters.
        if (instance == null) {
            synchronized (AdStatsReporter.class) {
                if (instance == null) {
                    // The context argument is used only on this first creation; later calls with a
                    // different context still get the reporter bound to the first application
                    // context.
                    instance = new AdStatsReporter(context);
                }
            }
        }
        AdStatsReporter result = instance;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * 上报应用启动事件
     */
    public void reportLaunch() {
        long startTime = System.currentTimeMillis();
        // The launch event carries no parameters, so null is passed on and either queued as null
        // or handed to saveAsync as null.
        dispatchEvent(StringUtils.decode(new byte[]{96, 113, 113, 94, 114, 117, 96, 115, 117}, new byte[]{1}), null);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报环境事件
     */
    public void reportEnvironment() {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            // If a put throws, the catch only skips the remaining fields; the event is still sent
            // below with whatever was added.
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This event goes directly to SdkConfig2's trackEvent and does not pass through
        // dispatchEvent, so it is sent even in sandbox mode and never lands in pendingEvents.
        ComponentRegistry.get(SdkConfig2.class).trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 冲刷待发送事件
     * 
     * @param force 为 true 时不发送
     */
    public void flushPendingEvents(boolean force) {
        long startTime = System.currentTimeMillis();
        // Passing true makes the call do nothing at all: queued events stay in memory and
        // EventTracker2 is not flushed.
        if (!force) {
            if (pendingEvents != null) {
                // Queued events are replayed in the order they were added, each through
                // dispatchEvent, so the current sandbox flag decides again where each one goes.
                for (PendingEvent event : pendingEvents) {
                    dispatchEvent(event.eventName, event.params);
                }
                // The list is cleared only after the whole loop has run, so every queued event has
                // been dispatched once before being dropped from memory.
                pendingEvents.clear();
            }
            // EventTracker2 is flushed whenever force is false, even when no events were queued.
            EventTracker2.getInstance(appContext).flush();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报标识符信息
     * 
     * @param channel 渠道信息
     * @param installId 安装ID
     * @param sessionId 会话ID
     */
    public void reportIdentifiers(String channel, String installId, String sessionId) {
        long startTime = System.currentTimeMillis();
        // A null or empty install ID drops the whole report; no event is dispatched and nothing is
        // queued.
        if (TextUtils.isEmpty(installId)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252954L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), installId);
            // Session ID and channel are optional, and each is left out of the params when null or
            // empty, so a report may carry one, two or three fields.
            if (!TextUtils.isEmpty(sessionId)) {
                params.put(StringUtils.decode(new byte[]{}, new byte[]{}), sessionId);
            }
            if (!TextUtils.isEmpty(channel)) {
                params.put(StringUtils.decode(new byte[]{}, new byte[]{}), channel);
            }
            dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报事件名称
     * 
     * @param eventName 事件名称
     */
    public void reportEvent(String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            // The caller's event name becomes a parameter value under a fixed key, while the
            // dispatched event itself always uses one fixed name; every call thus lands under the
            // same event with a different value.
            params.put(StringUtils.decode(new byte[]{100, 119, 100, 111, 117, 94, 111, 96, 108, 100}, new byte[]{1}), eventName);
            dispatchEvent(StringUtils.decode(new byte[]{114, 101, 106, 94, 100, 119, 100, 111, 117}, new byte[]{1}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报键值对
     * 
     * @param key 键
     * @param value 值
     */
    public void reportPair(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            // The dispatch below sits outside this try, so if a put throws, the event is still
            // sent with whatever fields were added before the failure.
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), key);
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报事件和参数
     * 
     * @param eventName 事件名称
     * @param params 事件参数
     */
    public void reportEventParams(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        try {
            // A null params is replaced with a new object; otherwise the caller's JSONObject is
            // changed in place, so after the call it holds the extra event-name field as well.
            if (params == null) {
                params = new JSONObject();
            }
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报广告事件
     * 
     * @param type 事件类型
     * @param adType 广告类型
     * @param adId 广告ID
     * @param adPlatform 广告平台
     */
    public void reportAdEvent(int type, String adType, String adId, String adPlatform) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            // The type is stored as a JSON number, and adType and adId are stored as given; a null
            // value makes JSONObject drop that key rather than store null.
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), type);
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), adType);
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), adId);
            // The platform field is added only when the string is non-empty, so a null or empty
            // platform leaves it out entirely.
            if (!TextUtils.isEmpty(adPlatform)) {
                params.put(StringUtils.decode(new byte[]{}, new byte[]{}), adPlatform);
            }
            dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报简单事件
     * 
     * @param eventName 事件名称
     */
    public void reportSimpleEvent(String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            // Same pattern as reportEvent, with the caller's name wrapped under a fixed key and
            // sent as one fixed event name; only the key and event name constants differ.
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报广告展示
     * 
     * @param adName 广告名称
     * @param pageName 页面名称
     * @param moduleName 模块名称
     * @param revenue 收益
     * @param params 额外参数
     */
    public void reportAdImpression(String adName, String pageName, String moduleName, int revenue, @Nullable Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        // Passed straight to EventTracker, bypassing dispatchEvent, so the sandbox queue and the
        // event cache play no part in impressions.
        EventTracker.getInstance(appContext).trackTertiary(adName, pageName, moduleName, revenue, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 空实现，不执行任何操作
     */
    public void reportEmpty() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 设置事件过滤器
     */
    public void reportDeviceInfo() {
        long startTime = System.currentTimeMillis();
        // Despite the method name, this only installs a new filter built by EventFilterFactory on
        // EventTracker2; each call creates and sets a fresh filter object.
        EventTracker2.getInstance(appContext).setEventFilter(new EventFilterFactory().create());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报广告事件与额外信息
     * 
     * @param slotConfig 广告槽位配置
     * @param eventName 事件名称
     * @param platform 平台信息
     * @param revenue 收益
     * @param params 策略参数
     * @param userInfo 用户信息
     */
    public void reportAdEventWithExtras(AdSlotConfig2 slotConfig, String eventName, String platform, int revenue, 
            @Nullable Map<String, Object> params, Map<String, Object> userInfo) {
        long startTime = System.currentTimeMillis();
        // Delegates to EventTracker with all arguments as given; like the other ad-slot reports it
        // does not consult the sandbox flag here.
        EventTracker.getInstance(appContext).trackBasicWithExtras(slotConfig, eventName, platform, revenue, params, userInfo);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报广告请求
     * 
     * @param type 事件类型
     * @param adType 广告类型
     * @param adId 广告ID
     * @param adPlatform 广告平台
     * @param callbackData 回调数据
     */
    public void reportAdRequest(int type, String adType, String adId, String adPlatform, String callbackData) {
        long startTime = System.currentTimeMillis();
        // The callback data string is passed through unchanged to EventTracker's upload, outside
        // dispatchEvent.
        EventTracker.getInstance(appContext).uploadWithCallbacks(type, adType, adId, adPlatform, callbackData);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报Map数据
     * 
     * @param eventName 事件名称
     * @param params 参数Map
     */
    public void reportMap(String eventName, Map<?, ?> params) {
        long startTime = System.currentTimeMillis();
        try {
            // A null map gives null params; otherwise the map is converted to a JSONObject, and
            // any exception from the conversion or from dispatch is caught and printed, so the
            // event is then not sent.
            dispatchEvent(eventName, params == null ? null : new JSONObject(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报广告点击
     * 
     * @param slotConfig 广告槽位配置
     * @param eventName 事件名称
     * @param platform 广告平台
     * @param clickData 点击数据
     * @param params 额外参数
     */
    public void reportAdClick(AdSlotConfig2 slotConfig, String eventName, String platform, int clickData, @Nullable Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        // Forwarded to EventTracker's trackBasic; the int argument goes through as is.
        EventTracker.getInstance(appContext).trackBasic(slotConfig, eventName, platform, clickData, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报用户登录
     * 
     * @param userId 用户ID
     */
    public void reportUserSignIn(String userId) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringUtils.decode(new byte[]{116, 114, 100, 115, 94, 104, 101}, new byte[]{1}), userId);
            // The extra value is attached only when non-empty, and it is cleared only in that
            // case, so it is used by exactly one sign-in.
            if (!TextUtils.isEmpty(pendingExtra)) {
                params.put(StringUtils.decode(new byte[]{100, 121, 117, 115, 96}, new byte[]{1}), pendingExtra);
                pendingExtra = null;
            }
            // The same params object is sent twice: through dispatchEvent, which may queue it in
            // sandbox mode, and directly to EventUploader, which runs whatever the sandbox flag
            // says.
            dispatchEvent(StringUtils.decode(new byte[]{116, 114, 100, 115, 94, 114, 104, 102, 111, 94, 104, 111}, new byte[]{1}), params);
            EventUploader.getInstance().track(appContext, StringUtils.decode(new byte[]{116, 114, 100, 115, 94, 114, 104, 102, 111, 94, 104, 111}, new byte[]{1}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 分发事件
     * 
     * @param eventName 事件名称
     * @param params 事件参数
     */
    public void dispatchEvent(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // The sandbox flag is read on every call, so switching modes takes effect from the next
        // event; events already queued stay queued until flushPendingEvents runs.
        boolean isSandbox = ComponentRegistry.get(SdkConfig2.class).isSandbox();
        if (isSandbox) {
            // In sandbox mode the event is kept only in memory and is not written to the cache, so
            // it exists only inside this process until flushed.
            addPendingEvent(eventName, params);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252954L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Outside sandbox mode the event is handed to the cache's asynchronous save, and this
        // method returns without waiting for it to be stored.
        eventCache.saveAsync(eventName, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报带长整型数值的事件
     * 
     * @param eventName 事件名称
     * @param value 长整型数值
     */
    public void reportWithLong(String eventName, long value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), eventName);
            // The long is stored as a JSON number next to the event name, and both go out under
            // one fixed event name.
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), value);
            dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报广告详情
     * 
     * @param type 事件类型
     * @param slotConfig 广告槽位配置
     * @param adType 广告类型
     * @param adPlatform 广告平台
     * @param impressionData 展示数据
     * @param extras 额外数据
     */
    public void reportAdDetail(int type, AdSlotConfig2 slotConfig, String adType, String adPlatform, long impressionData, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), type);
            // slotConfig must not be null; a NullPointerException here is not caught by the
            // JSONException handler and propagates to the caller.
            params.put(StringUtils.decode(new byte[]{113, 110, 114, 104, 117, 104, 110, 111, 94, 104, 101}, new byte[]{1}), slotConfig.getPositionId());
            params.put(StringUtils.decode(new byte[]{96, 101, 94, 117, 120, 113, 100}, new byte[]{1}), adType);
            params.put(StringUtils.decode(new byte[]{113, 109, 96, 117, 103, 110, 115, 108}, new byte[]{1}), adPlatform);
            UserInfo userInfo = ComponentRegistry.get(UserSessionApi.class).getUserInfo();
            // When no user info is available the city is null, and putting a null value removes
            // that key, so the field is simply absent.
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            params.put(StringUtils.decode(new byte[]{98, 104, 117, 120}, new byte[]{1}), city);
            // Only positive values are included; 0 or a negative number leaves the field out.
            if (impressionData > 0) {
                params.put(StringUtils.decode(new byte[]{119, 96, 109, 116, 100}, new byte[]{1}), impressionData);
            }
            if (extras != null) {
                // Extras are copied last, so an entry whose key matches one of the fixed fields
                // above replaces that field's value; for example an extras key equal to the type
                // field's key overrides the type argument.
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            dispatchEvent(StringUtils.decode(new byte[]{96, 101, 94, 101, 100, 117, 96, 104, 109}, new byte[]{1}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报带可选参数的事件
     * 
     * @param eventName 事件名称
     * @param params 可选参数
     */
    public void reportWithOptionalParams(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        try {
            if (params == null) {
                params = new JSONObject();
            }
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报URL事件
     * 
     * @param urlString URL字符串
     * @param timestamp 时间戳
     */
    public void reportUrlEvent(String urlString, long timestamp) {
        long startTime = System.currentTimeMillis();
        
        // 1. 检查URL和时间戳的有效性
        if (TextUtils.isEmpty(urlString) || timestamp <= 0) {
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252954L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 2. 检查时间戳是否为当天
        if (!isSameDay(timestamp)) {
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252954L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 3. 添加自定义参数
        Uri.Builder uriBuilder = Uri.parse(urlString).buildUpon();
        // Two query parameters are appended, and Uri.Builder encodes them; the second holds the
        // time of sending, not the timestamp argument that was checked above.
        uriBuilder.appendQueryParameter(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        uriBuilder.appendQueryParameter(StringUtils.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String uriString = uriBuilder.build().toString();
        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + uriString);

        // 4. 发送URL事件
        eventCache.loadData(uriString);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252954L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报双键值对事件
     * 
     * @param eventName 事件名称
     * @param value 值
     */
    public void reportTwoKeys(String eventName, String value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), eventName);
            // The value field is added only when non-empty, so the params hold either one or two
            // entries.
            if (!TextUtils.isEmpty(value)) {
                params.put(StringUtils.decode(new byte[]{}, new byte[]{}), value);
            }
            // As in reportUserSignIn, the same params go both through dispatchEvent and directly
            // to EventUploader, the second path running whatever the sandbox flag says.
            dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), params);
            EventUploader.getInstance().track(appContext, StringUtils.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报广告加载
     * 
     * @param slotConfig 广告槽位配置
     * @param eventName 事件名称
     * @param platform 广告平台
     * @param loadData 加载数据
     * @param params 可选参数
     * @param strategyData 策略数据
     */
    public void reportAdLoad(AdSlotConfig2 slotConfig, String eventName, String platform, int loadData, 
            @Nullable Map<String, Object> params, Map<String, Object> strategyData) {
        long startTime = System.currentTimeMillis();
        // Forwarded to EventTracker's trackPrimaryWithExtras with the strategy map passed as
        // given.
        EventTracker.getInstance(appContext).trackPrimaryWithExtras(slotConfig, eventName, platform, loadData, params, strategyData);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 上报广告事件简单版
     * 
     * @param slotConfig 广告槽位配置
     * @param eventName 事件名称
     * @param platform 广告平台
     * @param eventData 事件数据
     * @param params 可选参数
     */
    public void reportAdEventSimple(AdSlotConfig2 slotConfig, String eventName, String platform, int eventData, 
            @Nullable Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        // Same as reportAdLoad without the strategy data; handled by EventTracker's trackPrimary
        // outside dispatchEvent.
        EventTracker.getInstance(appContext).trackPrimary(slotConfig, eventName, platform, eventData, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252954L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 待发送事件类
     */
    public class PendingEvent {
        /**
         * 事件名称
         */
        public String eventName;
        
        /**
         * 事件参数
         */
        public JSONObject params;

        /**
         * 构造函数
         * 
         * @param eventName 事件名称
         * @param params 事件参数
         */
        public PendingEvent(String eventName, JSONObject params) {
            // This is a non-static inner class, so each instance also holds a reference to its
            // reporter; params is kept by reference and may be null.
            this.eventName = eventName;
            this.params = params;
        }
    }
}
