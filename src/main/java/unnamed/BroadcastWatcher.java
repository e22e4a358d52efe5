/*
 * Listens for one broadcast action and turns a string extra into two callbacks: one extra value
 * fires onDebouncedEvent at most once per 500 ms, another fires onOtherEvent every time, and any
 * other value is ignored. The action name, extra key and both values come from StringUtils.decode.
 * The constructor builds the filter, while register and unregister attach and detach the receiver
 * on the stored context. The listener can be replaced at any time, and while it is null events
 * reach no one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BroadcastWatcher {
    private static final String ACTION_NAME = StringUtils.decode(new byte[]{},
            new byte[]{});
    private static final String EXTRA_NAME = StringUtils.decode(new byte[]{},
            new byte[]{});
    private static final String EXTRA_VALUE = StringUtils.decode(new byte[]{},
            new byte[]{});

    private Context context;
    private IntentFilter filter = null;
    private Listener listener;
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        // Time of the last accepted debounced event on the monotonic elapsed-realtime clock; -1
        // means none yet, so the first one always passes, even with no listener set.
        private long lastEventTime = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(action)) {
                String value = intent.getStringExtra(StringUtils.decode(new byte[]{},
                        new byte[]{}));
                if (TextUtils.isEmpty(value)) {
                    return;
                }

                if (StringUtils.decode(new byte[]{},
                        new byte[]{}).equals(value)) {
                    // ignore repeats within 500 ms
                    if (lastEventTime != -1) {
                        // Only accepted events move the window: with events at 1000, 1300 and 1600
                        // ms, the 1300 one is dropped and 1600 passes because 1600 - 1000 = 600.
                        if (SystemClock.elapsedRealtime() - lastEventTime< 500) {
                            return;
                        }
                    }
                    if (listener != null) {
                        listener.onDebouncedEvent();
                    }
                    lastEventTime = SystemClock.elapsedRealtime();
                } else if (value.equals(StringUtils.decode(new byte[]{},
                        new byte[]{}))) {
                    if (listener != null) {
                        listener.onOtherEvent();
                    }
                }
            }
        }
    };

    public BroadcastWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter();
        filter.addAction(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static Listener getListener(BroadcastWatcher watcher) {
        return watcher.listener;
    }

    public void register() {
        if (context != null) {
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Call only after register; Android throws IllegalArgumentException when unregistering a
     * receiver that is not registered.
     */
    public void unregister() {
        if (context != null) {
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            context.unregisterReceiver(receiver);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public interface Listener {
        void onOtherEvent();

        void onDebouncedEvent();
    }
}
