package unnamed;

/** The app's ad display settings. */
public interface AdConfigProvider {

    /** The splash ad style: 1 leaves room for the app's logo under the ad, 2 is full screen. */
    default int getStyle() {
        return 1;
    }

    /** The longest the dual splash (DualAdManager) waits for its ads before it gives up, in ms. */
    default int getMaxTimeoutMillis() {
        return 5000;
    }

    /** The splash's own wait for its ads, in seconds (capped by {@link #getMaxTimeoutMillis()}). */
    default int getDefaultTimeoutSeconds() {
        return getMaxTimeoutMillis() / 1000;
    }

    /** Seconds after which a shown dual splash ad is dropped for the next, or -1 to keep it. */
    default int getShowDelaySeconds() {
        return -1;
    }

    static AdConfigProvider getInstance() {
        return Holder.INSTANCE;
    }

    final class Holder {
        static final AdConfigProvider INSTANCE = new AdConfigProviderImpl();
    }
}
