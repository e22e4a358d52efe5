/*
 * Carries a status result onto the main thread and applies it through
 * UserSessionManager.applyLoginResult, using the manager and config held by the
 * ConfigStatusCallback that created it.
 */
package unnamed;

public class ConfigApplyRunnable implements Runnable {
    public final ConfigStatusCallback callback;
    public final boolean status;

    public ConfigApplyRunnable(ConfigStatusCallback callback, boolean status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        long methodStart = System.currentTimeMillis();
        ConfigStatusCallback statusCallback = this.callback;
        // This runs on whichever thread executes the runnable, and ConfigStatusCallback posts it
        // to the main thread.
        UserSessionManager.applyLoginResult(statusCallback.manager, statusCallback.config, this.status);
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252806L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
