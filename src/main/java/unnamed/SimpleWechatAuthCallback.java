package unnamed;

/** A {@link WechatAuthCallback} whose answers do nothing; callers override the ones they need. */
public class SimpleWechatAuthCallback implements WechatAuthCallback {
    @Override
    public void onSuccess(WechatAuthResult result) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String errorMsg) {
    }
}
