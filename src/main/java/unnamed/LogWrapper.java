package unnamed;

/** Wraps a caller's {@link LogTarget} so each report is also written to the app's log before it is passed on. */
public class LogWrapper {
    public static LogTarget wrap(LogTarget target) {
        LogTarget log = LogFactory.getInstance().createTarget();
        return (errCode, errMsg, desc) -> {
            log.onReport(errCode, errMsg, desc);
            target.onReport(errCode, errMsg, desc);
        };
    }
}
