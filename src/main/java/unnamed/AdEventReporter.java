/*
 * Writes debug-only diagnostic logs about ad configuration and ad events. Every public static
 * method first checks AppBootstrap.isDebug() and returns at once when it is false. Otherwise it
 * builds its text from decoded constant fragments plus the caller's values and sends it to Logger3
 * as info or error. Every exit path, early returns included, ends in elapsedtime with the start
 * time taken on entry. reportFullEvent also schedules two main-thread checks that run after it
 * returns, and reportOnce keeps the shared static set reportedKeys, to which this class only ever
 * adds.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 文件名：AdEventReporter
 * 功能：广告调试日志工具类
 * 作用：仅在调试模式下输出广告业务事件日志
 */
public class AdEventReporter {

    /** 已输出过的广告单元ID集合（防止重复输出） */
    public static HashSet<String> reportedKeys;

    /**
     * 方法名：reportFullEvent
     * 功能：输出广告配置的完整日志
     * 说明：包含广告类型与开关状态、配置与渠道信息、设备ID校验，并延时检查状态与预加载状态
     */
    public static void reportFullEvent(AdConfig4 adConfig) {
        // The start time is taken before the debug check, so the early-return path is timed the
        // same way as a full run.
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {// 非调试模式直接返回
            elapsedtime(startTime);
            return;
        }
        // A null config is rejected only after the debug check, so in release mode a null argument
        // goes unnoticed and in debug mode it logs nothing.
        if (adConfig == null) {
            elapsedtime(startTime);
            return;
        }

        // 输出初始化信息
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}));

        // 广告类型和开关状态
        String typeState = new StringBuilder()
                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(adConfig.getAdType() == 1 ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(adConfig.isEnabled() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}))
                .toString();
        // Only the pairing of ad type 1 with enabled false goes to info. Every other pairing, such
        // as type 1 enabled or type 2 disabled, goes to error with an extra fragment appended to
        // typeState.
        if (adConfig.getAdType() == 1 && !adConfig.isEnabled()) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), typeState);
        } else {
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), typeState + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 配置与渠道信息
        String partnerId = AppBootstrap.getPartnerId();
        // equals is called on the decoded constant, so a null partnerId does not throw here. It
        // counts as a mismatch, gets the trailing fragment, and is concatenated as "null".
        String configInfo = StringUtils.decode(new byte[]{}, new byte[]{}) + adConfig.getConfigHolder() + StringUtils.decode(new byte[]{}, new byte[]{}) + partnerId + (StringUtils.decode(new byte[]{}, new byte[]{}).equals(partnerId) ? "" : StringUtils.decode(new byte[]{}, new byte[]{}));
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), configInfo);
        // The banner flag only selects which of two decoded fragments follows the fixed prefix.
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + (adConfig.isShowBanner() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{})));

        // 检查设备ID是否一致
        String deviceId = AppBootstrap.getDeviceId(AppBootstrap.getApplication());
        String androidId = DeviceInfo2.getAndroidId(AppBootstrap.getApplication());
        // equals is called on deviceId, so getDeviceId must not return null. A null androidId just
        // counts as a mismatch and is logged as an error that shows both values.
        if (!deviceId.equals(androidId)) {
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + deviceId + StringUtils.decode(new byte[]{}, new byte[]{}) + androidId + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + deviceId);
        }

        // 5秒后检查一次状态
        HandlerUtils.postMainDelayed(() -> {
            long taskStartTime = System.currentTimeMillis();
            boolean active = AppPreferences.getInstance().isDeviceActivated();
            if (!active) {
                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            // Each delayed task times itself with its own start time, separate from the outer
            // call.
            elapsedtime(taskStartTime);
        }, 5000L);

        // 60秒后检查一次预加载状态
        HandlerUtils.postMainDelayed(() -> {
            long taskStartTime = System.currentTimeMillis();
            boolean running = AdPreloader2.getInstance().isPreloadRunning();
            if (!running) {
                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            elapsedtime(taskStartTime);
        }, 60000L);
        // This measures only the synchronous part; the two posted tasks are not included.
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportBasic
     * 功能：输出一条固定的基础日志
     */
    public static void reportBasic() {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // Both the tag and the message are fixed decoded constants; no caller data is logged.
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}));
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportLoaderEvent
     * 功能：输出广告位事件日志，附带加载器信息（如有）
     */
    public static void reportLoaderEvent(String posId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        String message = StringUtils.decode(new byte[]{}, new byte[]{}) + posId + StringUtils.decode(new byte[]{}, new byte[]{});
        // The description is appended only when both the loader and its position config are
        // non-null; otherwise only the base message with posId is logged. A null posId is
        // concatenated as "null".
        String fullMessage = loader != null && loader.getPositionConfig() != null
                ? message + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionConfig().getDescription() : message;
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), fullMessage);
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportReadyState
     * 功能：根据参数与就绪状态输出日志
     * 说明：未强制且未就绪时输出错误日志，否则输出普通日志
     */
    public static void reportReadyState(boolean force) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // force bypasses the initialization check. With force true the output is always info, and
        // error appears only when force is false and AppBootstrap reports not initialized.
        if (!force && !AppBootstrap.isInitialized()) {
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportSourceInfo
     * 功能：输出消息及广告源信息
     * 说明：消息非空时输出消息，广告源信息非空时输出其各项字段
     */
    public static void reportSourceInfo(ApiResponse2 sourceInfo, String msg) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one skips the message line while
        // the source info can still be logged.
        if (!TextUtils.isEmpty(msg)) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + msg);
        }
        // The four fields are read directly and concatenated in a fixed order: token, valid,
        // hasSession, level.
        if (sourceInfo != null) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + sourceInfo.token
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + sourceInfo.valid
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + sourceInfo.hasSession
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + sourceInfo.level);
        }
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportErrorCode
     * 功能：输出错误码及错误信息
     * 说明：部分错误码附带额外说明
     */
    public static void reportErrorCode(int code, String msg) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // In this nested conditional, code 183002 gets a three-part suffix whose middle depends on
        // whether the app config's ad type is 1. Code 183004 gets one decoded fragment, and any
        // other code, for example 500, gets "". getAppConfig is reached only for 183002.
        String extra = code != 183002
                ? code != 183004 ? ""
                : StringUtils.decode(new byte[]{}, new byte[]{})
                : new StringBuilder()
                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(AppBootstrap.getAppConfig().getAdType() == 1 ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(StringUtils.decode(new byte[]{}, new byte[]{})).toString();
        // code and msg are concatenated as given, with a null msg printed as "null", followed by
        // whatever suffix was chosen above.
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}) + code + StringUtils.decode(new byte[]{}, new byte[]{}) + msg + extra);
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportCodeEvent
     * 功能：输出广告错误码事件
     * 参数：adCode-错误码 errMsg-错误信息 onlyError-为真时按错误输出 showError-onlyError为假时，为真按普通日志输出，否则按错误输出
     */
    public static void reportCodeEvent(int adCode, String errMsg, boolean onlyError, boolean showError) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }

        // 构建错误描述
        String desc;
        // Only six codes (5, 6, 7, 10, 10029 and 10030) get a description. Any other code leaves
        // desc empty, so the code number still appears with nothing after it.
        if (5 == adCode) {
            desc = StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (6 == adCode) {
            desc = StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (7 == adCode) {
            desc = StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (10 == adCode) {
            desc = StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (10029 == adCode) {
            desc = StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (10030 == adCode) {
            desc = StringUtils.decode(new byte[]{}, new byte[]{});
        } else {
            desc = "";
        }

        // onlyError true forces error whatever showError is. With onlyError false, showError true
        // gives info and showError false gives error. For example, (false, true) gives info and
        // (false, false) gives error.
        if (onlyError) {
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adCode + desc + StringUtils.decode(new byte[]{}, new byte[]{}) + errMsg + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else if (showError) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adCode + desc + StringUtils.decode(new byte[]{}, new byte[]{}) + errMsg + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adCode + desc + StringUtils.decode(new byte[]{}, new byte[]{}) + errMsg + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportByFlag
     * 功能：根据开关状态输出消息
     * 说明：开启按普通日志输出，关闭按错误输出
     */
    public static void reportByFlag(String msg, boolean enabled) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // The same msg is wrapped in each branch; only the level and the surrounding fragments
        // depend on enabled.
        if (enabled) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + msg + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + msg + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportUserState
     * 功能：根据状态输出日志
     * 说明：状态为真时附带跟踪器信息
     */
    public static void reportUserState(boolean privacyAgreed) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // The tracker is queried only when privacyAgreed is true, so getTracker() is never touched
        // on the error path.
        if (privacyAgreed) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getTracker().getStateInfo());
        } else {
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportSimple
     * 功能：输出简单消息
     */
    public static void reportSimple(String msg) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // msg is logged at info between two decoded fragments, and a null msg prints as "null".
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + msg + StringUtils.decode(new byte[]{}, new byte[]{}));
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportNotice
     * 功能：输出简单消息
     */
    public static void reportNotice(String msg) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // This follows the same shape as reportSimple and differs only in the decoded fragments
        // around msg.
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + msg + StringUtils.decode(new byte[]{}, new byte[]{}));
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportPositionEvent
     * 功能：输出广告位事件
     * 参数：posId-广告位ID msg-事件信息
     * 说明：附带广告位配置的策略ID（如有），并按消息内容追加说明
     */
    public static void reportPositionEvent(String posId, String msg) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }

        // The message grows in a fixed order: posId, then the strategy id when a config is cached,
        // then msg, then at most one suffix.
        String message = StringUtils.decode(new byte[]{}, new byte[]{}) + posId + StringUtils.decode(new byte[]{}, new byte[]{});
        // If AdPositionCache has no config for posId, the strategy id part is simply left out and
        // the rest is still logged.
        PositionConfigBean config = AdPositionCache.getPositionConfig(posId);
        if (config != null) {
            message = message + StringUtils.decode(new byte[]{}, new byte[]{}) + config.getStgId();
        }
        message = message + StringUtils.decode(new byte[]{}, new byte[]{}) + msg;

        // msg.contains is called directly, so msg must be non-null here, although posId may be
        // null. The chain stops at the first matching group, so a msg matching several groups gets
        // only the earliest suffix, and a msg matching none gets no suffix.
        if (msg.contains(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            message = message + StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringUtils.decode(new byte[]{}, new byte[]{})) || msg.contains(StringUtils.decode(new byte[]{}, new byte[]{})) || msg.contains(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            message = message + StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringUtils.decode(new byte[]{}, new byte[]{})) || msg.contains(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            message = message + StringUtils.decode(new byte[]{}, new byte[]{});
        } else if (msg.contains(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            message = message + StringUtils.decode(new byte[]{}, new byte[]{});
        }

        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), message);
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportWithExtra
     * 功能：输出带额外错误信息的事件
     * 参数：msg-事件信息 errorInfo-广告错误信息
     */
    public static void reportWithExtra(String msg, ErrorInfo errorInfo) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // Without errorInfo only msg is logged; with it, the error code and error message are
        // appended after their own fragments.
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + msg + StringUtils.decode(new byte[]{}, new byte[]{}) + (errorInfo != null ? StringUtils.decode(new byte[]{}, new byte[]{}) + errorInfo.getErrorCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + errorInfo.getErrorMessage() : ""));
        elapsedtime(startTime);
    }

    /**
     * 方法名：reportOnce
     * 功能：同一广告单元只输出一次日志（防止重复输出）
     */
    public static void reportOnce(AdUnit adUnit) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            elapsedtime(startTime);
            return;
        }
        // The set is created lazily, after the debug check, so it exists only once a debug-mode
        // call has reached this point. It is created even when adUnit turns out to be null.
        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
        }
        if (adUnit == null) {
            elapsedtime(startTime);
            return;
        }
        // A duplicate ad unit id returns without output, which makes each id log at most once
        // while the set lives.
        if (reportedKeys.contains(adUnit.getAdUnitId())) {
            elapsedtime(startTime);
            return;
        }
        // The id is added before the registry lookup and the log call, so it stays marked even if
        // those later steps throw.
        reportedKeys.add(adUnit.getAdUnitId());

        // The log shows the registry's target name when one is found for the id, and otherwise the
        // ad unit's last error.
        AdVersionRegistry.TargetInfo targetInfo = AdVersionRegistry.loadTargetInfo(adUnit.getAdUnitId());
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adUnit.getAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{}) + (targetInfo != null ? targetInfo.getTargetName() : adUnit.getLastError()));
        elapsedtime(startTime);
    }

    /**
     * 方法名：elapsedtime
     * 功能：计算耗时，超过阈值则打印耗时日志
     */
    private static void elapsedtime(long startTime) {
        // The elapsed time is measured with the wall clock, the same clock as every startTime
        // passed in.
        long elapsed = System.currentTimeMillis() - startTime;
        // Output goes to System.out, not Logger3, and happens only when elapsed is strictly
        // greater than this constant.
        if (elapsed > 1714048252802L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
