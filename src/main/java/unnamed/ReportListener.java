/*
 * Declares a listener contract: a readiness check, a report hook, an account-login submission with
 * an event code and payload, and result, error and settings callbacks.
 */
package unnamed;

public interface ReportListener {
    boolean isReady();

    void onReport(Callback4 callback);

    void submitAccountLogin(AdStateCallback adStateCallback, String eventCode, String eventPayload);

    void onResult(LoginCallback2 loginCallback);

    void onError(LoginCallback2 service);

    void onSettingsResult(boolean enabled, boolean isData, LoginCallback2 loginCallback2);
}
