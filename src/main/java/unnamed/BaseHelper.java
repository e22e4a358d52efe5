package unnamed;

/** Base of the SDK's singleton helpers (see {@link AdSdkHelper}). */
public abstract class BaseHelper {
}
