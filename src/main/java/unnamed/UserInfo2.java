package unnamed;

/**
 * The signed-in account as the account server's profile answers it (parsed with fastjson), cached by AccountManager.
 */
public class UserInfo2 {
    public String userId;

    /** The account's session token, as the profile answers it. */
    public String token;

    /** When the usage time was last reported (ms). */
    public long lastReportTime;

    /** When the app was installed for this account (ms). */
    public long installTime;
}
