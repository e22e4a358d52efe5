package unnamed;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/** The SDK's user service (UserSessionApi, bound by ClassMapRegistrar): the user kept by a UserManager made at the SDK's start. */
public class TargetActivityFour extends ApplicationBase implements UserSessionApi {

    private UserManager userManager;

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        userManager = new UserManager(application);
    }

    @Override
    public void saveToken(String token) {
        userManager.bindAliAccount(token);
    }

    @Override
    public void updateUserInfo(ServerConfig serverConfig, NetworkCallbacks.SuccessListener<UserInfo> listener, NetworkCallbacks.ErrorListener errorListener) {
        userManager.login(serverConfig, listener, errorListener);
    }

    @Override
    public void fetchUserInfo(NetworkCallbacks.SuccessListener<UserInfo> listener, NetworkCallbacks.ErrorListener errorListener) {
        userManager.getUserInfoAsync(listener, errorListener);
    }

    @Override
    public UserInfo getUserInfo() {
        return userManager.getUserInfo();
    }

    @Override
    public long getExpireTime() {
        return userManager.getCTime();
    }

    @Override
    public void clearSession() {
        userManager.refreshIfCached();
    }

    @Override
    public boolean isLoggedIn() {
        return userManager.isWeixinBound();
    }

    @Override
    public void getJson(String apiPath, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener) {
        userManager.requestWithParam(apiPath, listener, errorListener);
    }

    @Override
    public void postJson(String apiPath, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener) {
        userManager.requestWithToken(apiPath, listener, errorListener);
    }

    @Override
    public void reportEvent(String serverId, String category, String action, String label) {
        userManager.requestUserInfo(serverId, category, action, label);
    }

    @Override
    public void submitRequest(UserCallback callback) {
        userManager.registerCallback(callback);
    }

    @Override
    public long getLastSyncTime() {
        return userManager.getLastSyncTime();
    }

    @Override
    public void setLastSyncTime(long lastSyncTime) {
        userManager.setSyncTime(lastSyncTime);
    }

    @Override
    public boolean isSyncEnabled() {
        return userManager.isAliBound();
    }
}
