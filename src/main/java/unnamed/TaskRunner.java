package unnamed;

/** Runs an update check again after a delay while it finds no update or fails, until stopped. */
public abstract class TaskRunner {

    public DialogConfig config;

    public long delay;

    public final void prepare(DialogConfig config, long delay) {
        this.config = config;
        this.delay = delay;
    }

    /** The check found nothing to do or failed: check again later. */
    public abstract void retry();

    public abstract void stop();
}
