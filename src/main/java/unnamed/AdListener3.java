package unnamed;

/** Result of AdApi.showSplashAd (the Alipay sign-in behind it): the signed-in Alipay user, or why not. */
public interface AdListener3 {
    void onSuccess(AuthResult2 result);

    void onFailure(String msg);
}
