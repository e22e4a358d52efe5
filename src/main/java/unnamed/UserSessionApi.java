/*
 * Session contract layered on AdBaseLoader: it stores a token and user info, fetches or updates
 * that info through success and error listeners, sends generic JSON requests, reports events, and
 * keeps a last-sync timestamp with a flag for whether sync is enabled.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public interface UserSessionApi extends AdBaseLoader {

    void saveToken(String token);

    void updateUserInfo(ServerConfig serverConfig, NetworkCallbacks.SuccessListener<UserInfo> listener, NetworkCallbacks.ErrorListener errorListener);

    void fetchUserInfo(NetworkCallbacks.SuccessListener<UserInfo> listener, NetworkCallbacks.ErrorListener errorListener);

    UserInfo getUserInfo();

    long getExpireTime();

    void clearSession();

    boolean isLoggedIn();

    void getJson(String apiPath, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener);

    void postJson(String apiPath, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener);

    void reportEvent(String serverId, String category, String action, String label);

    void submitRequest(UserCallback callback);

    /**
     * Pairs with setLastSyncTime; the interface gives no unit for the stored value.
     */
    long getLastSyncTime();

    void setLastSyncTime(long lastSyncTime);

    boolean isSyncEnabled();
}
