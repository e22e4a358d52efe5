package unnamed;

/** Answer of {@link AccountManager#getUserInfoAsync}. */
public interface UserInfoCallback2 {
    void onSuccess(UserInfo2 userInfo);

    void onError(String msg);
}
