package unnamed;

/** Logs the start-up's result codes. */
public final class ResultCodeLogger {
    public static final ResultCodeLogger INSTANCE = new ResultCodeLogger();
    public static final ResultCodeLogger instance = INSTANCE;

    public void log(int code) {
        Logger3.info(ResultCodeLogger.class.getSimpleName(), String.valueOf(code));
    }
}
