package unnamed;

/** Sticky EventBus event: run {@link #callback} once the main page's permission flow has ended. */
public class PermissionFinishedEvent {
    public Runnable callback;

    public PermissionFinishedEvent(Runnable callback) {
        this.callback = callback;
    }
}
