package unnamed;

public final class Constants {
    public static final String PRIMARY_STRING = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_STRING = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;

    public static final class Defaults {
        /** The log level the app's config reports by default. */
        public static final int limit = android.util.Log.INFO;
    }
}
