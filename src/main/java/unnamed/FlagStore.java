package unnamed;

/** Whether the app is on its first launch (ActivityTracker clears it when the first session starts), kept in the SDK's preferences. */
public class FlagStore {

    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(),
            StringUtils.decode(new byte[]{}, new byte[]{}));

    public boolean isFirstLaunch() {
        return store.getBoolean(StringUtils.decode(new byte[]{103,104,115,114,117,94,109,96,116,111,98,105}, new byte[]{1}), true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        store.putBoolean(StringUtils.decode(new byte[]{103,104,115,114,117,94,109,96,116,111,98,105}, new byte[]{1}), firstLaunch);
    }
}
