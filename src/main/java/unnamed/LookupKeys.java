/*
 * Holds string constants shared across the package, each produced by StringUtils.decode when its
 * interface is initialized rather than inlined at compile time. Because the values come from a
 * method call, reading one triggers initialization of the declaring interface, and LookupKeysA,
 * LookupKeysB and the outer interface initialize independently. In AdPositionLoader, lookupKey8
 * forms part of adKey, lookupKey15 is the log tag, lookupKey16 prefixes a debug message and
 * lookupKey23 names the state passed to reportState.
 */
package unnamed;

public interface LookupKeys {

    /**
     * Member interfaces are implicitly static and their fields public static final, so these
     * constants are reached without any instance.
     */
    public static interface LookupKeysA {

        String lookupKey3 = StringUtils.decode(new byte[]{},
                new byte[]{});

    }

    public static interface LookupKeysB {

        String lookupKey4 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey5 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey6 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey7 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey8 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey9 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey10 = StringUtils.decode(new byte[]{}, new byte[]{});

        String lookupKey11 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey12 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey13 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey14 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey15 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey16 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey17 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey18 = StringUtils.decode(new byte[]{}, new byte[]{});

        String lookupKey19 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey20 = StringUtils.decode(new byte[]{}, new byte[]{});

        String lookupKey21 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey22 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey23 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey24 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey25 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey26 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey27 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey28 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey29 = StringUtils.decode(new byte[]{},
                new byte[]{});

        String lookupKey30 = StringUtils.decode(new byte[]{},
                new byte[]{});

    }

    /**
     * These outer constants are not initialized by reading a LookupKeysB field, only by reading
     * one of them.
     */
    String lookupKey1 = StringUtils.decode(new byte[]{},
            new byte[]{});

    String lookupKey2 = StringUtils.decode(new byte[]{},
            new byte[]{});

}
