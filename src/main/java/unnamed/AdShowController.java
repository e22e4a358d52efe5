package unnamed;

/** Runs the app's ad loads and shows on the main thread, and notes whether a reward video is on screen. */
public final class AdShowController {

    private static final AdShowController INSTANCE = new AdShowController();

    private volatile boolean rewardVideoShowing;

    public static AdShowController getInstance() {
        return INSTANCE;
    }

    /** Runs the slot's action on the main thread. */
    public void execute(String placementId, Runnable action) {
        ThreadHelper.runOnMain(action, false);
    }

    public void setRewardVideoFlag(boolean showing) {
        rewardVideoShowing = showing;
    }
}
