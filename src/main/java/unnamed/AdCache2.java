package unnamed;

/** The material of the ad a network loader read last (app name, advertiser, package, text, extra data), for reports. */
public final class AdCache2 {

    private static volatile String title;
    private static volatile String corporation;
    private static volatile String packageName;
    private static volatile String description;
    private static volatile String extra;

    private AdCache2() {
    }

    public static void setTitle(String value) {
        title = value;
    }

    public static void setCorporation(String value) {
        corporation = value;
    }

    public static void setPackageName(String value) {
        packageName = value;
    }

    public static void setDescription(String value) {
        description = value;
    }

    public static void setExtra(String value) {
        extra = value;
    }
}
