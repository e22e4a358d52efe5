package unnamed;

/** The answer of a device activation. */
public interface DeviceActivateCallback {
    void onSuccess(DeviceInfo deviceInfo);

    void onFailure();
}
