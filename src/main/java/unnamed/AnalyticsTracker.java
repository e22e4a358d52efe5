/*
 * Builds JSON property objects for page events and failure events and sends them through the
 * Sensors Data SDK's shared instance. buildEvent fills the common fields: an event name, a numeric
 * type, the shared static source and a message. trackEvent or trackFailure then add their own
 * fields and pass the object to sendEvent. The source is static state set by setSource and
 * resetSource, so every event built afterwards carries the latest value.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/*
 * 管理埋点数据统计事件
 */
public class AnalyticsTracker {

    /**
     * 渠道来源
     */
    private static String source = StringUtils.decode(new byte[]{}, new byte[]{});

    public static void setSource(String newSource) {
        StringUtils.decode(new byte[]{}, new byte[]{});
        String log = StringUtils.decode(new byte[]{}, new byte[]{}) + newSource;

        // buildEvent reads this value for every later event, until setSource or resetSource
        // changes it.
        source = newSource;
    }

    /**
     * 重置source
     */
    public static void resetSource() {
        // Restores the same decoded value the field starts with.
        source = StringUtils.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 基本事件参数
     *
     * @param type      类型
     * @param eventName 事件名
     * @return 基本事件参数
     */
    private static JSONObject buildEvent(int type, String eventName, String msg) {
        JSONObject event = new JSONObject();
        // If a put fails, the exception is only printed and the partly filled object is still
        // returned and sent.
        try {

            event.put(StringUtils.decode(new byte[]{}, new byte[]{}), eventName);
            event.put(StringUtils.decode(new byte[]{}, new byte[]{}), type);
            event.put(StringUtils.decode(new byte[]{}, new byte[]{}), source);
            // A null or empty msg is replaced by a fixed decoded default, so the message field is
            // set in every event.
            if (null != msg && !msg.isEmpty()) {
                event.put(StringUtils.decode(new byte[]{}, new byte[]{}), msg);
            } else {
                event.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return event;
    }

    public static void trackEvent(String pageName, String pageType, String msg) {

        // Type 1 marks page events; the page name and page type are added on top of the common
        // fields.
        JSONObject event = buildEvent(1, StringUtils.decode(new byte[]{}, new byte[]{}), msg);

        try {
            event.put(StringUtils.decode(new byte[]{}, new byte[]{}), pageName);
            event.put(StringUtils.decode(new byte[]{}, new byte[]{}), pageType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(event);

    }


    public static void trackFailure(String errmsg, String msg) {

        // Type 2 marks failure events; errmsg is the only field added to the common ones.
        JSONObject event = buildEvent(2, StringUtils.decode(new byte[]{}, new byte[]{}), msg);

        try {

            event.put(StringUtils.decode(new byte[]{}, new byte[]{}), errmsg);

        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(event);

    }


    /**
     * Every event is tracked under one fixed event name, so the per-event name given to buildEvent
     * travels inside the properties.
     */
    private static void sendEvent(final JSONObject event) {

        // Sensors
        SensorsDataAPI.sharedInstance().track(StringUtils.decode(new byte[]{}, new byte[]{}), event);

        // The event is pretty-printed with JsonUtils.formatJson only when DebugSwitch.isDebug()
        // returns true.
        if (DebugSwitch.isDebug()) {
            StringUtils.decode(new byte[]{}, new byte[]{});
            String log = StringUtils.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(event.toString());

        }

    }

}
