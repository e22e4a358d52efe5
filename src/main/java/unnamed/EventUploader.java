package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Sends the SDK's tracked events to its server in batches (BaseApiClient), to the events path of the server-host setting. */
public final class EventUploader extends BaseApiClient {

    public static final String EVENTS_PATH = "/stat/events";

    private static volatile EventUploader instance;

    private EventUploader(Context context) {
        super(context);
    }

    public static EventUploader getInstance() {
        if (instance == null) {
            synchronized (EventUploader.class) {
                if (instance == null) {
                    instance = new EventUploader(AppBootstrap.getApplication());
                }
            }
        }
        return instance;
    }

    public void track(Context context, String event, JSONObject params) {
        record(event, params);
    }

    @Override
    public String getBaseUrl() {
        return ApiPath.url(EVENTS_PATH);
    }
}
