package unnamed;

import android.content.Context;

/** Alipay sign-in (LoginManager). */
public interface AccountService {
    void login(Context context, AlipayAuthCallback loginCallback);

    void bindAccount(Context context, AlipayAuthCallback loginCallback);
}
