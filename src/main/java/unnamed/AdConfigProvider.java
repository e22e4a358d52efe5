package unnamed;

/** The app's ad display settings. */
public interface AdConfigProvider {

    /** The splash ad style: 1 leaves room for the app's logo under the ad, 2 is full screen. */
    default int getStyle() {
        return 1;
    }

    static AdConfigProvider getInstance() {
        return Holder.INSTANCE;
    }

    final class Holder {
        static final AdConfigProvider INSTANCE = new AdConfigProviderImpl();
    }
}
