/*
 * Builds analytics events as JSON objects and hands them to a shared uploader. Each public track
 * method fixes a numeric type and reaches buildEvent either directly or through sendInternal,
 * which passes no nested map. buildEvent adds fixed keys, the caller's parameters, a nested map
 * holding the user's current city, and two optional values from a registered component.
 * dispatchEvent then maps the type to an event name, lifts the nested entries to the top level and
 * passes the object to EventUploader, while uploadWithCallbacks takes a separate path through
 * EventSender.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly constructed tracker.
     */
    private static volatile EventTracker instance;
    private EventSender sender;
    private Context appContext;

    /**
     * Both fields keep the application context, so the tracker does not hold on to an activity or
     * other short-lived context given by the first caller.
     */
    private EventTracker(Context context) {
        this.appContext = context.getApplicationContext();
        this.sender = new EventSender(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static EventTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (EventTracker.class) {
                // The second check stops two threads that both saw null from each constructing a
                // tracker.
                if (instance == null) {
                    instance = new EventTracker(context);
                }
            }
        }
        return instance;
    }

    public void trackBasic(AdSlotConfig2 adSlotConfig, String str, String eventName, int i, Map<String, Object> map) {
        sendInternal(adSlotConfig.getPositionId(), str, eventName, i, 0, adSlotConfig, map);
    }

    public void trackBasicWithExtras(AdSlotConfig2 adSlotConfig, String str, String eventName, int i, Map<String, Object> map,
            Map<String, Object> map2) {
        buildEvent(adSlotConfig.getPositionId(), str, eventName, i, 0, adSlotConfig, map, map2);
    }

    public void trackPrimary(AdSlotConfig2 adSlotConfig, String str, String eventName, int i,
            Map<String, Object> map) {
        sendInternal(adSlotConfig.getPositionId(), str, eventName, i, 1, adSlotConfig, map);
    }

    public void trackPrimaryWithExtras(AdSlotConfig2 adSlotConfig, String str, String eventName, int i,
            Map<String, Object> map, Map<String, Object> extraParameters) {
        buildEvent(adSlotConfig.getPositionId(), str, eventName, i, 1, adSlotConfig, map, extraParameters);
    }

    /**
     * Type 2 has no case in dispatchEvent, so events from this method are built but never
     * uploaded.
     */
    public void trackSecondary(String s1, String s2, String s3, int count, Map<String,Object> params) {
        sendInternal(s1, s2, s3, count, 2, null, params);
    }

    public void trackTertiary(String s1, String s2, String s3, int count, Map<String,Object> params) {
        sendInternal(s1, s2, s3, count, 3, null, params);
    }

    public void trackQuaternary(String s1, String s2, String s3, int count, Map<String,Object> params) {
        sendInternal(s1, s2, s3, count, 4, null, params);
    }

    /**
     * The second argument is the same decoded constant that buildEvent compares against, so these
     * type 5 events always take the first of the flag field's two values.
     */
    public void trackSimple(String s1, String s2, int count, Map<String,Object> params) {
        sendInternal(s1,
                StringUtils.decode(new byte[]{44, 48}, new byte[]{1}),
                s2, count, 5, null, params);
    }

    public void trackAlternate(AdSlotConfig2 config, String s1, String s2, int count, Map<String,Object> params,
                                Map<String,Object> eventParams) {
        buildEvent(config.getPositionId(), s1, s2, count, 6, config, params, eventParams);
    }

    /**
     * Caller params are written after the fixed keys, so a param with the same key replaces that
     * fixed value.
     */
    private void buildEvent(String s1, String s2, String s3, int count, int type, AdSlotConfig2 config,
                            Map<String,Object> params, Map<String,Object> eventParams) {
        JSONObject json = new JSONObject();
        int idInt = -1;
        // A non-numeric or null id leaves -1, so "42" becomes 42 but "abc" becomes -1.
        try { idInt = Integer.parseInt(s1); } catch (Exception ignored) {}
        try {
            json.put(StringUtils.decode(new byte[]{113, 110, 114, 104, 117, 104, 110, 111, 94, 104, 101}, new byte[]{1}), idInt);
            json.put(StringUtils.decode(new byte[]{96, 101, 94, 104, 101}, new byte[]{1}), s2);
            json.put(StringUtils.decode(new byte[]{117, 120, 113, 100}, new byte[]{1}), type);
            json.put(StringUtils.decode(new byte[]{113, 109, 96, 117, 103, 110, 115, 108}, new byte[]{1}), s3);
            // A count of 3 is stored as "3"; zero or negative counts become an empty string.
            json.put(StringUtils.decode(new byte[]{119, 96, 109, 116, 100}, new byte[]{1}), count > 0 ? String.valueOf(count) : "");
            json.put(StringUtils.decode(new byte[]{105, 96, 114, 94, 96, 101}, new byte[]{1}),
                    TextUtils.equals(s2, StringUtils.decode(new byte[]{44, 48}, new byte[]{1})) ? StringUtils.decode(new byte[]{49}, new byte[]{1}) : StringUtils.decode(new byte[]{48}, new byte[]{1}));
            if (params != null) {
                for (Map.Entry<String,Object> e : params.entrySet()) {
                    json.put(e.getKey(), e.getValue());
                }
            }
            // When the caller supplies a map, the city entry is added to that same map, not to a
            // copy.
            if (eventParams == null) eventParams = new HashMap<>();
            UserSessionApi userApi = ComponentRegistry.get(UserSessionApi.class);
            UserInfo info = userApi.getUserInfo();
            String city = info != null ? info.getCurrentCity() : null;
            eventParams.put(StringUtils.decode(new byte[]{98, 104, 117, 120}, new byte[]{1}), city);
            JSONObject extraObj = new JSONObject(eventParams);
            json.put(StringUtils.decode(new byte[]{100, 121, 117, 115, 96}, new byte[]{1}), extraObj);

            SourceActivityTwo src = ComponentRegistry.get(SourceActivityTwo.class);
            int affinity = src.getDefaultPriority(appContext);
            // Only positive values are added; zero or negative leave the key out.
            if (affinity > 0) json.put(StringUtils.decode(new byte[]{96, 103, 103, 104, 111, 104, 117, 120}, new byte[]{1}), affinity);

            int reorder = src.getMaxCount(appContext);
            if (reorder > 0) json.put(StringUtils.decode(new byte[]{115, 100, 110, 115, 101, 100, 115}, new byte[]{1}), reorder);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dispatchEvent(json, type);
    }

    private void dispatchEvent(@NonNull JSONObject json, int type) {
        String event;
        // The type chosen by each public method selects the event name; types 0, 1 and 3 to 6 have
        // names here.
        switch (type) {
            case 1: event = StringUtils.decode(new byte[]{96, 101, 94, 109, 110, 96, 101}, new byte[]{1}); break;
            case 0: event = StringUtils.decode(new byte[]{96, 101, 94, 98, 109, 104, 98, 106}, new byte[]{1}); break;
            case 6: event = StringUtils.decode(new byte[]{96, 101, 94, 115, 100, 118, 96, 115, 101}, new byte[]{1}); break;
            case 3: event = StringUtils.decode(new byte[]{96, 101, 94, 114, 105, 110, 118}, new byte[]{1}); break;
            case 4: event = StringUtils.decode(new byte[]{96, 101, 94, 98, 109, 110, 114, 100}, new byte[]{1}); break;
            case 5: event = StringUtils.decode(new byte[]{96, 101, 94, 115, 100, 112, 116, 100, 114, 117}, new byte[]{1}); break;
            default: event = ""; break;
        }
        // Any type without a case, including 2 from trackSecondary, ends here with nothing
        // uploaded.
        if (TextUtils.isEmpty(event)) { return; }

        // Move the nested object's entries up into the top-level event object
        JSONObject extra = json.optJSONObject(StringUtils.decode(new byte[]{100, 121, 117, 115, 96}, new byte[]{1}));
        // The nested key is removed first, and put replaces existing entries, so a nested entry
        // overwrites a top-level key of the same name.
        if (extra != null) {
            json.remove(StringUtils.decode(new byte[]{100, 121, 117, 115, 96}, new byte[]{1}));
            try {
                Iterator<String> it = extra.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    json.put(key, extra.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        EventUploader.getInstance().track(appContext, event, json);
    }

    private void sendInternal(String s1, String s2, String s3, int count, int type, AdSlotConfig2 config,
                               Map<String,Object> params) {
        buildEvent(s1, s2, s3, count, type, config, params, null);
    }

    /**
     * This path bypasses the JSON building and uploader; success is logged in chunks and failure
     * logs with the error message appended.
     */
    public void uploadWithCallbacks(int action, String adId, String appId, String posId, String eventParams) {
        sender.upload(action, adId, appId, posId, eventParams,
          response -> Logger3.debugChunked(null, StringUtils.decode(new byte[]{}, new byte[]{})),
          error -> Logger3.error(null,
                  StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMessage()));
    }
}
