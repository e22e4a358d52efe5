package unnamed;

/** Result of a WeChat authorization (WechatAuthHelper). */
public interface WechatAuthCallback {
    void onSuccess(WechatAuthResult result);

    void onCancel();

    void onError(String errorMsg);
}
