/*
 * Holds a fixed debug switch, set off, and two string constants that StringCodec decodes once when
 * the class loads.
 */
package unnamed;

/**
 * 内部静态常量
 */
public final class AdConstants4 {

    public static final boolean DEBUG = false;

    public static final String PRIMARY_VALUE = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String SECONDARY_VALUE = StringCodec.decode(new byte[]{},
            new byte[]{});
}
