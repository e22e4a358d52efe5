package unnamed;

/** Told when the launch's device activation has ended. */
public interface DeviceActivateListener {
    void onSuccess(DeviceInfo deviceInfo);

    void onFailure();
}
