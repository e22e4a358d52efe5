package unnamed;

import java.io.File;

/**
 * APP 配置（接口返回，fastjson 解析并缓存于 MMKV），以及 URL 片段、日志文件路径常量。
 */
public class AppConfig {

    /** 拼接在页面地址后的路径片段 */
    public static final String urlSegment = StringUtils.decode(new byte[]{}, new byte[]{});

    /** 日志文件 */
    public static class LogFiles {
        public static final String logFilePath =
                new File(AppUtils2.getApp().getFilesDir(), "log.txt").getPath();
    }
}
