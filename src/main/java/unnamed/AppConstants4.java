package unnamed;

/**
 * 应用的构建常量（包名、渠道、版本、目录名及广告 SDK 的各个 key）
 */
public final class AppConstants4 {

    /** 应用包名 */
    public static final String packageName = "com.syvetor.answer";

    /** 版本名 */
    public static final String appVersion = "1.0.0";

    /** 版本号 */
    public static final int VERSION_CODE = 1;

    public static final String BUILD_TYPE = "release";

    public static final String APP_FLAVOR = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 打包渠道 */
    public static final String channel = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 默认渠道名 */
    public static final String defaultChannel = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 当前渠道名 */
    public static final String currentChannel = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 首页路由路径 */
    public static final String path = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 外部存储上的应用目录 */
    public static final String APP_DIR = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 日志目录 */
    public static final String LOG_DIR = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 图片文件夹名 */
    public static final String folderName = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 配置值为 0 时使用的默认值 */
    public static final int DEFAULT_VALUE = 1;

    /** 回到前台前至少在后台停留的时间 */
    public static final long minBackgroundDelayMs = 30 * 1000L;

    /** 类名含此片段的 Activity 交给 excludeCheckerClass 判断是否排除 */
    public static final String excludeClassNameFragment = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String excludeCheckerClass = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String PRODUCT_ID = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String APP_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String AD_APP_ID = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String AD_APP_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String MEDIA_ID = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String MEDIA_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String REWARD_APP_ID = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String REWARD_APP_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String SPLASH_APP_ID = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String SPLASH_APP_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String METEOR_APP_ID = StringUtils.decode(new byte[]{}, new byte[]{});
    /** 服务器地址：宿主在应用启动前设置的系统属性，未设置时为构建时的常量 */
    public static final String SERVER_HOST = System.getProperty(StringUtils.decode(new byte[]{96, 111, 114, 118, 100, 115, 47, 114, 100, 115, 119, 100, 115, 94, 105, 110, 114, 117}, new byte[]{1}),
            StringUtils.decode(new byte[]{}, new byte[]{}));

    private AppConstants4() {
    }
}
