/*
 * Collects analytics events and passes them to a shared uploader, dropping some through an
 * optional filter and flushing when the app goes to the background. getInstance creates a single
 * instance lazily, and that instance holds the uploader as its sink. record checks the current
 * filter before passing an event on, and flush hands off directly to the sink. Setting a filter
 * also registers activity lifecycle callbacks that count started activities and call flush when
 * the count falls to zero or below, so background flushing starts only after setEventFilter has
 * been called.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker2 implements EventRecorder {

    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully constructed
     * object once another thread has published it.
     */
    private static volatile EventTracker2 INSTANCE;
    /**
     * Set once at construction to the uploader singleton. Unfiltered events and every flush are
     * passed to it.
     */
    private final EventRecorder sink;
    /**
     * Null until setEventFilter is called. While it is null, record forwards every event.
     */
    private EventFilter eventFilter;

    private EventTracker2(Context context) {
        this.sink = EventUploader.getInstance();
    }

    /**
     * Uses double-checked locking. The unsynchronized null test avoids taking the lock once the
     * instance exists, and the second test inside the block stops two threads that both saw null
     * from each creating an instance. Later calls with a different Context still get the first
     * instance.
     */
    public static EventTracker2 getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (INSTANCE == null) {
            try {
                synchronized (EventTracker2.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new EventTracker2(context);
                    }
                }
            } catch (Throwable e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                // A failure during construction is rethrown unchanged and leaves INSTANCE null, so
                // a later call tries again.
                throw e;
            }
        }
        EventTracker2 eventTracker2 = INSTANCE;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252955L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return eventTracker2;
    }

    /**
     * Stores the filter and registers a new lifecycle callback on the application returned by
     * ComponentRegistry. Each call adds another callback with its own counter, so after two calls
     * every background transition flushes twice.
     */
    public void setEventFilter(EventFilter eventFilter) {
        long currentTimeMillis = System.currentTimeMillis();
        this.eventFilter = eventFilter;
        ComponentRegistry.get(SdkConfig2.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Counts activities started minus activities stopped since this callback was
            // registered. It starts at zero, so an activity that was already started at
            // registration drives it to -1 when stopped, and -1 still counts as background.
            private int activeCount;

            // flushes once no started activity is left
            private void flushWhenBackground() {
                long currentTimeMillis = System.currentTimeMillis();
                // A positive count means some activity is still started, so the flush is skipped.
                // Zero or a negative count falls through to flush.
                if (activeCount > 0) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1714048252955L) {
                        System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                flush();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                // Only start and stop change the count. Created, resumed, paused, destroyed and
                // save-state events leave it alone.
                activeCount++;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override public void onActivityResumed(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override public void onActivityPaused(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                // The count is decremented before the check, so stopping the only started activity
                // gives 1 - 1 = 0, which triggers a flush.
                activeCount--;
                flushWhenBackground();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override public void onActivityDestroyed(Activity activity) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252955L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252955L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands off to the uploader. The filter plays no part in flushing.
        sink.flush();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252955L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void record(String type, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        // An event is dropped only when a filter is set and reports it as filtered. A dropped
        // event is logged with its type instead of being recorded.
        if (this.eventFilter != null && this.eventFilter.isFiltered(type, data)) {
            Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + type + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            sink.record(type, data);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252955L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
