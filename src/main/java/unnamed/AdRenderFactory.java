package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

/** The app's own rendering of a native ad in the slot's container, by the slot's render config. */
public class AdRenderFactory {

    private final Context context;
    private final ViewGroup container;
    private final JSONObject config;

    public AdRenderFactory(Context context, ViewGroup container, JSONObject config) {
        this.context = context;
        this.container = container;
        this.config = config;
    }

    /** The render: it shows the container once the ad has loaded and hides it when the ad fails. */
    public AdStateListener create() {
        return new AdStateListener() {
            @Override
            public void onStateChanged(int state) {
                if (container != null) {
                    container.setVisibility(state == STATE_FAILED ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onLoaded() {
                onStateChanged(STATE_LOADED);
            }
        };
    }
}
