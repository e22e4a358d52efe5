package unnamed;

/** The day the device data was last reported (DeviceReporter reports once a day), kept in the SDK's preferences. */
public class SettingsStore {

    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(),
            StringUtils.decode(new byte[]{}, new byte[]{}));

    public String readValue() {
        return store.getString(StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}
