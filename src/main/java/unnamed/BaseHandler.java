package unnamed;

import android.app.Activity;

/** The app's handle on one ad slot: loads and shows its ad, follows the host screen's life, tells the slot's listener. */
public abstract class BaseHandler {

    private final AdSlot2 delegate;

    public BaseHandler(AdSlot2 delegate) {
        this.delegate = delegate;
    }

    /** The slot the handler serves. */
    public AdSlot2 getDelegate() {
        return delegate;
    }

    /** Sets who hears the ad's events. */
    public void submit(StreakCallbacks listener) {
        delegate.setListener(listener);
    }

    /** Loads the slot's ad. */
    public abstract void initialize();

    /** Loads the slot's ad ahead of need (a load already running for the slot is joined). */
    public abstract void preload();

    /** Loads with the activity and the slot's current params. */
    public abstract void initWithActivity(Activity activity, AdSlot2 slot);

    /** Shows the loaded ad on the activity. */
    public abstract void bindActivity(Activity activity);

    /** Shows the loaded ad on the activity just created for it. */
    public abstract void onActivityCreated(Activity activity);

    /** Shows the loaded ad in the slot's container. */
    public abstract void sendPending();

    /** Whether an ad is loaded and can be shown. */
    public abstract boolean isReady();

    /** What the shown ad is, for the app's reports. */
    public abstract AdInfo3 getAdapter();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();
}
