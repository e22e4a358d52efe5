package unnamed;

/** The device's ids the SDK learnt this run (kept through {@link AppBootstrap}). */
public final class DeviceIdTracker {
    static final DeviceIdTracker INSTANCE = new DeviceIdTracker();

    volatile String oaid;
    volatile String queryId;
    /** A device id given to the SDK in place of the one it makes from the device (none in this app). */
    volatile String brand;

    private DeviceIdTracker() {
    }

    public String getOaid() {
        return oaid;
    }

    public String getBrand() {
        return brand;
    }

    public String getQueryId() {
        return queryId;
    }

    /** The ids learnt so far, for the SDK's log. */
    public String getStateInfo() {
        return "oaid=" + oaid + ", queryId=" + queryId;
    }
}
