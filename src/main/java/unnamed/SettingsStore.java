package unnamed;

/** The day the app was first used (ActivityTracker writes it once; DeviceReporter compares it with today), kept in the SDK's preferences. */
public class SettingsStore {

    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(),
            StringUtils.decode(new byte[]{}, new byte[]{}));

    public String readValue() {
        return store.getString(StringUtils.decode(new byte[]{104,111,114,117,96,109,109,94,101,96,117,100}, new byte[]{1}));
    }

    public void saveValue(String value) {
        store.putString(StringUtils.decode(new byte[]{104,111,114,117,96,109,109,94,101,96,117,100}, new byte[]{1}), value);
    }
}
