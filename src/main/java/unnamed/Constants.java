package unnamed;

public final class Constants {
    public static final String PRIMARY_STRING = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_STRING = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;
}
