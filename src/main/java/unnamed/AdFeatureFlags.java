package unnamed;

/** Whether ad values come from the remote config instead of the ad's own ecpm. */
public class AdFeatureFlags {
    public static boolean isEnabled() {
        return Boolean.parseBoolean(RemoteConfig.getInstance().getString(
                StringUtils.decode(new byte[]{}, new byte[]{}), "false"));
    }
}
