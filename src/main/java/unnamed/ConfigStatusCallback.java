/*
 * Receives a boolean status, records it on the RequestConfig immediately, and then defers the
 * session update to the main thread through a ConfigApplyRunnable.
 */
package unnamed;

public class ConfigStatusCallback implements AdCacheConfig.BooleanCallback {
    public final UserSessionManager manager;
    public final RequestConfig config;

    public ConfigStatusCallback(UserSessionManager manager, RequestConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void onStatus(boolean status) {
        long methodStart = System.currentTimeMillis();
        // This is written on the calling thread before posting, so the field is already set when
        // the runnable later reads config.
        this.config.enabledOverride = status;
        HandlerUtils.postToMain(new ConfigApplyRunnable(this, status));
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252806L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
