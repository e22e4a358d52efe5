package unnamed;

/** The common type of the SDK's load callbacks (see {@link LoadCallback2}). */
public interface BaseCallback {
}
