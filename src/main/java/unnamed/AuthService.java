package unnamed;

import android.content.Context;

/** WeChat authorization (LoginManager). */
public interface AuthService {
    void authorize(Context context, WechatAuthCallback loginCallback);

    void bind(Context context, WechatAuthCallback loginCallback);
}
