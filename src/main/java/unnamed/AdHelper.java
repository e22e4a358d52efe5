package unnamed;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;

/** Loads a splash ad into the slot's container and shows it when told. */
public class AdHelper {

    private final BaseHandler handler;

    public AdHelper(AdSlot2 slot) {
        handler = ComponentManager.Companion.getInstance().getAdService().createHandler(slot);
    }

    public void setListener(StreakCallbacks listener) {
        handler.submit(listener);
    }

    /** Takes the splash style the page is laid out in and starts loading the ad; the listener hears when it has loaded. */
    public void setStyle(int style) {
        handler.initialize();
    }

    public void show(Activity activity) {
        handler.bindActivity(activity);
    }
}
