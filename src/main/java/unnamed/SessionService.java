/*
 * Declares a session contract on top of AdBaseLoader. Status queries and auth requests answer
 * asynchronously through ResultCallback, while token, expiry and login state are read directly.
 */
package unnamed;

import org.json.JSONObject;

public interface SessionService extends AdBaseLoader {
    void queryStatus(String orderId, SessionService.ResultCallback callback);

    void requestAuth(String userId, String sessionId, SessionService.ResultCallback callback);

    String getAccessToken();

    long getExpireTime();

    boolean isLoggedIn();

    interface ResultCallback {
        void onResult(boolean success, String returnUrl, String signData, JSONObject resultJson);
    }
}
