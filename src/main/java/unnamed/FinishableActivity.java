package unnamed;

/** Marks an activity that a web page may close from on top of it (closeTopPage). */
public interface FinishableActivity {
}
