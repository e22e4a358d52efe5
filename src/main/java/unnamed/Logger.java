package unnamed;

/** The app's log: {@link Logger3}'s static logging, and {@link #log(String)} on the shared instance. */
public class Logger extends Logger3 {
    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;

    public void log(String msg) {
        info(Logger.class.getSimpleName(), msg);
    }
}
