package unnamed;

/** Makes the default {@link LogTarget}: reported errors go to the app's log. */
public class LogFactory {
    private static final LogFactory INSTANCE = new LogFactory();

    public static LogFactory getInstance() {
        return INSTANCE;
    }

    public LogTarget createTarget() {
        return (errCode, errMsg, desc) -> Logger3.error(DelegatingLogger.class.getSimpleName(), errCode + " " + errMsg + " " + desc);
    }
}
