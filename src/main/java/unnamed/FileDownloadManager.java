/*
 * Implements SessionService by forwarding every call to the TokenCache singleton. requestAuth
 * fetches a token from an app key and secret, and queryStatus refreshes a given token. The getters
 * read the cached token, its remaining lifetime and whether a token is held. The class keeps no
 * state of its own, so every caller shares whatever TokenCache holds, and the fetch and refresh
 * results reach the caller only through the ResultCallback passed in.
 */
package unnamed;

public class FileDownloadManager extends ApplicationBase implements SessionService {

    @Override
    public void requestAuth(final String appKey, final String secret, final SessionService.ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // The outcome comes back through callback, not as a return value.
        TokenCache.getInstance().fetchToken(appKey, secret, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAccessToken() {
        long startTime = System.currentTimeMillis();
        String aString = TokenCache.getInstance().getToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aString;
    }

    @Override
    public void queryStatus(String token, final SessionService.ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // The given token goes to TokenCache.refreshToken, so a status query here means asking the
        // cache to refresh that token.
        TokenCache.getInstance().refreshToken(token, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取token有效时长
     *
     * @return 返回token有效时长
     */
    @Override
    public long getExpireTime() {
        long startTime = System.currentTimeMillis();
        // Read straight from the cache, so the value reflects the cache's state at the moment of
        // the call.
        long remainingTime = TokenCache.getInstance().getRemainingTime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remainingTime;
    }


    /**
     * 判断是否已经登录
     *
     * @return 用户是否已登录 true是，false否
     */
    @Override
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        boolean hasToken = TokenCache.getInstance().hasToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasToken;
    }
}
