/*
 * Collects twenty-two string keys as interface fields, each produced by StringUtils.decode from a
 * pair of byte arrays. Interface fields are implicitly public static final, so every key is
 * computed once, when the interface is first initialized, and is shared by all callers.
 */
package unnamed;

/**
 * @类描述: 字符串常量接口
 */

public interface ConfigKeys3 {

    /**
     * Because decode is a method call, these keys are not compile-time constants. Reading any one
     * key initializes the interface, and that runs all twenty-two decode calls.
     */
    String KEY_1 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_2 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_3 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_4 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_5 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_6 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_7 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_8 = StringUtils.decode(new byte[]{},
            new byte[]{});
    String KEY_9 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_10 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_11 = StringUtils.decode(new byte[]{},
            new byte[]{});
    String KEY_12 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_13 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_14 = StringUtils.decode(new byte[]{},
            new byte[]{});
    String KEY_15 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_16 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_17 = StringUtils.decode(new byte[]{},
            new byte[]{});
    String KEY_18 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_19 = StringUtils.decode(new byte[]{},
            new byte[]{});
    String KEY_20 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_21 = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * This is the last key. Adding a key means adding another decode call with its own byte-array
     * pair.
     */
    String KEY_22 = StringUtils.decode(new byte[]{},
            new byte[]{});
}
