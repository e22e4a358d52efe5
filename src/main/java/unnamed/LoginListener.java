package unnamed;

/** Answer of the account service's login (the H5 bridge's login): the signed-in user, or why not. */
public interface LoginListener {
    void onSuccess(UserInfo2 userInfo);

    void onFailure(String error);
}
