/*
 * Routes Alipay and WeChat login, authorize and bind requests to AlipayAuthHelper and
 * WechatAuthHelper. Before doing so, it turns the Context into an Activity through ActivityUtils,
 * falling back to ActivityTracker2's top activity, and runs a check from AppUtils2. When no
 * Activity can be found, a method returns without calling back. One shared instance is reached
 * through getInstance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements AccountService, AuthService, LoginService {

    private LoginManager() {
    }

    /**
     * The holder idiom creates INSTANCE when SingletonHolder is first initialised, that is on the
     * first getInstance call, and JVM class initialisation makes that creation happen once across
     * threads.
     */
    public static class SingletonHolder {
        private static final LoginManager INSTANCE = new LoginManager();

        private SingletonHolder() {
        }

        public static LoginManager getInstance() {
            return INSTANCE;
        }
    }

    public static LoginManager getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void login(Context context, final AlipayAuthCallback loginCallback) {
        // A null context returns without notifying loginCallback.
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker2.getInstance().getTopActivity();
            if (activity == null) return;
        }

        // When the check fails, onError receives a decoded message and AlipayAuthHelper is never
        // called. loginCallback must be non-null at this point.
        if (!AppUtils2.hasFloatWindowPermission()) {
            loginCallback.onError(StringUtils.decode(new byte[]{-23, -82, -74, -28, -124, -119, -28, -81, -120, -23, -94, -124, -25, -107, -82, -27, -70, -103, -28, -81, -100}, new byte[]{1}));
            return;
        }

        AlipayAuthHelper.authorize(activity, loginCallback);
    }

    /**
     * The body is empty, so loginCallback is never invoked.
     */
    @Override
    public void bindAccount(Context context, final AlipayAuthCallback loginCallback) {

    }

    @Override
    public void loginWithWeixin(String reFetchToken, Context context, @Nullable final LoginCallback loginCallback) {
        final Context activity = context;
        // If this check fails, nothing is reported, not even onLoginStart. authorize then resolves
        // the Activity and runs its own check.
        if (AppUtils2.hasFloatWindowPermissionFor(activity)) {
            if (loginCallback != null) loginCallback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            authorize(activity, new SimpleWechatAuthCallback() {
                @Override
                public void onSuccess(WechatAuthResult bean) {
                    // Success only reaches the superclass; loginCallback gets no success call from
                    // this method.
                    super.onSuccess(bean);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    // Both cancel and error are mapped to the parameterless onError.
                    if (loginCallback != null) loginCallback.onError();
                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    if (loginCallback != null) loginCallback.onError();
                }
            });

        }
    }

    @Override
    public void authorize(Context context, final WechatAuthCallback loginCallback) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker2.getInstance().getTopActivity();
            if (activity == null) return;
        }

        if (!AppUtils2.hasFloatWindowPermissionFor(activity)) {
            loginCallback.onError(StringUtils.decode(new byte[]{-23, -82, -74, -28, -124, -119, -28, -81, -120, -23, -94, -124, -28, -65, -81, -27, -66, -96}, new byte[]{1}));
            return;
        }

        WechatAuthHelper.authorize(activity, loginCallback);
    }

    @Override
    public void bind(Context context, final WechatAuthCallback loginCallback) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker2.getInstance().getTopActivity();
            if (activity == null) return;
        }
        // Unlike authorize, bind runs no AppUtils2 check before handing over.
        WechatAuthHelper.bind(activity, loginCallback);
    }
}
