package unnamed;

/** The log of the ad request limiters. */
public final class Logger5 {

    private static final Logger5 INSTANCE = new Logger5();

    private Logger5() {
    }

    public static Logger5 getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Logger3.info(tag, msg);
    }
}
