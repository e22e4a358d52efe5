/*
 * Forwards only listed ad events to the component event provider. It first adds an extra field set
 * to 2 when a reflected field exists on the status-code class.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告上报拦截
 */
public class AdReportInterceptor implements AdEventListener {

    // 仅放行以下业务事件进行上报
    private static final List<String> ALLOWED_EVENTS = Arrays.asList(new String[]{});

    /**
     * Null until the first lookup, after which the cached answer is returned, so reflection runs
     * once per instance.
     */
    private Boolean specialFieldCache = null;

    private boolean hasSpecialField() {
        if (specialFieldCache != null) return specialFieldCache;
        try {
            // Any throwable from the lookup, including NoSuchFieldException, records false.
            StatusCodes2.StateCodes.class.getDeclaredField(StringUtils.decode(new byte[]{}, new byte[]{}));
            specialFieldCache = true;
        } catch (Throwable ignore) {
            specialFieldCache = false;
        }
        return specialFieldCache;
    }

    @Override
    public void onEvent(Context context, String eventName, JSONObject extra) {
        if (ALLOWED_EVENTS.contains(eventName)) {
            try {
                // A null extra skips the put and is forwarded as is.
                if (hasSpecialField() && extra != null) {
                    extra.put(StringUtils.decode(new byte[]{}, new byte[]{}), 2);
                }
            } catch (Throwable ignore) {
            }
            // 透传业务事件信息
            ComponentManager.Companion.getInstance().getEventProvider().trackEvent(eventName, extra);
        }
    }

}
