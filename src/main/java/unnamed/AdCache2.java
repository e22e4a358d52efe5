package unnamed;

/** The material of the ad a network loader read last (app name, advertiser, package, text, extra data), for reports. */
public final class AdCache2 {

    private static volatile String title;
    private static volatile String corporation;
    private static volatile String packageName;
    private static volatile String description;
    private static volatile String extra;
    private static volatile String price;
    private static volatile String adId;
    private static volatile String requestId;
    private static volatile String slotId;
    private static volatile String adClassName;
    private static volatile String primaryValue;
    private static volatile String secondaryValue;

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

    public static void setPrice(String value) {
        price = value;
    }

    public static void setAdId(String value) {
        adId = value;
    }

    public static void setRequestId(String value) {
        requestId = value;
    }

    public static void setSlotId(String value) {
        slotId = value;
    }

    public static void setAdClassName(String value) {
        adClassName = value;
    }

    public static void setPrimaryValue(String value) {
        primaryValue = value;
    }

    public static void setSecondaryValue(String value) {
        secondaryValue = value;
    }
}
