package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONObject;

/** What the app asks an ad for: where (placement id), in which context and container, and who hears back. */
public class AdSlot2 {
    private Context context;
    private String placementId;
    private ViewGroup adContainer;
    private StreakCallbacks listener;
    private String label;
    private boolean showing;
    private JSONObject adConfig;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public StreakCallbacks getListener() {
        return listener;
    }

    public void setListener(StreakCallbacks listener) {
        this.listener = listener;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Whether the ad is shown as soon as it has loaded. */
    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /** The app's own rendering of the ad (see AdRenderFactory), or null for the network's. */
    public JSONObject getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(JSONObject adConfig) {
        this.adConfig = adConfig;
    }
}
