/*
 * Completes a login on the main thread by passing the handler's manager, the stored response and
 * the boolean status to UserSessionManager.onLoginSuccess.
 */
package unnamed;

public class LoginStatusRunnable implements Runnable {
    public final LoginStatusCallback callback;
    public final boolean status;

    public LoginStatusRunnable(LoginStatusCallback callback, boolean status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        long methodStart = System.currentTimeMillis();
        LoginStatusCallback statusCallback = this.callback;
        // The status is passed as a boxed value here, unlike the direct path in
        // LoginResponseHandler, which passes null.
        UserSessionManager.onLoginSuccess(statusCallback.handler.manager, statusCallback.info, this.status);
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252807L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
