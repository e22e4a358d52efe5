package unnamed;

/** Watches ad requests by key: one started, one finished with its result, and whether a new one may go now (0) or not. */
public interface EventSink {
    void recordKey(String key, String value, String platform);

    void completeKey(String key, String value, String platform, int result, String extra);

    int check(String key, String value, String platform, boolean skipCheck, boolean force);
}
