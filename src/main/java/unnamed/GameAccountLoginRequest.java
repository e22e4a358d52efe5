/*
 * Sends game-account login requests. Each public method builds a JSON body with buildLoginJson and
 * passes it to the inherited load method. The application context, the login endpoint URL and the
 * caller's callback go along with it, and the callback is handed through unchanged. Account login
 * fills the name and password fields; token login fills the identifier and token fields. Both
 * methods and the builder time themselves and print the elapsed milliseconds only above a fixed
 * threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

public class GameAccountLoginRequest extends ValueHolder2<GameAccountLoginResponse> {

    /**
     * Adds only the non-empty arguments, so a null or empty value leaves its key out entirely; if
     * all three are empty the body is an empty JSON object. If a put throws, the exception is
     * printed and the object built so far is still returned.
     */
    private String buildLoginJson(String userName, String password, String token) {
        long h = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();

        try {
            if (!TextUtils.isEmpty(userName)) {
                jsonObject.put(StringUtils.decode(new byte[]{116, 114, 100, 115, 79, 96, 108, 100}, new byte[]{1}), userName);
            }

            if (!TextUtils.isEmpty(password)) {
                jsonObject.put(StringUtils.decode(new byte[]{113, 96, 114, 114, 118, 110, 115, 101}, new byte[]{1}), password);
            }

            if (!TextUtils.isEmpty(token)) {
                jsonObject.put(StringUtils.decode(new byte[]{117, 110, 106, 100, 111}, new byte[]{1}), token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String str = jsonObject.toString();
        // Elapsed milliseconds for this method; printed only when above the fixed threshold.
        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048252531L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    /**
     * 账号名密码登录
     */
    public void loginWithAccount(String userName, String password, ResultCallback6<GameAccountLoginResponse> callback) {
        long h = System.currentTimeMillis();
        // Passing null as token leaves the token key out of the body, so only name and password
        // are sent.
        String json = buildLoginJson(userName, password, null);
        load(AppBootstrap.getApplication(), ApiPath.url(ApiPath.GAME_ACCOUNT_LOGIN), json, callback);
        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048252531L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 账号名 + token 登录
     */
    public void loginWithToken(String uid, String token, ResultCallback6<GameAccountLoginResponse> callback) {
        long h = System.currentTimeMillis();
        // The uid goes into the same JSON field as a user name, and the null password is omitted
        // from the body.
        String json = buildLoginJson(uid, null, token);
        load(AppBootstrap.getApplication(), ApiPath.url(ApiPath.GAME_ACCOUNT_LOGIN), json, callback);
        long h2 = System.currentTimeMillis() - h;
        if(h2 > 1714048252531L) {
            System.out.println("" + h2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
