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

    /** The ids learnt so far, for the SDK's log. */
    public String getStateInfo() {
        return "oaid=" + oaid + ", queryId=" + queryId;
    }
}
