/*
 * Groups app-wide constants: a debug switch, a version code, and three strings produced by
 * StringUtils.decode from byte-array pairs when the class initializes.
 */
package unnamed;

/**
 * @类描述: 应用常量定义类
 */

public final class AppConstants2 {

    /** 调试模式开关 */
    public static final boolean DEBUG = false;

    /** 版本号 */
    public static final int VERSION_CODE = 3010307;

    public static final String CONST_1 = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String CONST_2 = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String CONST_3 = StringUtils.decode(new byte[]{}, new byte[]{});
}
