package unnamed;

/**
 * 日志工具类，可以适配所有的日志框架
 */
public class LogUtil {

    private static Logger logger = null;

    public interface Logger {

        /**
         * 日志接口
         */
        void debug(String tag, String message, Object... objects);

        /**
         * 日志接口
         */
        void error(String tag, Throwable throwable, String message, Object... objects);

        /**
         * 日志接口
         */
        void info(String tag, String message, Object... objects);

        /**
         * 日志接口
         */
        void verbose(String tag, String message, Object... objects);

        /**
         * 日志接口
         */
        void warn(String tag, String message, Object... objects);
    }

    /**
     * 警告
     *
     * @param tag     日志TAG
     * @param message 日志内容
     * @param objects 参数
     */
    public static void warn(String tag, String message, Object... objects) {
        if (logger != null) {
            logger.warn(tag, message, objects);
        }
    }

    /**
     * 调试
     *
     * @param tag     日志TAG
     * @param message 日志内容
     * @param objects 参数
     */
    public static void debug(String tag, String message, Object... objects) {
        if (logger != null) {
            logger.debug(tag, message, objects);
        }
    }

    /**
     * 详细信息
     *
     * @param tag     日志TAG
     * @param message 日志内容
     * @param objects 参数
     */
    public static void verbose(String tag, String message, Object... objects) {
        if (logger != null) {
            logger.verbose(tag, message, objects);
        }
    }

    /**
     * 设置日志打印器
     *
     * @param logger2 日志库
     */
    public static void setLogger(Logger logger2) {
        logger = logger2;
    }

    /**
     * 信息
     *
     * @param tag     日志TAG
     * @param message 日志内容
     * @param objects 参数
     */
    public static void info(String tag, String message, Object... objects) {
        if (logger != null) {
            logger.info(tag, message, objects);
        }
    }

    /**
     * 错误
     *
     * @param tag       日志TAG
     * @param throwable 错误
     * @param message   日志内容
     * @param objects   参数
     */
    public static void error(String tag, Throwable throwable, String message, Object... objects) {
        if (logger != null) {
            logger.error(tag, throwable, message, objects);
        }
    }
}
