package unnamed;

/** The device's ids the SDK learnt this run (kept through {@link AppBootstrap}). */
public final class DeviceIdTracker {
    static final DeviceIdTracker INSTANCE = new DeviceIdTracker();

    volatile String oaid;
    volatile String queryId;

    private DeviceIdTracker() {
    }

    public String getOaid() {
        return oaid;
    }

    public String getQueryId() {
        return queryId;
    }
}
