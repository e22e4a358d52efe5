package unnamed;

/** The device-login result the server answers (UserSessionManager, NoticeFlowManager): the session fields plus the notice flags. */
public class ApiResponse2 extends RequestConfig {
    public String sessionId;
    public boolean unusable;
    public boolean logoutRequired;
    public boolean cacheEnabled;
    public Long cacheExpireMillis;
    public SyncData syncData;

    public static class SyncData {
        public long lastSyncTime;
    }
}
