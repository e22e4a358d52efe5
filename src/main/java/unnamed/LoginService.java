package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** WeChat login (LoginManager). */
public interface LoginService {
    void loginWithWeixin(String reFetchToken, Context context, LoginCallback loginCallback);
}
