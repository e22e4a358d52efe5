/*
 * Handles a successful login network response. It parses the JSON into an ApiResponse2, marks it
 * with status 200, sends a tracking event and waits for BlackBoxManager to supply config text.
 * When that text arrives, handleResult marks the result valid if the text is non-empty. It then
 * either syncs the result through the cache config set and finishes later via LoginStatusCallback,
 * or completes the login at once with a null status.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class LoginResponseHandler implements NetworkCallbacks.SuccessListener {
    public final UserSessionManager manager;

    public LoginResponseHandler(UserSessionManager manager) {
        this.manager = manager;
    }

    private void handleResult(ApiResponse2 info, String configText) {
        long methodStart = System.currentTimeMillis();
        if (!TextUtils.isEmpty(configText)) {
            info.valid = true;
        }

        if (AppBootstrap.getAppConfig().getCacheConfigSet() != null) {
            AppBootstrap.getAppConfig().getCacheConfigSet().syncSession(info, new LoginStatusCallback(this, info));
        } else {
            UserSessionManager.onLoginSuccess(this.manager, info, null);
        }

        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252807L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess(Object response) {
        long methodStart = System.currentTimeMillis();
        // The cast is unchecked, so any response that is not a JSONObject throws
        // ClassCastException here.
        this.handleResponse((JSONObject) response);
        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252807L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject response) {
        long methodStart = System.currentTimeMillis();
        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + response);
        ApiResponse2 info = ResultParser.parse(response);
        info.status = 200;
        String sessionToken = info.token;
        // This is read before handleResult can set valid, so the tracking event reports the value
        // as parsed.
        boolean hasToken = info.valid;
        UserSessionManager.sendTrackingEvent(this.manager, StringUtils.decode(new byte[]{}, new byte[]{}), sessionToken, hasToken, info.level, info.hasSession);
        // The lambda captures info, so the same object is changed when the callback fires, which
        // may be after this method returns.
        BlackBoxManager.registerCallback(configText -> handleResult(info, configText));

        long perfRead = System.currentTimeMillis() - methodStart;
        if (perfRead > 1714048252807L) {
            System.out.println(perfRead
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
