/*
 * Records a sync status on the ApiResponse2 immediately, then posts a LoginStatusRunnable so that
 * UserSessionManager.onLoginSuccess runs on the main thread with that status.
 */
package unnamed;

public class LoginStatusCallback implements AdCacheConfig.BooleanCallback {
    public final LoginResponseHandler handler;
    public final ApiResponse2 info;

    public LoginStatusCallback(LoginResponseHandler handler, ApiResponse2 info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public void onStatus(boolean status) {
        long methodStart = System.currentTimeMillis();
        // This is set before posting so the runnable sees the updated response.
        this.info.enabledOverride = status;
        HandlerUtils.postToMain(new LoginStatusRunnable(this, status));
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252807L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
