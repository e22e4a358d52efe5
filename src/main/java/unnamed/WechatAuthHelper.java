package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat authorization through WeChat's open SDK: asks the WeChat app for a one-time code (SendAuth, scope
 * snsapi_userinfo). The request's callback answers when WeChat's reply comes back through {@link #onResp}.
 */
public final class WechatAuthHelper {
    private static final String SCOPE = "snsapi_userinfo";
    private static final String STATE_LOGIN = "login";
    private static final String STATE_BIND = "bind";

    private static WechatAuthCallback pending;

    private WechatAuthHelper() {
    }

    public static void authorize(Activity activity, WechatAuthCallback callback) {
        send(activity, STATE_LOGIN, callback);
    }

    public static void bind(Activity activity, WechatAuthCallback callback) {
        send(activity, STATE_BIND, callback);
    }

    private static void send(Activity activity, String state, WechatAuthCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConstants.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            callback.onError("请先安装微信");
            return;
        }
        api.registerApp(AppConstants.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = state;
        pending = callback;
        if (!api.sendReq(req)) {
            pending = null;
            callback.onError("微信授权请求发送失败");
        }
    }

    /** WeChat's reply to the last request: the code on success, else cancelled or failed. */
    public static void onResp(BaseResp resp) {
        WechatAuthCallback callback = pending;
        pending = null;
        if (callback == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            callback.onSuccess(new WechatAuthResult(auth.code, auth.state));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(resp.errStr);
        }
    }
}
