package unnamed;

/** Answer of {@link AccountManager#fetchAppConfig}. */
public interface AppConfigCallback {
    void onSuccess(AppConfig appConfig);

    void onError(String msg);
}
