/*
 * Wraps android.util.Log so that each verbose, debug, info, warn and error call first asks the
 * shared LevelChecker whether its level is enabled, and only then builds a tag and writes. Every
 * write goes through buildTag. buildTag starts from a decoded prefix and, when an instance is
 * passed, inserts that instance's class name and the calling method's name before the caller's
 * tag. println uses the same filter but returns -1 when nothing is written. isLoggable and
 * getStackTraceString pass straight through to Log with no filtering.
 */
package unnamed;

import android.util.Log;

/**
 * 广告日志
 * 依赖{@link LevelChecker}
 *
 */
public final class AdLog {
    /**
     * Public constant decoded once when the class loads; buildTag decodes its own prefix rather
     * than reading this field.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The level constants equal the android.util.Log priorities, so they can go straight to
     * println and to the checker.
     */
    public static final int LEVEL_ASSERT = Log.ASSERT;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_ERROR = Log.ERROR;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_WARN = Log.WARN;

    /**
     * One checker shared by every method: all level filtering and the isEnabled and isDebugBuild
     * answers come from it.
     */
    private static LevelChecker levelChecker = new LevelChecker();

    public static final void verbose(String tag, String msg) {
        if (levelChecker.isAtLeastLevel(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), msg);
        }
    }

    /**
     * Instance overloads add the instance's class and the calling method's name to the tag.
     * Throwable overloads keep the plain tag and pass the throwable on, so Log appends its stack
     * trace.
     */
    public static final void verbose(String tag, String msg, Object instance) {
        if (levelChecker.isAtLeastLevel(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, instance), msg);
        }
    }

    public static final void verbose(String tag, String msg, Throwable e) {
        if (levelChecker.isAtLeastLevel(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), msg, e);
        }
    }

    public static final void debug(String tag, String msg) {
        if (levelChecker.isAtLeastLevel(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), msg);
        }
    }

    public static final void debug(String tag, String msg, Object instance) {
        if (levelChecker.isAtLeastLevel(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, instance), msg);
        }
    }

    public static final void debug(String tag, String msg, Throwable e) {
        if (levelChecker.isAtLeastLevel(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), msg, e);
        }
    }

    public static final void info(String tag, String msg) {
        if (levelChecker.isAtLeastLevel(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), msg);
        }
    }

    public static final void info(String tag, String msg, Object instance) {
        if (levelChecker.isAtLeastLevel(LEVEL_INFO)) {
            Log.i(buildTag(tag, instance), msg);
        }
    }

    public static final void info(String tag, String msg, Throwable e) {
        if (levelChecker.isAtLeastLevel(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), msg, e);
        }
    }

    public static final void warn(String tag, String msg) {
        if (levelChecker.isAtLeastLevel(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), msg);
        }
    }

    public static final void warn(String tag, String msg, Object instance) {
        if (levelChecker.isAtLeastLevel(LEVEL_WARN)) {
            Log.w(buildTag(tag, instance), msg);
        }
    }

    public static final void warn(String tag, String msg, Throwable e) {
        if (levelChecker.isAtLeastLevel(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), msg, e);
        }
    }

    public static final void error(String tag, String msg) {
        if (levelChecker.isAtLeastLevel(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), msg);
        }
    }

    public static final void error(String tag, String msg, Object instance) {
        if (levelChecker.isAtLeastLevel(LEVEL_ERROR)) {
            Log.e(buildTag(tag, instance), msg);
        }
    }

    public static final void error(String tag, String msg, Throwable e) {
        if (levelChecker.isAtLeastLevel(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), msg, e);
        }
    }

    public static final String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * 按级别过滤后调用 Log.println()，未输出时返回 -1。
     */
    public static final int println(int priority, String tag, String message) {
        // The same priority value is used both for the level filter and as the Log priority.
        if (levelChecker.isAtLeastLevel(priority)) {
            return Log.println(priority, buildTag(tag, null), message);
        } else {
            return -1;
        }
    }

    /**
     * Builds the tag in order: decoded prefix, then (only for a non-null instance) class name,
     * decoded separator, method name and another decoded separator, then tag. Any exception while
     * building is swallowed, and the part built so far is returned.
     */
    private static final String buildTag(String tag, Object instance) {
        String result = StringDecoder.decode(new byte[]{},
                new byte[]{});
        try {
            if (instance != null) {
                result += instance.getClass().getName();
                result += StringDecoder.decode(new byte[]{}, new byte[]{});
                final Exception ec = new Exception();
                // Index 2 skips buildTag (0) and the AdLog method that called it (1), so this is
                // the method that called the logger; that holds only while buildTag is called
                // directly from those public methods.
                StackTraceElement stackTraceElement = ec.getStackTrace()[2];
                result += stackTraceElement.getMethodName();
                result += StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // A null tag is appended as the text null by string concatenation.
            result += tag;
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * Reports the checker's debug mode; it does not consult the level filter used by the log
     * methods.
     */
    public static final boolean isEnabled() {
        return levelChecker.isDebugMode();
    }

    /**
     * Returns the checker's active flag, which is separate from both debug mode and level
     * filtering.
     */
    public static final boolean isDebugBuild() {
        return levelChecker.isActive();
    }
}
