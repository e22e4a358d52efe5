package unnamed;

/** The host app's hook that checks a login result before the SDK takes it (AdConfig4's session syncer). */
public interface AdCacheConfig {

    void syncSession(RequestConfig session, BooleanCallback callback);

    interface BooleanCallback {
        void onStatus(boolean status);
    }
}
