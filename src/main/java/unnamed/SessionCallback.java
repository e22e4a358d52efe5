package unnamed;

/** Told the device-login result once UserSessionManager.fetchConfig has it. */
public interface SessionCallback {
    void onSession(ApiResponse2 result);
}
